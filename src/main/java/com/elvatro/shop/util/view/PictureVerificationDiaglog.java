/*
 * An image-verification dialog that is fully built in its constructors: init inflates yzm_dialog
 * and routes four clickable views to onClick. Callers configure it through setters that return
 * this, so calls can be chained, and read the typed code with getVerificationCode. Confirm, cancel
 * and refresh go to the right, left and switch listeners respectively, and the dialog closes
 * instead when the matching listener is unset. Tapping the image counts as refresh.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;

/**
 * 弹框
 */
public class PictureVerificationDiaglog extends Dialog implements View.OnClickListener {

    Button canel;
    Button confirm;
    Button changeImg;

    ImageView yanzhenmaImg;
    EditText editcode;
    TextView mydialogText;
    View layout;

    AQuery aqq;
    /**
     * Each listener is null until set. A null listener makes its button dismiss the dialog.
     */
    private OnButtonClickListener leftListner, rightListner, switchListner;
    Context context;

    public interface OnButtonClickListener {
        void onClick(PictureVerificationDiaglog dialog);
    }

    /**
     * Returns the field's current text, which is available from construction onward because init
     * runs in every constructor.
     */
    public String getVerificationCode() {
        return editcode.getText().toString();
    }



    /**
     * Uses R.style.alert_dialog when no theme is given.
     */
    public PictureVerificationDiaglog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        init();
    }

    public PictureVerificationDiaglog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    protected PictureVerificationDiaglog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public PictureVerificationDiaglog setLeftListner(OnButtonClickListener listner) {
        leftListner = listner;
        return this;
    }

    public PictureVerificationDiaglog setRightListner(OnButtonClickListener listner) {
        rightListner = listner;
        return this;
    }

    public PictureVerificationDiaglog setSwitchListner(OnButtonClickListener listner) {
        switchListner = listner;
        return this;
    }

    public  PictureVerificationDiaglog setSendToText(String str){
        // Prepends the "will send verification SMS to" prompt; a null str is appended as the text
        // "null".
        aqq.id(layout.findViewById(R.id.mydialog_text)).text("将发送验证短信至"+str);
        return this;
    }

    public PictureVerificationDiaglog setInputStr(String str) {
        editcode.setText(str);
        return this;
    }
    public EditText getEtInput() {
        return editcode;
    }

    public PictureVerificationDiaglog setImageView(String imgPath,boolean memCache,boolean fileCache){

        // Loads imgPath into the captcha image through AQuery with both of AQuery's cache flags
        // set to false.
        aqq.id(layout.findViewById(R.id.yanzhenma_img)).image(imgPath,false,false);

        return this;

    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id. Ids that have no case are ignored.
        switch (v.getId()) {

            case R.id.confirm:
                // When a listener is set, the dialog stays open and the listener decides whether
                // to dismiss, for example after checking the code.
                if (rightListner != null) {
                    rightListner.onClick(this);
                } else {
                    dismiss();
                }
                break;
            case R.id.canel:
                if (leftListner != null) {
                    leftListner.onClick(this);
                } else {
                    dismiss();
                }
                break;
            case R.id.change_img:
                if (switchListner != null) {
                    switchListner.onClick(this);
                } else {
                    dismiss();
                }
                break;
            // Tapping the image behaves exactly like the refresh button.
            case R.id.yanzhenma_img:
                if (switchListner != null) {
                    switchListner.onClick(this);
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void init() {
        // The dialog can be closed with back but not by touching outside it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Inflated with no parent and set as content inside the constructor, so the lookups below
        // and every setter work before show is called.
        layout = LayoutInflater.from(context).inflate(
                R.layout.yzm_dialog, null);

        setContentView(layout);
        aqq=new AQuery(context);


        editcode=(EditText) findViewById(R.id.editcode);
        yanzhenmaImg=(ImageView) findViewById(R.id.yanzhenma_img);
        
        changeImg=(Button) findViewById(R.id.change_img);
        canel=(Button) findViewById(R.id.canel);
        confirm=(Button) findViewById(R.id.confirm);

        canel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        changeImg.setOnClickListener(this);
        yanzhenmaImg.setOnClickListener(this);

    }


    @Override
    public void show() {
        super.show();

    }


}
