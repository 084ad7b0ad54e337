package reflex.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.Random;

/**
 * Shows both players the same tic-tac-toe board, one in each half of the view, and puts up a fresh
 * random board every 3 seconds while continueFlag is true. getStatus is true when the board has
 * three of one mark in a row, a column or a diagonal.
 */
public class TicTacToeView extends View {

	/**
	 * Cells 0 to 8 row by row, each ' ', 'X' or 'O'.
	 */
	char[] mBoard = new char[9];
	Boolean continueFlag = true;
	private char[] mMarks = {' ', 'X', 'O'};
	private int[][] mLines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
			{0, 4, 8}, {2, 4, 6}};

	public TicTacToeView(Context context) {
		super(context);

		Puzzle();
	}

	private void startPuzzle() {
		if (continueFlag) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					Puzzle();
				}
			}, 3000);
		}
	}

	private void Puzzle() {
		Random rand = new Random();
		Log.i("Mira:", "TicTacToe random() ");
		for (int i = 0; i < 9; i++)
			mBoard[i] = mMarks[rand.nextInt(3)];

		postInvalidate();
		// Each board schedules the next, so clearing continueFlag ends the chain.
		startPuzzle();
	}

	public boolean getStatus() {
		for (int[] line : mLines) {
			char mark = mBoard[line[0]];
			if (mark != ' ' && mark == mBoard[line[1]] && mark == mBoard[line[2]])
				return true;
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.parseColor("#e67e22"));
		p.setStrokeWidth(4f);
		p.setTextAlign(Paint.Align.CENTER);

		// One square board per half of the view.
		int cell = Math.min(getWidth(), getHeight() / 2) / 4;
		p.setTextSize(cell * 0.8f);
		float left = (getWidth() - 3 * cell) / 2f;
		for (int half = 0; half < 2; half++) {
			float top = half * getHeight() / 2f + (getHeight() / 2f - 3 * cell) / 2f;
			for (int k = 1; k < 3; k++) {
				canvas.drawLine(left + k * cell, top, left + k * cell, top + 3 * cell, p);
				canvas.drawLine(left, top + k * cell, left + 3 * cell, top + k * cell, p);
			}
			for (int i = 0; i < 9; i++)
				canvas.drawText(String.valueOf(mBoard[i]), left + (i % 3 + 0.5f) * cell,
						top + (i / 3 + 0.8f) * cell, p);
		}
	}
}
