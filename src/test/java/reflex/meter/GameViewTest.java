package reflex.meter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What a game's view does after the press that ends its round, while the next round comes on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    /** A One_Player match once its own implement call has shown the game. */
    private static Activity showing(String implement) throws Exception {
        Activity activity = Robolectric.buildActivity(One_Player.class).setup().get();
        Play.idle(2000);
        Play.call(activity, implement);
        Play.idle(2000);
        return activity;
    }

    /** The misspelled word pressed on is capitalised; the words of the next draw are shown as spelled. */
    @Test
    public void spellCheckShowsTheNextDrawAsSpelled() throws Exception {
        Activity activity = showing("implementSpellCheck");
        SpellCheckView game = (SpellCheckView) Play.game(activity);
        Play.set(game, "mCurrentWord1", 2);
        Play.press(activity.findViewById(R.id.btnplayer1));
        assertTrue(((TextView) game.findViewById(R.id.player1text1)).isAllCaps());

        Play.idle(5000);
        for (int id : new int[] {R.id.player1text1, R.id.player1text2, R.id.player1text3,
                R.id.player2text1, R.id.player2text2, R.id.player2text3})
            assertFalse(((TextView) game.findViewById(id)).isAllCaps());
    }

    /** Once the next round takes its place, none of the Geo Shapes movers runs on. */
    @Test
    public void geoShapesStopsItsMoversWhenReplaced() throws Exception {
        Activity activity = showing("implementGeoShapes");
        GeoShapesView game = (GeoShapesView) Play.game(activity);
        Play.press(activity.findViewById(R.id.btnplayer1));
        Play.idle(2000);
        assertFalse(game.isAttachedToWindow());

        for (View shape : game.mGraphicsView) {
            Field mover = shape.getClass().getDeclaredField("mMoverFuture");
            mover.setAccessible(true);
            assertTrue(((Future<?>) mover.get(shape)).isDone());
        }
    }
}
