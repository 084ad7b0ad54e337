/*
 * Shows the end screen from its layout and sends the player back to MainActivity when the
 * play-again button is pressed. The touch listener acts on the finger-down event alone and then
 * calls onPlayerBtnClick, which builds and sends the Intent.
 */
package reflex.meter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class EndView extends LinearLayout {

    Button PlayAgain;


    public EndView(Context context ) {
        super(context);

        inflate(context, R.layout.end_view, this);

        PlayAgain = findViewById(R.id.playAgain);

        PlayAgain.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {

                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPlayerBtnClick();
                        break;

                }

                // Returns true for every event so the button consumes the whole touch, including
                // ACTION_UP.
                return true;
            }

        });


    }

    private void onPlayerBtnClick() {

        Context context = this.getContext();
        Intent i = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity; NEW_TASK lets
        // startActivity be called from a context that need not be an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


}
