/*
 * Settings screen that shows up to three order-type rows, depending on the logged-in user's
 * customer type and the shared SHOPSetting.ordertype, and marks the current one with a wgray
 * background. ChangeUser1, ChangeUser2 and ChangeUser3 each write a new ordertype into
 * SHOPSetting, raise the cart and category update flags, return result 1 and close the screen. The
 * logout row clears the device token (when logged in), the Unicorn cache and local storage, and
 * resets ordertype to "1". Two more rows open the agreement page and the privacy page.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.qiyukf.unicorn.api.Unicorn;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.user.ElvatroAgreement;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

public class SetUpActivity extends BaseActivity {

    /**
     * Plain Handler with no message handling of its own; it exists only to give the token-update
     * NetData call a target.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup);
        initMenu("设置", "");


        // With no user id, all three order-type rows are hidden.
        if (user.getId() == null) {
            aq.id(R.id.changeuser1).gone();
            aq.id(R.id.changeuser2).gone();
            aq.id(R.id.changeuser3).gone();
        } else if (user.getCustomer_type().equals("") || user.getCustomer_type().equals("2")) {
            aq.id(R.id.changeuser1).gone();
            aq.id(R.id.changeuser2).gone();
            aq.id(R.id.changeuser3).gone();

        } else if (user.getCustomer_type().equals("4")) {
            if (SHOPSetting.ordertype.equals("1")) {
                aq.id(R.id.changeuser1).visible().background(R.color.wgray);

                aq.id(R.id.changeuser3).visible().background(R.color.white);
            } else {
                aq.id(R.id.changeuser1).visible().background(R.color.white);

                aq.id(R.id.changeuser3).visible().background(R.color.wgray);
            }
            aq.id(R.id.changeuser2).gone();

        } else if (user.getCustomer_type().equals("1")) {
            if (SHOPSetting.ordertype.equals("1")) {
                aq.id(R.id.changeuser1).visible().background(R.color.wgray);
                aq.id(R.id.changeuser2).visible().background(R.color.white);
                aq.id(R.id.changeuser3).visible().background(R.color.white);

            } else if (SHOPSetting.ordertype.equals("8")) {
                aq.id(R.id.changeuser1).visible().background(R.color.white);
                aq.id(R.id.changeuser2).visible().background(R.color.wgray);
                aq.id(R.id.changeuser3).visible().background(R.color.white);
            } else {
                aq.id(R.id.changeuser1).visible().background(R.color.white);

                aq.id(R.id.changeuser2).visible().background(R.color.white);

                aq.id(R.id.changeuser3).visible().background(R.color.wgray);
            }


        }

        // 判断是否可切换到 HDRDC 仓
        if (user.getCustomer_type() != null && user.getCustomer_type().equals("1")) {
            if (MyData.IsHDRDC(user)) {
                aq.id(R.id.changeuser3).visible();
            } else {
                aq.id(R.id.changeuser3).gone();
            }
        }
        if (user.getId() == null) {
            aq.id(R.id.quituser).gone();
        }

        // Logout does not wait for the token request; the activity finishes straight after queuing
        // it.
        aq.id(R.id.quituser).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The token is only cleared server-side when a user id exists. It is sent as an
                // empty string through the shared user object.
                if (!TextUtils.isEmpty(user.getId())) {
                    // 已登录时清空设备 token

                    NetData data = new NetData(handler, SetUpActivity.this);
                    data.runAction_UpdateDeviceToken(SetUpActivity.this.user, "");

                }
                Unicorn.clearCache();
                SHOPSetting.SHOPCARTLIST_UPDATE = true;
                SHOPSetting.TAB_CATEGORY_UPDATE = true;

                // Local data is cleared before ordertype is reset, and ordertype returns to "1",
                // the same value ChangeUser1 writes.
                MyTool.SPclear(getBaseContext());

                SHOPSetting.ordertype = "1";
                SHOPSetting.needupdate = false;
                finish();
            }
        });
        aq.id(R.id.vertext).text("当前版本号 V2.60");

        aq.id(R.id.ruiguagreement).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ElvatroAgreement.class);
                intent.putExtra("ElvatroAP", "agreement");
                startActivity(intent);
            }
        });

        aq.id(R.id.ruiguprivate).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), WebActivity.class);
                intent.putExtra("Url", "https://html.shop.example/locationjump/privacypolicy.html");
                startActivity(intent);
            }
        });

    }

    /**
     * Selects ordertype "1" and highlights row 1. The background changes are set just before
     * finish, so the caller only sees result 1 and the new SHOPSetting values.
     */
    public void ChangeUser1(View view) {
        SHOPSetting.ordertype = "1";
        SHOPSetting.needupdate = false;

        SHOPSetting.SHOPCARTLIST_UPDATE = true;
        SHOPSetting.TAB_CATEGORY_UPDATE = true;

        aq.id(R.id.changeuser1).background(R.color.wgray);

        aq.id(R.id.changeuser2).background(R.color.white);

        aq.id(R.id.changeuser3).background(R.color.white);
        setResult(1);
        finish();
    }

    /**
     * Selects ordertype "8" and highlights row 2; otherwise it is the same sequence as
     * ChangeUser1.
     */
    public void ChangeUser2(View view) {
        SHOPSetting.ordertype = "8";
        SHOPSetting.needupdate = false;

        SHOPSetting.SHOPCARTLIST_UPDATE = true;
        SHOPSetting.TAB_CATEGORY_UPDATE = true;

        aq.id(R.id.changeuser1).background(R.color.white);

        aq.id(R.id.changeuser2).background(R.color.wgray);

        aq.id(R.id.changeuser3).background(R.color.white);
        setResult(1);
        finish();
    }

    /**
     * Selects ordertype "4" for row 3. onCreate's fallback branch highlights row 3 for any value
     * other than "1" or "8", which includes this one.
     */
    public void ChangeUser3(View view) {
        SHOPSetting.ordertype = "4";
        SHOPSetting.needupdate = false;

        SHOPSetting.SHOPCARTLIST_UPDATE = true;
        SHOPSetting.TAB_CATEGORY_UPDATE = true;

        aq.id(R.id.changeuser1).background(R.color.white);

        aq.id(R.id.changeuser2).background(R.color.white);

        aq.id(R.id.changeuser3).background(R.color.wgray);
        setResult(1);
        finish();
    }

    /**
     * Opens SetPrivateActivity without extras and keeps this screen on the stack.
     */
    public void PrivateItem(View view) {
        Intent intent = new Intent(SetUpActivity.this, SetPrivateActivity.class);
        startActivity(intent);
    }

}
