/*
 * Animates two copies of one bubble image bouncing around the view while one of them is rescaled
 * to a random size every few seconds. rSize runs ResizeBitmap on a Handler, first after 4500 ms
 * and then every 3000 ms while contFlag is true; ResizeBitmap only updates a matrix and bumps
 * resizeCount. onDraw notices the new count, rebuilds the matching bitmap from the original, moves
 * both bubbles and calls invalidate, which keeps redrawing frame after frame. getStatus freezes
 * both bubbles at the same spot and reports whether they now have equal widths.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.Random;

public class BubbleView extends View {

    Bitmap resizedBitmap1;
    Bitmap resizedBitmap2;
    Matrix matrix1;
    Matrix matrix2;
    int x = -1;
    int y = -1;
    private BitmapDrawable bubble1;
    private int xVelocity = 2;
    private int yVelocity = 2;
    private Handler h;
    /**
     * i and j are the second bubble's position; -1 for both means not placed yet, and onDraw then
     * puts it at (0, 0).
     */
    int i = -1;
    int j = -1;

    int width1New, width2New;
    int width1Old, width2Old;

    /**
     * Three candidate widths: the original, 20 px smaller and 40 px smaller.
     */
    int[] mSize;
    private int mIniSize;

    /**
     * onDraw rebuilds a bitmap only when resizeCount has moved past drawnResizeCount, so each
     * resize is turned into a bitmap once.
     */
    int drawnResizeCount = 0;
    int resizeCount = 0;

    /**
     * Chooses which bubble ResizeBitmap scales next; it flips on every call, so the two bubbles
     * take turns.
     */
    Boolean ToggleFlag = false;

    private int iVelocity = 2;
    private int jVelocity = 2;
    Boolean contFlag = true;

    /**
     * Scales one bubble and requests a redraw, then posts itself again 3000 ms later for as long
     * as contFlag stays true.
     */
    private Runnable rSize = new Runnable() {

        @Override
        public void run() {
            ResizeBitmap();
            invalidate();

            if(contFlag)
                h.postDelayed(rSize, 3000);
        }
    };

    public BubbleView(Context context) {
        super(context);

        init();
    }

    private void init() {
        h = new Handler();
        matrix1 = new Matrix();
        matrix2 = new Matrix();

        bubble1 = (BitmapDrawable) getResources().getDrawable(R.drawable.bubble);

        // Both bubbles start as copies of the full-size image, so they match until the first
        // resize.
        resizedBitmap1 = Bitmap.createBitmap(bubble1.getBitmap());
        resizedBitmap2 = Bitmap.createBitmap(bubble1.getBitmap());

        width1Old = bubble1.getBitmap().getWidth();
        width2Old = width1Old;
        width1New = bubble1.getBitmap().getWidth();
        width2New = width1New;

        mIniSize = width1Old;

        setSizeArray();

        Log.i("Taylor","b1: " + mIniSize);

        ResizeBitmap() ;
        h.postDelayed(rSize, 4500);
    }

    private void setSizeArray() {

        // With a 100 px image the sizes are 100, 80 and 60.
        mSize = new int[3];
        mSize[0] = mIniSize;
        mSize[1] = mIniSize - 20;
        mSize[2] = mIniSize - 40;

    }

    /**
     * postScale adds to whatever scale the matrix already holds, so the factor is newSize over the
     * width last set, and the matrix's total scale stays newSize over mIniSize. Example with
     * mIniSize 100: width1New 100 and newSize 80 give 0.8; a later newSize 60 gives 60/80 = 0.75,
     * for a total of 0.6, so the bitmap is 60 px wide.
     */
    private void ResizeBitmap() {

        float scaleWidth;

        if (ToggleFlag) {

            int newSize = mSize[randSelect()];
            scaleWidth = ((float) newSize) / width1New;

            matrix1.postScale(scaleWidth, scaleWidth);

            ToggleFlag = false;

            width1Old = width1New;
            width1New = newSize;

            Log.i("Taylor", "b1: " + newSize);

        } else {

            int newSize = mSize[randSelect()];

            scaleWidth = ((float) newSize) / width2New;
            matrix2.postScale(scaleWidth, scaleWidth);

            ToggleFlag = true;

            width2Old = width1New;
            width2New = newSize;

            Log.i("Taylor", "b2: " + newSize);

        }

        resizeCount++;
    }

    /**
     * Places both bubbles at a quarter of the view's width and height and zeroes every velocity,
     * so they stop at the same point from the next frame on. The result is true when the two drawn
     * bitmaps have the same width.
     */
    public boolean getStatus() {

        i = getWidth() / 4;
        j = getHeight() / 4;
        x = getWidth() / 4;
        y = getHeight() / 4;

        iVelocity = 0;
        jVelocity = 0;
        xVelocity = 0;
        yVelocity = 0;

        if (resizedBitmap1.getWidth() == resizedBitmap2.getWidth())
            return true;

        return false;
    }

    /**
     * Returns 0, 1 or 2, an index into mSize.
     */
    private int randSelect() {
        // RANDOM NUMBER 0 to 2
        Random rand = new Random();

        return rand.nextInt(3);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);

        int canvasWidth = getWidth();

        // ResizeBitmap has already flipped ToggleFlag, so true here means matrix2 just changed and
        // false means matrix1 did. The source is cut at mIniSize by mIniSize, so the image must be
        // at least as tall as it is wide.
        if(resizeCount > drawnResizeCount) {

            if (ToggleFlag) {
                resizedBitmap2 = Bitmap.createBitmap(bubble1.getBitmap(), 0, 0, mIniSize, mIniSize, matrix2, true);
                Log.i("Taylor", "b2");

            } else {
                resizedBitmap1 = Bitmap.createBitmap(bubble1.getBitmap(), 0, 0, mIniSize, mIniSize, matrix1, true);
                Log.i("Taylor", "b1");
            }

            drawnResizeCount = resizeCount;

        }

        // On the first frame the first bubble starts at the top, halfway across.
        if (x < 0 && y < 0) {
            x = canvasWidth/2;
            y = 0;
        } else {
            x += xVelocity;
            y += yVelocity;
            // Crossing the right edge clamps the bubble to that edge before the velocity flips; at
            // the left edge only the direction flips, so x can sit below 0 for one frame.
            if ((x > canvasWidth - resizedBitmap1.getWidth()) || (x < 0)) {
                if (x > canvasWidth - resizedBitmap1.getWidth()) {
                    x = canvasWidth - resizedBitmap1.getWidth();
                }
                xVelocity = xVelocity * -1;
            }
            if ((y > getHeight() - resizedBitmap1.getHeight()) || (y < 0)) {
                if (y > getHeight() - resizedBitmap1.getHeight()) {
                    y = getHeight() - resizedBitmap1.getHeight();
                }
                yVelocity = yVelocity * -1;
            }
        }

        if (i < 0 && j < 0) {
            i = 0;
            j = 0;
        }
        else {
            i += iVelocity;
            j += jVelocity;
            if ((i > getWidth() - resizedBitmap2.getWidth()) || (i < 0)) {
                if (i > getWidth() - resizedBitmap2.getWidth()) {
                    i = getWidth() - resizedBitmap2.getWidth();
                }
                iVelocity = iVelocity * -1;
            }
            if ((j > getHeight() - resizedBitmap2.getHeight()) || (j < 0)) {
                if (j > getHeight() - resizedBitmap2.getHeight()) {
                    j = getHeight() - resizedBitmap2.getHeight();
                }
                jVelocity = jVelocity * -1;
            }
        }

        synchronized (c) {
            c.save();
            c.drawBitmap(resizedBitmap1, x, y, null);
            c.drawBitmap(resizedBitmap2, i, j, null);
            c.restore();
        }

        // Asks for another frame at once, which is what keeps both bubbles moving.
        invalidate();
    }
}
