/*
 * Shows four pieces from one randomly chosen set of pictures and keeps refilling the last three
 * slots every half second. The answer names and QuestionMap share the same index, and set q owns
 * indexes q*4 to q*4+3. The set's first piece is always shown in slot 0. mCurrentList holds the
 * name in each slot and num is the next slot to fill, which setPuzzle advances through slots 1 to
 * 3 and then wraps. getStatus reports whether every slot holds its set's piece in order.
 */
package reflex.meter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Random;

public class JigsawPicView extends LinearLayout{

	private ImageView[] imageViews;
	String[] mAnswers;
	int curQues;
	int num = 0;
	Boolean contFlag=true;
	/**
	 * Slot contents by index. Each slot starts as an Integer 0 placeholder and is replaced by an
	 * answer string once filled.
	 */
	ArrayList mCurrentList;
	
	Resources res = getResources();
	
	public JigsawPicView(Context context){
		super(context);
		View.inflate(context, R.layout.jigsaw_pic_view, this);
		
		init();
	}
	
	private void init(){
		mCurrentList = new ArrayList();
		mCurrentList.add(0, 0);
		mCurrentList.add(1, 0);
		mCurrentList.add(2, 0);
		mCurrentList.add(3, 0);
		
		// Slot indexes follow this array order, and getStatus expects piece curQues*4+i in slot i.
		imageViews = new ImageView[4];
		imageViews[0]=findViewById(R.id.three);
		imageViews[1]=findViewById(R.id.four);
		imageViews[2]=findViewById(R.id.one);
		imageViews[3]=findViewById(R.id.two);
		
		curQues = randSelect(4);
		setAnswerPool();
		// The first setPuzzle runs only after 500 ms, so the slot 0 setup below still happens
		// first and num is 1 by then.
		startPuzzle();
		
		
		String str = mAnswers[curQues*4];
		mCurrentList.set(num, str);
		int resourceID = QuestionMap(curQues*4);
		if(resourceID!=0){
			num++;
			Drawable drawable = res.getDrawable(resourceID);
			imageViews[0].setBackground(drawable);
			
		}
	}
	
	private void setAnswerPool(){
		mAnswers = new String[16];
		mAnswers[0] = "j11";
		mAnswers[1] = "j12";
		mAnswers[2] = "j13";
		mAnswers[3] = "j14";
		
		mAnswers[4] = "j21";
		mAnswers[5] = "j22";
		mAnswers[6] = "j23";
		mAnswers[7] = "j24";
		
		mAnswers[8] = "j31";
		mAnswers[9] = "j32";
		mAnswers[10] = "j33";
		mAnswers[11] = "j34";
		
		mAnswers[12] = "j41";
		mAnswers[13] = "j42";
		mAnswers[14] = "j43";
		mAnswers[15] = "j44";
	}
	
	/**
	 * Indexes 0 to 15 map to the drawable with the same name as the matching mAnswers entry. Any
	 * other index gives 0, which callers treat as no image.
	 */
	private int QuestionMap(int i){
		int k =0;
		
		switch (i) {
			case 0:  	k = R.drawable.j11 ; break;
			case 1:	k = R.drawable.j12 ; break;
			case 2:	 k = R.drawable.j13 ; break;
			case 3:	 k = R.drawable.j14 ; break;
					
			case 4:	k = R.drawable.j21 ; break;
			case 5:	 k = R.drawable.j22 ; break;
			case 6:	k = R.drawable.j23 ; break;
			case 7:	 k = R.drawable.j24 ; break;
					
			case 8:	k = R.drawable.j31 ; break;
			case 9:	k = R.drawable.j32 ; break;
			case 10:	k = R.drawable.j33 ; break;
			case 11:	k = R.drawable.j34 ; break;
							
			case 12:	k = R.drawable.j41 ; break;
			case 13:	k = R.drawable.j42 ; break;
			case 14:	 k = R.drawable.j43 ; break;
			case 15:	 k = R.drawable.j44 ; break;
			
			default:	k = 0 ;
		}
		
		return k;
	}
	
	
	private int randSelect(int i){
		Random rand = new Random();
		return rand.nextInt(i);			//range of random no. generation is based on the value of the set count
	}
	
	private void startPuzzle(){
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(contFlag)
					setPuzzle();
			}
		}, 500);
	}
	
	/**
	 * Redraws until j lies above the set's first index, giving curQues*4+1 to curQues*4+3; for
	 * curQues 2 that is 9, 10 or 11. A piece already in slots 1 to num-1 returns 0 instead, which
	 * can never be a valid result, so the caller draws again.
	 */
	private int imageSelect(int j){			//checks whether question is from the designated question set
		
		while(j<=curQues*4) j= randSelect(curQues*4+4);
		
		for(int i=1;i<num;i++){
			if(mCurrentList.get(i)==mAnswers[j])
				j=0;
		}
		return j;
	}
	
	private void setPuzzle(){
		
		// Slot 0 is filled only by init. After slot 3 the cycle restarts at 1, where no earlier
		// slot is checked for duplicates.
		if(num>3) num=1;
			
		ImageView iV=imageViews[num];															//image slot to fill next
		
		int j=randSelect(curQues*4+4);
		
		Log.i("Tester:","jigsawpic:1: "+j);
		j=imageSelect(j);
		Log.i("Tester:","jigsawpic:2: "+j);
		while(j==0) j=imageSelect(j);
		
		String str = mAnswers[j];
		mCurrentList.set(num, str);
		int resourceID = QuestionMap(j);				//selects the images		
		
		if(resourceID!=0){
			num++;
			Drawable drawable = res.getDrawable(resourceID);	//returns the drawable object related with the specific image in the set to be displayed
			iV.setBackground(drawable);

			// A later slot holding the same piece is given another piece of this set that is not
			// yet listed.
			for(int i=num;i<4;i++){
				if(mCurrentList.get(i)==str){
					Log.i("Tester:","jigsawpic: i m here: ");
					j=randSelect(curQues*4+4);
					str = mAnswers[j];
					// The redraw keeps the replacement inside the set, excludes the set's first
					// piece, and keeps it out of every slot.
					while(mCurrentList.contains(str) || j<=curQues*4){
						j=randSelect(curQues*4+4);
						str = mAnswers[j];
					}
					mCurrentList.set(i, str);
					resourceID = QuestionMap(j);
					drawable = res.getDrawable(resourceID);	
					imageViews[i].setBackground(drawable);
				}
			}
		}
		
		startPuzzle();
		
	}
	
	public boolean getStatus(){
		//returns whether all the pictures have been sorted correctly
		for(int i=0;i<4;i++){
			// Entries are the String objects taken from mAnswers, and != compares them by
			// reference. A slot still holding the Integer placeholder becomes a new "0" string and
			// fails the test.
			if(mCurrentList.get(i).toString() != mAnswers[curQues*4+i]){
				return false;
			}
				
		}
		return true;
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
	};

}
