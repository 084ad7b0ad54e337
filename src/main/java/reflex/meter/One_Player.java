/*
 * Runs a single-player session of timed mini-games inside one activity. startGame either picks an
 * unused game index at random or repeats the current one, and the matching implement method posts
 * a delayed runnable that swaps that game's view into the frame, re-enables the button and counts
 * the round. A button press scores the round through GameScoring and GameScore, keeps the running
 * total as the score label's text, then calls startGame again. The fields flgCnt, chk, flag,
 * mCurrentQuestion and QuestionList carry state between these steps, and once seven games have
 * each had three rounds, EndGame shows a rating.
 */
package reflex.meter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class One_Player extends Activity {

	private TextView txtPlayer1;
	private TextView txtScore1;
	private Button btnPlayer1;
	private FrameLayout frmLayout;
	private ScreenColorView mScreenColorView;
	private ColorWheelView mColorWheelView;
	private TicTacToeView mTicTacToeView;
	private GeoStmntsView mGeoStmntsView;
	private SpellCheckView mSpellCheckView;
	private PathMatchView mPathMatchView;
	private ShadowMatchView mShadowMatchView;
	private BubbleView mBubbleView;
	private WordSearchView mWordSearchView;
	private JigsawPicView mJigSawPicView;
	private GeoShapesView mGeoShapesView;
	private FindTopView mFindTopView;
	private AlphaSeqView mAlphaSeqView;
	private UnpairedView mUnpairedView;
	private EndView mEndView;

	/**
	 * Holds the game indices already picked, after the 999 entry, so a game is never chosen twice
	 * in one session; 999 can never clash because picked indices are below TotalGames.
	 */
	private ArrayList QuestionList;
	/**
	 * Upper bound for the random pick, so valid indices are 0 to 13; it must match the cases in
	 * startGame's switch and the branches in GameScoring.
	 */
	private int TotalGames = 14;
	/**
	 * Index of the game on screen, set at once by each implement method and read by GameScoring
	 * and by startGame when a round is repeated.
	 */
	private int mCurrentQuestion;
	/**
	 * Counts scored presses in the current round; resetView sets it back to 0 and onPlayerBtnClick
	 * scores only while it is 0, so each round scores at most once.
	 */
	private int flag = 0;
	/**
	 * Rounds shown of the current game, raised by each delayed runnable; values 1 and 2 make
	 * startGame repeat the game, and 3 makes it pick a new one.
	 */
	private int flgCnt = 0;
	/**
	 * Set to 0 by each implement call and to 1 by the runnable that acts on it, so only the first
	 * runnable to fire after the latest call builds a view.
	 */
	private int chk = 0;
	/**
	 * Games per session; it must not exceed TotalGames, or the loop that skips already-picked
	 * indices in startGame could never find a free one.
	 */
	private int GameCount = 7;
	/**
	 * True only after the screen-colour or colour-wheel game is shown; the next implement call
	 * then clears the frame at once instead of leaving the old view up until its delay ends.
	 */
	private boolean mLayoutFlag = false;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_one_player);

		txtPlayer1 = findViewById(R.id.txtPlayer1);
		txtScore1 = findViewById(R.id.txtScore1);
		txtScore1.setText("0");

		btnPlayer1 = findViewById(R.id.btnplayer1);

		frmLayout = findViewById(R.id.placeholder);
		QuestionList = new ArrayList();
		// Placeholder entry, so the list size is the number of picked games plus one
		QuestionList.add(999);
		
		// The button stays disabled until the first game's runnable calls resetView, so no press
		// can be scored before a game view exists.
		enableDisableBtn(false);

		startGame();

		// The listener acts on ACTION_DOWN, so a round is scored when the finger lands, not when
		// it lifts; returning true consumes every touch event.
		btnPlayer1.setOnTouchListener(new Button.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					onPlayerBtnClick(v);

					break;

				case MotionEvent.ACTION_UP:
					break;
				}
				return true;
			}
		});
	}

	/**
	 * Picks the active game's view by mCurrentQuestion, clears its continue flag where it has one,
	 * and returns that view's status; an index outside 0 to 13 gives false.
	 */
	public boolean GameScoring(){
		Boolean result = false;
		if (mCurrentQuestion == 0) {
			// Sets the screen-colour view's flag to 1 before reading its colour, as this game's
			// counterpart to clearing contFlag on the other views.
			mScreenColorView.flag = 1;
			// The round counts as correct only when the screen is white.
			if (mScreenColorView.currentColor == Color.WHITE) {
				result = true;
			} else {
				result = false;
			}
		} else if (mCurrentQuestion == 1) {
			result = mColorWheelView.getColor();
			mColorWheelView.clearAnimation();
		} else if (mCurrentQuestion == 2) {
			mTicTacToeView.continueFlag = false;
			result = mTicTacToeView.getStatus();
		} else if (mCurrentQuestion == 3) {
			mGeoStmntsView.contFlag = false;
			result = mGeoStmntsView.getStatus();
		} else if(mCurrentQuestion == 4){
			mSpellCheckView.contFlag = false;
			result = mSpellCheckView.getStatus();
		}else if(mCurrentQuestion == 5){
			mPathMatchView.contFlag = false;
			result = mPathMatchView.getStatus();
		}else if(mCurrentQuestion == 6){
			mShadowMatchView.contFlag = false;
			result = mShadowMatchView.getStatus();
		}else if(mCurrentQuestion == 7){
			mBubbleView.contFlag = false;
			result = mBubbleView.getStatus();
		}else if(mCurrentQuestion == 8){
			mWordSearchView.contFlag = false;
			result = mWordSearchView.getStatus();
		}else if(mCurrentQuestion == 9){
			mJigSawPicView.contFlag = false;
			result = mJigSawPicView.getStatus();
		}else if(mCurrentQuestion == 10){
			mGeoShapesView.contFlag = false;
			result = mGeoShapesView.getStatus();
		}else if(mCurrentQuestion == 11){
			mFindTopView.contFlag = false;
			result = mFindTopView.getStatus();
		}else if(mCurrentQuestion == 12){
			mAlphaSeqView.contFlag = false;
			result = mAlphaSeqView.getStatus();
		}else if(mCurrentQuestion == 13){
			mUnpairedView.contFlag = false;
			result = mUnpairedView.getStatus();
		}
		return result;
	}
	
	/**
	 * Reads the total back from the score label, which starts at "0" in onCreate, so the label
	 * text must stay a plain integer for the parse to succeed.
	 */
	public void Player1Score(View view){
		Log.i("Alex:", "onPlayer1BtnClick: " + flag);
		int score = Integer.parseInt(txtScore1.getText().toString());
		
		Boolean correct = GameScoring();
		score = GameScore(view, score, correct);
		txtScore1.setText(String.valueOf(score));
		// Raising flag stops later presses in this round from scoring again until resetView clears
		// it.
		flag++;
	}
	
	/**
	 * Adds or removes one point and marks the pressed button correct or wrong. Example: score 3
	 * with a wrong answer returns 2 and shows btn_wrong.
	 */
	public int GameScore(View view, int score, boolean correct) {
		int newScore;
		
		if(correct) {
			// Looks the view up again by its id, which here is the player button itself.
			findViewById(view.getId()).setBackgroundResource(R.drawable.btn_correct);
			newScore = score + 1;
		} else {
			findViewById(view.getId()).setBackgroundResource(R.drawable.btn_wrong);
			newScore = score - 1;
		}
		return newScore;
	}
	
	/**
	 * Disables the button first so a second touch cannot start another round while the next game's
	 * delay is pending.
	 */
	public void onPlayerBtnClick(View view) {		
		enableDisableBtn(false);
		Log.i("Alex:", "onPlayerBtnClick:Start " + flag);
		if (view.getId() == R.id.btnplayer1) {
			if (flag == 0) {
				Player1Score(view);
			}
		}

		Log.i("Alex:", "onPlayerBtnClick:END " + flag);

		// Runs on every press, scored or not, which advances to the next round or ends the
		// session.
		startGame();
	}

	/**
	 * Called with false on every press and with true only from resetView, so the button is live
	 * only while a game view is shown.
	 */
	public void enableDisableBtn(Boolean enabled) {
		btnPlayer1.setEnabled(enabled);
	}

	/**
	 * Called by every delayed runnable just before a new game view is added, opening the round for
	 * one press with the normal button background.
	 */
	public void resetView() {
		Log.i("Alex:", "resetView");
		flag = 0;
		txtPlayer1.setText(" ");
		btnPlayer1.setBackgroundResource(R.drawable.button);
		enableDisableBtn(true);
	}

	public void startGame() {
		int rand;
		Log.i("Alex:", "startGame: " + flgCnt);
		Log.i("Alex:", "********QuestionListSize: " + QuestionList.size());
		// Ends when more than GameCount games are in the list, or exactly GameCount games with the
		// last one's third round done. Example: the list size is 8 (seven games plus 999) and
		// flgCnt is 3, so EndGame runs; with flgCnt at 1 the same size repeats the game instead.
		if (QuestionList.size() >= (GameCount + 1)
				&& (QuestionList.size() != (GameCount + 1) || flgCnt > 2)) {
			EndGame();
		} else {
			// Each game is repeated for three rounds before a new one is picked
			if (flgCnt == 0 || flgCnt > 2) {
				if (flgCnt > 2) {
					flgCnt = 0;
				}
				// A new pick starts with flgCnt at 0; resetting it here lets the coming runnable
				// count this game's rounds from 1.
				Random rnd = new Random();
				rand = rnd.nextInt(TotalGames);
				Log.i("Alex:", "startGame:rand " + rand);
				// Redraws until it finds an index not yet used; with at most seven of fourteen
				// taken, a free one always exists.
				while (QuestionList.contains(rand)) {
					rand = rnd.nextInt(TotalGames);
				}
				QuestionList.add(rand);
			} else {
				// flgCnt is 1 or 2 here, so the same game is built again for its next round.
				rand = mCurrentQuestion;
			}

			// Each case calls the implement method for that index; the mapping must stay the same
			// as the one in GameScoring.
			switch (rand) {
			case 0:
				Log.i("Alex:", "switchcase1 " + rand);
				implementScreenColor();
				break;
			case 1:
				Log.i("Alex:", "switchcase2" + rand);
				implementColorWheel();
				break;
			case 2:
				Log.i("Alex:", "switchcase3" + rand);
				implementTicTacToe();
				break;
			case 3:
				Log.i("Alex:", "switchcase4" + rand);
				implementGeoStmnts();
				break;
			case 4:
				Log.i("Alex:", "switchcase5" + rand);
				implementSpellCheck();
				break;
			case 5:
				Log.i("Alex:", "switchcase6" + rand);
				implementPathMatch();
				break;
			case 6:
				Log.i("Alex:", "switchcase7" + rand);
				implementShadowMatch();
				break;
			case 7:
				Log.i("Alex:", "switchcase8" + rand);
				implementBubble();
				break;
			case 8:
				Log.i("Alex:", "switchcase9" + rand);
				implementWordSearch();
				break;
			case 9:
				Log.i("Alex:", "switchcase10" + rand);
				implementJigsawPic();
				break;
			case 10:
				Log.i("Alex:", "switchcase11" + rand);
				implementGeoShapes();
				break;
			case 11:
				Log.i("Alex:", "switchcase12" + rand);
				implementTopView();
				break;
			case 12:
				Log.i("Alex:", "switchcase13" + rand);
				implementAlphaSeqView();
				break;
			case 13:
				Log.i("Alex:", "switchcase14" + rand);
				implementUnpairedView();
				break;
			default:
			}
		}

	}

	/**
	 * Waits two seconds, then replaces the frame's content with an end view and rates the total;
	 * with three rounds per game and seven games the score lies between -21 and 21.
	 */
	public void EndGame() {
		Log.i("Alex:", "EndGame");
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				frmLayout.removeAllViews();

				int score = Integer.parseInt(txtScore1.getText().toString());
				// Example: 19 or more gives "Awesome!", 10 to 18 gives "Good!", and 9 or less,
				// negatives included, gives "Try one more Time!".
				if (score > 18) {
					btnPlayer1.setBackgroundResource(R.drawable.button);
					txtPlayer1.setText("Awesome!");
				} else if (score >= 10 && score <= 18) {
					btnPlayer1.setBackgroundResource(R.drawable.button);
					txtPlayer1.setText("Good!");
				} else {
					// No branch calls resetView, so the button stays disabled after the session
					// ends.
					btnPlayer1.setBackgroundResource(R.drawable.button);
					txtPlayer1.setText("Try one more Time!");
				}
				mEndView = new EndView(getApplicationContext());
				frmLayout.addView(mEndView);
				frmLayout.postInvalidate();
			}
		}, 2000L);
	}

	/**
	 * Each implement method follows the same pattern: record the index, reset chk, clear the frame
	 * early if mLayoutFlag is set, then build the view after a delay of one or two seconds.
	 */
	private void implementScreenColor() {
		mCurrentQuestion = 0;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementScreenColor: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// Skips the work if another runnable has already built a view since this method
				// was last called.
				if (chk == 0) {
					// Marks this view so the next implement call removes it at once rather than
					// after its delay.
					mLayoutFlag = true;
					frmLayout.removeAllViews();
					chk = 1;
					// Counts the round only when a view is actually shown, which is what startGame
					// uses to decide between repeating and picking.
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.ScreenColor);
					mScreenColorView = new ScreenColorView(
							getApplicationContext());
					frmLayout.addView(mScreenColorView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}

	private void implementColorWheel() {
		mCurrentQuestion = 1;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementColorWheel: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					mLayoutFlag = true;
					frmLayout.removeAllViews();
					chk = 1;
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.ColorWheel);
					mColorWheelView = new ColorWheelView(getApplicationContext());
					frmLayout.addView(mColorWheelView);
					frmLayout.postInvalidate();
				}
			}
		}, 1000L);
	}

	private void implementTicTacToe() {
		mCurrentQuestion = 2;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementTicTacToe: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					// False here leaves this game's view in place during the next game's delay;
					// the runnable removes it when the new view is ready.
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					chk = 1;
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.TicTacToe);
					mTicTacToeView = new TicTacToeView(getApplicationContext());
					frmLayout.addView(mTicTacToeView);
					frmLayout.postInvalidate();
				}
			}
		}, 1000L);
	}

	private void implementGeoStmnts() {
		mCurrentQuestion = 3;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementGeoStmnts: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					chk = 1;
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.Equation);
					mGeoStmntsView = new GeoStmntsView(getApplicationContext());
					frmLayout.addView(mGeoStmntsView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}

	private void implementSpellCheck() {
		mCurrentQuestion = 4;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementSpellCheck: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					chk = 1;
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.SpellCheck);
					mSpellCheckView = new SpellCheckView(getApplicationContext());
					frmLayout.addView(mSpellCheckView);
					frmLayout.postInvalidate();
				}
			}
		}, 1000L);
	}

	private void implementPathMatch() {
		mCurrentQuestion = 5;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementPatchMatch: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.PatchMatch);
					mPathMatchView = new PathMatchView(getApplicationContext());
					frmLayout.addView(mPathMatchView);
					frmLayout.postInvalidate();
				}
			}
		}, 1000L);
	}

	private void implementShadowMatch() {
		mCurrentQuestion = 6;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementShadowMatch: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					chk = 1;
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.ShadowMatch);
					mShadowMatchView = new ShadowMatchView(getApplicationContext());
					frmLayout.addView(mShadowMatchView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}

	private void implementBubble() {
		mCurrentQuestion = 7;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementBubble: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.Bubble);
					mBubbleView = new BubbleView(getApplicationContext());
					frmLayout.addView(mBubbleView);
					frmLayout.postInvalidate();
				}
			}
		}, 1000L);
	}
	
	private void implementWordSearch() {
		mCurrentQuestion = 8;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementWordSearch: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.WordSearch);
					mWordSearchView = new WordSearchView(getApplicationContext());
					frmLayout.addView(mWordSearchView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}
	
	private void implementJigsawPic() {
		mCurrentQuestion = 9;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementJigsawPic: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.JigsawPic);
					mJigSawPicView = new JigsawPicView(getApplicationContext());
					frmLayout.addView(mJigSawPicView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}	
	
	private void implementGeoShapes() {
		mCurrentQuestion = 10;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementGeoShapes: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.GeoShapes);
					mGeoShapesView = new GeoShapesView(getApplicationContext());
					// Sets the shared static speedMode and then the instance's contFlag after
					// construction, so the view starts each round with both values set here.
					GeoShapesView.speedMode = 0;
					mGeoShapesView.contFlag = true;
					frmLayout.addView(mGeoShapesView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}
	
	private void implementTopView() {
		mCurrentQuestion = 11;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementTopView: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.TopView);
					mFindTopView = new FindTopView(getApplicationContext());
					frmLayout.addView(mFindTopView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}
	
	private void implementAlphaSeqView() {
		mCurrentQuestion = 12;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementAlphaSeqView: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.AlphaSeq);
					mAlphaSeqView = new AlphaSeqView(getApplicationContext());
					frmLayout.addView(mAlphaSeqView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}
	
	/**
	 * The last index, 13, matches TotalGames minus one; a new game needs a new index, a switch
	 * case, a GameScoring branch and a larger TotalGames.
	 */
	private void implementUnpairedView() {
		mCurrentQuestion = 13;
		chk = 0;
		if (mLayoutFlag) {
			frmLayout.removeAllViews();
		}
		Log.i("Alex:", "implementUnpairedView: " + flgCnt);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				if (chk == 0) {
					chk = 1;
					mLayoutFlag = false;
					frmLayout.removeAllViews();
					flgCnt = flgCnt + 1;

					resetView();
					txtPlayer1.setText(R.string.Unpaired);
					mUnpairedView = new UnpairedView(getApplicationContext());
					frmLayout.addView(mUnpairedView);
					frmLayout.postInvalidate();
				}
			}
		}, 2000L);
	}
}
