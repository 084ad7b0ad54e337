/*
 * Shows a random one of nine pictures as the view's background, changing it every four seconds,
 * and can swap in a solution picture on demand. The constructor fills the name pool and starts a
 * chain: startPuzzle posts a delayed task, the task picks an index different from CurrQuestion and
 * calls Puzzle, and Puzzle sets the drawable and calls startPuzzle again. CurrQuestion is the
 * state that this chain and getStatus share.
 */
package reflex.meter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.Random;

public class PathMatchView extends View {

    String[] mQuestions;
    Boolean contFlag = true;
    /**
     * Holds 99 until the first tick; 99 lies outside 0..8, so the first random pick is never
     * rejected as a repeat.
     */
    int CurrQuestion = 99;

    public PathMatchView(Context context) {
        super(context);

        setQuestionPool();
        startPuzzle();
    }

    /**
     * Only indices 1, 3, 5 and 7 have solution pictures; e.g. CurrQuestion 3 (image4) shows
     * image4sol and returns true, while 0 returns false and leaves the background alone. The next
     * tick replaces the solution with a new picture.
     */
    public boolean getStatus() {// shows the solution and returns true if the current picture has one.
        boolean result = true;
        final Resources res = getResources();

        if(CurrQuestion == 1){
            Drawable drawable = res.getDrawable(R.drawable.image2sol);
            setBackground(drawable);
        }
        else if(CurrQuestion == 3){
            Drawable drawable = res.getDrawable(R.drawable.image4sol);
            setBackground(drawable);
        }
        else if(CurrQuestion == 5){
            Drawable drawable = res.getDrawable(R.drawable.image6sol);
            setBackground(drawable);
        }
        else if(CurrQuestion == 7){
            Drawable drawable = res.getDrawable(R.drawable.image8sol);
            setBackground(drawable);
        }
        else
            result = false;

        return result;
    }

    private void startPuzzle() {
        // contFlag is checked only when scheduling, so each tick schedules the next one while the
        // flag stays true; the first picture appears four seconds after construction, and there is
        // no background before that.
        if (contFlag) {
            // A Handler built with no arguments uses the Looper of the thread that builds it, so
            // the task and its setBackground run on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    int num;

                    num = randSelect();
                    // Re-rolls until the index differs from the one shown, so two ticks in a row
                    // never show the same picture; with nine choices, each roll repeats with
                    // chance 1/9.
                    while (num == CurrQuestion)
                        num = randSelect();

                    CurrQuestion = num;

                    Puzzle(num);
                }
            }, 4000);
        }
    }

    private void Puzzle(int num) {
        int resourceID;
        final Resources res = getResources();

        // QuestionMap returns 0 for any index outside 0..8; the background then stays unchanged,
        // but the next tick is still scheduled.
        resourceID = QuestionMap(num);

        if (resourceID != 0) {
            Drawable drawable = res.getDrawable(resourceID);
            setBackground(drawable);
        }
        startPuzzle();
    }

    private int QuestionMap(int Currnum) {
        int resourceId = 0;

        switch (Currnum) {

            case 0: {
                resourceId = R.drawable.image1;
                break;
            }
            case 1: {
                resourceId = R.drawable.image2;
                break;
            }
            case 2: {
                resourceId= R.drawable.image3;
                break;
            }
            case 3: {
                resourceId = R.drawable.image4;
                break;
            }
            case 4: {
                resourceId = R.drawable.image5;
                break;
            }
            case 5: {
                resourceId = R.drawable.image6;
                break;
            }
            case 6: {
                resourceId = R.drawable.image7;
                break;
            }
            case 7: {
                resourceId = R.drawable.image8;
                break;
            }
            case 8: {
                resourceId = R.drawable.image9;
                break;
            }

        }
        return resourceId;
    }

    private void setQuestionPool() {
        mQuestions = new String[9];

        mQuestions[0] = "image1";
        mQuestions[1] = "image2";
        mQuestions[2] = "image3";
        mQuestions[3] = "image4";
        mQuestions[4] = "image5";
        mQuestions[5] = "image6";
        mQuestions[6] = "image7";
        mQuestions[7] = "image8";
        mQuestions[8] = "image9";

    }

    private int randSelect() {
        Random rand = new Random();
        // Bound 9 yields 0..8, matching the cases of QuestionMap.
        int bound = 9;

        Log.i("Mira:", "random() ");

        return rand.nextInt(bound);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


}
