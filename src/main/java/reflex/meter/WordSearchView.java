/*
 * Shows a randomly chosen word-search puzzle image in both player image views and switches to a
 * different random puzzle every six seconds. init picks the first puzzle. Puzzle sets the drawable
 * and calls startPuzzle, which posts a delayed task that picks again and calls Puzzle, so the
 * cycle repeats while contFlag stays true. CurrQuestion holds the index on screen, and getStatus
 * reads it to decide whether a solution can be shown.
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

public class WordSearchView extends LinearLayout {

    Boolean contFlag = true;
    private ImageView player1Image, player2Image;

    /**
     * Starts at 99, outside 0 to 4, so the first random pick never equals it and the loop in init
     * exits at once.
     */
    int CurrQuestion = 99;
    String mQuestions[];
    public WordSearchView(Context context) {
        super(context);
        inflate(context,R.layout.word_search_view,this);
        init();
    }

    private void init(){

        player1Image = findViewById(R.id.player1Image);
        player2Image = findViewById(R.id.player2Image);
        setQuestionPool();
        // Draws again until the index differs from CurrQuestion, so the same puzzle never shows
        // twice in a row.
        int q=randSelect();
        while(q == CurrQuestion)
            q=randSelect();
        CurrQuestion = q;
        Puzzle(q);
    }

    private void setQuestionPool() {
        mQuestions=new String[5];
        mQuestions[0]= "w1";
        mQuestions[1]= "w2";
        mQuestions[2]= "w3";
        mQuestions[3]= "w4";
        mQuestions[4]= "w5";
    }

    private void startPuzzle()
    {

        if(contFlag) {
            Handler handler = new Handler();
            // Runs on the handler's looper thread after 6000 ms, and Puzzle then schedules the
            // next run, chaining one pending task per puzzle.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    int q = randSelect();
                    while (q == CurrQuestion)
                        q = randSelect();
                    CurrQuestion = q;
                    Puzzle(q);
                }
            }, 6000);
        }
    }

    /**
     * Only indices 0 and 2 have a solution drawable here. For them both images switch to it and
     * true is returned; for 1, 3 or 4 nothing changes and false is returned.
     */
    public boolean getStatus() {
        Resources res = getResources();
        Boolean result;
        if (CurrQuestion == 0) {
            Drawable drawable = res.getDrawable(R.drawable.w1sol);
            player1Image.setBackground(drawable);
            player2Image.setBackground(drawable);
            result = true;
        }
        else if(CurrQuestion==2){
            Drawable drawable = res.getDrawable(R.drawable.w3sol);
            player1Image.setBackground(drawable);
            player2Image.setBackground(drawable);
            result = true;
        }
        else
            result = false;
        return result;
    }

    private int randSelect() {
        Random r = new Random();
        Log.i("Devuser:","random() ");
        // Yields 0 to 4, matching the five cases of QuestionMap.
        return r.nextInt(5);
    }

    private void Puzzle(int i) {
        Resources res = getResources();
        int resourceID = QuestionMap(i);
        // QuestionMap returns 0 for an index outside 0 to 4, which leaves the images as they are
        // while the next puzzle is still scheduled.
        if(resourceID!=0){
            Drawable drawable = res.getDrawable(resourceID);
            player1Image.setBackground(drawable);
            player2Image.setBackground(drawable);
        }
        startPuzzle();
    }
    private int QuestionMap(int q){
        int sol = 0;
        switch (q)
        {
            case 0:
                sol= R.drawable.w1;
                break;
            case 1:
                sol= R.drawable.w2;
                break;
            case 2:
                sol= R.drawable.w3;
                break;
            case 3:
                sol= R.drawable.w4;
                break;
            case 4:
                sol= R.drawable.w5;
                break;
            default:
                break;
        }
        return sol;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
