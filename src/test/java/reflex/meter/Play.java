package reflex.meter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * What the tests do as a player would: wait for rounds, press buttons, read the screen.
 */
final class Play {

    static final int[] BUTTONS = {R.id.btnplayer1, R.id.btnplayer2, R.id.btnplayer3, R.id.btnplayer4};
    static final int[] SCORES = {R.id.txtScore1, R.id.txtScore2, R.id.txtScore3, R.id.txtScore4};

    private Play() {
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A press is ACTION_DOWN, which the activities act on. */
    static void press(View button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int score(Activity activity, int player) {
        return Integer.parseInt(text(activity, SCORES[player]));
    }

    /** The view in the match's game area. */
    static View game(Activity activity) {
        return ((FrameLayout) activity.findViewById(R.id.placeholder)).getChildAt(0);
    }

    /** Runs a method of the class itself, such as the implement call that joins a game to its match. */
    static void call(Object target, String method) throws Exception {
        Method m = target.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(target);
    }

    static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
