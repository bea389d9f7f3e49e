/*
 * Drives the first step of opening the account. onCreate passes this handler to NetData for the
 * apply data. A code can be requested, with a 30-second countdown before it can be resent. A
 * non-empty code from yzm_edt is then submitted. The handler reacts by message code: it toasts
 * texts, fills and locks the mobile field, or on 153 closes this screen and opens
 * AddBaitiao2Activity.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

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

public class AddBaitiao1Activity extends BaseActivity {

    /**
     * Cases -1 and 152 only toast msg.obj, and any code not listed here is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(AddBaitiao1Activity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 152:
                    Toast.makeText(AddBaitiao1Activity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 153:
                    finish();
                    startActivity(new Intent(AddBaitiao1Activity.this, AddBaitiao2Activity.class));
                    break;
                case 151:
                    // Fills mobile_edt from msg.obj and disables that EditText, so the number
                    // shown cannot be edited.
                    aq.id(R.id.mobile_edt).text(msg.obj.toString()).getEditText().setEnabled(false);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baitiao_phone);
        initMenu("开通白条", "");
        // The seek bar only displays progress: it is fixed at 10 and cannot be dragged.
        aq.id(R.id.seekbar).getSeekBar().setEnabled(false);
        aq.id(R.id.seekbar).getSeekBar().setProgress(10);
        new NetData(handler, AddBaitiao1Activity.this).runAction_ApplyIousA(user);
        // initdata must run here, before SendNote can be tapped, because SendNote calls start() on
        // the timer it creates.
        initdata();
    }

    private CountDownTimer countDownTimer;

    private void initdata() {
        // The countdown lasts 30 s and ticks every second. onTick receives the remaining
        // milliseconds, so l = 29990 shows 29 after integer division. The send button stays hidden
        // while counting, so start() cannot run again until onFinish brings the button back.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                aq.id(R.id.sendnote_time).text("重新发送(" + (l / 1000) + ")");
            }

            @Override
            public void onFinish() {
                aq.id(R.id.sendnote_btn).visible();
                aq.id(R.id.sendnote_time).gone();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    public void Back(View view) {
        finish();
    }

    public void SendNote(View view) {
        countDownTimer.start();
        aq.id(R.id.sendnote_btn).gone();
        aq.id(R.id.sendnote_time).visible();
        new NetData(handler, AddBaitiao1Activity.this).runAction_Baitiao_Sendnote(user);
    }

    public void IousASubmit(View view) {
        String code = aq.id(R.id.yzm_edt).getText().toString();
        // An empty code sends no request and shows no message.
        if (!TextUtils.isEmpty(code))
            new NetData(handler, AddBaitiao1Activity.this).runAction_ApplyIousASubmit(user, code);
    }
}
