/*
 * Checks how the app gets into and out of a match. The manifest's launch intent opens
 * MainActivity, each of its four buttons starts its own match activity, and Play Again on the end
 * screen returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package reflex.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android's launcher would, from the manifest's MAIN/LAUNCHER activity. */
    @Test
    public void launcherOpensMainActivity() throws Exception {
        // The package manager resolves the manifest's MAIN/LAUNCHER entry, so naming a different
        // launcher activity makes the instanceof check fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("reflex.meter");
        // buildActivity needs an Activity subclass, and asSubclass throws ClassCastException if
        // the named class is not one.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(start, launch).setup().get();
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void eachButtonStartsItsMatch() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnOnePlayer, R.id.btnTwoPlayer, R.id.btnThreePlayer, R.id.btnFourPlayer};
        Class<?>[] matches = {One_Player.class, Two_Player.class, Three_Player.class, Four_Player.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click queues one started intent and getNextStartedActivity takes it off, which
            // keeps buttons and matches paired by index.
            main.findViewById(buttons[i]).performClick();
            assertEquals(matches[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void playAgainReturnsToMainActivity() {
        One_Player match = Robolectric.buildActivity(One_Player.class).setup().get();
        // EndGame is run directly so the test skips the 21 rounds, and the idle lets the end
        // screen come on before Play Again is pressed.
        match.EndGame();
        Play.idle(2000);
        Play.press(match.findViewById(R.id.playAgain));

        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
