/*
 * Serves a String array to a list view: getCount treats a null array as empty, getItem returns the
 * name, getItemId returns its position, and getView fills one row per name.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltatra.stockradars.databinding.AddfavDialogListitemBinding;

/**
 * List adapter for the add-to-favourites dialog: one row per favourite list name, in the order
 * given, since the row position is the list the symbol is added to.
 */
public class AddFavAdapterDialog extends BaseAdapter {

    private final Context context;
    private final String[] favListName;

    public AddFavAdapterDialog(Context context, String[] favListName) {
        this.context = context;
        this.favListName = favListName;
    }

    @Override
    public int getCount() {
        return favListName == null ? 0 : favListName.length;
    }

    @Override
    public Object getItem(int position) {
        return favListName[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since rows are identified by their place in the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddfavDialogListitemBinding binding;
        // A fresh row is inflated and its binding kept in the view's tag. A recycled row gets its
        // binding back from that tag, so nothing is inflated or looked up again while scrolling.
        if (convertView == null) {
            binding = AddfavDialogListitemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AddfavDialogListitemBinding) convertView.getTag();
        }
        binding.name.setText(favListName[position]);
        return convertView;
    }
}
