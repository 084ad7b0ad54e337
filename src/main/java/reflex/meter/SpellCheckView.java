/*
 * Shows three words to two players, each panel in mirrored order, redraws every five seconds, and
 * marks a misspelled word when asked. DrawPuzzle picks the words, and PrepareView colors and
 * animates the six text views. StartPuzzle then posts the next DrawPuzzle after a delay while
 * contFlag is true, forming a repeating chain started from init. getStatus reads the current word
 * indices to find a misspelled word.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class SpellCheckView extends LinearLayout {
	private int[] mColors;
	private String[] Words;
	private int mCurrentColor1;
	private int mCurrentColor2;
	private int mCurrentColor3;
	private int mCurrentWord1;
	private int mCurrentWord2;
	private int mCurrentWord3;

	/**
	 * 99 is outside 0..22, so the first draw excludes nothing; afterwards these fields hold the
	 * previous round's words.
	 */
	private int mOldWord1 = 99;
	private int mOldWord2 = 99;
	private int mOldWord3 = 99;

	Boolean contFlag = true;

	private TextView mPlayer1Text1;
	private TextView mPlayer2Text1;
	private TextView mPlayer1Text2;
	private TextView mPlayer2Text2;
	private TextView mPlayer1Text3;
	private TextView mPlayer2Text3;

	public SpellCheckView(Context context) {
		super(context);

		inflate(context, R.layout.spell_check_view, this);

		init();
	}

	private void init() {

		mPlayer1Text1 = findViewById(R.id.player1text1);
		mPlayer1Text2 = findViewById(R.id.player1text2);
		mPlayer1Text3 = findViewById(R.id.player1text3);

		mPlayer2Text1 = findViewById(R.id.player2text1);
		mPlayer2Text2 = findViewById(R.id.player2text2);
		mPlayer2Text3 = findViewById(R.id.player2text3);

		setColors();
		WordDatabase();

		DrawPuzzle();

	}

	private void DrawPuzzle() {
		Log.i("Mira:", "DrawPuzzle ");
		
		// Each index is re-rolled until it differs from this round's other words and from all
		// three of the last round. No word is shown twice at once or in consecutive rounds, and
		// since at most five of 23 are excluded, the loops end.
		mCurrentWord1 = randSelect(23);
		while (mCurrentWord1 == mOldWord1 || mCurrentWord1 == mOldWord2 || mCurrentWord1 == mOldWord3)
			mCurrentWord1 = randSelect(23);

		mCurrentWord2 = randSelect(23);
		while (mCurrentWord1 == mCurrentWord2 || mCurrentWord2 == mOldWord1 || mCurrentWord2 == mOldWord2 || mCurrentWord2 == mOldWord3)
			mCurrentWord2 = randSelect(23);

		mCurrentWord3 = randSelect(23);
		while (mCurrentWord1 == mCurrentWord3 || mCurrentWord2 == mCurrentWord3 || mCurrentWord3 == mOldWord1
				|| mCurrentWord3 == mOldWord2 || mCurrentWord3 == mOldWord3)
			mCurrentWord3 = randSelect(23);

		mOldWord1 = mCurrentWord1;
		mOldWord2 = mCurrentWord2;
		mOldWord3 = mCurrentWord3;

		// Colors and caps are reset before the new text is set.
		PrepareView();
		
		mPlayer1Text1.setText(Words[mCurrentWord1]);
		mPlayer1Text2.setText(Words[mCurrentWord2]);
		mPlayer1Text3.setText(Words[mCurrentWord3]);

		// Player 2's panel lists the same words in reverse order, so word 1 is at the top for
		// player 1 and at the bottom for player 2. PrepareView reverses the colors the same way,
		// so each word has one color in both panels.
		mPlayer2Text1.setText(Words[mCurrentWord3]);
		mPlayer2Text2.setText(Words[mCurrentWord2]);
		mPlayer2Text3.setText(Words[mCurrentWord1]);

		postInvalidate();
		StartPuzzle();

	}

	private void PrepareView() {
		Log.i("Mira:", "PrepareView ");

		// Picks three distinct indices out of six colors, using the same re-roll scheme as the
		// words.
		mCurrentColor1 = randSelect(6);

		mCurrentColor2 = randSelect(6);
		while (mCurrentColor1 == mCurrentColor2)
			mCurrentColor2 = randSelect(6);

		mCurrentColor3 = randSelect(6);
		while (mCurrentColor1 == mCurrentColor3 || mCurrentColor2 == mCurrentColor3)
			mCurrentColor3 = randSelect(6);

		mPlayer1Text1.setTextColor(mColors[mCurrentColor1]);
		mPlayer1Text2.setTextColor(mColors[mCurrentColor2]);
		mPlayer1Text3.setTextColor(mColors[mCurrentColor3]);

		mPlayer2Text1.setTextColor(mColors[mCurrentColor3]);
		mPlayer2Text2.setTextColor(mColors[mCurrentColor2]);
		mPlayer2Text3.setTextColor(mColors[mCurrentColor1]);

		// getStatus capitalises a misspelled word; each new draw shows the words as spelled.
		mPlayer1Text1.setAllCaps(false);
		mPlayer1Text2.setAllCaps(false);
		mPlayer1Text3.setAllCaps(false);
		mPlayer2Text1.setAllCaps(false);
		mPlayer2Text2.setAllCaps(false);
		mPlayer2Text3.setAllCaps(false);
		
		// Adjacent rows get alternating animations, and each word gets opposite animations in the
		// two panels; e.g. word 1 uses text_anim_opp for player 1 and text_anim for player 2.
		mPlayer1Text1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim_opp));
		mPlayer1Text2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim));
		mPlayer1Text3.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim_opp));
		mPlayer2Text1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim));
		mPlayer2Text2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim_opp));
		mPlayer2Text3.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_anim));

	}

	private void StartPuzzle() {

		Log.i("Mira:", "StartPuzzle: contflag: " + contFlag);
		// Checked when scheduling, so the chain continues as long as contFlag stays true.
		if (contFlag) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					DrawPuzzle();
				}
			}, 5000);
		}

	}

	private void setColors() {
		mColors = new int[6];

		mColors[0] = Color.parseColor("#1abc9c");
		mColors[1] = Color.parseColor("#e67e22"); 
		mColors[2] = Color.parseColor("#e74c3c"); 
		mColors[3] = Color.parseColor("#9b59b6");
		mColors[4] = Color.parseColor("#95a5a6"); 
		mColors[5] = Color.parseColor("#2ecc71"); 

	}

	private void WordDatabase() {
		Words = new String[23];

		// Indices 2, 3, 5, 8, 11, 12 and 21 are the misspelled entries. getStatus tests those
		// exact numbers, so both lists must change together.
		Words[0] = "Parallel";// correct
		Words[1] = "Mississippi";// correct
		Words[2] = "Briliant";// wrong
		Words[3] = "Accquire";// wrong
		Words[4] = "Friend";// correct
		Words[5] = "Luv";// wrong
		Words[6] = "Birth";// correct
		Words[7] = "Love";// correct
		Words[8] = "Excelent";// wrong
		Words[9] = "Congratulate";// correct
		Words[10] = "Universe";// correct
		Words[11] = "Paralel";// wrong
		Words[12] = "Musiq";// wrong
		Words[13] = "Phone";// correct
		Words[14] = "Sing";// correct
		Words[15] = "Ocean";// correct
		Words[16] = "Brilliant";// correct
		Words[17] = "Acquire";// correct
		Words[18] = "Excellent";// correct
		Words[19] = "Music";// correct
		Words[20] = "Game";// correct
		Words[21] = "Buton";// wrong
		Words[22] = "Button";// correct
	}

	private int randSelect(int bound) {
		Random rand = new Random();

		return rand.nextInt(bound);

	}

	public boolean getStatus() {// returns true and capitalizes the word if a misspelled word is shown.
		boolean result = true;

		// Checks word 1, then word 2, then word 3, and marks only the first misspelled one, in
		// both panels at the mirrored positions; e.g. word 1 = 5 capitalizes player1text1 and
		// player2text3. The caps last until the next PrepareView.
		if (mCurrentWord1 == 2 || mCurrentWord1 == 3 || mCurrentWord1 == 5 || mCurrentWord1 == 8 || mCurrentWord1 == 11
				|| mCurrentWord1 == 12 || mCurrentWord1 == 21) {
			mPlayer1Text1.setAllCaps(true);
			mPlayer2Text3.setAllCaps(true);
		} else if (mCurrentWord2 == 2 || mCurrentWord2 == 3 || mCurrentWord2 == 5 || mCurrentWord2 == 8
				|| mCurrentWord2 == 11 || mCurrentWord2 == 12 || mCurrentWord2 == 21) {
			mPlayer1Text2.setAllCaps(true);
			mPlayer2Text2.setAllCaps(true);
		} else if (mCurrentWord3 == 2 || mCurrentWord3 == 3 || mCurrentWord3 == 5 || mCurrentWord3 == 8
				|| mCurrentWord3 == 11 || mCurrentWord3 == 12 || mCurrentWord3 == 21) {
			mPlayer1Text3.setAllCaps(true);
			mPlayer2Text1.setAllCaps(true);

		} else
			result = false;

		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

}
