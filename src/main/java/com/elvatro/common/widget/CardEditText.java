/*
 * Formats text typed into an edit field into groups split by a delimiter, as for card numbers, and
 * caps its length. The attribute-reading constructor fills in defaults and calls init, which
 * installs a length filter sized for the characters plus the delimiters, and then attaches the
 * text watcher. The watcher reformats the whole text on each user edit and puts the cursor back
 * where it belongs in the formatted text. getOriginText returns the text with the delimiters
 * stripped.
 */
package com.elvatro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvatro.common.R;

public class CardEditText extends AppCompatEditText {

    /**
     * 总长度
     */
    private Integer totalLength;

    /**
     * 每段长度
     */
    private Integer eachLength;

    /**
     * 分隔符
     */
    private String delimiter;

    /**
     * 占位符
     */
    private String placeHolder;

    public CardEditText(Context context) {
        super(context);
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // 获取属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardEditText);
            totalLength = typedArray.getInteger(R.styleable.CardEditText_totalLength, 0);
            eachLength = typedArray.getInteger(R.styleable.CardEditText_eachLength, 0);
            delimiter = typedArray.getString(R.styleable.CardEditText_delimiter);
            placeHolder = typedArray.getString(R.styleable.CardEditText_placeHolder);

            // 防止出现属性脏数据
            typedArray.recycle();

            // A zero or missing totalLength means no limit. With that, an eachLength of zero makes
            // one group with no delimiters.
            if (totalLength <= 0) {
                totalLength = Integer.MAX_VALUE;
            }

            if (eachLength <= 0) {
                eachLength = totalLength;
            }

            // A missing or empty delimiter, like a missing placeholder below, defaults to a single
            // space.
            if (delimiter == null || delimiter.length() == 0) {
                delimiter = " ";
            }

            if (placeHolder == null || placeHolder.length() == 0) {
                placeHolder = " ";
            }

            init();

            // 绑定 TextWatcher
            addTextChangedListener(new DivisionTextWatcher());

            // 绑定 FocusChangeListener
            setOnFocusChangeListener(new DivisionFocusChangeListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化参数
     */
    public void init() {
        // For totalLength 16 and eachLength 4 there are 4 groups and 3 delimiters, giving length
        // 19. For 10 and 4 there are 2 delimiters (1234 5678 90), giving length 12.
        int delimiterNum = totalLength / eachLength;

        // 如果刚好能被 eachLength 除尽，就需要减去最后一个不需要的分隔符
        if (totalLength % eachLength == 0) {
            delimiterNum -= 1;
        }

        length = totalLength + delimiterNum;

        // 防止计算溢出
        if (length < totalLength) {
            length = totalLength;
        }

        // 给输入框添加文本长度过滤器
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        setFilters(filters);
    }

    /**
     * 格式化文本
     *
     * @param text 文本
     * @return 添加完分隔符的文本
     */
    private String format(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // 把分隔符都替换成空串，获取到原始的文本
        String originText = text.replace(delimiter, "");

        // 创建结果文本对象
        StringBuilder formatText = new StringBuilder();
        for (int i = 0; i < originText.length(); i++) {
            // 每隔 eachLength 个数就添加一个分隔符
            if (i > 0 && i % eachLength == 0) {
                formatText.append(delimiter);
            }
            formatText.append(originText.charAt(i));
        }
        return formatText.toString();
    }

    /**
     * 文本监听器
     */
    private class DivisionTextWatcher implements TextWatcher {

        private int mCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("onTextChanged====" + String.format("%s, %s, %s, %s", s, start, before, count));

            // text size change will make text change twice
            mCount++;
            // setText below re-enters onTextChanged synchronously and makes mCount even. Only odd
            // calls format, so the nested call is skipped and the formatting does not loop.
            if (mCount % 2 != 0) {

                setText(format(s.toString()));

                /*
                 * @tutorial 因为在执行 {@link setText} 会导致文本变化，光标会自动到最后一位
                 * 所以需要我们手动计算正确的位置
                 * 处理的方式就是，按照正确的逻辑把文本格式化，然后根据输入之前的光标位置计算出正确的位置
                 */
                int selection = start + count;

                // 计算出格式化之后的下表位置
                int formatTextLength = format(s.subSequence(0, selection).toString()).length();
                System.out.println(String.format("selection=%s,%s", selection, formatTextLength));
                // The cursor is clamped to length, the most the filter lets the text hold.
                if (formatTextLength > length) {
                    selection = length;
                } else {
                    selection = formatTextLength;
                }

                // 设置当前光标
                setSelection(selection);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 输入框焦点监听器
     */
    private class DivisionFocusChangeListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }

    public Integer getTotalLength() {
        return totalLength;
    }

    /**
     * Stores the value only; the length filter keeps the limit from the last init call.
     */
    public void setTotalLength(Integer totalLength) {
        this.totalLength = totalLength;
    }

    public Integer getEachLength() {
        return eachLength;
    }

    /**
     * Stores the value only. It affects grouping at the next format, while the length filter is
     * recomputed only by init.
     */
    public void setEachLength(Integer eachLength) {
        this.eachLength = eachLength;
    }

    public String getDelimiter() {
        return delimiter;
    }

    /**
     * A new delimiter is used by the next format. Delimiters already in the text are not stripped
     * by it, because format removes only the current delimiter.
     */
    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    private Integer length;

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * Removes every delimiter and then trims the surrounding whitespace.
     */
    public String getOriginText() {
        return getText().toString().replace(delimiter, "").trim();
    }
}
