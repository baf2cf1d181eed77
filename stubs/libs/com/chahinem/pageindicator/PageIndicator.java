// Stand-in for PageIndicator (com.chahinem.pageindicator, not served by any registry here): a row
// of dots, one per page of the attached RecyclerView's adapter, the current page's dot filled.
// swipeNext/swipePrevious move the current dot; when the list settles after a scroll, the dot
// follows the first fully shown item.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;
    private int count;
    private int current;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs are ignored in this stub: dots are always 6dp with 4dp gaps in fixed grays,
        // whereas the library takes dot size, spacing and colors from the layout's attributes.
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        dotSpacing = 4 * density;
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    public void attachTo(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        setCount(adapter == null ? 0 : adapter.getItemCount());
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setCount(adapter.getItemCount());
                }
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) view.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) select(position);
                }
            }
        });
    }

    public void swipeNext() {
        select(current + 1);
    }

    public void swipePrevious() {
        select(current - 1);
    }

    private void setCount(int count) {
        this.count = count;
        current = Math.max(0, Math.min(current, count - 1));
        requestLayout();
        invalidate();
    }

    private void select(int position) {
        if (position < 0 || position >= count || position == current) return;
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * dotSize + Math.max(0, count - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * dotSize + Math.max(0, count - 1) * dotSpacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Every page gets a dot of the same size and a page change is redrawn at once, whereas
            // the library shows a window of dots that shrink toward its ends and animates each
            // move.
            canvas.drawCircle(x, y, dotSize / 2f, i == current ? selectedPaint : unselectedPaint);
            x += dotSize + dotSpacing;
        }
    }
}
