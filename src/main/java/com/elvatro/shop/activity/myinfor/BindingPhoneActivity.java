/*
 * Binds a mobile number. SendNote starts a 30-second resend countdown and opens the
 * verification-code dialog. The confirm button sends the number and code through NetData, and
 * message 81 on the shared handler shows the server text and returns the number to the caller as
 * "NewPhone" with RESULT_OK. mobilenum is re-read from the input in both SendNote and the confirm
 * click, so the number returned is the one last confirmed.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.util.MyTool;

/**
 * 手机绑定
 */
public class BindingPhoneActivity extends BaseActivity {
    private String mobilenum;
    private CountDownTimer countDownTimer;

    /**
     * Only message 81 is handled; other what codes, including any from the code dialog, are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 81:
                    //手机绑定结果
                    Toast.makeText(BindingPhoneActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    //修改成功,跳回页面传值
                    Intent intent = new Intent();
                    intent.putExtra("NewPhone", mobilenum);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binding_phone);
        initMenu("手机绑定", "");
        aq.id(R.id.go).text("确定").textColor(getColor(R.color.my_rui_gu_text_red)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //确定
                // Only the code is checked for emptiness; the number is sent exactly as typed.
                String yanzhengma = aq.id(R.id.yanzhengma_edt).getText().toString();
                mobilenum = aq.id(R.id.username_edt).getText().toString();
                if (!yanzhengma.equals("")) { //联网绑定手机
                    new NetData(handler, BindingPhoneActivity.this).runAction_Mobile_Binging(mobilenum, yanzhengma, "2", user.getId(), user.getToken());
                } else {
                    Toast.makeText(BindingPhoneActivity.this, "请验证手机", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Runs 30 s with 1 s ticks; integer division truncates, so the label shows values such as
        // 29s, 28s down toward 0s, then onFinish brings the send button back.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                aq.id(R.id.sendnote_time).text((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                aq.id(R.id.sendnote_btn).visible();
                aq.id(R.id.sendnote_time).gone();
            }

        };

    }

    /**
     * Takes a View so it can serve as a click handler. An empty number shows a toast and neither
     * starts the timer nor opens the dialog.
     */
    public void SendNote(View v) {
        mobilenum = aq.id(R.id.username_edt).getText().toString();
        if (!TextUtils.isEmpty(mobilenum)) {
            countDownTimer.start();
            aq.id(R.id.sendnote_btn).gone();
            aq.id(R.id.sendnote_time).visible();
            // The same handler is given to the dialog, so its results arrive alongside the binding
            // result.
            MyTool.VerificationCodeDialog(this, mobilenum, handler, "2").show();
        } else {
            Toast.makeText(BindingPhoneActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
