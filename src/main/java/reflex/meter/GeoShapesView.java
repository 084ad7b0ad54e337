/*
 * Animates twenty small bitmaps, ten green triangles and then ten red squares, that drift and
 * bounce inside a fixed frame over a yellow square outline, and reports which kind has more pieces
 * inside that outline. init builds both bitmaps, then creates and starts each GraphicsView at a
 * fixed start point. After that, each view moves itself on its own scheduler thread and is redrawn
 * on the UI thread. The mover thread and onDraw share each view's position under that view's lock.
 * getStatus checks each view's position against the outline size measured in that view's last
 * draw.
 */
package reflex.meter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GeoShapesView extends RelativeLayout{

	/**
	 * Read only in each GraphicsView constructor, so it must be set before this view is built. 0
	 * (RANDOM) gives random velocity and spin, 1 (STILL) gives neither, and any other value gives
	 * random velocity without spin.
	 */
	public static int speedMode = 0;
	Bitmap.Config conf = Bitmap.Config.ARGB_8888;
	BitmapDrawable mSquare;
	BitmapDrawable mTriangle;
	private static final int RANDOM = 0;
	private static final int STILL = 1;
	GraphicsView[] mGraphicsView;
	RelativeLayout rLayout;
	Boolean contFlag=true;

	/**
	 * These are the bounce limits for moveWhileOnScreen: the width is the display width in pixels,
	 * while the height is a fixed 840 whatever the screen.
	 */
	private int FRAME_HEIGHT;
	private int FRAME_WIDTH;
	
	public GeoShapesView(Context context){
		super(context);
		View.inflate(context, R.layout.geo_shapes_view, this);
		rLayout = findViewById(R.id.rLayout);
		init();
		
	}
	
	private void init(){
		setBitmapSquare();
		setBitmapTriangle();
		
		// Indexes 0 to 9 must hold triangles and 10 to 19 squares, because getStatus classifies
		// each view by its index alone.
		mGraphicsView =  new GraphicsView[20];
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		   FRAME_WIDTH = metrics.widthPixels;
		   FRAME_HEIGHT = 840;
		   Log.i("Tester","width:"+FRAME_WIDTH+" height:"+FRAME_HEIGHT);
		
		// Every triangle view shares the one triangle bitmap object, and every square view shares
		// the square one. start schedules the first move with no delay.
		mGraphicsView[0] = new GraphicsView(getContext(),230,180,mTriangle.getBitmap());
		addView(mGraphicsView[0]);
		mGraphicsView[0].start();
		
		mGraphicsView[1] = new GraphicsView(getContext(),250,200,mTriangle.getBitmap());
		addView(mGraphicsView[1]);
		mGraphicsView[1].start();

		mGraphicsView[2] = new GraphicsView(getContext(),230,220,mTriangle.getBitmap());
		addView(mGraphicsView[2]);
		mGraphicsView[2].start();

		mGraphicsView[3] = new GraphicsView(getContext(),300,550,mTriangle.getBitmap());
		addView(mGraphicsView[3]);
		mGraphicsView[3].start();

		mGraphicsView[4] = new GraphicsView(getContext(),500,300,mTriangle.getBitmap());
		addView(mGraphicsView[4]);
		mGraphicsView[4].start();

		mGraphicsView[5] = new GraphicsView(getContext(),530,180,mTriangle.getBitmap());
		addView(mGraphicsView[5]);
		mGraphicsView[5].start();

		mGraphicsView[6] = new GraphicsView(getContext(),550,200,mTriangle.getBitmap());
		addView(mGraphicsView[6]);
		mGraphicsView[6].start();

		mGraphicsView[7] = new GraphicsView(getContext(),600,550,mTriangle.getBitmap());
		addView(mGraphicsView[7]);
		mGraphicsView[7].start();

		mGraphicsView[8] = new GraphicsView(getContext(),500,400,mTriangle.getBitmap());
		addView(mGraphicsView[8]);
		mGraphicsView[8].start();

		mGraphicsView[9] = new GraphicsView(getContext(),530,400,mTriangle.getBitmap());
		addView(mGraphicsView[9]);
		mGraphicsView[9].start();

		mGraphicsView[10] = new GraphicsView(getContext(),230,220,mSquare.getBitmap());
		addView(mGraphicsView[10]);
		mGraphicsView[10].start();

		mGraphicsView[11] = new GraphicsView(getContext(),250,200,mSquare.getBitmap());
		addView(mGraphicsView[11]);
		mGraphicsView[11].start();

		mGraphicsView[12] = new GraphicsView(getContext(),350,250,mSquare.getBitmap());
		addView(mGraphicsView[12]);
		mGraphicsView[12].start();

		mGraphicsView[13] = new GraphicsView(getContext(),200,400,mSquare.getBitmap());
		addView(mGraphicsView[13]);
		mGraphicsView[13].start();

		mGraphicsView[14] = new GraphicsView(getContext(),530,220,mSquare.getBitmap());
		addView(mGraphicsView[14]);
		mGraphicsView[14].start();

		mGraphicsView[15] = new GraphicsView(getContext(),550,200,mSquare.getBitmap());
		addView(mGraphicsView[15]);
		mGraphicsView[15].start();

		mGraphicsView[16] = new GraphicsView(getContext(),550,250,mSquare.getBitmap());
		addView(mGraphicsView[16]);
		mGraphicsView[16].start();

		mGraphicsView[17] = new GraphicsView(getContext(),500,400,mSquare.getBitmap());
		addView(mGraphicsView[17]);
		mGraphicsView[17].start();

		mGraphicsView[18] = new GraphicsView(getContext(),530,220,mSquare.getBitmap());
		addView(mGraphicsView[18]);
		mGraphicsView[18].start();

		mGraphicsView[19] = new GraphicsView(getContext(),250,200,mSquare.getBitmap());
		addView(mGraphicsView[19]);
		mGraphicsView[19].start();
	}
	
	private void setBitmapSquare(){
	    Paint mPaint = new Paint();
	    Path path = new Path();
	    mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
	    mPaint.setColor(Color.parseColor("#ff0000"));

	    // The 30 by 30 square sits in the top-left corner of a 50 by 50 bitmap, so the getWidth
	    // and getHeight used for bouncing report 50, not 30.
	    path.moveTo(0, 0);
	    path.lineTo(30, 0);
	    path.lineTo(30, 30);
	    path.lineTo(0, 30);
	    path.close();

	    Bitmap mBitmap = Bitmap.createBitmap(50 , 50 , conf);
	    Canvas mCanvas = new Canvas(mBitmap);
	    mCanvas.drawPath(path, mPaint);
	    
	    mSquare = new BitmapDrawable(getResources(), mBitmap);
	}
	
	private void setBitmapTriangle(){
		Paint mPaint = new Paint();
	    Path path = new Path();
	    mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
	    mPaint.setColor(Color.parseColor("#2ecc71"));

	    // moveWhileOnScreen takes its margins from the bitmap's 40 by 40 size, not from the extent
	    // of this path.
	    path.moveTo(0, 40);
	    path.lineTo(20, 0);
	    path.lineTo(40, 80);
	    path.close();

	    Bitmap mBitmap = Bitmap.createBitmap(40 , 40 , conf);
	    Canvas mCanvas = new Canvas(mBitmap);
	    mCanvas.drawPath(path, mPaint);
	    
	    mTriangle = new BitmapDrawable(getResources(), mBitmap);
	}
	
	public boolean getStatus(){
		int  TriCount=0, SquareCount=0; 
		// The loop visits indexes 0 to j-1, which is 0 to 19 when the layout holds 21 children.
		// With one child or none, j is 0 or negative and nothing is checked.
		int j = getChildCount()-1;
		Log.i("Tester","j:"+j);
		if(j>0){
		  	for(int i=0;i<j;i++){
		  		if(mGraphicsView[i].intersects()){
			  		if(i<10)
			  			TriCount +=1;
			  		else
			  			SquareCount +=1;
		  		}
		  	}
		}
	  	Log.i("Tester:","TriCount: "+TriCount+" SquareCount:"+SquareCount);
	  	// Ties return false: 3 triangles and 3 squares inside the outline give false, while 4 and
	  	// 3 give true.
	  	return (TriCount>SquareCount)?true:false;
	}
	
	/**
	 * One moving shape. A scheduler thread advances and bounces its position, and onDraw draws it
	 * rotated by an angle that grows on each draw, together with the outline it is tested against.
	 */
	private class GraphicsView extends View {

		private static final int REFRESH_RATE = 60; // 60 milliseconds between each screen refresh
						
		private final Paint mPainter = new Paint();
		private Bitmap mScaledBitmap;
		
		private ScheduledExecutorService mExecutor;
		private ScheduledFuture<?> mMoverFuture;

		private int height;
		/**
		 * mDx and mDy are pixels per move tick, each from -3 to 3 in the random modes, so a view
		 * can stand still on one axis. mRotate is the running angle in degrees and mDRotate its
		 * step per draw.
		 */
		private float mDx, mDy, mXPos, mYPos;
		private long mRotate, mDRotate;

		public GraphicsView(Context context,float x,float y, Bitmap bmp) {
			super(context);
			Random r = new Random();
			mXPos=x;
			mYPos=y;
			mScaledBitmap = bmp;
			
			setSpeedAndDirection(r);
			setRotation(r);
			mPainter.setAntiAlias(true);
		}

	    private void setRotation(Random r) {
	        if (speedMode==RANDOM) {
	            mDRotate = r.nextInt(3) + 1;
	        } else {
	            mDRotate = 0;
	        }
	    }

	    private void setSpeedAndDirection(Random r) {
	        switch (speedMode) {
	            case STILL:
	                mDx = 0;
	                mDy = 0;
	                break;
	            default:
	                mDx = (r.nextInt(7) - 3);
	                mDy = (r.nextInt(7) - 3);
	        }
	    }

		private void start() {
			// Each start creates its own single-thread executor, so 20 views run 20 threads until
			// the views are detached. contFlag is checked only here, once.
			mExecutor = Executors.newScheduledThreadPool(1);
			if (contFlag) {
				                        
				// With a fixed delay, each 60 ms wait starts when the previous move ends, so a
				// slow run pushes later ones back instead of overlapping them. postInvalidate is
				// used because this runs off the UI thread.
				mMoverFuture = mExecutor.scheduleWithFixedDelay(new Runnable() {
				            @Override
				            public void run() {
				            	moveWhileOnScreen();
				            	postInvalidate();
				            }
					        }, 0, REFRESH_RATE, TimeUnit.MILLISECONDS);
			}
		}
		
		// The view is gone once detached, so its mover stops and its thread ends.
		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			// Passing true also interrupts a move that is running at that moment.
			mMoverFuture.cancel(true);
			mExecutor.shutdown();
		}

		// Method must be synchronized because are accessed by the a different thread
        // Deflects the boxes at the correct angle, and in the correct direction depending
        // which edge it collided with
		private synchronized void deflect(float velocityX, float velocityY) {
		  // moveWhileOnScreen passes the reversed value for a bounced axis and the current value
		  // for the other axis.
		  mDx = velocityX;
          mDy = velocityY;
		}

		// Don't try and do anything fancy here, the method must return quickly
		@Override
		protected synchronized void onDraw(Canvas canvas) {
			// The outline is recomputed from the view's own height on every draw, using integer
			// division: a height of 840 gives a square from 140 to 560 on both axes.
			height = getHeight();
			Paint p=new Paint();
			p.setAntiAlias(true);
			p.setColor(Color.parseColor("#f1c40f"));
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(2.0f);
			RectF rectF=new RectF(height/6,height/6,height*2/3,height*2/3);
			canvas.drawRect(rectF,p);
			canvas.save();
			// The angle advances once per draw, not per move, so spin speed follows the redraw
			// rate. The rotation pivots on the bitmap's top-left corner, and save and restore
			// confine it to the bitmap.
			mRotate += mDRotate;
			canvas.rotate(mRotate, mXPos, mYPos);
			canvas.drawBitmap(mScaledBitmap, mXPos, mYPos, mPainter);
			canvas.restore();
			
		}
		
		private synchronized void moveWhileOnScreen() {
	        // The position moves first and the bounds are tested afterwards, so a shape can end a
	        // tick past a limit and only turns back on the next tick.
	        mXPos += mDx;
	        mYPos += mDy;
	        
	        Boolean flag = false;
	        float vx=mDx,vy=mDy;
	        
	        // With FRAME_WIDTH 1080 and the 50-pixel square, x turns back above 1020, or at 60 and
	        // below. The left test also subtracts the bitmap width, so the left margin is the
	        // width plus 10.
	        if (((mXPos > FRAME_WIDTH - mScaledBitmap.getWidth() - 10)) 
	        		|| (mXPos - mScaledBitmap.getWidth() <= 10)) {	//margin: 10
	        	vx = -1*mDx;
	        	flag = true;
	        }
	        
	        if (((mYPos > FRAME_HEIGHT - mScaledBitmap.getHeight() - 10)) 
	        		|| (mYPos - mScaledBitmap.getHeight() <= 10)) {	//margin: 10
	        	vy = -1*mDy;
	       		flag = true;
	        }
	        // deflect is called only after a bounce; otherwise the velocity is left untouched.
	        if(flag)
	        	deflect(vx,vy); 
	   	 }
		
		// uses the height measured in the last onDraw
		private synchronized boolean intersects(){
	   	 // Only the bitmap's top-left corner is tested, with the same height-based range on both
	   	 // axes. Before the first draw the height is 0, so only a position of exactly 0,0 counts.
	   	 if(mXPos>=height/6 && mXPos<=(height*2/3) && mYPos>= height/6 && mYPos<=(height*2/3))
	   		 return true;
	   	 else return false;
	    }
	}
}
