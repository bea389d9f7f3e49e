/*
 * A dialog for picture verification codes, with a code image, a code input, a clear icon, and
 * title, cancel and confirm text views. All three constructors call init, which inflates the
 * layout, looks up each view into the public fields, and ties the clear icon's visibility to the
 * input's text and focus. Callers then fill the image from a URL or a bitmap and set the title or
 * input text through chaining setters. They read the typed code back with getVerificationCode.
 */
package com.elvatro.common.widget.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.FontIconView

/**
 * @desc : 图形验证码弹窗
 */
class PictureVerificationDiaglog : Dialog {

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        init(context)
    }

    constructor(context: Context) : super(context, R.style.common_alert_dialog) {
        init(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init(context)
    }

    /**
     * Depends on init having found the input view; if editCheckCode is null, the !! throws.
     */
    fun getVerificationCode() = editCheckCode!!.text.toString()

    /**
     * Each view field is assigned once in init from the inflated layout. A field stays null if its
     * id is missing.
     */
    var editCheckCode: EditText? = null
    var ivCheckCode: ImageView? = null
    var ivClearCode: FontIconView? = null
    var canel: TextView? = null
    var title: TextView? = null
    var confirm: TextView? = null

    fun getEtInput() = editCheckCode

    fun setInputStr(str:String?): PictureVerificationDiaglog {
        editCheckCode!!.setText(str)
        return this
    }
    var layout: View? = null
    /**
     * Loads the URL into the code image through the shared image API. Unlike setBitmap, this
     * throws if ivCheckCode was not found.
     */
    fun setImageView(
        url: String,
        context: Context,
        memCache: Boolean,
        fileCache: Boolean
    ): PictureVerificationDiaglog? {
        ElvaTroApi.imageApi.showPic(context, url, ivCheckCode!!)
        return this
    }

    fun setBitmap(bitmap: Bitmap?): PictureVerificationDiaglog? {
        // If the image view was not found, this does nothing.
        ivCheckCode?.setImageBitmap(bitmap)
        return this
    }

    fun setTitle(text: String): PictureVerificationDiaglog? {
        title?.setText(text)
        return this
    }


    private fun init(context: Context) {

        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // The content view must be set before the findViewById calls below, because Dialog looks
        // views up in its content.
        layout = LayoutInflater.from(context).inflate(R.layout.common_chart_verification_code, null)
        setContentView(layout!!)
        editCheckCode = findViewById(R.id.editCheckCode)
        ivCheckCode = findViewById(R.id.ivCheckCode)
        ivClearCode = findViewById(R.id.ivClearCode)
        canel = findViewById(R.id.tvTipsCancel)
        title = findViewById(R.id.tvTitle)
        confirm = findViewById(R.id.tvTipsConfirm)

        editCheckCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This shows the clear icon on non-empty text and hides it on empty text. Losing focus also hides it.
                if (s.isNotEmpty()) {
                    ivClearCode?.visible()
                } else {
                    ivClearCode?.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Gaining focus shows the icon only when text is present; losing focus always hides it.
        // For example, typing "ab" and then moving focus away hides the icon.
        editCheckCode?.setOnFocusChangeListener { _, hasFocus ->
            val length = editCheckCode?.text?.length!! > 0
            if (length && hasFocus) {
                ivClearCode?.visible()
            } else {
                ivClearCode?.gone()

            }
        }
        ivClearCode?.apply {
            clickNoRepeat {
                // The icon is also hidden here explicitly.
                editCheckCode?.setText("")
                ivClearCode?.gone()
            }
        }

    }

    /**
     * Only delegates to Dialog.show; the views are already wired by init.
     */
    override fun show() {
        super.show()
    }
}
