package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * An input row of the app's forms: a layout holding one edit field. The screens read and write the
 * field's text as a String (getEditText/setEditText), set its hint, enable or lock it, and watch
 * its changes. android:hint, android:text, android:inputType, android:maxLength and
 * android:imeOptions given on this view in a layout are passed on to the field.
 */
public class WashEditText extends LinearLayout {

    private static final int[] FIELD_ATTRS;
    static {
        FIELD_ATTRS = new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.maxLength,
                android.R.attr.inputType, android.R.attr.imeOptions};
        // obtainStyledAttributes needs the ids in ascending order.
        Arrays.sort(FIELD_ATTRS);
    }

    private final AppCompatEditText editText;

    private TextWatcher textWatcher;

    public WashEditText(Context context) {
        this(context, null);
    }

    public WashEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WashEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, FIELD_ATTRS, defStyleAttr, 0);
            try {
                CharSequence text = a.getText(index(android.R.attr.text));
                if (text != null) editText.setText(text);
                CharSequence hint = a.getText(index(android.R.attr.hint));
                if (hint != null) editText.setHint(hint);
                int maxLength = a.getInt(index(android.R.attr.maxLength), -1);
                if (maxLength >= 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                int inputType = a.getInt(index(android.R.attr.inputType), -1);
                if (inputType >= 0) editText.setInputType(inputType);
                int imeOptions = a.getInt(index(android.R.attr.imeOptions), -1);
                if (imeOptions >= 0) editText.setImeOptions(imeOptions);
            } finally {
                a.recycle();
            }
        }
    }

    private static int index(int attr) {
        return Arrays.binarySearch(FIELD_ATTRS, attr);
    }

    /** The field's current text, never null. */
    public String getEditText() {
        Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    /** Replaces the field's text and puts the cursor at its end. */
    public void setEditText(String text) {
        editText.setText(text);
        Editable editable = editText.getText();
        if (editable != null) editText.setSelection(editable.length());
    }

    public void setEditHint(String hint) {
        editText.setHint(hint);
    }

    /** Lets the user edit the field, or locks it. */
    public void setEditEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    /** The watcher told of every change of the field's text; a new one replaces the previous one. */
    public void setOnTextWatcher(TextWatcher watcher) {
        if (textWatcher != null) editText.removeTextChangedListener(textWatcher);
        textWatcher = watcher;
        if (watcher != null) editText.addTextChangedListener(watcher);
    }

    /** The field inside this row. */
    public AppCompatEditText getInputView() {
        return editText;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus goes to the field, so the keyboard opens on it.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
