package reflex.meter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per match, each starting that match's activity. EndView's Play Again
 * comes back here.
 */
public class MainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Named by android:onClick on each button of activity_main.
	 */
	public void onMatchBtnClick(View view) {
		Class match = One_Player.class;
		if (view.getId() == R.id.btnTwoPlayer)
			match = Two_Player.class;
		else if (view.getId() == R.id.btnThreePlayer)
			match = Three_Player.class;
		else if (view.getId() == R.id.btnFourPlayer)
			match = Four_Player.class;
		startActivity(new Intent(this, match));
	}
}
