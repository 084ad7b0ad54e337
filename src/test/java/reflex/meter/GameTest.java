package reflex.meter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Each game in each match: the match shows it, its view draws, a press on a right screen scores +1
 * and on a wrong one -1, as the game's getStatus rules.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameTest {

    /** Puts a game's view in a state its rule counts as right, or as wrong. */
    interface Screen {
        void show(View game, boolean right) throws Exception;
    }

    private static final Object[][] GAMES = {
        {"implementScreenColor", ScreenColorView.class, (Screen) (v, right) ->
                ((ScreenColorView) v).currentColor = right ? Color.WHITE : Color.CYAN},
        // Red drawn at 315 degrees reaches the pointer in the first 45 degrees of a turn.
        {"implementColorWheel", ColorWheelView.class, (Screen) (v, right) -> {
            Play.set(v, "redAngle", 315);
            Play.set(v, "startTime", System.currentTimeMillis() - (right ? 100 : 2500));
        }},
        // A blank row is no line.
        {"implementTicTacToe", TicTacToeView.class, (Screen) (v, right) ->
                ((TicTacToeView) v).mBoard = (right ? "XOXOXOX  " : "   XOXOXO").toCharArray()},
        // Index i of the prefixes equals index i of the suffixes; operator 2 is "=", 1 is ">".
        {"implementGeoStmnts", GeoStmntsView.class, (Screen) (v, right) -> {
            GeoStmntsView g = (GeoStmntsView) v;
            g.CurrK = right ? 2 : 1;
            g.CurrI = 4;
            g.CurrJ = right ? 4 : 5;
        }},
        // Word 2 is misspelled, words 0, 1 and 4 are not.
        {"implementSpellCheck", SpellCheckView.class, (Screen) (v, right) -> {
            Play.set(v, "mCurrentWord1", 0);
            Play.set(v, "mCurrentWord2", 1);
            Play.set(v, "mCurrentWord3", right ? 2 : 4);
        }},
        {"implementPathMatch", PathMatchView.class, (Screen) (v, right) ->
                ((PathMatchView) v).CurrQuestion = right ? 7 : 8},
        {"implementShadowMatch", ShadowMatchView.class, (Screen) (v, right) ->
                ((ShadowMatchView) v).mCurrentList = new ArrayList(Arrays.asList(
                        "q1", "a2", "q3", right ? "a3" : "a4", "q5", "a6"))},
        {"implementBubble", BubbleView.class, (Screen) (v, right) -> {
            ((BubbleView) v).resizedBitmap1 = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            ((BubbleView) v).resizedBitmap2 = Bitmap.createBitmap(right ? 60 : 80, 60, Bitmap.Config.ARGB_8888);
        }},
        {"implementWordSearch", WordSearchView.class, (Screen) (v, right) ->
                ((WordSearchView) v).CurrQuestion = right ? 2 : 3},
        // Slots 0 to 3 must hold pieces 1 to 4 of the picture in order.
        {"implementJigsawPic", JigsawPicView.class, (Screen) (v, right) -> {
            JigsawPicView j = (JigsawPicView) v;
            int first = j.curQues * 4;
            j.mCurrentList = new ArrayList(Arrays.asList(j.mAnswers[first], j.mAnswers[first + 1],
                    j.mAnswers[first + (right ? 2 : 3)], j.mAnswers[first + (right ? 3 : 2)]));
        }},
        // The shapes stand still (speedMode 1); the box spans a sixth to two thirds of the height,
        // which holds 5 triangles and 3 squares at 1350 px, and 10 of each at 900.
        {"implementGeoShapes", GeoShapesView.class, (Screen) (v, right) -> {
            int height = right ? 1350 : 900;
            v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1000, height);
            v.draw(new Canvas(Bitmap.createBitmap(1000, height, Bitmap.Config.ARGB_8888)));
        }},
        {"implementTopView", FindTopView.class, (Screen) (v, right) -> {
            ((FindTopView) v).mCurQue = "q3";
            ((FindTopView) v).mCurAns = right ? "a3" : "a1";
        }},
        {"implementAlphaSeqView", AlphaSeqView.class, (Screen) (v, right) ->
                ((AlphaSeqView) v).CurrQuestion = right ? 0 : 3},
        {"implementUnpairedView", UnpairedView.class, (Screen) (v, right) ->
                ((UnpairedView) v).CurrQuestion = right ? 2 : 1},
    };

    @Parameters(name = "{0} {1}")
    public static List<Object[]> cases() {
        List<Object[]> cases = new ArrayList<>();
        for (Class<?> match : new Class<?>[] {One_Player.class, Two_Player.class, Three_Player.class, Four_Player.class})
            for (Object[] game : GAMES)
                cases.add(new Object[] {match.getSimpleName(), game[0], match, game[1], game[2]});
        return cases;
    }

    private final Class<? extends Activity> match;
    private final String implement;
    private final Class<?> view;
    private final Screen screen;

    public GameTest(String matchName, String implement, Class<? extends Activity> match, Class<?> view, Screen screen) {
        this.match = match;
        this.implement = implement;
        this.view = view;
        this.screen = screen;
    }

    @Test
    public void rightScreenScoresPlusOneAndWrongMinusOne() throws Exception {
        Activity activity = Robolectric.buildActivity(match).setup().get();
        Play.idle(2000);
        // The first round shown is random; the match's own implement call brings this game on
        // for the two rounds left: the first is made right, the second wrong.
        for (boolean right : new boolean[] {true, false}) {
            GeoShapesView.speedMode = 1;
            if (right)
                Play.call(activity, implement);
            Play.idle(2000);
            View game = Play.game(activity);
            assertEquals(view, game.getClass());
            game.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)));
            screen.show(game, right);
            Play.press(activity.findViewById(R.id.btnplayer1));
            assertEquals(right ? 1 : 0, Play.score(activity, 0));
        }
    }
}
