/*
 * Fills six image slots, one every two seconds, alternating between object pictures and shadow
 * pictures chosen at random from twelve of each. It also reports whether any object is on screen
 * together with its matching shadow. setPuzzle places one picture and calls startPuzzle, which
 * posts the next setPuzzle after a delay; that call runs only if contFlag is true. mCurrentList
 * records the name shown in each slot: setPuzzle reads it to avoid duplicates, and getStatus scans
 * it for a q and a name with the same number.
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

import java.util.ArrayList;
import java.util.Random;

public class ShadowMatchView extends LinearLayout {

	 /**
	  * Six entries, one per slot, each holding the name shown there; the Integer 0 placeholders
	  * never equal a name, so they block no choice.
	  */
	 ArrayList mCurrentList;
	 String[] mQuestions;
	 String[] mAnswers;
	 Boolean contFlag = true;
	 /**
	  * true means the next picture is an object (q), false a shadow (a); it flips on every
	  * placement.
	  */
	 Boolean ToggleFlag = true;
	 /**
	  * Index of the next slot to fill, wrapping from 6 back to 0.
	  */
	 int num = 0;
	 Resources res = getResources();

	private ImageView imageViews[];

	public ShadowMatchView(Context context) {
		super(context);
		inflate(context, R.layout.shadow_match_view, this);
		init();
	}

	private void init() {
		
		mCurrentList = new ArrayList();
		mCurrentList.add(0,0);//initializing the values of ArrayList
        mCurrentList.add(1, 0);
        mCurrentList.add(2, 0);
        mCurrentList.add(3,0);
        mCurrentList.add(4,0);
        mCurrentList.add(5,0);
       
       
		imageViews = new ImageView[6];

		// Slot order is one, four, two, five, three, six. Because the placements alternate over an
		// even number of slots, slots 0, 2 and 4 always receive objects and 1, 3 and 5 shadows.
		// Objects therefore appear in views one, two and three, and shadows in four, five and six.
		imageViews[0] = findViewById(R.id.one);
		imageViews[1] = findViewById(R.id.four);
		imageViews[2] = findViewById(R.id.two);
		imageViews[3] = findViewById(R.id.five);
		imageViews[4] = findViewById(R.id.three);
		imageViews[5] = findViewById(R.id.six);

		setQuestionPool();
		setAnswerPool();

		// The first picture is placed right away; later ones follow on the delayed chain.
		setPuzzle();

	}

	private void startPuzzle() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// contFlag is checked when the delayed task runs, so clearing it stops the chain
				// at the next tick.
				if (contFlag) {
					Log.i("Mira:", "startPuzzle");
					setPuzzle();
				}
			}
		}, 2000);

	}

	private void setPuzzle() {

		int q_num;
		int a_num;
		int resourceID = 0;
		String current;

		if (num>5)
			num = 0;
		
		Log.i("Mira:", "setPuzzle: num:" + num);

		ImageView  imgView =  imageViews[num];

		// alternates between placing a shadow and an object
		if (ToggleFlag) {
			   q_num = randSelect(12);
               current = mQuestions[q_num];

               
			// Re-rolls while the name is anywhere on screen, including in the slot being replaced,
			// so a name never appears twice. At most six names are held, so at least six of the
			// twelve are always free and the loop ends.
			while (mCurrentList.contains(current)) {  
				q_num = randSelect(12);
				current = mQuestions[q_num];
				
				
			}
			
			mCurrentList.set(num, current);
            resourceID = QuestionMap(q_num);
            ToggleFlag = false;

		} 
		else {
            a_num = randSelect(12);
            current = mAnswers[a_num];

            
            while (mCurrentList.contains(current)) {
                a_num = randSelect(12);
                current = mAnswers[a_num];
               
            }
            
            mCurrentList.set(num, current);
            // a names map to s drawables by the same index; e.g. a_num 4 gives a5 and drawable s5.
            resourceID = AnswerMap(a_num);
            ToggleFlag = true;
           
        } 
		
		// num advances only when a drawable id was found; a 0 from the maps would leave the same
		// slot to be refilled on the next tick.
		if(resourceID != 0){
			num++;
			Drawable drawable = res.getDrawable(resourceID);
			imgView.setBackground(drawable);
			
		}
		
		startPuzzle();
		  

        
	}

	/**
	 * Returns 0..bound-1; it is called with 12 to match the two pools and both maps.
	 */
	private int randSelect(int bound) {
		Random rand = new Random();

		return rand.nextInt(bound);

	}

	private void setQuestionPool() {
		mQuestions = new String[12];

		mQuestions[0] = "q1";
		mQuestions[1] = "q2";
		mQuestions[2] = "q3";
		mQuestions[3] = "q4";
		mQuestions[4] = "q5";
		mQuestions[5] = "q6";
		mQuestions[6] = "q7";
		mQuestions[7] = "q8";
		mQuestions[8] = "q9";
		mQuestions[9] = "q10";
		mQuestions[10] = "q11";
		mQuestions[11] = "q12";

	}

	private void setAnswerPool() {
		mAnswers = new String[12];

		mAnswers[0] = "a1";
		mAnswers[1] = "a2";
		mAnswers[2] = "a3";
		mAnswers[3] = "a4";
		mAnswers[4] = "a5";
		mAnswers[5] = "a6";
		mAnswers[6] = "a7";
		mAnswers[7] = "a8";
		mAnswers[8] = "a9";
		mAnswers[9] = "a10";
		mAnswers[10] = "a11";
		mAnswers[11] = "a12";

	}

    /**
     * Maps a question index 0..11 to its object drawable; any other index gives 0.
     */
    private int QuestionMap(int Currnum){
        int resourceId = 0;

        switch (Currnum){

            case 0: {
                resourceId = R.drawable.q1;
                break;
            }
            case 1: {
                resourceId = R.drawable.q2;
                break;
            }
            case 2: {
                resourceId= R.drawable.q3;
                break;
            }
            case 3: {
                resourceId = R.drawable.q4;
                break;
            }
            case 4: {
                resourceId = R.drawable.q5;
                break;
            }
            case 5: {
                resourceId = R.drawable.q6;
                break;
            }
            case 6: {
                resourceId = R.drawable.q7;
                break;
            }

            case 7: {
                resourceId = R.drawable.q8;
                break;
            }
            case 8: {
                resourceId = R.drawable.q9;
                break;
            }
            case 9: {
                resourceId = R.drawable.q10;
                break;
            }
            case 10: {
                resourceId = R.drawable.q11;
                break;
            }
            case 11: {
                resourceId = R.drawable.q12;
                break;
            }

        }
        return resourceId;
    }

    /**
     * Maps an answer index 0..11 to its shadow drawable by position; any other index gives 0.
     */
    private int AnswerMap(int Currnum){
        int resourceId = 0;

        switch (Currnum){

            case 0: {
                resourceId = R.drawable.s1;
                break;
            }
            case 1: {
                resourceId = R.drawable.s2;
                break;
            }
            case 2: {
                resourceId= R.drawable.s3;
                break;
            }
            case 3: {
                resourceId = R.drawable.s4;
                break;
            }
            case 4: {
                resourceId = R.drawable.s5;
                break;
            }
            case 5: {
                resourceId = R.drawable.s6;
                break;
            }
            case 6: {
                resourceId = R.drawable.s7;
                break;
            }
            case 7: {
                resourceId = R.drawable.s8;
                break;
            }
            case 8: {
                resourceId = R.drawable.s9;
                break;
            }
            case 9: {
                resourceId = R.drawable.s10;
                break;
            }
            case 10: {
                resourceId = R.drawable.s11;
                break;
            }
            case 11: {
                resourceId = R.drawable.s12;
                break;
            }

        }
        return resourceId;
    }

	/**
	 * Builds the names a1..a12 and q1..q12 by number and stops at the first number with both on
	 * screen; e.g. q7 in view one and a7 in view five return true.
	 */
	public boolean getStatus() {// returns true if a shadow and its matching object are both shown.
		boolean result = false;
		String mQue, mAns;

		for (int i= 1; i<13;i++) {     
			mAns = "a".concat(String.valueOf(i));
			mQue = "q".concat(String.valueOf(i));
			
            if (mCurrentList.contains(mAns) && mCurrentList.contains(mQue)){
            	result = true;
            	break;
            }
        }

		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

}
