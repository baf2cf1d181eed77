/*
 * Shows a list of font size strings in a drop-down window under an anchor view and reports the
 * tapped row's position to a listener. The constructor wraps a ListView in a FrameLayout, binds it
 * to the given items through the inner adapter and sets the window's starting size. show() selects
 * the row equal to the given string, limits the height to the room available at the anchor,
 * chooses focusability, opens the window and then schedules one delayed re-fit through the
 * handler. Tapping a row or changing orientation closes the window.
 */
package com.samsung.android.sdk.pen.settingui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class SPenFontSizeDropdown extends SPenDropdownView implements AdapterView.OnItemClickListener {

    /**
     * Stays null until setOnItemSelectListner is called; onItemClick then skips the callback but
     * still dismisses.
     */
    private SizeDropdownSelectListner mListener = null;
    /**
     * Requested size from the constructor, reused by show() and mRunnable; the height is an upper
     * bound that both cut down to the space available at the anchor.
     */
    private int windowWidth = 0;
    private int windowHeight = 0;

    /**
     * Re-applies the requested size against the anchor, with the height clamped as in show(): a
     * request of 600 with 420 available gives 420. An IllegalArgumentException from the update is
     * swallowed, and the task does not repost itself, so it runs once per updatePosition call.
     */
    private final Runnable mRunnable = new Runnable() {
        public void run() {
            try {
                if (context != null) {
                    int curWindowHeight = windowHeight;
                    if (windowHeight > window.getMaxAvailableHeight(anchor)) {
                        curWindowHeight = window.getMaxAvailableHeight(anchor);
                    }
                    window.update(anchor, windowWidth, curWindowHeight);
                }
            } catch (IllegalArgumentException e) {
            }
        }
    };
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the object must be
     * built on a thread that has one, normally the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Same list instance handed to the adapter; show() finds the current entry in it with indexOf,
     * so it matches by equals.
     */
    private final ArrayList<String> mItemList;
    private final ListView mListView;
    private final View root;
    private final Context context;
    private final SPenImageUtil mImageUtil;
    /**
     * Null is handled as if accessibility were off, both in show() and in the adapter.
     */
    private AccessibilityManager mAccessibilityManager;

    protected static final String mDefaultPath = "";
    private static final String mDropdownNormalPath = "";
    private static final String mDropdownPressPath = "tw_spinner_list_pressed_holo_light";
    private static final String mDropdownFocusPath = "tw_spinner_list_focused_holo_light";

    /**
     * Static and non-final, so one assignment changes the version checks of every instance and the
     * adapter.
     */
    protected static int mSdkVersion = Build.VERSION.SDK_INT;

    public SPenFontSizeDropdown(View view, ArrayList<String> items, int width, int height, float density) {
        super(view);

        windowWidth = width;
        windowHeight = height;
        context = view.getContext();

        mItemList = items;
        mImageUtil = new SPenImageUtil(context, mDefaultPath, density);
        mAccessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(mListView);
        root = layout;

        setContentView(root);

        // set list data
        mListView.setAdapter(new ListAdapter(context, android.R.layout.simple_list_item_1, items));
        mListView.setOnItemClickListener(this);

        // The divider is drawn 1 pixel high.
        mListView.setDivider(mImageUtil.setDrawableImg("tw_list_divider_holo_light"));
        mListView.setDividerHeight(1);

        setBackgroundDrawable(mImageUtil.setDrawableImg("tw_menu_dropdown_panel_holo_light"));

        // Starting size only; show() sets the width again and may lower the height.
        window.setWidth(width);
        window.setHeight(height);
    }

    /**
     * Posts only while the window is showing, so calling it before show() does nothing; every call
     * queues its own run 100 ms later.
     */
    public void updatePosition() {
        if (mHandler != null && window != null && window.isShowing()) {
            mHandler.postDelayed(mRunnable, 100);
        }
    }

    public void show(int xOffset, int yOffset, String item) {
        super.show();
        // indexOf returns -1 for an item not in the list, and the current selection is then left
        // as it is.
        int currentIndex = mItemList.indexOf(item);
        if (currentIndex != -1) {
            mListView.setSelection(currentIndex);
        }

        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int height = windowHeight;

        // getMaxAvailableHeight is asked for the anchor each time, so the clamp follows the
        // anchor's current place on screen.
        if (windowHeight > window.getMaxAvailableHeight(anchor)) {
            height = window.getMaxAvailableHeight(anchor);
        }

        window.setWidth(windowWidth);
        window.setHeight(height);

        // Without a hardware keyboard and accessibility, KitKat and later get a non-focusable window
        if (context.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            if (mAccessibilityManager == null || !mAccessibilityManager.isEnabled()) {
                if (mSdkVersion >= Build.VERSION_CODES.KITKAT) {
                    window.setFocusable(false);
                } else {
                    window.setFocusable(true);
                }
            } else {
                window.setFocusable(true);
            }
        } else {
            // A hardware keyboard, accessibility on, or a version before KitKat all give a
            // focusable window, so key events and focus can reach the list.
            window.setFocusable(true);
        }

        // Size and focusability are set before this call so the window opens with them.
        window.showAsDropDown(anchor, xOffset, yOffset);
        updatePosition();
    }

    /**
     * The configuration is not read; any call simply closes the window.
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

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnItemSelectListner(SizeDropdownSelectListner listener) {
        mListener = listener;
    }

    /**
     * Keeps its own reference to the list for lookup. A ListView draws rows through getView, whose
     * text is centred with a negative left pad; getDropDownView serves callers that ask for
     * drop-down rows and left-aligns the text with a positive pad.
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
            // A recycled convertView is reused as is, so every property below is set again on each
            // call to clear what the row showed before.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(items.get(position));
            textView.setTextColor(Color.BLACK);
            // The scaled value from mImageUtil is used directly as pixels (COMPLEX_UNIT_PX).
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mImageUtil.getIntValueAppliedDensity(15));
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setPadding(mImageUtil.getIntValueAppliedDensity(6), 0, 0, 0);
            textView.setMinimumHeight(mImageUtil.getIntValueAppliedDensity(37));

            // Without this condition the inflated layout keeps its own background, so the pressed
            // and focused images appear only on KitKat and later with accessibility off.
            if (mSdkVersion >= Build.VERSION_CODES.KITKAT
                    && (mAccessibilityManager == null || !mAccessibilityManager.isEnabled()))
                view.setBackground(mImageUtil.setDrawableSelectImg(mDropdownNormalPath,
                        mDropdownPressPath, mDropdownFocusPath));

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
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mImageUtil.getIntValueAppliedDensity(15));
            textView.setGravity(Gravity.CENTER);
            // The negative left pad moves the centred text slightly to the left.
            textView.setPadding(mImageUtil.getIntValueAppliedDensity(-5), 0, 0, 0);
            textView.setMinimumHeight(mImageUtil.getIntValueAppliedDensity(37));

            if (mSdkVersion >= Build.VERSION_CODES.KITKAT
                    && (mAccessibilityManager == null || !mAccessibilityManager.isEnabled()))
                view.setBackground(mImageUtil.setDrawableSelectImg(mDropdownNormalPath,
                        mDropdownPressPath, mDropdownFocusPath));

            return view;
        }
    }

    /**
     * Gets the index of the tapped row in the item list.
     */
    public interface SizeDropdownSelectListner {
        public void onSelectItem(int position);
    }
}
