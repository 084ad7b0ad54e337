/*
 * Flashes the view's background through a fixed palette, picking a new color every two seconds.
 * init fills the palette and calls update once. update picks a color different from the current
 * one and applies it. While flag is 0, it asks RefreshHandler to call update again after
 * mMoveDelay milliseconds, which keeps the cycle going.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.Random;

public class ScreenColorView extends View {

    public int currentColor;
    public int flag = 0;
    private int[] mColors;
    private RefreshHandler mRedrawHandler = new RefreshHandler();
    private long mMoveDelay = 2000;

    public ScreenColorView(Context context) {
        super(context);

        init();
    }

    private void init() {

        // 0 matches no palette entry, so the first pick is always accepted.
        currentColor = 0;
        mColors = new int[6];

        flag = 0;
        setColors();
        update();
    }

    public void update() {
        randSelect();
        changeColor(currentColor);

        // A nonzero flag stops rescheduling, and the current color then stays.
        if(flag == 0)
            mRedrawHandler.sleep(mMoveDelay);
    }


    private void setColors() {
        mColors[0] = Color.WHITE;
        mColors[1] = Color.MAGENTA;
        mColors[2] = Color.CYAN;
        // White is stored twice, so when it is not the current color it is drawn twice as often as
        // each other color.
        mColors[3] = Color.WHITE;
        mColors[4] = Color.YELLOW;
        mColors[5] = Color.GREEN;
    }

    private void randSelect() {
        Random rand = new Random();
        int index;
        int bound = 6;

        Log.i("Mira:", "screenColorView.random() ");
        index = rand.nextInt(bound);
        // Compares color values rather than indices, so the two white slots count as one color and
        // white never follows white.
        while (mColors[index] == currentColor)
            index = rand.nextInt(bound);

        currentColor = mColors[index];
    }

    private void changeColor(int color) {
        setBackgroundColor(color);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    class RefreshHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            ScreenColorView.this.update();
            ScreenColorView.this.invalidate();
        }

        public void sleep(long delayMillis) {
            // Dropping any pending message first keeps at most one refresh queued, so repeated
            // calls do not stack extra color changes.
            this.removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }
    }

}
