/*
 * Keeps the caller's full text and, on every measure, replaces what is shown with a version fitted
 * to readMoreMaxLines at the current width. setText records the text unless the trimming flag
 * shows that the call came from onMeasure. onMeasure lays out the full text with StaticLayout,
 * builds the trimmed or expanded text with a coloured toggle label, sets it and measures again. A
 * click flips expanded and requests layout, which runs that path anew.
 */
package com.cymenix.android.readmore;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows at most readMoreMaxLines lines of its text, ending in "… Read more" when the
 * text is longer; a tap shows the whole text followed by "Read less", and a second tap trims it
 * again.
 */
public class ReadMoreTextView extends AppCompatTextView {

	/**
	 * Its two characters are subtracted, along with the label, when making room on the last shown
	 * line.
	 */
	private static final String ELLIPSIS = "\u2026 ";

	// No initialisers: TextView's constructor calls setText before this class's fields are set.
	private CharSequence originalText;
	private BufferType bufferType;
	/**
	 * True only around onMeasure's own setText, so the fitted text never replaces originalText.
	 */
	private boolean trimming;

	private boolean expanded = false;
	private int readMoreMaxLines = 2;
	private CharSequence readMoreText = "Read more";
	private CharSequence readLessText = "Read less";
	private int readMoreTextColor;

	public ReadMoreTextView(Context context) {
		this(context, null);
	}

	public ReadMoreTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The label defaults to the text colour at this point, before the styled attribute may
		// replace it.
		readMoreTextColor = getCurrentTextColor();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0);
		readMoreMaxLines = a.getInt(R.styleable.ReadMoreTextView_readMoreMaxLines, readMoreMaxLines);
		if (a.hasValue(R.styleable.ReadMoreTextView_readMoreText)) {
			readMoreText = a.getText(R.styleable.ReadMoreTextView_readMoreText);
		}
		if (a.hasValue(R.styleable.ReadMoreTextView_readLessText)) {
			readLessText = a.getText(R.styleable.ReadMoreTextView_readLessText);
		}
		readMoreTextColor = a.getColor(R.styleable.ReadMoreTextView_readMoreTextColor, readMoreTextColor);
		a.recycle();
		// A later setOnClickListener call replaces this listener, and with it the toggling.
		super.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				expanded = !expanded;
				// requestLayout rather than invalidate, because the shown text is chosen in
				// onMeasure.
				requestLayout();
			}
		});
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (!trimming) {
			originalText = text;
			bufferType = type;
		}
		super.setText(text, type);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		// A readMoreMaxLines of 0 or less turns trimming off and shows the text as set.
		if (originalText == null || width <= 0 || readMoreMaxLines <= 0) {
			return;
		}
		CharSequence shown = displayText(width);
		// The text is replaced only when its characters differ, so a measure that produces the
		// same text does not set it again.
		if (!shown.toString().contentEquals(getText())) {
			trimming = true;
			super.setText(shown, bufferType == null ? BufferType.NORMAL : bufferType);
			trimming = false;
			// Measured again because the new text changes the height.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/** The text to show at the given width in the current state. */
	private CharSequence displayText(int width) {
		// Uses this view's paint, width, spacing and padding settings so the line breaks match
		// what the TextView shows.
		StaticLayout layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
				.setIncludePad(getIncludeFontPadding())
				.build();
		// Text that fits gets no label, whether expanded or not.
		if (layout.getLineCount() <= readMoreMaxLines) {
			return originalText;
		}
		SpannableStringBuilder builder = new SpannableStringBuilder();
		CharSequence toggle;
		if (expanded) {
			builder.append(originalText).append(" ");
			toggle = readLessText;
		} else {
			// Room for the ellipsis and the label is taken from the end of the last shown line.
			int end = layout.getLineEnd(readMoreMaxLines - 1) - ELLIPSIS.length() - readMoreText.length();
			// Clamped at 0 for when the ellipsis and label are longer than the shown lines.
			CharSequence kept = originalText.subSequence(0, Math.max(0, end));
			int length = kept.length();
			// Trailing spaces and line breaks are dropped so the ellipsis follows the last word.
			while (length > 0 && Character.isWhitespace(kept.charAt(length - 1))) {
				length--;
			}
			builder.append(kept.subSequence(0, length)).append(ELLIPSIS);
			toggle = readMoreText;
		}
		int start = builder.length();
		builder.append(toggle);
		// Only the label is coloured; EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
		// inserted at its edges.
		builder.setSpan(new ForegroundColorSpan(readMoreTextColor), start, builder.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}
}
