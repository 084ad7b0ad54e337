/*
 * Runs a four-player reaction quiz. One mini-game view is shown at a time in a frame, and the
 * first player to press their button in a round gains or loses a point depending on whether that
 * view reports a correct state. startGame picks an unused game at random from fourteen and shows
 * each picked game for three rounds before choosing another; after seven games the match ends.
 * Each implement method records the game number, then after a one- or two-second delay clears the
 * frame, re-enables the buttons and adds a fresh view. A press disables all buttons, scores
 * through GameScoring and GameScore and calls startGame again, and EndGame finally marks the
 * winning button or buttons.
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

public class Four_Player extends Activity {

    /**
     * Integer game numbers already chosen this match, after a 999 sentinel that no game number can
     * equal; its size is therefore one more than the count of games picked, which startGame
     * compares against GameCount + 1.
     */
    private ArrayList QuestionList;
    private Button btnPlayer1;
    private TextView txtScore2;
    private TextView txtScore1;
    /**
     * Only these two labels receive messages: each game setup writes its prompt string to both,
     * and resetView blanks them.
     */
    private TextView txtPlayer2;
    private TextView txtPlayer1;

    private TextView txtScore3;
    private TextView txtScore4;

    /**
     * Holds the current game view; every setup runnable and EndGame empties it with removeAllViews
     * before adding one view, so it shows a single view at a time.
     */
    private FrameLayout frmLayout;
    private Button btnPlayer2;
    private Button btnPlayer3;
    private Button btnPlayer4;

    /**
     * Each game field keeps the view most recently created for that game number; GameScoring reads
     * the field that matches mCurrentQuestion, so that field must be assigned before the buttons
     * are enabled for the round.
     */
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

    /**
     * Final view added by EndGame after the winners are marked.
     */
    private EndView mEndView;

    /**
     * Size of the game pool: random.nextInt(14) yields 0 to 13, matching the fourteen cases in
     * startGame and GameScoring.
     */
    private int TotalGames = 14;
    /**
     * Count of scored presses in the current round; resetView sets it to 0 and onPlayerBtnClick
     * scores only while it is 0, so at most one press per round changes a score.
     */
    private int flag=0;
    /**
     * Rounds shown so far for the current game: each setup runnable adds 1, and startGame replays
     * the same game while it is 1 or 2 and picks a new one once it exceeds 2.
     */
    private int flgCnt=0;
    /**
     * Guard shared by the setup methods: each call sets it to 0, and the first delayed runnable
     * that finds 0 sets it to 1 and builds its view, so any other setup runnable still pending
     * then does nothing.
     */
    private int chk=0;
    /**
     * Number of distinct games per match; with the sentinel, the list reaches GameCount + 1 = 8
     * entries when the last game is picked.
     */
    private int GameCount =7;
    /**
     * Game number 0 to 13 of the round in play; set by each setup method before its delay and read
     * by GameScoring and by startGame when replaying.
     */
    private int mCurrentQuestion;
    /**
     * True only after a ScreenColor or ColorWheel view was built; while true, the next setup
     * method clears the frame at once instead of leaving that view visible during its delay.
     */
    private boolean mLayoutFlag = false ;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_player);
        txtPlayer1 = findViewById(R.id.txtPlayer1);
        txtPlayer2 = findViewById(R.id.txtPlayer2);

        txtScore1 = findViewById(R.id.txtScore1);
        txtScore2 = findViewById(R.id.txtScore2);

        txtScore3 = findViewById(R.id.txtScore3);
        txtScore4 = findViewById(R.id.txtScore4);
        // Scores live only as text in these labels and every update parses them with
        // Integer.parseInt, so they must hold a plain integer, which may become negative.
        txtScore1.setText("0");
        txtScore2.setText("0");
        txtScore3.setText("0");
        txtScore4.setText("0");

        btnPlayer1 = findViewById(R.id.btnplayer1);
        btnPlayer2 = findViewById(R.id.btnplayer2);
        btnPlayer3 = findViewById(R.id.btnplayer3);
        btnPlayer4 = findViewById(R.id.btnplayer4);

        frmLayout = findViewById(R.id.placeholder);
        QuestionList = new ArrayList();
        // Sentinel entry; 999 lies outside 0 to 13, so contains checks for real game numbers are
        // unaffected.
        QuestionList.add(999);
        // Buttons stay disabled until the first game's delayed setup calls resetView.
        enableDisableBtn(false);
        // flgCnt is still 0 here, so startGame picks a new random game.
        startGame();


        // Scoring fires on finger down rather than on a click, so the earliest touch wins; a
        // disabled button does not pass touches to its OnTouchListener, which is what blocks
        // presses between rounds.
        btnPlayer1.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, so the button's own touch handling,
                // including click callbacks, does not run.
                return true;
            }
        });

        // Same handling as player 1; onPlayerBtnClick tells the buttons apart by view id.
        btnPlayer2.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same handling for player 3.
        btnPlayer3.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Same handling for player 4.
        btnPlayer4.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick(v);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Reports whether the round counts as correct, choosing the view by mCurrentQuestion. For most
     * games it first clears the view's contFlag, or continueFlag for TicTacToe, and then reads
     * getStatus, so the state is taken after that flag changes. If mCurrentQuestion matches no
     * case, the result stays false.
     */
    public boolean GameScoring() {
        boolean result = false;
        if (mCurrentQuestion == 0) {


            // ScreenColor has no status method: its flag is set to 1 first, and the press counts
            // as correct only if currentColor equals Color.WHITE exactly.
            mScreenColorView.flag = 1;
            if (mScreenColorView.currentColor == Color.WHITE) {
                result = true;
            } else {
                result = false;
            }


        } else if (mCurrentQuestion == 1) {


            // ColorWheel's answer comes from getColor, after which any animation on the view is
            // cleared.
            result =   mColorWheelView.getColor();
            mColorWheelView.clearAnimation();

        } else if (mCurrentQuestion == 2) {


            // TicTacToe uses a field named continueFlag instead of contFlag.
            mTicTacToeView.continueFlag = false;
           result =   mTicTacToeView.getStatus();

        } else if (mCurrentQuestion == 3) {


            mGeoStmntsView.contFlag = false;
            result =  mGeoStmntsView.getStatus();

        } else if (mCurrentQuestion == 4) {


            mSpellCheckView.contFlag = false;
            result =  mSpellCheckView.getStatus();

        } else if (mCurrentQuestion == 5) {


            mPathMatchView.contFlag = false;
            result =  mPathMatchView.getStatus();

        } else if (mCurrentQuestion == 6) {


            mShadowMatchView.contFlag = false;
           result = mShadowMatchView.getStatus();

        } else if (mCurrentQuestion == 7) {


            mBubbleView.contFlag = false;
           result =  mBubbleView.getStatus();

        } else if (mCurrentQuestion == 8) {

             mWordSearchView.contFlag = false;
           result = mWordSearchView.getStatus();

        } else if (mCurrentQuestion == 9) {

            mJigSawPicView.contFlag = false;
          result =   mJigSawPicView.getStatus();

        } else if (mCurrentQuestion == 10) {

           mGeoShapesView.contFlag = false;
         result =    mGeoShapesView.getStatus();

        } else if (mCurrentQuestion == 11) {


            mFindTopView.contFlag = false;
          result =  mFindTopView.getStatus();

        } else if (mCurrentQuestion == 12) {

            mAlphaSeqView.contFlag = false;
           result = mAlphaSeqView.getStatus();

        } else if (mCurrentQuestion == 13) {


            mUnpairedView.contFlag = false;
          result =  mUnpairedView.getStatus();
        }

        // Called once per scored press, since it also changes the current view's flags.
        return result;

    }


    /**
     * Handles a scoring press for player 1: it reads the score from txtScore1, evaluates the round
     * with GameScoring, adjusts the score by one with GameScore, writes it back and increments
     * flag so later presses this round are ignored. For example, text "2" with a correct answer
     * becomes "3".
     */
    public void Player1Score(View view) {
        Log.i("Rowan:", "onPlayer1BtnClick: " + flag);
        int score = Integer.parseInt(txtScore1.getText().toString());

       Boolean correct =GameScoring();
       score =GameScore(view, score, correct);

        txtScore1.setText(String.valueOf(score));
        flag = flag + 1;

    }

    /**
     * Same steps as Player1Score, using txtScore2.
     */
    public void Player2Score(View view) {
        Log.i("Rowan:", "onPlayer2BtnClick: " + flag);
        int score = Integer.parseInt(txtScore2.getText().toString());
        Boolean correct =GameScoring();
        score =GameScore(view, score, correct);

        txtScore2.setText(String.valueOf(score));
        flag = flag + 1;

    }


    /**
     * Same steps as Player1Score, using txtScore3.
     */
    public void Player3Score(View view) {
        Log.i("Rowan:", "onPlayer3BtnClick: " + flag);
        int score = Integer.parseInt(txtScore3.getText().toString());
        Boolean correct =GameScoring();
        score =GameScore(view, score, correct);
        txtScore3.setText(String.valueOf(score));
        flag = flag + 1;

    }

    /**
     * Same steps as Player1Score, using txtScore4.
     */
    public void Player4Score(View view) {
        Log.i("Rowan:", "onPlayer4BtnClick: " + flag);
        int score = Integer.parseInt(txtScore4.getText().toString());
        Boolean correct =GameScoring();
        score =GameScore(view, score, correct);

        txtScore4.setText(String.valueOf(score));
        flag = flag + 1;

    }

    /**
     * Sets the pressed button's background to btn_correct and adds one, or to btn_wrong and
     * subtracts one, then returns the new score; there is no lower bound, so 0 with a wrong answer
     * gives -1.
     */
    public int GameScore(View view,int score,boolean correct) {
        if (correct) {
            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_correct);
            score = score+1;


        } else {
            findViewById(view.getId()).setBackgroundResource(R.drawable.btn_wrong);
            score = score-1;


        }
        return score;
    }

    /**
     * Sets the two status labels from two scores. When score1 is higher, both read "Arghhh!!".
     * When score2 is higher, firstPlayerWon decides which label reads "Yay!!". When they are
     * equal, neither label changes.
     */
    public void UpdateStatus(int score1, int score2, boolean firstPlayerWon) {



            if(score1 > score2) {
                txtPlayer1.setText(" Arghhh!!");
                txtPlayer2.setText(" Arghhh!!");

            }else if (score1 < score2) {


                if(firstPlayerWon) {
                    txtPlayer1.setText(" Yay!!");
                    txtPlayer2.setText(" Arghhh!!");

                }else {
                    txtPlayer2.setText(" Yay!!");
                    txtPlayer1.setText(" Arghhh!!");

                }
            }


    }



    	/**
    	 * Entry point for every press: it disables all four buttons first so no other press is
    	 * taken while this round is scored, and scores the pressed button only if no press has
    	 * been scored this round. It then calls startGame to replay the game or move on.
    	 */
    	public void onPlayerBtnClick(View view) {
			enableDisableBtn(false);
		   Log.i("Rowan:", "onPlayerBtnClick:Start " +flag);
				// Scoring requires flag to be 0, which resetView restores at the start of each
				// round.
				if(view.getId()==R.id.btnplayer1 && flag==0) {


                    Player1Score(view);

					}else if(view.getId()==R.id.btnplayer2 && flag==0){

                    Player2Score(view);


					}else if(view.getId()==R.id.btnplayer3 && flag==0){
                    Player3Score(view);


					}else if(view.getId()==R.id.btnplayer4 && flag==0){
                    Player4Score(view);


					}

			Log.i("Rowan:", "onPlayerBtnClick:END " +flag);

			// Runs even when nothing was scored; the delayed setup it triggers is what re-enables
			// the buttons.
			startGame();
		
		}


        /**
         * Enables or disables all four player buttons together.
         */
        public void enableDisableBtn(Boolean enabled) {
            btnPlayer1.setEnabled(enabled);
            btnPlayer2.setEnabled(enabled);
            btnPlayer3.setEnabled(enabled);
            btnPlayer4.setEnabled(enabled);

        }

        /**
         * Prepares a new round: it clears flag so the next press scores, blanks both labels,
         * restores the default background after a correct or wrong mark and re-enables all
         * buttons. Each setup runnable calls it just before adding the new game view.
         */
        public void resetView(){
            flag=0;
            txtPlayer1.setText(" ");
            txtPlayer2.setText(" ");
            btnPlayer1.setBackgroundResource(R.drawable.button);
            btnPlayer2.setBackgroundResource(R.drawable.button);
            btnPlayer3.setBackgroundResource(R.drawable.button);
            btnPlayer4.setBackgroundResource(R.drawable.button);
            enableDisableBtn(true);
        }

        /**
         * Decides what the next round shows (end the match, replay the current game or pick a new
         * unused one) and then dispatches to the matching setup method.
         */
        public void startGame(){
            Log.i("Rowan:", "startGame: " + this.flgCnt);
            Log.i("Rowan:", "********QuestionListSize: " + QuestionList.size());
                    // Ends once the list holds 8 entries (sentinel plus seven games) and the last
                    // game has had its three rounds, or if it holds more. Example: size 8 with
                    // flgCnt 2 replays the seventh game, while size 8 with flgCnt 3 calls EndGame.
                    if (QuestionList.size() >= GameCount + 1 && (QuestionList.size() != GameCount + 1 || flgCnt > 2)) {
                        EndGame();
                    }else {
                        int rand;
                        // A new game is chosen at the start (flgCnt 0) or after three rounds
                        // (flgCnt above 2); flgCnt 1 or 2 replays mCurrentQuestion.
                        if (flgCnt == 0 || flgCnt > 2) {
                            // Reset to 0 so the next setup runnable counts this new game's first
                            // round as 1.
                            if (flgCnt > 2)
                                this.flgCnt = 0;

                            Random random = new Random();
                            rand = random.nextInt(TotalGames);
                            Log.i("Rowan:", "startGame:rand " + rand);

                            // Redraws until the number is unused; a pick happens only while at
                            // most six of the fourteen numbers are taken, so an unused one exists.
                            while (QuestionList.contains(rand)) {
                                rand = random.nextInt(TotalGames);
                            }
                            // Recording the pick grows the list toward the end condition above.
                            QuestionList.add(rand);
                        } else {
                            // Replay: the same game number is set up again with a fresh view.
                            rand = mCurrentQuestion;
                        }
                        // Each case maps one game number to its setup method; cases 0 to 13 cover
                        // every value nextInt(TotalGames) can return.
                        switch (rand) {
                            case 0:
                                Log.i("Rowan:", "switchcase1 " + rand);
                                implementScreenColor();
                                break;
                            case 1:
                                Log.i("Rowan:", "switchcase2" + rand);
                                implementColorWheel();
                                break;
                            case 2:
                                Log.i("Rowan:", "switchcase3" + rand);
                                implementTicTacToe();
                                break;
                            case 3:
                                Log.i("Rowan:", "switchcase4" + rand);
                                implementGeoStmnts();
                                break;
                            case 4:
                                Log.i("Rowan:", "switchcase5" + rand);
                                implementSpellCheck();
                                break;
                            case 5:
                                Log.i("Rowan:", "switchcase6" + rand);
                                implementPathMatch();
                                break;
                            case 6:
                                Log.i("Rowan:", "switchcase7" + rand);
                                implementShadowMatch();
                                break;
                            case 7:
                                Log.i("Rowan:", "switchcase8" + rand);
                                implementBubble();
                                break;
                            case 8:
                                Log.i("Rowan:", "switchcase9" + rand);
                                implementWordSearch();
                                break;
                            case 9:
                                Log.i("Rowan:", "switchcase10" + rand);
                                implementJigsawPic();
                                break;
                            case 10:
                                Log.i("Rowan:", "switchcase11" + rand);
                                implementGeoShapes();
                                break;
                            case 11:
                                Log.i("Rowan:", "switchcase12" + rand);
                                implementTopView();
                                break;
                            case 12:
                                Log.i("Rowan:", "switchcase13" + rand);
                                implementAlphaSeqView();
                                break;
                            case 13:
                                Log.i("Rowan:", "switchcase14" + rand);
                                implementUnpairedView();
                                break;

                        }

                    }


        }

        /**
         * Shows the final result two seconds after the last press. It clears the frame, reads the
         * four scores from their labels, marks the winning button or buttons with btn_correct and
         * the winner string, resets the other backgrounds and finally adds an EndView.
         */
        public void EndGame(){
            Log.i("Rowan:", "EndGame");
            // A Handler created without a looper posts to the current thread's looper, here the
            // main thread, so the runnable can update views.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frmLayout.removeAllViews();
                    int score1 = Integer.parseInt(txtScore1.getText().toString());
                    int score2 = Integer.parseInt(txtScore2.getText().toString());
                    int score3 = Integer.parseInt(txtScore3.getText().toString());
                    int score4 = Integer.parseInt(txtScore4.getText().toString());
                    // Checked in this order: a single strict leader, then all four equal, then
                    // three-way ties, then two-way ties, and the first matching branch wins.
                    // Example: scores 2, 2, 1, 0 pass the leader and three-way checks and match
                    // score1 == score2 && score1 > score3, marking players 1 and 2.
                    if(score1 > score2 && score1 > score3 && score1 > score4){
                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.button);
                        btnPlayer1.setText(R.string.winner);

                    }else if(score2 > score1 && score2 > score3 && score2 > score4) {
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.button);
                        btnPlayer2.setText(R.string.winner);

                    }else if(score3 > score1 && score3 > score2 && score3 > score4) {
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.button);


                        btnPlayer3.setText(R.string.winner);

                    }else if(score4 > score1 && score4 > score2 && score4 > score3) {
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setText(R.string.winner);

                    }
                    else if(score1 == score2 && score1 == score3 && score1 == score4) {

                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);

                        btnPlayer1.setText("It's a Tie!!");
                        btnPlayer2.setText("It's a Tie!!");
                        btnPlayer3.setText("It's a Tie!!");
                        btnPlayer4.setText("It's a Tie!!");

                    }
                    else if(score1 == score2 && score1 == score3) {

                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.button);



                        btnPlayer1.setText(R.string.winner);
                        btnPlayer2.setText(R.string.winner);
                        btnPlayer3.setText(R.string.winner);

                    }
                    else if(score3 == score2 && score3 == score4) {

                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);


                        btnPlayer3.setText(R.string.winner);
                        btnPlayer2.setText(R.string.winner);
                        btnPlayer4.setText(R.string.winner);

                    }
                    else if(score1 == score3 && score4 == score3) {

                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);


                        btnPlayer1.setText(R.string.winner);
                        btnPlayer3.setText(R.string.winner);
                        btnPlayer4.setText(R.string.winner);

                    }
                    else if(score1 == score2 && score2 == score4) {

                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);


                        btnPlayer1.setText(R.string.winner);
                        btnPlayer2.setText(R.string.winner);
                        btnPlayer4.setText(R.string.winner);

                    }else if(score1 == score2 && score1 > score3) {
                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.button);

                        btnPlayer1.setText(R.string.winner);
                        btnPlayer2.setText(R.string.winner);

                    }else if(score1 == score3 && score1 > score2) {
                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.button);

                        btnPlayer1.setText(R.string.winner);
                        btnPlayer3.setText(R.string.winner);

                    }else if(score1 == score4 && score1 > score2) {
                        btnPlayer1.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);

                        btnPlayer1.setText(R.string.winner);
                        btnPlayer4.setText(R.string.winner);

                    }else if(score3 == score2) {
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.button);

                        btnPlayer2.setText(R.string.winner);
                        btnPlayer3.setText(R.string.winner);

                    }else if(score3 == score4) {
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer2.setBackgroundResource(R.drawable.button);
                        btnPlayer3.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);

                        btnPlayer4.setText(R.string.winner);
                        btnPlayer3.setText(R.string.winner);

                    }else if(score4 == score2) {
                        btnPlayer1.setBackgroundResource(R.drawable.button);
                        btnPlayer2.setBackgroundResource(R.drawable.btn_correct);
                        btnPlayer3.setBackgroundResource(R.drawable.button);
                        btnPlayer4.setBackgroundResource(R.drawable.btn_correct);

                        btnPlayer2.setText(R.string.winner);
                        btnPlayer4.setText(R.string.winner);

                    }


                    // The end view is added after the buttons are marked; nothing here starts
                    // another match.
                    mEndView = new EndView(getApplicationContext());
                    frmLayout.addView(mEndView);
                    frmLayout.postInvalidate();


                }
            }, 2000);
        }


    /**
     * Sets up game 0. mCurrentQuestion and chk change at once, while the view is built two seconds
     * later on the main thread.
     */
    private void implementScreenColor()
    {
        // Set before the delay so that a replay in startGame and the later GameScoring call both
        // see this game.
        mCurrentQuestion =0;
        chk=0;
        // Clears the frame immediately only when the last view built was a ScreenColor or
        // ColorWheel view; otherwise the previous view stays until the runnable below clears it.
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementScreenColor: " + flgCnt);

        // Two-second pause before the round; the buttons stay disabled throughout because
        // onPlayerBtnClick or onCreate turned them off.
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Builds the view only if no other setup runnable has run since chk was last set
                // to 0.
                if(chk==0) {
                    mLayoutFlag=true;
                    frmLayout.removeAllViews();
                    chk=1;
                    // Counts this round of the game for startGame's replay rule.
                    flgCnt=flgCnt+1;
                    // resetView enables the buttons in the same main-thread runnable that assigns
                    // mScreenColorView, so no press can be scored before the view exists.
                    resetView();
                    txtPlayer1.setText(R.string.ScreenColor);
                    txtPlayer2.setText(R.string.ScreenColor);
                    mScreenColorView = new ScreenColorView(getApplicationContext());
                    frmLayout.addView(mScreenColorView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 1 the same way as implementScreenColor, but with a one-second delay.
     */
    private void implementColorWheel()
    {
        mCurrentQuestion =1;
        chk=0;
         if(mLayoutFlag) {
            frmLayout.removeAllViews();
         }
        Log.i("Rowan:", "implementColorWheel: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    // ColorWheel also sets mLayoutFlag, so the next setup clears this view at
                    // once.
                    mLayoutFlag=true;
                    frmLayout.removeAllViews();
                    chk=1;
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.ColorWheel);
                    txtPlayer2.setText(R.string.ColorWheel);
                    mColorWheelView = new ColorWheelView(getApplicationContext());
                    frmLayout.addView(mColorWheelView);
                    frmLayout.postInvalidate();
                }
            }
        },1000);

    }

    /**
     * Sets up game 2 with a one-second delay.
     */
    private void implementTicTacToe()
    {
        mCurrentQuestion =2;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementTicTacToe: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    // This and every later setup set mLayoutFlag to false, so the next setup
                    // leaves this view shown until its own runnable clears it.
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    chk=1;
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.TicTacToe);
                    txtPlayer2.setText(R.string.TicTacToe);
                    mTicTacToeView = new TicTacToeView(getApplicationContext());
                    frmLayout.addView(mTicTacToeView);
                    frmLayout.postInvalidate();
                }
            }
        },1000);

    }

    /**
     * Sets up game 3 with a two-second delay; the status labels show the Equation string.
     */
    private void implementGeoStmnts()
    {
        mCurrentQuestion =3;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementGeoStmnts: " +flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    chk=1;
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.Equation);
                    txtPlayer2.setText(R.string.Equation);
                    mGeoStmntsView = new GeoStmntsView(getApplicationContext());
                    frmLayout.addView(mGeoStmntsView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 4 with a one-second delay.
     */
    private void implementSpellCheck()
    {
        mCurrentQuestion =4;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementSpellCheck: " + flgCnt);

        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    chk=1;
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.SpellCheck);
                    txtPlayer2.setText(R.string.SpellCheck);
                    mSpellCheckView = new SpellCheckView(getApplicationContext());
                    frmLayout.addView(mSpellCheckView);
                    frmLayout.postInvalidate();
                }
            }
        },1000);

    }

    /**
     * Sets up game 5 with a one-second delay; the labels show the PatchMatch string.
     */
    private void implementPathMatch()
    {
        mCurrentQuestion =5;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementPatchMatch: " + flgCnt);

        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.PatchMatch);
                    txtPlayer2.setText(R.string.PatchMatch);
                    mPathMatchView = new PathMatchView(getApplicationContext());
                    frmLayout.addView(mPathMatchView);
                    frmLayout.postInvalidate();
                }
            }
        },1000);

    }

    /**
     * Sets up game 6 with a two-second delay.
     */
    private void implementShadowMatch()
    {
        mCurrentQuestion =6;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementShadowMatch: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.ShadowMatch);
                    txtPlayer2.setText(R.string.ShadowMatch);
                    mShadowMatchView = new ShadowMatchView(getApplicationContext());
                    frmLayout.addView(mShadowMatchView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 7 with a two-second delay.
     */
    private void implementBubble()
    {
        mCurrentQuestion =7;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementBubble: " + flgCnt);

        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.Bubble);
                    txtPlayer2.setText(R.string.Bubble);
                    mBubbleView = new BubbleView(getApplicationContext());
                    frmLayout.addView(mBubbleView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 8 with a two-second delay.
     */
    private void implementWordSearch()
    {
        mCurrentQuestion =8;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementWordSearch: " + flgCnt);

        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.WordSearch);
                    txtPlayer2.setText(R.string.WordSearch);
                    mWordSearchView = new WordSearchView(getApplicationContext());
                    frmLayout.addView(mWordSearchView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 9 with a two-second delay.
     */
    private void implementJigsawPic()
    {
        mCurrentQuestion =9;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementJigsawPic: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.JigsawPic);
                    txtPlayer2.setText(R.string.JigsawPic);
                    mJigSawPicView = new JigsawPicView(getApplicationContext());
                    frmLayout.addView(mJigSawPicView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 10 with a two-second delay.
     */
    private void implementGeoShapes()
    {
        mCurrentQuestion =10;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementGeoShapes: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.GeoShapes);
                    txtPlayer2.setText(R.string.GeoShapes);
                    mGeoShapesView = new GeoShapesView(getApplicationContext());
                    // speedMode is reached through the class name, so it is static and shared by
                    // every GeoShapesView; each new view resets it to 0 and sets its own contFlag
                    // to true before being added.
                    GeoShapesView.speedMode=0;
                    mGeoShapesView.contFlag=true;
                    frmLayout.addView(mGeoShapesView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 11 with a two-second delay; the labels show the TopView string.
     */
    private void implementTopView()
    {
        mCurrentQuestion =11;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementTopView: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.TopView);
                    txtPlayer2.setText(R.string.TopView);
                    mFindTopView = new FindTopView(getApplicationContext());
                    frmLayout.addView(mFindTopView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 12 with a two-second delay.
     */
    private void implementAlphaSeqView()
    {
        mCurrentQuestion =12;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementAlphaSeqView: " + flgCnt);

        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.AlphaSeq);
                    txtPlayer2.setText(R.string.AlphaSeq);
                    mAlphaSeqView = new AlphaSeqView(getApplicationContext());
                    frmLayout.addView(mAlphaSeqView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }

    /**
     * Sets up game 13, the highest number nextInt(14) can return, with a two-second delay.
     */
    private void implementUnpairedView()
    {
        mCurrentQuestion =13;
        chk=0;
        if(mLayoutFlag) {
            frmLayout.removeAllViews();
        }
        Log.i("Rowan:", "implementUnpairedView: " + flgCnt);
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chk==0) {
                    chk=1;
                    mLayoutFlag=false;
                    frmLayout.removeAllViews();
                    flgCnt=flgCnt+1;
                    resetView();
                    txtPlayer1.setText(R.string.Unpaired);
                    txtPlayer2.setText(R.string.Unpaired);
                    mUnpairedView = new UnpairedView(getApplicationContext());
                    frmLayout.addView(mUnpairedView);
                    frmLayout.postInvalidate();
                }
            }
        },2000);

    }
}
