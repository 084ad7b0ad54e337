/*
 * Runs a three-player first-to-press match on one screen. It draws puzzle views at random and
 * shows each one in a frame for three rounds, then scores whichever player presses first against
 * the view's current state. onCreate starts the loop with startGame, which either draws a new
 * question or repeats the current one and calls one of the implement methods. Each implement
 * method posts a delayed runnable that swaps in the new view and re-enables the buttons through
 * resetView. A press runs onPlayerBtnClick, which disables the buttons, scores the pressing player
 * through GameScoring and GameScore, and calls startGame again. Once seven distinct questions have
 * each had three rounds, EndGame highlights the top score; all shared state lives in fields used
 * only from the main thread.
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

public class Three_Player extends Activity {

    private TextView txtPlayer1,txtPlayer2;
    private TextView txtScore1,txtScore2,txtScore3;
    private Button btnPlayer1,btnPlayer2,btnPlayer3;
    /**
     * Size of the question pool: startGame draws indexes from 0 to TotalGames-1, that is 0..13,
     * matching the fourteen cases handled in startGame and GameScoring.
     */
    private int TotalGames = 14;
    private FrameLayout frmLayout;
    private EndView mEndView;
    private ScreenColorView mScreenColorView;
    private ColorWheelView mColorWheelView;
    /**
     * Round lock: resetView sets it to 0 when a round opens, and the first scored press raises it
     * to 1, so onPlayerBtnClick scores no later press until the next round is shown.
     */
    private int flag = 0;
    /**
     * Rounds shown so far for the current question, raised in each implement runnable when its
     * view appears; startGame replays the question while this is 1 or 2 and draws a new one once
     * it exceeds 2, so each question runs three rounds.
     */
    private int flgCnt = 0;
    /**
     * Guard for the delayed runnables: each implement method sets it to 0, and the first runnable
     * to run sets it to 1, so any other runnable still pending finds 1 and builds nothing.
     */
    private int chk = 0;
    /**
     * Number of distinct questions per match; at three rounds each, a full match is 7 × 3 = 21
     * scored rounds before EndGame.
     */
    private int GameCount = 7;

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

    /**
     * Questions already used this match, held as boxed Integers; contains in startGame compares by
     * value, so a freshly drawn int matches an earlier pick of the same index.
     */
    private ArrayList QuestionList;
    /**
     * Only the screen-color and color-wheel runnables set this to true; when it is true, the next
     * implement call clears the frame at once instead of leaving the old view up until its delayed
     * runnable runs.
     */
    private boolean mLayoutFlag = false;
    /**
     * Index 0..13 of the question on screen. Each implement method sets it synchronously, before
     * its delay, so startGame can replay it and GameScoring knows which view to read.
     */
    private int mCurrentQuestion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_player);

        txtPlayer1 = findViewById(R.id.txtPlayer1);
        txtPlayer2 = findViewById(R.id.txtPlayer2);
        txtScore1 = findViewById(R.id.txtScore1);
        txtScore2 = findViewById(R.id.txtScore2);
        txtScore3 = findViewById(R.id.txtScore3);
        txtScore1.setText("0");
        txtScore2.setText("0");
        txtScore3.setText("0");
        btnPlayer1 = findViewById(R.id.btnplayer1);
        btnPlayer2 = findViewById(R.id.btnplayer2);
        btnPlayer3 = findViewById(R.id.btnplayer3);
        frmLayout = findViewById(R.id.placeholder);
        // The list starts with one entry that no index 0..13 equals, so its size is always one
        // more than the number of questions drawn; startGame's GameCount+1 threshold accounts for
        // that extra slot.
        QuestionList = new ArrayList();
        QuestionList.add(999);
        // The buttons stay disabled until the first question's runnable calls resetView, so nobody
        // can score before a view exists.
        enableDisableBtn(false);
        startGame();

        // Only ACTION_DOWN scores, so a press counts the moment a finger lands rather than on
        // release, and returning true consumes the whole gesture. Android does not pass touch
        // events to the listener of a disabled view, so these listeners fire only while resetView
        // has the buttons enabled.
        btnPlayer1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    onPlayerBtnClick(v);
                }
                return true;
            }
        });

        // Handled the same way as player 1's button; onPlayerBtnClick tells the buttons apart by
        // view id.
        btnPlayer2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                }
                return true;
            }
        });

        // The third player's button is wired identically, and the id check in onPlayerBtnClick
        // routes it to Player3Score.
        btnPlayer3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                }
                return true;
            }
        });
    }


    /**
     * Decides whether the round's press was correct by reading the view for mCurrentQuestion. For
     * most questions it first sets the view's contFlag to false and then takes getStatus. The
     * screen-color case sets flag to 1 and counts the press correct only when the view's current
     * color is Color.WHITE, while the color-wheel case reads getColor and clears the view's
     * animation. An index outside 0..13 matches no branch and returns false. It relies on the
     * matching view field having been built by that question's runnable, which holds because the
     * buttons are only enabled after that runnable runs.
     */
    public boolean GameScoring()
    {
        boolean correct = false;
        if (mCurrentQuestion == 0) {
            mScreenColorView.flag=1;
            correct = mScreenColorView.currentColor == Color.WHITE;
        }
        else if (mCurrentQuestion == 1) {
            correct = mColorWheelView.getColor();
            mColorWheelView.clearAnimation();

        }
        else if (mCurrentQuestion == 2) {
            mTicTacToeView.continueFlag=false;
            correct = mTicTacToeView.getStatus();
        }
        else if (mCurrentQuestion == 3) {
            mGeoStmntsView.contFlag=false;
            correct = mGeoStmntsView.getStatus();
        }
        else if (mCurrentQuestion == 4) {
            mSpellCheckView.contFlag=false;
            correct = mSpellCheckView.getStatus();
        }
        else if (mCurrentQuestion == 5) {
            mPathMatchView.contFlag=false;
            correct = mPathMatchView.getStatus();
        }
        else if (mCurrentQuestion == 6) {
            mShadowMatchView.contFlag=false;
            correct = mShadowMatchView.getStatus();
        }
        else if (mCurrentQuestion == 7) {
            mBubbleView.contFlag=false;
            correct = mBubbleView.getStatus();
        }
        else if (mCurrentQuestion == 8) {
            mWordSearchView.contFlag=false;
            correct = mWordSearchView.getStatus();
        }
        else if (mCurrentQuestion == 9) {
            mJigSawPicView.contFlag=false;
            correct = mJigSawPicView.getStatus();
        }
        else if (mCurrentQuestion == 10) {
            mGeoShapesView.contFlag=false;
            correct = mGeoShapesView.getStatus();
        }
        else if (mCurrentQuestion == 11) {
            mFindTopView.contFlag=false;
            correct = mFindTopView.getStatus();
        }
        else if (mCurrentQuestion == 12) {
            mAlphaSeqView.contFlag=false;
            correct = mAlphaSeqView.getStatus();
        }
        else if (mCurrentQuestion == 13) {
            mUnpairedView.contFlag=false;
            correct = mUnpairedView.getStatus();
        }
        return correct;
    }


    /**
     * Reads player 1's score back from its label, so the TextView text is the only place the score
     * is kept. That text must always be an integer string, as set in onCreate and here, or
     * parseInt throws. After scoring, flag is raised so no further press is scored this round.
     */
    public void Player1Score(View view)
    {
        Log.i("Robin:", "onPlayer1BtnClick: "+flag);
        int score = Integer.parseInt(txtScore1.getText().toString());
        Boolean correct = GameScoring();
        score = GameScore(view,score,correct);
        txtScore1.setText(String.valueOf(score));
        flag++;
    }

    /**
     * Same steps as Player1Score, applied to player 2's label.
     */
    public void Player2Score(View view)
    {
        Log.i("Robin:", "onPlayer2BtnClick: "+flag);
        int score = Integer.parseInt(txtScore2.getText().toString());
        Boolean correct = GameScoring();
        score = GameScore(view,score,correct);
        txtScore2.setText(String.valueOf(score));
        flag++;
    }

    public void Player3Score(View view)
    {
        Log.i("Robin:", "onPlayer3BtnClick: "+flag);
        int score = Integer.parseInt(txtScore3.getText().toString());
        Boolean correct = GameScoring();
        score = GameScore(view,score,correct);
        txtScore3.setText(String.valueOf(score));
        flag++;
    }


    /**
     * Marks the pressed button with the correct or wrong drawable and moves the score by one: a
     * correct press at 2 gives 3, a wrong one gives 1. Wrong presses can take a score below zero,
     * for example from 0 to -1, and parseInt reads the minus sign back on the next round.
     */
    public int GameScore(View view,int score,boolean correct)
    {
        if (correct) {
            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_correct);
            score++;
        }
        else {
            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_wrong);
            score--;
        }
        return score;
    }

    public void UpdateStatus(int score1, int score2,boolean firstPlayerWon)
    {
        if (score1 > score2) {
            txtPlayer1.setText(" Arghhh!!");
            txtPlayer2.setText(" Arghhh!!");
        } else if (score1 < score2) {
            if (firstPlayerWon) {
                txtPlayer1.setText(" Yay!!");
                txtPlayer2.setText(" Arghhh!!");
            } else {
                txtPlayer2.setText(" Yay!!");
                txtPlayer1.setText(" Arghhh!!");
            }
        }
    }

    /**
     * Handles every scoring press. Disabling all three buttons first means no second press arrives
     * before the next round is built. Only a press made while flag is 0 is scored, but startGame
     * runs either way, so one press ends the round whether or not it scored.
     */
    public void onPlayerBtnClick(View view) {

        enableDisableBtn(false);
        Log.i("Robin:", "onPlayerBtnClick:Start "+flag);
        if (view.getId() == R.id.btnplayer1 && flag == 0) {

          Player1Score(view);

        }
        else if (view.getId() == R.id.btnplayer2 && flag == 0) {

            Player2Score(view);

        }
        else if (view.getId() == R.id.btnplayer3 && flag == 0) {

            Player3Score(view);

        }
        Log.i("Robin:", "onPlayerBtnClick:END "+flag);
        startGame();
    }


    /**
     * Switches all three player buttons together; the code passes false at start and after each
     * press, and true only from resetView.
     */
    public void enableDisableBtn(Boolean enabled){

        btnPlayer1.setEnabled(enabled);
        btnPlayer2.setEnabled(enabled);
        btnPlayer3.setEnabled(enabled);
    }


    /**
     * Opens a new round by clearing the round lock and the two labels, restoring the plain
     * drawable on all three buttons and re-enabling them. Each implement runnable calls it just
     * before adding its new view.
     */
    public void resetView()
    {
        flag=0;
        txtPlayer1.setText(" ");
        txtPlayer2.setText(" ");
        btnPlayer1.setBackgroundResource(R.drawable.button);
        btnPlayer2.setBackgroundResource(R.drawable.button);
        btnPlayer3.setBackgroundResource(R.drawable.button);
        enableDisableBtn(true);
    }


    /**
     * Advances the match after each round. Worked trace with GameCount 7: the list starts at size
     * 1, and the first call draws a question (size 2) whose runnable sets flgCnt to 1. The next
     * two presses replay that question (flgCnt 2, then 3), and the fourth press sees 3, resets it
     * and draws again. After the seventh draw the size is 8, so the end test fails while flgCnt is
     * 1 or 2 and succeeds once that question's third round has raised it to 3.
     */
    public void startGame()
    {
        Log.i("Robin:", "startGame: "+flgCnt);
        Log.i("Robin:", "********QuestionListSize: "+QuestionList.size());

        if ((QuestionList.size() >= (GameCount+1)) && ((QuestionList.size() != (GameCount+1)) || flgCnt>2))
        {
            EndGame();
        }
        else {


            // each game is played for three rounds before a new one is picked
            int question;
            // A new question is drawn on the very first call (flgCnt 0) and after every third
            // round (flgCnt above 2); otherwise the current question is replayed.
            if(flgCnt==0 || flgCnt >2) {
                if(flgCnt>2)
                    flgCnt=0;

                // nextInt(TotalGames) yields 0..13, and the loop redraws until the index is not
                // already in the list. At most seven of the fourteen indexes are ever drawn, so an
                // unused one always remains and the loop ends.
                Random rand = new Random();
                question = rand.nextInt(TotalGames);
                Log.i("Robin:","startGame:rand "+question);
                while (QuestionList.contains(question))
                    question = rand.nextInt(TotalGames);

                // Recording the pick both keeps it from being drawn again and grows the size that
                // the end test counts.
                QuestionList.add(question);

            }
            else
                question =mCurrentQuestion;

            // Dispatches to the implement method for the index. Each one sets mCurrentQuestion to
            // the same index, so GameScoring's branches line up with these cases.
            switch (question) {
                case 0:
                    Log.i("Robin:", "switchcase1 " + question);
                    implementScreenColor();
                    break;
                case 1:
                    Log.i("Robin:", "switchcase2" + question);
                    implementColorWheel();
                    break;
                case 2:
                    Log.i("Robin:","switchcase3"+question);
                    implementTicTacToe();
                    break;
                case 3:
                    Log.i("Robin:","switchcase4"+question);
                    implementGeoStmnts();
                    break;
                case 4:
                    Log.i("Robin:","switchcase5"+question);
                    implementSpellCheck();
                    break;
                case 5:
                    Log.i("Robin:","switchcase6"+question);
                    implementPathMatch();
                    break;
                case 6:
                    Log.i("Robin:","switchcase7"+question);
                    implementShadowMatch();
                    break;
                case 7:
                    Log.i("Robin:","switchcase8"+question);
                    implementBubble();
                    break;
                case 8:
                    Log.i("Robin:","switchcase9"+question);
                    implementWordSearch();
                    break;
                case 9:
                    Log.i("Robin:","switchcase10"+question);
                    implementJigsawPic();
                    break;
                case 10:
                    Log.i("Robin:","switchcase11"+question);
                    implementGeoShapes();
                    break;
                case 11:
                    Log.i("Robin:","switchcase12"+question);
                    implementTopView();
                    break;
                case 12:
                    Log.i("Robin:","switchcase13"+question);
                    implementAlphaSeqView();
                    break;
                case 13:
                    Log.i("Robin:","switchcase14"+question);
                    implementUnpairedView();
                    break;


            }
        }
    }


    /**
     * Shows the result 2000 ms later on the main thread: it clears the frame, reads all three
     * scores from their labels and marks the winning buttons. The last press left the buttons
     * disabled and nothing here enables them, so no further scoring happens.
     */
    public void EndGame()
    {
        Log.i("Robin:", "EndGame");
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                frmLayout.removeAllViews();
                int score1 = Integer.parseInt(txtScore1.getText().toString());
                int score2 = Integer.parseInt(txtScore2.getText().toString());
                int score3 = Integer.parseInt(txtScore3.getText().toString());

                // A strict top score wins alone; for example, scores 5, 3, 4 highlight only player
                // 1.
                if (score1 > score2 && score1 > score3) {

                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.button);
                    btnPlayer3.setBackgroundResource(R.drawable.button);
                    btnPlayer1.setText(R.string.winner);

                } else if (score2 > score1 && score2 > score3) {
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer1.setBackgroundResource(R.drawable.button);
                    btnPlayer3.setBackgroundResource(R.drawable.button);
                    btnPlayer2.setText(R.string.winner);

                } else if (score3 > score1 && score3 > score2) {
                    btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.button);
                    btnPlayer1.setBackgroundResource(R.drawable.button);
                    btnPlayer3.setText(R.string.winner);

                } else if ((score1 == score2) && (score1 == score3)) {
                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer1.setText("It's a Tie!!");
                    btnPlayer2.setText("It's a Tie!!");
                    btnPlayer3.setText("It's a Tie!!");
                } else if (score1 == score2) {
                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer3.setBackgroundResource(R.drawable.button);
                    btnPlayer1.setText(R.string.winner);
                    btnPlayer2.setText(R.string.winner);
                } else if (score1 == score3) {
                    btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setBackgroundResource(R.drawable.button);
                    btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer1.setText(R.string.winner);
                    btnPlayer3.setText(R.string.winner);
                } else if (score3 == score2) {
                    btnPlayer1.setBackgroundResource(R.drawable.button);
                    btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                    btnPlayer2.setText(R.string.winner);
                    btnPlayer3.setText(R.string.winner);
                }

                // The end screen goes into the frame emptied at the start of this runnable.
                mEndView = new EndView(getApplicationContext());
                frmLayout.addView(mEndView);
                frmLayout.postInvalidate();
            }
        }, 2000);
    }



    /**
     * Question 0. Setting chk to 0 arms the runnable, and the frame is cleared right away only if
     * the previous view set mLayoutFlag. After 2000 ms the runnable replaces the frame contents
     * with a fresh ScreenColorView, counts the round in flgCnt and reopens the buttons through
     * resetView.
     */
    private void implementScreenColor()
    {
            mCurrentQuestion=0;
            chk=0;
            if (mLayoutFlag) {
                frmLayout.removeAllViews();
            }
            Log.i("Robin:", "implementScreenColor: "+flgCnt);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (chk == 0) {
                        // This view sets mLayoutFlag, so the next question's frame is emptied
                        // immediately rather than after its delay.
                        mLayoutFlag = true;
                        frmLayout.removeAllViews();
                        chk = 1;
                        flgCnt++;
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
     * Question 1, on a 1000 ms delay. Like the screen-color view, it sets mLayoutFlag to true, so
     * the following round's call empties the frame at once.
     */
    private void implementColorWheel()
    {
        mCurrentQuestion=1;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementColorWheel: "+flgCnt);

        final Handler handler = new Handler();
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


    /**
     * Question 2, on a 1000 ms delay. This runnable and the remaining ones set mLayoutFlag to
     * false, so their view stays visible through the next question's delay until that runnable
     * removes it.
     */
    private void implementTicTacToe()
    {
        mCurrentQuestion=2;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementTicTacToe: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
               // Checking chk inside the runnable, rather than before posting, lets a later
               // implement call re-arm the guard while only the first runnable to run builds a
               // view.
               if (chk == 0) {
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
     * Question 3, after 2000 ms. A fresh GeoStmntsView is built each round, so a replayed question
     * also gets a new instance.
     */
    private void implementGeoStmnts()
    {
        mCurrentQuestion=3;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementGeoStmnts: "+flgCnt);

        final Handler handler = new Handler();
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
     * Question 4, after 1000 ms, showing a new SpellCheckView.
     */
    private void implementSpellCheck()
    {
        mCurrentQuestion=4;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementSpellCheck: "+flgCnt);

        final Handler handler = new Handler();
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
     * Question 5, after 1000 ms. The runnable sets chk to 1 before anything else, the same guard
     * the other runnables use.
     */
    private void implementPathMatch()
    {
        mCurrentQuestion=5;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementPatchMatch: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 6, after 2000 ms, showing a new ShadowMatchView.
     */
    private void implementShadowMatch()
    {
        mCurrentQuestion=6;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementShadowMatch: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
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
     * Question 7, after 2000 ms, showing a new BubbleView.
     */
    private void implementBubble()
    {
        mCurrentQuestion=7;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementBubble: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 8, after 2000 ms, showing a new WordSearchView.
     */
    private void implementWordSearch()
    {
        mCurrentQuestion=8;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementWordSearch: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 9, after 2000 ms; the new view is stored in mJigSawPicView, the field GameScoring
     * reads for this index.
     */
    private void implementJigsawPic()
    {
        mCurrentQuestion=9;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementJigsawPic: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 10, after 2000 ms. Unlike the other questions, it configures the new view before
     * adding it.
     */
    private void implementGeoShapes()
    {
        mCurrentQuestion=10;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementGeoShapes: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    flgCnt++;
                    resetView();
                    txtPlayer1.setText(R.string.GeoShapes);
                    txtPlayer2.setText(R.string.GeoShapes);
                    mGeoShapesView = new GeoShapesView(getApplicationContext());
                    // speedMode is set through the class, so it is a static field shared by every
                    // GeoShapesView. It is reset to 0 and contFlag is set to true for each new
                    // instance before it is shown, and GameScoring later sets contFlag back to
                    // false.
                    GeoShapesView.speedMode=0;
                    mGeoShapesView.contFlag=true;
                    frmLayout.addView(mGeoShapesView);
                    frmLayout.postInvalidate();
                }
            }
        }, 2000);
    }


    /**
     * Question 11, after 2000 ms; the view is stored in mFindTopView for GameScoring.
     */
    private void implementTopView()
    {
        mCurrentQuestion=11;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementTopView: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 12, after 2000 ms, showing a new AlphaSeqView.
     */
    private void implementAlphaSeqView()
    {
        mCurrentQuestion=12;
        chk=0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementAlphaSeqView: "+flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk=1;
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
     * Question 13, the highest index nextInt(TotalGames) can return, after a 2000 ms delay.
     */
    private void implementUnpairedView() {
        mCurrentQuestion = 13;
        chk = 0;
        if (mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Robin:", "implementUnpairedView: " + flgCnt);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (chk == 0) {
                    chk = 1;
                    mLayoutFlag = false;
                    frmLayout.removeAllViews();
                    flgCnt++;
                    resetView();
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
