// Stand-in for Pinview (com.goodiebag.pinview, not served by any registry here): a row of
// one-digit EditText cells, pinLength of them (attribute app:pinLength, 4 when unset). A digit
// typed in a cell moves the focus to the next one; getValue() joins the cells' text.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    private int pinLength = 4;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // pinLength is read by name from any namespace and only as a literal integer,
                // whereas the library Pinview reads its styled attributes, so styles and resource
                // references apply there.
                if ("pinLength".equals(attrs.getAttributeName(i))) {
                    pinLength = attrs.getAttributeIntValue(i, pinLength);
                }
            }
        }
        for (int i = 0; i < pinLength; i++) {
            addView(createCell(context, i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private EditText createCell(Context context, final int index) {
        EditText cell = new EditText(context);
        cell.setInputType(InputType.TYPE_CLASS_NUMBER);
        cell.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        cell.setGravity(Gravity.CENTER);
        cell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Focus only moves forward here, whereas the library Pinview also steps back a cell on
            // delete and tells its PinViewEventListener when every cell is filled.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1 && index + 1 < getChildCount()) {
                    getChildAt(index + 1).requestFocus();
                }
            }
        });
        return cell;
    }

    /** The digits entered so far, cell by cell. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                value.append(((EditText) getChildAt(i)).getText());
            }
        }
        return value.toString();
    }
}
