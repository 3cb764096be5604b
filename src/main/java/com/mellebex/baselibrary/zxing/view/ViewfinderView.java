/*
 * Paints translucent black over everything outside a centred square whose side is two thirds of
 * the shorter side, then outlines that square in green. drawViewfinder only asks for a redraw.
 */
package com.mellebex.baselibrary.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: dims everything but a centred square where the code is to be
 * held.
 */
public final class ViewfinderView extends View {

	private final Paint paint = new Paint();

	public ViewfinderView(Context context) {
		super(context);
	}

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void drawViewfinder() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// For example, a 1080x1920 view gives side 720, left 180 and top 600.
		int side = Math.min(width, height) * 2 / 3;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		paint.setColor(0x60000000);
		// Four rectangles cover the full-width bands above and below the square and the two side
		// strips at the square's height, so no area is dimmed twice.
		canvas.drawRect(0, 0, width, top, paint);
		canvas.drawRect(0, top, left, top + side, paint);
		canvas.drawRect(left + side, top, width, top + side, paint);
		canvas.drawRect(0, top + side, width, height, paint);
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(left, top, left + side, top + side, paint);
		// Puts the style back to fill so the next onDraw fills its dimming rectangles.
		paint.setStyle(Paint.Style.FILL);
	}
}
