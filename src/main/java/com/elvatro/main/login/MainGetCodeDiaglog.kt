/*
 * A cancelable dialog that inflates the verification-code layout, keeps references to its input
 * field and text views, and offers chained setters for the title and the code-request label. Every
 * constructor runs init, so the view fields are filled before any caller can use them. No click
 * listeners are set here; callers attach them through the public view fields. Callers read the
 * typed code back through getCodeNumber.
 */
package com.elvatro.main.login

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.elvatro.main.R

class MainGetCodeDiaglog : Dialog {

    var layout: View? = null

    var editCheckCode: EditText? = null

    var getCode: TextView? = null

    var title:TextView? = null

    var confirm:TextView? = null

    var canel:TextView? = null

    var noCode:TextView? = null

    constructor(context: Context) : super(context, R.style.common_alert_dialog) {
        init(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init(context)
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        init(context)
    }

    /**
     * The non-null assertion throws if the inflated layout has no view with the editCheckCode id,
     * because findViewById then leaves the field null.
     */
    fun getCodeNumber(): String {
        return editCheckCode!!.text.toString()
    }

    fun setCodeTips(text:String,isEnable:Boolean):MainGetCodeDiaglog{
        getCode?.text=text
        // The label keeps one red hue; the disabled branch only adds a 0x33 alpha byte in the ARGB
        // string, which makes the same red translucent.
        if (isEnable){
            getCode?.setTextColor(Color.parseColor("#F40F0F"))
        } else{
            getCode?.setTextColor(Color.parseColor("#33F40F0F"))
        }
        return this
    }

    fun setTitle(text: String): MainGetCodeDiaglog {
        title?.text=text
        return this
    }


    private fun init(context: Context) {
        // Back-press cancels the dialog but a touch outside does not, so the user must use the
        // dialog's own controls or back.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        //加载布局文件，注意第二个参数传null
        layout = LayoutInflater.from(context).inflate(R.layout.main_get_code, null)
        // Content must be set before the findViewById calls below, otherwise every lookup returns
        // null.
        setContentView(layout!!)
        editCheckCode = findViewById(R.id.editCheckCode)
        getCode=findViewById(R.id.tvGetCode)

        canel=findViewById(R.id.tvTipsCancel)

        noCode=findViewById(R.id.tvNoCode)

        title= findViewById(R.id.tvTitle)

        confirm=findViewById(R.id.tvTipsConfirm)
    }



    override fun show() {

        super.show()
    }

}
