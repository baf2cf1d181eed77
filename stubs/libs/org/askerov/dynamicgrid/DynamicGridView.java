// Stand-in for DynamicGrid (org.askerov.dynamicgrid, not served by any registry here): a platform
// GridView with an edit mode. In edit mode a pressed item (or the one edit mode was started on)
// follows the finger: each time it is moved over another cell, the adapter's items are reordered
// and the OnDragListener is told. Drag animations are not rebuilt.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * No setOnDropListener here, unlike the library's DynamicGridView, so nothing is told when a drag
 * ends.
 */
public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private boolean editMode;
    private int dragPosition = INVALID_POSITION;
    private OnDragListener onDragListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public void startEditMode(int position) {
        editMode = true;
        startDrag(position);
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    public boolean isEditMode() {
        return editMode;
    }

    private void startDrag(int position) {
        dragPosition = position;
        if (position != INVALID_POSITION && onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(pointToPosition((int) event.getX(), (int) event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                ListAdapter adapter = getAdapter();
                if (dragPosition != INVALID_POSITION && target != INVALID_POSITION && target != dragPosition
                        && adapter instanceof BaseDynamicGridAdapter
                        && ((BaseDynamicGridAdapter) adapter).canReorder(target)) {
                    ((BaseDynamicGridAdapter) adapter).reorderItems(dragPosition, target);
                    if (onDragListener != null) onDragListener.onDragPositionsChanged(dragPosition, target);
                    dragPosition = target;
                }
                if (dragPosition != INVALID_POSITION) return true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
