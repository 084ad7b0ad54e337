/*
 * Shows the same randomly chosen picture on two image views and swaps it for a fresh random pick
 * every three seconds. The constructor inflates the layout and looks up both views before init
 * runs, because Puzzle draws into them at once. Puzzle and startPuzzle call each other through a
 * Handler, so the cycle keeps going while contFlag is true. CurrQuestion always holds the index
 * last shown, and getStatus reads it to report whether the first picture is on screen.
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

public class AlphaSeqView extends LinearLayout {

    String[] mQuestions;
    /**
     * Starts outside the 0 to 3 range but is overwritten by the first Puzzle call inside the
     * constructor.
     */
    int CurrQuestion = 99;
    ImageView player1text;
    ImageView player2text;
    Boolean contFlag = true;

    public AlphaSeqView(Context context ) {
        super(context);

        inflate(context, R.layout.alpha_seq_view, this);

        player1text = findViewById(R.id.player1text);
        player2text = findViewById(R.id.player2text);

        init();
    }

    private void init() {

        setQuestionPool();
        Puzzle();

    }

    /**
     * Holds one label per drawable; index i here matches case i in QuestionMap.
     */
    private void setQuestionPool() {
        mQuestions = new String[4];

        mQuestions[0] = "text1";
        mQuestions[1] = "text2";
        mQuestions[2] = "text3";
        mQuestions[3] = "text4";
    }

    /**
     * Maps an index 0 to 3 to its drawable; any other value returns 0, which Puzzle treats as
     * nothing to show.
     */
    private int QuestionMap(int caseVar) {
        int resourceId = 0;

        switch (caseVar) {
            case 0 :
                resourceId = R.drawable.text1;
                break;
            case 1 :
                resourceId = R.drawable.text2;
                break;
            case 2 :
                resourceId = R.drawable.text3;
                break;
            case 3 :
                resourceId = R.drawable.text4;
                break;

        }
        return resourceId;

    }

    /**
     * Posts the next round 3000 ms later on the Handler of the creating thread; contFlag is
     * checked only when scheduling, so one round already posted still runs.
     */
    private void startPuzzle() {

        if(contFlag) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Puzzle();
                }
            }, 3000);
        }

    }

    /**
     * Both player views get the same Drawable object, so they always show the same picture.
     */
    private void Puzzle() {
        int i = randSelect(4);
        CurrQuestion = i;
        Resources res = getResources();
        int resourceID = QuestionMap(i);
        if (resourceID != 0) {
            Drawable drawable = res.getDrawable(resourceID);
            player1text.setBackground(drawable);
            player2text.setBackground(drawable);
        }
        startPuzzle();
    }
    /**
     * Returns a value from 0 to maxCount - 1, e.g. 0 to 3 for the call in Puzzle.
     */
    private int randSelect(int maxCount) {
        Random rand = new Random();
        Log.i("Taylor:","random() ");

        return rand.nextInt(maxCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    /**
     * True only while index 0 (text1) is showing, e.g. CurrQuestion 2 gives false.
     */
    public boolean getStatus() {

        if(CurrQuestion == 0)
            return true;

        return false;
    }

}
