// Stand-in for DynamicGrid (org.askerov.dynamicgrid, not served by any registry here): the adapter
// of a DynamicGridView. Keeps its own list of items (a copy of what it is given), which the grid
// reorders as an item is dragged.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private final ArrayList<Object> items = new ArrayList<>();

    /** columnCount is the grid's column count; the grid itself is told with setNumColumns. */
    public BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        // columnCount is not kept, unlike the library's adapter, which stores it for
        // getColumnCount.
        this.items.addAll(items);
    }

    /** Replaces the items with a copy of the given ones. */
    public void set(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** The live list of items, in the order the grid shows them. */
    public List<?> getItems() {
        return items;
    }

    /** Moves the item at originalPosition to newPosition. */
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            items.add(newPosition, items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }

    public boolean canReorder(int position) {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
