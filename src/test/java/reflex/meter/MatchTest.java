/*
 * Plays whole matches of one to four players through Play and checks the end screen: the
 * one-player rating, the winner or tie texts, the thresholds between them, and that only the first
 * press of a round scores. play drives all 21 rounds by presses, while endOn jumps to the end by
 * writing scores into the score texts and calling EndGame. rating and assertWinners work out the
 * expected texts from the scores shown.
 */
package reflex.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private static final String WINNER = "Winner!";
    private static final String TIE = "It's a Tie!!";

    /**
     * Plays a whole match by presses, player (round mod players) pressing in each round, and
     * checks that every press scores its player +1 or -1 and that the match is 7 different games
     * of 3 rounds each, then the end screen.
     */
    private Activity play(Class<? extends Activity> match, int players) {
        Activity activity = Robolectric.buildActivity(match).setup().get();
        List<Class<?>> rounds = new ArrayList<>();
        // The 21 rounds are 7 games of 3 rounds each, and each round waits 2 seconds for its view
        // before the test reads which game it is.
        for (int round = 0; round < 21; round++) {
            Play.idle(2000);
            rounds.add(Play.game(activity).getClass());
            // Players press in turn, so with 3 players rounds 0, 3 and 6 go to player 0 and round
            // 4 goes to player 1.
            int player = round % players;
            int before = Play.score(activity, player);
            Play.press(activity.findViewById(Play.BUTTONS[player]));
            // A press scores +1 or -1 whatever the screen shows, so only the size of the change is
            // checked.
            assertEquals(1, Math.abs(Play.score(activity, player) - before));
        }
        Play.idle(2000);
        assertTrue(Play.game(activity) instanceof EndView);

        assertEquals(7, new HashSet<>(rounds).size());
        // round - round % 3 is the first round of its game (round 8 maps to 6), so all three
        // rounds of a game must show the same view class.
        for (int round = 0; round < 21; round++)
            assertEquals(rounds.get(round - round % 3), rounds.get(round));
        return activity;
    }

    private static String rating(int score) {
        // Above 18 is Awesome!, 10 to 18 is Good!, and below 10 is Try one more Time!.
        // ratingThresholds uses 19, 18, 10 and 9, which sit on both sides of each bound.
        return score > 18 ? "Awesome!" : score >= 10 ? "Good!" : "Try one more Time!";
    }

    /** Ends a match on the given scores, as the last press would. */
    private Activity endOn(Class<? extends Activity> match, int... scores) throws Exception {
        Activity activity = Robolectric.buildActivity(match).setup().get();
        Play.idle(2000);
        // The score texts are set directly instead of by presses, so EndGame judges these exact
        // scores.
        for (int player = 0; player < scores.length; player++)
            ((TextView) activity.findViewById(Play.SCORES[player])).setText(String.valueOf(scores[player]));
        Play.call(activity, "EndGame");
        Play.idle(2000);
        assertTrue(Play.game(activity) instanceof EndView);
        return activity;
    }

    /**
     * Two players are named on their labels; three and four on their buttons, which otherwise keep
     * their player's word. A tie of all is told to each.
     */
    private static void assertWinners(Activity activity, int players) {
        int[] scores = new int[players];
        for (int player = 0; player < players; player++)
            scores[player] = Play.score(activity, player);
        int best = Arrays.stream(scores).max().getAsInt();
        // top counts the players who share the best score, so a shared lead short of all players
        // still shows Winner! for each leader.
        long top = Arrays.stream(scores).filter(score -> score == best).count();
        for (int player = 0; player < players; player++) {
            boolean wins = scores[player] == best;
            // A tie of all players comes before every other case. Otherwise the leaders read
            // Winner! and the rest read nothing on a two-player label or keep their own word on a
            // button. With {1, 3, 3, 1}, players 2 and 3 read Winner! while players 1 and 4 read
            // Player 1 and Player 4.
            String expected = top == players ? TIE : wins ? WINNER : players == 2 ? "" : "Player " + (player + 1);
            int shown = players == 2 ? (player == 0 ? R.id.txtPlayer1 : R.id.txtPlayer2) : Play.BUTTONS[player];
            assertEquals("player " + (player + 1), expected, Play.text(activity, shown));
        }
    }

    @Test
    public void onePlayerMatchEndsWithTheRatingOfItsScore() {
        Activity activity = play(One_Player.class, 1);
        assertEquals(rating(Play.score(activity, 0)), Play.text(activity, R.id.txtPlayer1));
    }

    @Test
    public void twoPlayerMatchEndsNamingTheWinner() {
        assertWinners(play(Two_Player.class, 2), 2);
    }

    @Test
    public void threePlayerMatchEndsNamingTheWinner() {
        assertWinners(play(Three_Player.class, 3), 3);
    }

    @Test
    public void fourPlayerMatchEndsNamingTheWinner() {
        assertWinners(play(Four_Player.class, 4), 4);
    }

    @Test
    public void ratingThresholds() throws Exception {
        for (int score : new int[] {19, 18, 10, 9})
            assertEquals(rating(score), Play.text(endOn(One_Player.class, score), R.id.txtPlayer1));
    }

    /** A lone leader by one point, players tied at the top (above another tied pair), and all tied. */
    @Test
    public void winnerThresholds() throws Exception {
        int[][][] cases = {
            {{3, 2}, {2, 3}, {2, 2}},
            {{2, 3, 2}, {3, 2, 3}, {1, 1, 1}},
            {{2, 2, 3, 2}, {3, 3, 2, 3}, {2, 3, 3, 1}, {1, 1, 1, 1}, {1, 1, 3, 3}, {1, 3, 1, 3}, {1, 3, 3, 1}},
        };
        Class<?>[] matches = {Two_Player.class, Three_Player.class, Four_Player.class};
        for (int m = 0; m < matches.length; m++)
            for (int[] scores : cases[m])
                assertWinners(endOn(matches[m].asSubclass(Activity.class), scores), scores.length);
    }

    @Test
    public void onlyTheFirstPressOfARoundIsScored() {
        Activity activity = Robolectric.buildActivity(Two_Player.class).setup().get();
        // Before the first round's view comes on, a press scores nothing.
        Play.press(activity.findViewById(R.id.btnplayer1));
        assertEquals(0, Play.score(activity, 0));

        Play.idle(2000);
        Play.press(activity.findViewById(R.id.btnplayer1));
        // Only player 1's first press counts; player 2's press in the same round and player 1's
        // second press leave the scores unchanged.
        Play.press(activity.findViewById(R.id.btnplayer2));
        Play.press(activity.findViewById(R.id.btnplayer1));
        assertEquals(1, Math.abs(Play.score(activity, 0)));
        assertEquals(0, Play.score(activity, 1));

        Play.idle(2000);
        // Once the next round comes on, a press scores again.
        Play.press(activity.findViewById(R.id.btnplayer2));
        assertEquals(1, Math.abs(Play.score(activity, 1)));
    }
}
