/*
 * Shows one random comparison statement, built from a prefix, an operator and a suffix,
 * identically in both player text views, and replaces it every five seconds. Puzzle picks the
 * indexes and records them in CurrI, CurrJ and CurrK. setText shows the text and schedules the
 * next Puzzle. getStatus judges the statement currently shown from those indexes alone.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class GeoStmntsView extends LinearLayout{
	
	String[] mPrefix,mSuffix,mOperator;
	/**
	 * 99 means no statement yet. It never equals a real prefix index, so Puzzle's first pick is
	 * never rejected.
	 */
	int CurrI=99,CurrJ = 99,CurrK = 99;
	TextView player1text;
	TextView player2text;
	Boolean contFlag=true;
	
	public GeoStmntsView(Context context){
		super(context);
		View.inflate(context, R.layout.geo_stmnts_view, this);
		
		player1text = findViewById(R.id.player1text);
		player2text = findViewById(R.id.player2text);
		setPuzzle();
	}

	private void setPuzzle(){
		setSuffix();
		setPrefix();
		setOperator();
		Puzzle();
	}
	
	/**
	 * Truth is decided by comparing indexes. This relies on the suffix at a prefix's own index
	 * being its matching value, so i equal to j makes = and is true.
	 */
	public boolean getStatus(){
		//returns whether prefix + algebraic opr + suffix have been done correct or wrong
		if(CurrK ==3 || CurrK ==2){				//equality
			if(CurrI == CurrJ)
				return true;
			else return false;
		}else if(CurrK ==0){					//less than operator
			if(CurrI<CurrJ)
				return true;
			else return false;
		}else if(CurrK ==1){					//greater than operator
			if(CurrI>CurrJ)
				return true;
			else return false;
		}
		else return false;	
	}
	
	private void startPuzzle(){
		if (contFlag) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
				
					Puzzle();
				}
			}, 5000);
		}
	}
	
	private void Puzzle(){
		 int j=0;
		 // Prefixes 0 to 5 get a random operator from <, > and =; every other prefix uses is (3).
		 int k=3;
		 int i =randSelect(18);
		 while(i == CurrI)
			 i =randSelect(18);
		 
		 CurrI = i;
		 
		  if(i<6){
			  k = randSelect(3);		//select operator
			  CurrK = k;
		  }else CurrK=k;
		
		  // j is always drawn from the same group of three as i, by redrawing until it fits. For i
		  // = 7, randSelect(9) repeats until j is at least 6, leaving 6, 7 or 8.
		  if(i>=0 && i<3){			//process integers
			  j = randSelect(3);
		  }else if(i%3 ==0){
			  j = randSelect(i+3);
			  while(j<i){
				  j = randSelect(i+3);
			  }
		  }else if(i%3 ==1){
			  j = randSelect(i+2);
			  while(j<i-1)
				  j = randSelect(i+2);
		  }else if(i%3 ==2){
			  j = randSelect(i+1);
			  while(j<i-2)
				  j = randSelect(i+1);
		  }
		  
		  CurrJ = j;
		  
		  setText(i,j,k);		  
	}
	
	private void setText(int i, int j, int k){
		Log.i("Tester:","setText: "+i+":"+j+":"+k);
		
		player1text.setText(mPrefix[i]+" "+mOperator[k]+" "+mSuffix[j]);
		player2text.setText(mPrefix[i]+" "+mOperator[k]+" "+mSuffix[j]);
		
		
		// Each display schedules the next one, so the statement keeps changing every five seconds
		// as long as contFlag is true when a display is made.
		startPuzzle();
	}
	
	private void setPrefix(){
		mPrefix = new String[18];
		mPrefix[0] = "16 + 8 ";
		mPrefix[1] = "18 + 7 ";
		mPrefix[2] = "17 + 9 ";
		mPrefix[3] = "1/2 ";
		mPrefix[4] = "2/3 ";
		mPrefix[5] = "3/4 ";
		mPrefix[6] = "Acute angle ";
		mPrefix[7] = "Right angle ";
		mPrefix[8] = "Obtuse angle ";
		mPrefix[9] = "Divide 40 by half ";
		mPrefix[10] = "Multiply 40 by half ";
		mPrefix[11] = "Add 40 by half of 40 ";
		mPrefix[12] = "133 ";
		mPrefix[13] = "132 ";
		mPrefix[14] = "131 ";
		mPrefix[15] = "Square root of 36 ";
		mPrefix[16] = "Square of 6 ";
		mPrefix[17] = "Cube of 6 ";
	}
	
	private void setOperator(){
		mOperator = new String[4];
		mOperator[0] = "< ";
		mOperator[1] = "> ";
		mOperator[2] = "= ";
		mOperator[3] = "is ";
	}
	
	private void setSuffix(){
		mSuffix = new String[18];
		mSuffix[0] = "24 ";
		mSuffix[1] = "25 ";
		mSuffix[2] = "26 ";
		mSuffix[3] = "2/4 ";
		mSuffix[4] = "4/6 ";
		mSuffix[5] = "9/12 ";
		mSuffix[6] = "< 90 degrees ";
		mSuffix[7] = "= 90 degrees ";
		mSuffix[8] = "> 90 degrees ";
		mSuffix[9] = "80 ";
		mSuffix[10] = "20 ";
		mSuffix[11] = "60 ";
		mSuffix[12] = "divisible by 19 ";
		mSuffix[13] = "divisible by 11 ";
		mSuffix[14] = "prime ";
		mSuffix[15] = "6 ";
		mSuffix[16] = "36 ";
		mSuffix[17] = "216 ";
	}
	
	private int randSelect(int i){
		Random rand = new Random();
		Log.i("Tester:","random() ");
		
		// nextInt needs a positive bound and returns 0 to i-1.
		return rand.nextInt(i);			//range of random no. generation is based on the value of the set count
	}
	
	@Override
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
	};
}
