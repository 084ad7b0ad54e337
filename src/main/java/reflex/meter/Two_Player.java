/*
 * Runs a two-player reaction match. A series of mini-game views is shown in one frame, and
 * whichever player touches their button first is scored on that game's state at the moment of the
 * press. startGame picks an unused game index at random. Each implement method then waits a delay,
 * shows the matching view and re-enables the buttons through resetView. A press disables both
 * buttons, scores the presser through GameScoring and GameScore, and calls startGame again. The
 * shared fields mCurrentQuestion, flgCnt, flag, chk and QuestionList decide whether the next round
 * repeats the game, starts a new one, or ends the match with EndGame after seven games of three
 * rounds each.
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

public class Two_Player extends Activity {
    private TextView txtPlayer1, txtPlayer2, txtScore1, txtScore2;
    private Button btnPlayer1, btnPlayer2;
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
     * Upper bound for nextInt, so picked indices run from 0 to 13, one for each case in
     * startGame's switch and in GameScoring's chain.
     */
    private int TotalGames = 14;
    private FrameLayout frmLayout;
    /**
     * Holds 0 while the round on screen has not been scored; resetView clears it and each score
     * increments it, so onPlayerBtnClick scores at most one press per round.
     */
    private int flag = 0;
    /**
     * Counts rounds shown for the current game; each view runnable increments it, and startGame
     * replays the same game while it is 1 or 2 and picks a new game once it passes 2.
     */
    private int flgCnt = 0;
    /**
     * Index of the game now shown; GameScoring reads it to choose which view to query, and
     * startGame reuses it when replaying a game.
     */
    private int mCurrentQuestion;
    /**
     * Each implement method clears it, and the first delayed runnable to run afterwards sets it to
     * 1, so any other pending runnable skips building a second view.
     */
    private int chk = 0;
    /**
     * Raw list of boxed game indices chosen this match; contains() compares by equals, so the
     * autoboxed rand keeps picks distinct.
     */
    private ArrayList QuestionList;
    /**
     * Number of distinct games per match; startGame compares QuestionList.size() with GameCount +
     * 1 because of the sentinel entry.
     */
    private int GameCount = 7;
    /**
     * True only after a ScreenColor or ColorWheel view is shown; the next implement call then
     * clears the frame at once instead of leaving the old view up until its delayed runnable runs.
     */
    private boolean mLayoutFlag = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_player);

        txtPlayer1 = findViewById(R.id.txtPlayer1);
        txtPlayer2 = findViewById(R.id.txtPlayer2);
        txtScore1 = findViewById(R.id.txtScore1);
        txtScore2 = findViewById(R.id.txtScore2);
        txtScore1.setText("0");
        txtScore2.setText("0");

        btnPlayer1 = findViewById(R.id.btnplayer1);
        btnPlayer2 = findViewById(R.id.btnplayer2);

        frmLayout = findViewById(R.id.placeholder);
        QuestionList = new ArrayList();
        // Sentinel outside 0–13, so it never matches a pick; it makes the list size always one
        // more than the number of games chosen.
        QuestionList.add(999);
        // The buttons stay disabled until the first game's delayed runnable calls resetView.
        enableDisableBtn(false);

        startGame();

        // Scoring happens on ACTION_DOWN rather than on a click, so a press counts the moment the
        // finger lands; returning true consumes every touch event on the button.
        btnPlayer1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        onPlayerBtnClick(v);
                        break;

                }
                return true;
            }
        });


        btnPlayer2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        onPlayerBtnClick(v);
                        break;

                }
                return true;
            }
        });

    }

    /**
     * Reports whether the current game's view is in its correct state at the moment of a press,
     * dispatching on mCurrentQuestion. Before reading the result it sets a field on that view:
     * flag to 1 for game 0, or contFlag to false for games 2 to 13. Any index outside 0–13 falls
     * through and returns false.
     */
    public boolean GameScoring() {
        Boolean result = false;
        if (mCurrentQuestion == 0) {

            mScreenColorView.flag = 1;
            // Game 0 counts as correct only if the view's currentColor equals Color.WHITE at the
            // press.
            result = mScreenColorView.currentColor == Color.WHITE;
        } else if (mCurrentQuestion == 1) {

            result = mColorWheelView.getColor();
            // The colour result is read before clearAnimation cancels any running View animation,
            // so it reflects the state at the press.
            mColorWheelView.clearAnimation();

        } else if (mCurrentQuestion == 2) {

            mTicTacToeView.continueFlag = false;
            result = mTicTacToeView.getStatus();
        } else if (mCurrentQuestion == 3) {


            mGeoStmntsView.contFlag = false;
            result = mGeoStmntsView.getStatus();

        } else if (mCurrentQuestion == 4) {

            mSpellCheckView.contFlag = false;
            result = mSpellCheckView.getStatus();

        } else if (mCurrentQuestion == 5) {

            mPathMatchView.contFlag = false;
            result = mPathMatchView.getStatus();

        } else if (mCurrentQuestion == 6) {

            mShadowMatchView.contFlag = false;
            result = mShadowMatchView.getStatus();
        } else if (mCurrentQuestion == 7) {

            mBubbleView.contFlag = false;
            result = mBubbleView.getStatus();

        } else if (mCurrentQuestion == 8) {

            mWordSearchView.contFlag = false;
            result = mWordSearchView.getStatus();
        } else if (mCurrentQuestion == 9) {

            mJigSawPicView.contFlag = false;
            result = mJigSawPicView.getStatus();
        } else if (mCurrentQuestion == 10) {
            mGeoShapesView.contFlag = false;
            result = mGeoShapesView.getStatus();

        } else if (mCurrentQuestion == 11) {
            mFindTopView.contFlag = false;
            result = mFindTopView.getStatus();

        } else if (mCurrentQuestion == 12) {

            mAlphaSeqView.contFlag = false;
            result = mAlphaSeqView.getStatus();


        } else if (mCurrentQuestion == 13) {

            mUnpairedView.contFlag = false;
            result = mUnpairedView.getStatus();


        }
        return result;
    }


    /**
     * The score lives only in txtScore1's text, so it is parsed back each time; the text must hold
     * an integer or parseInt throws. Incrementing flag afterwards stops later presses in this
     * round from scoring.
     */
    public void Player1Score(View view) {

        Log.i("Jordan:", "onPlayer1BtnClick: " + flag);

        int score = Integer.parseInt(txtScore1.getText().toString());
        Boolean correct = GameScoring();
        score = GameScore(view, score, correct);
        txtScore1.setText(String.valueOf(score));
        flag++;

    }

    /**
     * Same steps as Player1Score, applied to txtScore2.
     */
    public void Player2Score(View view) {
        Log.i("Jordan:", "onPlayer2BtnClick: " + flag);
        int score = Integer.parseInt(txtScore2.getText().toString());
        Boolean correct = GameScoring();

        score = GameScore(view, score, correct);
        txtScore2.setText(String.valueOf(score));
        flag++;
    }

    /**
     * Returns score + 1 when correct and score − 1 otherwise, and colours the pressed button green
     * or red by looking it up again through its id. Scores can go below zero: two wrong presses
     * from 0 give −2.
     */
    public int GameScore(View view, int score, boolean correct) {
        if (correct) {
            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_correct);

            score++;
        } else {

            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_wrong);

            score--;
        }

        return score;

    }

    /**
     * Handles every press on either button. Both buttons are disabled first, so the other player
     * cannot also score this round. The presser is scored only while flag is 0, and startGame runs
     * in every case, which queues the next round.
     */
    public void onPlayerBtnClick(View view) {

        enableDisableBtn(false);
        Log.i("Jordan:", "onPlayerBtnClick:Start " + flag);
        if (view.getId() == R.id.btnplayer1 && flag == 0) {

            Player1Score(view);
        } else if (view.getId() == R.id.btnplayer2 && flag == 0) {

            Player2Score(view);
        }

        Log.i("Jordan:", "onPlayerBtnClick:END " + flag);

        startGame();
    }

    public void enableDisableBtn(Boolean enabled) {
        btnPlayer1.setEnabled(enabled);
        btnPlayer2.setEnabled(enabled);
    }

    /**
     * Prepares a new round: it clears flag so the next press scores and restores the default
     * backgrounds after a correct or wrong highlight. It is called only inside the delayed
     * runnables, so the buttons become usable only once the new view is on screen.
     */
    public void resetView() {
        flag = 0;
        txtPlayer1.setText(" ");
        txtPlayer2.setText(" ");
        btnPlayer1.setBackgroundResource(R.drawable.button);
        btnPlayer2.setBackgroundResource(R.drawable.button);
        enableDisableBtn(true);

    }

    /**
     * Chooses the next round, or ends the match. Each game is shown for three rounds before a new
     * index is drawn, and the match ends after the third round of the seventh game.
     */
    public void startGame() {
        int rand;
        Log.i("Jordan:", "startGame: " + flgCnt);
        Log.i("Jordan:", "********QuestionListSize: " + QuestionList.size());

        // With GameCount 7 this ends the match once the list holds 8 entries (the sentinel plus
        // seven picks) and flgCnt has passed 2; any size above 8 also ends it. Example: after the
        // seventh pick the size is 8, so rounds go on while flgCnt is 1 or 2, and EndGame runs
        // when it reaches 3.
        if (QuestionList.size() >= GameCount + 1 && (QuestionList.size() != GameCount + 1 || flgCnt > 2))

            EndGame();

        else {

            // A new game is drawn on the match's first round (flgCnt 0) or after a game's third
            // round (flgCnt 3). Trace: flgCnt 0 → pick A, runnable makes it 1; press → replay A,
            // 2; press → replay A, 3; press → reset to 0, pick B, runnable makes it 1.
            if (flgCnt == 0 || flgCnt > 2) {

                // Reset to 0 rather than 1 because the view runnable increments it for the round
                // it shows.
                if (flgCnt > 2)
                    flgCnt = 0;

                Random rand1 = new Random();

                rand = rand1.nextInt(TotalGames);
                Log.i("Jordan:", "startGame:rand " + rand);

                // Redraws until an unused index comes up; this always ends because at most seven
                // of the fourteen indices are ever taken.
                while (QuestionList.contains(rand))
                    rand = rand1.nextInt(TotalGames);
                QuestionList.add(rand);

            } else
                rand = mCurrentQuestion;

            // Each case calls the implement method that sets mCurrentQuestion to the same index,
            // and this mapping must match GameScoring's chain for scoring to query the right view.
            switch (rand) {
                case 0:
                    Log.i("Jordan:", "switchcase1 " + rand);
                    implementScreenColor();
                    break;
                case 1:
                    Log.i("Jordan:", "switchcase2" + rand);
                    implementColorWheel();
                    break;
                case 2:
                    Log.i("Jordan:", "switchcase3" + rand);
                    implementTicTacToe();
                    break;
                case 3:
                    Log.i("Jordan:", "switchcase4" + rand);
                    implementGeoStmnts();
                    break;
                case 4:
                    Log.i("Jordan:", "switchcase5" + rand);
                    implementSpellCheck();
                    break;
                case 5:
                    Log.i("Jordan:", "switchcase6" + rand);
                    implementPathMatch();
                    break;
                case 6:
                    Log.i("Jordan:", "switchcase7" + rand);
                    implementShadowMatch();
                    break;
                case 7:
                    Log.i("Jordan:", "switchcase8" + rand);
                    implementBubble();
                    break;
                case 8:
                    Log.i("Jordan:", "switchcase9" + rand);
                    implementWordSearch();
                    break;
                case 9:
                    Log.i("Jordan:", "switchcase10" + rand);
                    implementJigsawPic();
                    break;
                case 10:
                    Log.i("Jordan:", "switchcase11" + rand);
                    implementGeoShapes();
                    break;
                case 11:
                    Log.i("Jordan:", "switchcase12" + rand);
                    implementTopView();
                    break;
                case 12:
                    Log.i("Jordan:", "switchcase13" + rand);
                    implementAlphaSeqView();
                    break;
                case 13:
                    Log.i("Jordan:", "switchcase14" + rand);
                    implementUnpairedView();
                    break;
            }
        }

    }

    /**
     * After 2000 ms it replaces the game view with EndView and marks the result from the two score
     * texts. The buttons are not re-enabled here, so they stay disabled from the final press.
     */
    public void EndGame() {
        Log.i("Jordan:", "EndGame");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frmLayout.removeAllViews();
                int scoreOne = Integer.parseInt(txtScore1.getText().toString());
                int scoreTwo = Integer.parseInt(txtScore2.getText().toString());
                // Player two has the higher score, so only button two gets the correct background
                // and the winner label.
                if (scoreOne < scoreTwo) {
                    btnPlayer1.setBackgroundResource(R.drawable.button);
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    txtPlayer1.setText("");
                    txtPlayer2.setText(R.string.winner);
                } else if (scoreOne > scoreTwo) {
                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.button);
                    txtPlayer2.setText("");
                    txtPlayer1.setText(R.string.winner);
                } else {
                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    txtPlayer2.setText("It's a Tie!!");
                    txtPlayer1.setText("It's a Tie!!");
                }
                mEndView = new EndView(getApplicationContext());
                frmLayout.addView(mEndView);
                frmLayout.postInvalidate();
            }
        }, 2000);

    }

    /**
     * Pattern shared by every implement method: mCurrentQuestion and chk are set at once, and the
     * view is built only when the delayed runnable fires. Games 1, 2, 4 and 5 wait 1000 ms; the
     * others wait 2000 ms.
     */
    private void implementScreenColor() {
        mCurrentQuestion = 0;
        chk = 0;

        // The frame is cleared right away only when the previous view was ScreenColor or
        // ColorWheel; otherwise the old view stays until the runnable below clears it.
        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementScreenColor: " + flgCnt);

        // The no-argument Handler binds to the calling thread's looper, which is the UI thread
        // here, so the runnable may touch views directly.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                // The chk guard lets only the first runnable to fire after chk was cleared build a
                // view.
                if (chk == 0) {
                    // Setting this true makes the next game's implement call clear this view
                    // immediately.
                    mLayoutFlag = true;
                    frmLayout.removeAllViews();
                    chk = 1;
                    // This round is counted here, at display time, which is the value startGame
                    // checks on the next press.
                    flgCnt++;
                    // resetView is what re-enables the buttons, so presses become possible only
                    // after the new view is added.
                    resetView();
                    txtPlayer1.setText(R.string.ScreenColor);
                    txtPlayer2.setText(R.string.ScreenColor);
                    mScreenColorView = new ScreenColorView(getApplicationContext());
                    frmLayout.addView(mScreenColorView);
                    frmLayout.postInvalidate();
                }
            }
        }, 2000);

    }

    /**
     * Game 1 follows the same steps as ScreenColor with a 1000 ms delay, and it also sets
     * mLayoutFlag to true.
     */
    private void implementColorWheel() {
        mCurrentQuestion = 1;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementColorWheel: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    mLayoutFlag = true;
                    frmLayout.removeAllViews();
                    chk = 1;
                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.ColorWheel);
                    txtPlayer2.setText(R.string.ColorWheel);
                    mColorWheelView = new ColorWheelView(getApplicationContext());
                    frmLayout.addView(mColorWheelView);
                    frmLayout.postInvalidate();

                }
            }
        }, 1000);

    }

    private void implementTicTacToe() {
        mCurrentQuestion = 2;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementTicTacToe: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    // With mLayoutFlag false, the next implement call leaves this view on screen
                    // until its own runnable clears the frame.
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    chk = 1;
                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.TicTacToe);
                    txtPlayer2.setText(R.string.TicTacToe);
                    mTicTacToeView = new TicTacToeView(getApplicationContext());

                    frmLayout.addView(mTicTacToeView);
                    frmLayout.postInvalidate();

                }
            }
        }, 1000);

    }

    /**
     * Game 3 uses the Equation label text and a 2000 ms delay.
     */
    private void implementGeoStmnts() {
        mCurrentQuestion = 3;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementGeoStmnts: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    chk = 1;
                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.Equation);
                    txtPlayer2.setText(R.string.Equation);
                    mGeoStmntsView = new GeoStmntsView(getApplicationContext());

                    frmLayout.addView(mGeoStmntsView);
                    frmLayout.postInvalidate();

                }
            }
        }, 2000);

    }

    /**
     * Game 4 uses a 1000 ms delay.
     */
    private void implementSpellCheck() {
        mCurrentQuestion = 4;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementSpellCheck: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    chk = 1;
                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.SpellCheck);
                    txtPlayer2.setText(R.string.SpellCheck);
                    mSpellCheckView = new SpellCheckView(getApplicationContext());

                    frmLayout.addView(mSpellCheckView);
                    frmLayout.postInvalidate();


                }
            }
        }, 1000);

    }

    /**
     * Game 5 uses a 1000 ms delay and the PatchMatch label text.
     */
    private void implementPathMatch() {
        mCurrentQuestion = 5;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementPatchMatch: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    // Here chk is set before the frame is cleared; the guard works the same
                    // because the runnable runs entirely on the UI thread.
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.PatchMatch);
                    txtPlayer2.setText(R.string.PatchMatch);
                    mPathMatchView = new PathMatchView(getApplicationContext());

                    frmLayout.addView(mPathMatchView);
                    frmLayout.postInvalidate();

                }
            }
        }, 1000);


    }

    /**
     * Game 6 uses a 2000 ms delay.
     */
    private void implementShadowMatch() {
        mCurrentQuestion = 6;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementShadowMatch: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    chk = 1;
                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.ShadowMatch);
                    txtPlayer2.setText(R.string.ShadowMatch);
                    mShadowMatchView = new ShadowMatchView(getApplicationContext());

                    frmLayout.addView(mShadowMatchView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);
    }

    /**
     * Game 7 uses a 2000 ms delay.
     */
    private void implementBubble() {
        mCurrentQuestion = 7;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementBubble: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.Bubble);
                    txtPlayer2.setText(R.string.Bubble);
                    mBubbleView = new BubbleView(getApplicationContext());

                    frmLayout.addView(mBubbleView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);
    }

    /**
     * Game 8 uses a 2000 ms delay.
     */
    private void implementWordSearch() {
        mCurrentQuestion = 8;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementWordSearch: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.WordSearch);
                    txtPlayer2.setText(R.string.WordSearch);
                    mWordSearchView = new WordSearchView(getApplicationContext());

                    frmLayout.addView(mWordSearchView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);

    }

    /**
     * Game 9 builds the JigsawPicView held in mJigSawPicView, with a 2000 ms delay.
     */
    private void implementJigsawPic() {
        mCurrentQuestion = 9;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementJigsawPic: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.JigsawPic);
                    txtPlayer2.setText(R.string.JigsawPic);
                    mJigSawPicView = new JigsawPicView(getApplicationContext());

                    frmLayout.addView(mJigSawPicView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);

    }

    /**
     * Game 10 also sets view state before adding the view to the frame.
     */
    private void implementGeoShapes() {
        mCurrentQuestion = 10;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementGeoShapes: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.GeoShapes);
                    txtPlayer2.setText(R.string.GeoShapes);
                    mGeoShapesView = new GeoShapesView(getApplicationContext());
                    // speedMode is set through the class name, so it is a static field shared by
                    // every GeoShapesView instance, not just this one.
                    GeoShapesView.speedMode = 0;
                    // contFlag is set true when the view is shown; GameScoring sets it back to
                    // false when a player presses.
                    mGeoShapesView.contFlag = true;
                    frmLayout.addView(mGeoShapesView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);

    }

    /**
     * Game 11 builds a FindTopView under the TopView label, with a 2000 ms delay.
     */
    private void implementTopView() {
        mCurrentQuestion = 11;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementTopView: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;

                    mLayoutFlag = false;
                    frmLayout.removeAllViews();

                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.TopView);
                    txtPlayer2.setText(R.string.TopView);
                    mFindTopView = new FindTopView(getApplicationContext());

                    frmLayout.addView(mFindTopView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);


    }

    /**
     * Game 12 uses a 2000 ms delay.
     */
    private void implementAlphaSeqView() {
        mCurrentQuestion = 12;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementAlphaSeqView: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();


                    flgCnt++;
                    resetView();

                    txtPlayer1.setText(R.string.AlphaSeq);
                    txtPlayer2.setText(R.string.AlphaSeq);
                    mAlphaSeqView = new AlphaSeqView(getApplicationContext());

                    frmLayout.addView(mAlphaSeqView);
                    frmLayout.postInvalidate();

                }
            }
        }, 2000);

    }

    /**
     * Game 13 is the last index nextInt(TotalGames) can return and the final case in both the
     * switch and GameScoring.
     */
    private void implementUnpairedView() {
        mCurrentQuestion = 13;
        chk = 0;

        if (mLayoutFlag)
            frmLayout.removeAllViews();
        Log.i("Jordan:", "implementUnpairedView: " + flgCnt);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();


                    flgCnt++;
                    resetView();

                    // As in every runnable, both player labels get the same prompt text after
                    // resetView has blanked them.
                    txtPlayer1.setText(R.string.Unpaired);
                    txtPlayer2.setText(R.string.Unpaired);
                    mUnpairedView = new UnpairedView(getApplicationContext());

                    frmLayout.addView(mUnpairedView);
                    frmLayout.postInvalidate();


                }
            }
        }, 2000);

    }


}
