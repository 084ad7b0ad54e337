/*
 * Draws a wheel of eight 45 degree slices in random colors, each color used once, with a fixed
 * pointer on the right, and spins the whole view one turn every 5000 ms. onDraw lays out the
 * slices and records the start angle of the red one in redAngle; on the first draw it also starts
 * the rotation, whose listener sets startTime. getColor turns the time since then into degrees
 * turned and checks them against the range setQuadRange derives from redAngle. So getColor only
 * means anything after the animation has started.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.util.ArrayList;
import java.util.Random;

public class ColorWheelView extends View{


    private long endTime;
    private long startTime;
    private int redAngle = 0;
    private int minDegree = 0;
    private int maxDegree = 0;
    private Animation anim;
    /**
     * Color indexes already used by the current wheel; drawCircle checks it so no color repeats,
     * and onDraw clears it after each wheel. The 999 is not a valid index and is only present
     * until the first clear.
     */
    private ArrayList ColorList = new ArrayList();
    /**
     * Eight colors, one per slice; index 0 is red, which the game checks for.
     */
    int[] colors;

    public ColorWheelView(Context context) {
        super(context);
        ColorList.add(999);

        setColors();
    }

    private int randSelect() {
        // RANDOM NUMBER 0 to 7
        Random rand = new Random();

        return rand.nextInt(8);
    }

    private void setColors() {
        colors = new int[8];

        colors[0] = Color.RED;
        colors[1] = Color.BLUE;
        colors[2] = Color.WHITE;
        colors[3] = Color.GREEN;
        colors[4] = Color.YELLOW;
        colors[5] = Color.GRAY;
        colors[6] = Color.MAGENTA;
        colors[7] = Color.CYAN;
    }

    /**
     * Uses the view's height for both pivot coordinates, which is the center of the square wheel
     * drawn in onDraw, so the view turns about the wheel's middle. 360 degrees in 5000 ms repeated
     * forever gives 0.072 degrees per millisecond.
     */
    public void createAnimation() {
        anim = new RotateAnimation(0f, 360f, getHeight()/2, getHeight()/2);
        anim.setRepeatMode(Animation.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(5000);

        startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation ani) {

                startTime = System.currentTimeMillis();

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });
    }

    /**
     * Returns whether the turn since startTime falls in the red range. The time is reduced to one
     * revolution, then scaled by 36/500, so 5000 ms maps to 360 degrees. Example: 7501 ms elapsed
     * becomes 7500, then 2500, then 180 degrees; with redAngle 180 the range is 135 to 180, so the
     * result is true. Both ends of the range count.
     */
    public boolean getColor(){

        endTime = System.currentTimeMillis();

        long TimeElapsed = endTime - startTime;

        TimeElapsed--;

        if(TimeElapsed > 5000)
            TimeElapsed = TimeElapsed % 5000;

        Long DegreeTravelled = (36 * TimeElapsed)/500;

        setQuadRange();

        Log.i("Taylor","DegreeTravelled: " + DegreeTravelled);
        Log.i("Taylor","minDegree: " + minDegree);
        Log.i("Taylor","maxDegree: " + maxDegree);

        if(DegreeTravelled >=  minDegree && DegreeTravelled <= maxDegree)
            return true;

        return false;
    }

    /**
     * Maps the red slice's start angle (90 to 405 in steps of 45) to the 45 degree range of turn
     * that counts as a hit. Any other redAngle leaves the previous bounds in place, which start at
     * 0 and 0.
     */
    private void setQuadRange() {

        switch (redAngle) {

            case 90    :
                minDegree = 225;
                maxDegree = 270;
                break;
            case 135   :
                minDegree = 180;
                maxDegree = 225;
                break;
            case 180   :
                minDegree = 135;
                maxDegree = 180;
                break;
            case 225   :
                minDegree = 90;
                maxDegree = 135;
                break;
            case 270   :
                minDegree = 45;
                maxDegree = 90;
                break;
            case 315   :
                minDegree = 0;
                maxDegree = 45;
                break;
            case 360   :
                minDegree = 315;
                maxDegree = 360;
                break;
            case 405   :
                minDegree = 270;
                maxDegree = 315;
                break;


        }
    }

    /**
     * Slice start angles run 90, 135 and so on up to 405, because angle goes up before each draw.
     * For each slice it keeps drawing random indexes until it finds one not yet in ColorList, so
     * the eight slices use all eight colors once each. The start angle of the red slice is saved
     * in redAngle.
     */
    private void drawCircle(Paint p, Canvas c , RectF rectF) {
        int angle =  45;

        for (int i = 0; i < 8; ++i) {
            angle = angle + 45;

            int newColorIndex = randSelect();
            Log.i("Taylor","********i*******: " + i);


            while (ColorList.contains(newColorIndex))
                newColorIndex = randSelect();

            ColorList.add(newColorIndex);

            if(newColorIndex == 0)
                redAngle = angle;
            p.setColor(colors[newColorIndex]);
            c.drawArc(rectF, angle, 45, true, p);
        }
    }

    protected synchronized void onDraw(Canvas c) {
        super.onDraw(c);
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(5f);

        // The wheel's square uses only the height, from 1/8 to 7/8 of it, so it sits at the left
        // with its center at (height/2, height/2).
        RectF rectF = new RectF(canvasHeight/8, canvasHeight/8, canvasHeight*7/8, canvasHeight*7/8);


        c.drawOval(rectF, p);

        p.setStyle(Paint.Style.FILL);

        // Colors are drawn again at random on every onDraw, and ColorList is cleared straight
        // after, so each redraw can show a new order and a new redAngle.
        drawCircle(p,c,rectF);

        ColorList.clear();

        // The animation is created on the first draw, when getHeight gives the real size that the
        // pivot needs.
        if(anim == null) {

            createAnimation();
        }

        synchronized (c) {
            c.save();

            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth(10f);
            p.setColor(Color.parseColor("#ffffff"));
            // The pointer is drawn twice on the same arrow shape: a thick white outline first,
            // then a red fill over it. Both are moved to two thirds of the width and half the
            // height.
            Path path1 = new Path();
            path1.moveTo(0, 0);
            path1.lineTo(90, 45);
            path1.lineTo(30, 0);
            path1.lineTo(90, -45);
            path1.lineTo(0, 0);
            path1.close();
            path1.offset(2*canvasWidth/3,canvasHeight/2);
            c.drawPath(path1, p);

            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);

            p.setColor(Color.parseColor("#e74c3c"));
            Path path2 = new Path();
            path2.moveTo(0, 0);
            path2.lineTo(90, 45);
            path2.lineTo(30, 0);
            path2.lineTo(90, -45);
            path2.lineTo(0, 0);
            path2.close();
            path2.offset(2*canvasWidth/3,canvasHeight/2);
            c.drawPath(path2, p);
            c.restore();

        }
    }
}
