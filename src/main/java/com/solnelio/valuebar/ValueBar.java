/*
 * onDraw reads fields that the setters change. The setters only store values, so a caller changing
 * them must redraw the view itself, while touch handling and animate() call invalidate. The fill
 * and the texts scale to the view's current size on every draw.
 */
package com.solnelio.valuebar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Horizontal bar showing a value within a min..max range: the part from the left edge up to the
 * value is filled in the bar colour, the rest is left empty. Optionally draws the value, the
 * min and max texts and a border, and lets a touch set the value in interval steps.
 */
public class ValueBar extends View {

	private float min = 0f;
	private float max = 100f;
	private float value = 0f;
	private float interval = 1f;
	private int color = Color.rgb(39, 140, 230);
	private boolean drawValueText = true;
	private boolean drawMinMaxText = true;
	private boolean drawBorder = true;
	private boolean touchEnabled = true;

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Groups thousands and keeps at most two decimals, using the default locale's separators. For
	 * example, 1234.567 gives 1,234.57 and 100 gives 100 where the grouping separator is a comma.
	 */
	private final DecimalFormat format = new DecimalFormat("#,##0.##");
	/**
	 * Kept so that a new animate() can cancel the running animation.
	 */
	private ValueAnimator animator;

	public ValueBar(Context context) {
		this(context, null);
	}

	public ValueBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ValueBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(Color.GRAY);
		borderPaint.setStrokeWidth(2f);
		textPaint.setColor(Color.DKGRAY);
		// Converts 12dp to pixels, e.g. 36px at density 3.
		textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float width = getWidth();
		float height = getHeight();
		float span = max - min;
		// The value is clamped to min..max and mapped to 0..1. For example, with min 0 and max
		// 200, a value of 50 gives 0.25 and a value of 250 fills the whole bar. An empty range
		// draws no fill.
		float fraction = span == 0 ? 0 : (Math.max(min, Math.min(max, value)) - min) / span;

		barPaint.setColor(color);
		canvas.drawRect(0, 0, width * fraction, height, barPaint);
		if (drawBorder) {
			// Inset by one pixel so that the 2px stroke, which is centred on the edge, stays
			// inside the view.
			canvas.drawRect(new RectF(1, 1, width - 1, height - 1), borderPaint);
		}
		// Centres the text vertically: ascent is negative, so subtracting the mean of descent and
		// ascent places the baseline half a glyph height below the middle.
		float textY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
		if (drawMinMaxText) {
			textPaint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(format.format(min), 4, textY, textPaint);
			textPaint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(format.format(max), width - 4, textY, textPaint);
		}
		if (drawValueText) {
			textPaint.setTextAlign(Paint.Align.CENTER);
			// Shows the value as it is, not the clamped value that the fill uses.
			canvas.drawText(format.format(value), width / 2f, textY, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the event to other views, and a zero width is refused before the
		// division below.
		if (!touchEnabled || getWidth() == 0) {
			return false;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
				|| action == MotionEvent.ACTION_UP) {
			// The touch position becomes a fraction of the width, clamped so that a drag past
			// either edge gives min or max.
			float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
			float touched = min + fraction * (max - min);
			if (interval > 0) {
				// Snaps to the nearest step counted from min. For example, with min 0 and interval
				// 5, a touch at 12.4 gives round(2.48) = 2, so the value is 10.
				touched = min + Math.round((touched - min) / interval) * interval;
			}
			// A step rounded past max is capped. For example, with max 98 and interval 5, a touch
			// at the right edge gives round(19.6) = 20, which is 100, capped to 98.
			setValue(Math.min(max, touched));
			invalidate();
		}
		// Other actions, such as cancel, are still consumed but change nothing.
		return true;
	}

	/**
	 * Animates the fill from one value to another over the given time, ending at {@code to}.
	 */
	public void animate(float from, float to, long durationMillis) {
		if (animator != null) {
			animator.cancel();
		}
		// The fill starts from the given from value, not from the current value.
		animator = ValueAnimator.ofFloat(from, to);
		animator.setDuration(durationMillis);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Writes the field directly rather than through setValue, and redraws on each
				// frame.
				value = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void setMinMax(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public void setInterval(float interval) {
		this.interval = interval;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setDrawValueText(boolean drawValueText) {
		this.drawValueText = drawValueText;
	}

	public void setDrawMinMaxText(boolean drawMinMaxText) {
		this.drawMinMaxText = drawMinMaxText;
	}

	public void setDrawBorder(boolean drawBorder) {
		this.drawBorder = drawBorder;
	}

	public void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}
}
