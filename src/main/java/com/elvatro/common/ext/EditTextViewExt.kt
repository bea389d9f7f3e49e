/*
 * Attaches TextWatchers to an EditText that check the whole text after every change. The two
 * textChange overloads send the text to either an accepted or a rejected callback.
 * addNumberLimitListener restricts input to digits and clamps the value to a maximum. Each call
 * adds another watcher without removing earlier ones, so calling one twice runs both.
 * setTextToLast and cursorLast move the cursor to the end.
 */
package com.elvatro.common.ext

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

import com.elvatro.core.util.ToastUtils

/**
 * EditText 扩展方法
 *
 */
///检测EditText是否有其他特殊字符
fun EditText.textChange(
    afterTextChanged: (content: String) -> Unit,
    hasSpecialCha: (error: String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            // Text that passes isNoSpecialChar goes to afterTextChanged, and any other text goes
            // to hasSpecialCha.
            if (s?.toString()?.isNoSpecialChar()!!) {
                afterTextChanged.invoke(s.toString())
            } else {
                hasSpecialCha.invoke(s.toString())
            }

        }

    })

}


///检测EditText 对应正则表达式
fun EditText.textChange(
    regex: String,
    afterTextChanged: (content: String) -> Unit,
    hasSpecialCha: (error: String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            // matches must cover the whole text, and empty text is tested too. With regex
            // "\\d{0,4}", "12a" goes to hasSpecialCha("12a").
            if (s.toString().matches(regex.toRegex())) {
                afterTextChanged.invoke(s.toString())
            } else {
                hasSpecialCha.invoke(s.toString())
            }

        }

    })

}


///限制输入的最大值
fun EditText.addNumberLimitListener(max: Int, block: ((result: String) -> Unit)? = null) {
    this.inputType = InputType.TYPE_CLASS_NUMBER
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // 超出Long范围的数字同样视为超过最大值
            if (!s.isNullOrEmpty() && (s.toString().toLongOrNull() ?: Long.MAX_VALUE) > max) {
                // With max 100, "150" becomes "100" and a toast is shown. setText runs this
                // watcher again, and that nested pass sees 100, which is not above max, so it does
                // not loop.
                this@addNumberLimitListener.setText(max.toString())
                ToastUtils.showToast(context, "最大值不能大于${max}")
            }
            // The cursor goes to the end after every change, including after clamping.
            this@addNumberLimitListener.setSelection(this@addNumberLimitListener.text.length)
            //回传值
            block?.invoke(this@addNumberLimitListener.text.toString())

        }
    })
}


///为了减少this.setSelection(this.text.length)的代码量，在设置值的时候调用
fun EditText.setTextToLast(text: String) {
    this.setText(text)
    this.cursorLast()
}

///设置光标显示最后一位
fun EditText.cursorLast(): EditText {
    this.setSelection(this.text.toString().length)
    // Returns the same EditText so calls can be chained.
    return this
}
