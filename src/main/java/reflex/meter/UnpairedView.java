/*
 * Shows one of three pictures in the inflated image view, chooses again at random every three
 * seconds, and reports whether the third picture is showing. init fills the name pool and calls
 * Puzzle, which shows a picture at once. Puzzle then calls startPuzzle to post the next Puzzle
 * while contFlag is true.
 */
package reflex.meter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Random;

public class UnpairedView extends LinearLayout {

    int CurrQuestion;
    String[] mQuestions;
    boolean contFlag = true;


    ImageView UnpairedImage;

    public UnpairedView(Context context) {
        super(context);
        inflate(context, R.layout.unpaired_view, this);

        UnpairedImage = findViewById(R.id.imgSocks);
        init();
    }

    private void init() {
        setQuestionPool();
        Puzzle();
    }

    private void setQuestionPool() {
        mQuestions = new String[3];

        mQuestions[0] = "pair1";
        mQuestions[1] = "pair2";
        mQuestions[2] = "pair3";

    }

    private int QuestionMap(int Currnum){
        int resourceId = 0;

        switch (Currnum){

            case 0: {
                resourceId= R.drawable.pair1;
                break;
            }
            case 1: {
                resourceId = R.drawable.pair2;
                break;
            }
            case 2: {
                resourceId= R.drawable.pair3;
                break;
            }
        }
        return resourceId;
    }

    /**
     * contFlag is checked only when scheduling; while it stays true, each Puzzle queues the next
     * one three seconds later.
     */
    private void startPuzzle() {
        if (contFlag) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    Puzzle();
                }
            }, 3000);
        }

    }

    private void Puzzle(){
        int num;
        num = randSelect(3);
        // There is no repeat check, so the same picture can stay for consecutive rounds, each with
        // chance 1/3.
        CurrQuestion = num;


        final Resources res = getResources();
        int resourceID;

        resourceID = QuestionMap(num);

        // QuestionMap gives 0 only outside 0..2, which randSelect(3) never returns.
        if(resourceID != 0){
            Drawable drawable = res.getDrawable(resourceID);
            UnpairedImage.setBackground(drawable);
        }

        startPuzzle();
    }

    private int randSelect(int bound) {
        Random rand = new Random();

        Log.i("Mira:", "random() ");

        return rand.nextInt(bound);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public boolean getStatus() {
        // True only for index 2, the pair3 picture. CurrQuestion is set in Puzzle, which first
        // runs from the constructor, so it matches the picture set in the same call.
        return CurrQuestion == 2;
    }

}
