/*
 * Shows a list of font size strings in a drop-down window under an anchor view, like the other
 * dropdown in this package, and reports the tapped row's position to a listener. Unlike it, show()
 * neither clamps the height nor changes focusability; after opening, a handler task re-applies the
 * fixed width and height against the anchor every 100 ms for as long as the window stays shown.
 * Rows use larger text and taller minimum heights, and no selector background is set, so the
 * inflated layout's own background is kept.
 */
package com.samsung.android.sdk.pen.settingui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class SPenFontSizeDropdown2 extends SPenDropdownView implements AdapterView.OnItemClickListener {

    private SizeDropdownSelectListner mListener = null;
    private int windowWidth = 0;
    private int windowHeight = 0;

    /**
     * Uses the constructor's size as is, with no cut to the available height. If update throws
     * IllegalArgumentException, the catch skips the repost and the loop stops; otherwise it stops
     * on the first run after the window closes.
     */
    private final Runnable mRunnable = new Runnable() {
        public void run() {
            try {
                if (context != null) {
                    window.update(anchor, windowWidth, windowHeight);
                }
                // keep re-anchoring the window while it is shown
                if (window.isShowing()) {
                    mHandler.postDelayed(mRunnable, 100);
                }
            } catch (IllegalArgumentException e) {
            }
        }
    };
    /**
     * Built with no Looper argument, so it posts to the constructing thread, which must have a
     * Looper.
     */
    private final Handler mHandler = new Handler();
    private final ArrayList<String> mItemList;
    private final ListView mListView;
    private final View root;
    private final Context context;
    private final SPenImageUtil mImageUtil;

    /**
     * Width and height stay fixed for the life of the object; nothing here changes them after
     * construction.
     */
    public SPenFontSizeDropdown2(View view, ArrayList<String> items, int width, int height, float density) {
        super(view);

        windowWidth = width;
        windowHeight = height;
        context = view.getContext();

        mItemList = items;
        mImageUtil = new SPenImageUtil(context, "", density);

        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(mListView);
        root = layout;

        setContentView(root);

        mListView.setAdapter(new ListAdapter(context, android.R.layout.simple_list_item_1, items));
        mListView.setOnItemClickListener(this);

        // No divider height is set, so the ListView's default height for this drawable applies.
        mListView.setDivider(mImageUtil.setDrawableImg("tw_list_divider_holo_light"));


        setBackgroundDrawable(mImageUtil.setDrawableImg("tw_menu_dropdown_panel_holo_light"));

        window.setWidth(width);
        window.setHeight(height);
    }

    public void show(int xOffset, int yOffset, String item) {
        super.show();
        // indexOf gives -1 for an unknown item, leaving the selection untouched.
        int currentIndex = mItemList.indexOf(item);
        if (currentIndex != -1) {
            mListView.setSelection(currentIndex);
        }
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAsDropDown(anchor, xOffset, yOffset);

        // Starts the repeating re-anchor loop at once; calling show() again while the window is
        // already open starts a second loop next to the first.
        mHandler.post(mRunnable);
    }

    /**
     * Any configuration change closes the window, whatever the new orientation.
     */
    public void changeOrientation(Configuration config) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            mListener.onSelectItem(position);
        }
        dismiss();
    }

    public void setOnItemSelectListner(SizeDropdownSelectListner listener) {
        mListener = listener;
    }

    /**
     * getView centres the text with a negative left pad and a right pad of 10 before scaling;
     * getDropDownView uses the same text but has no right pad.
     */
    private class ListAdapter extends ArrayAdapter<String> {
        List<String> items = new ArrayList<String>();
        Context context;

        public ListAdapter(Context context, int textViewResourceId, List<String> list) {
            super(context, textViewResourceId, list);
            this.items = list;
            this.context = context;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(items.get(position));
            textView.setTextColor(Color.BLACK);
            // 18 and 41 pass through mImageUtil and are applied as pixels, giving the larger rows
            // of this variant.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mImageUtil.getIntValueAppliedDensity(18));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(mImageUtil.getIntValueAppliedDensity(-4), 0, 0, 0);
            textView.setMinimumHeight(mImageUtil.getIntValueAppliedDensity(41));

            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(items.get(position));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mImageUtil.getIntValueAppliedDensity(18));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(mImageUtil.getIntValueAppliedDensity(-4), 0,
                    mImageUtil.getIntValueAppliedDensity(10), 0);
            textView.setMinimumHeight(mImageUtil.getIntValueAppliedDensity(41));

            return view;
        }
    }

    /**
     * A separate interface from the one in the other dropdown class, so one listener class has to
     * implement both to serve both windows.
     */
    public interface SizeDropdownSelectListner {
        public void onSelectItem(int position);
    }
}
