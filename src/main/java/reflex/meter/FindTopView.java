/*
 * Runs a matching round: one random question picture stays on both players' views while the
 * picture in the shared answer view changes to a random one every 2500 ms. init picks the
 * question, then setPuzzle and startPuzzle call each other through a Handler so the answer keeps
 * changing while contFlag is true. mCurQue and mCurAns hold the labels of what is on screen, and
 * getStatus compares them to tell whether the shown answer belongs to the shown question.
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

public class FindTopView extends LinearLayout {

    private ImageView Player1View;
    private ImageView Player2View;
    private ImageView AnswerView;
    /**
     * Field initializers run after the View superclass constructor, so getResources already works
     * here.
     */
    Resources res = getResources();
    Boolean contFlag = true;

    String[] mQuestions;
    String[] mAnswers;
    String mCurQue;
    String mCurAns;

    public FindTopView(Context context ) {
        super(context);

        inflate(context, R.layout.find_top_view, this);

        init();

    }

    private void init() {

        Player1View = findViewById(R.id.player1Que);
        Player2View = findViewById(R.id.player2Que);
        AnswerView = findViewById(R.id.topView);

        setQuestionPool();
        setAnswerPool();

        // The same random index picks both the drawable and the label, so mCurQue always names the
        // picture on screen.
        int Qindex = randSelect(4);
        int resourceID = QuestionMap(Qindex);

        mCurQue = mQuestions[Qindex];


        Drawable drawable = res.getDrawable(resourceID);
        Player1View.setBackground(drawable);
        Player2View.setBackground(drawable);
        setPuzzle();
    }

    /**
     * contFlag is read when the delayed task runs, so setting it to false stops the very next
     * change.
     */
    private void startPuzzle() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(contFlag) {
                    Log.i("Taylor:", "startPuzzle");
                    setPuzzle();
                }
            }
        }, 2500);

    }

    /**
     * The label is stored before the drawable is checked, so mCurAns changes even when AnswerMap
     * returns 0.
     */
    private void setPuzzle() {

        int j = randSelect(4);
        int resourceID = AnswerMap(j);

        mCurAns = mAnswers[j];

        if (resourceID != 0) {
            Drawable d = res.getDrawable(resourceID);
            AnswerView.setBackground(d);
        }

        startPuzzle();
    }

    private void setQuestionPool() {
        mQuestions = new String[4];

        mQuestions[0] = "q1";
        mQuestions[1] = "q2";
        mQuestions[2] = "q3";
        mQuestions[3] = "q4";
    }

    private void setAnswerPool() {
        mAnswers = new String[4];

        mAnswers[0] = "a1";
        mAnswers[1] = "a2";
        mAnswers[2] = "a3";
        mAnswers[3] = "a4";
    }

    /**
     * Indexes 0 to 3 map to fv1 to fv4; other values return 0.
     */
    private int QuestionMap(int index) {
        int resourceId = 0;

        switch(index) {
            case 0 :
                resourceId = R.drawable.fv1;
                break;
            case 1 :
                resourceId = R.drawable.fv2;
                break;
            case 2 :
                resourceId = R.drawable.fv3;
                break;
            case 3 :
                resourceId = R.drawable.fv4;
                break;
        }
        return resourceId;

    }

    /**
     * Indexes 0 to 3 map to f1 to f4, matching the a1 to a4 labels; other values return 0.
     */
    private int AnswerMap(int caseVar) {
        int resourceId = 0;

        switch (caseVar) {
            case 0 :
                resourceId = R.drawable.f1;
                break;
            case 1 :
                resourceId = R.drawable.f2;
                break;
            case 2 :
                resourceId = R.drawable.f3;
                break;
            case 3 :
                resourceId = R.drawable.f4;
                break;

        }
        return resourceId;

    }


    /**
     * Tries the pairs q1/a1 to q4/a4 and returns true only when the question and answer on screen
     * share a number, e.g. q3 with a3 is true and q3 with a2 is false.
     */
    public boolean getStatus() {

        String mQue;
        String mAns;
        boolean Result = false ;

        for (int i = 1; i < 5 ; i++ ) {

            mQue = "q".concat(String.valueOf(i));
            mAns = "a".concat(String.valueOf(i));

            if(mCurQue.equals(mQue) && mCurAns.equals(mAns)) {

                Result = true;
                break;
            }
        }

        return Result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Returns 0 to maxCount - 1, so randSelect(4) covers all four pool slots.
     */
    private int randSelect(int maxCount) {
        Random rand = new Random();

        return rand.nextInt(maxCount);
    }

}
