// Stand-in for the verification-code input VerCodeEditText (com.simple.vclayout, not served): a
// digits-only edit text that tells its listener once the full code (6 digits) has been typed.
package com.simple.vclayout;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class VerCodeEditText extends AppCompatEditText {

    public interface OnCompleteListener {
        void onComplete(Editable content, String code);
    }

    private static final int CODE_LENGTH = 6;
    private OnCompleteListener onCompleteListener;

    public VerCodeEditText(Context context) {
        this(context, null);
    }

    public VerCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (onCompleteListener != null && s.length() == CODE_LENGTH) {
                    onCompleteListener.onComplete(s, s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    /** Empties the input, ready for a new code. */
    public void clear() {
        setText("");
    }
}
