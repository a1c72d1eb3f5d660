package com.jaltevik.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A custom ImageView that turns to indicate the direction to the target
 */
public class ImageCompass extends AppCompatImageView {

	public ImageCompass(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImageCompass(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageCompass(Context context) {
		super(context);
	}

	int myddirection = 0;

	// rotate the canvas around the view's centre before drawing the image
	@Override
	public void onDraw(Canvas canvas){
		int h= this.getHeight();
		int w= this.getWidth();
		// Rotating before super.onDraw makes the image draw turned; the integer halves mean a
		// 101-pixel width pivots at x=50.
		canvas.rotate(myddirection, w/2,h/2);
		super.onDraw(canvas);

	}

	public void setDirection (int direction){
		myddirection=direction;
		// Without invalidate, the new angle shows only at the next unrelated redraw.
		this.invalidate();

	}

}
