/*
 * Lets a user open the "白条" credit line. A toggle switches between a personal and a company
 * layout. The personal path needs an agreement checkbox before it asks the server for an
 * authorization URL, and the company path picks one of two application screens from the "state"
 * extra of the launching Intent. Every server request goes through NetData with the shared
 * handler, whose switch on msg.what turns replies into toasts, status layouts, a LoanActivity
 * launch carrying a URL, or an agreement dialog.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.IousUrl;
import com.elvatro.shop.model.response.BaitiaoState;

public class OpenBaitiaoActivity extends BaseActivity {

    /**
     * Application status taken from the launching Intent; only "not_apply" and "can_apply" lead
     * anywhere in CompanyAuth.
     */
    private String state;
    /**
     * Both stay empty here and are sent unchanged with each agreement request.
     */
    private String orderId = "";
    private String day = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.open_baitiao);
        initMenu("开通白条", "");
        state = getIntent().getStringExtra("state");
        // The two agreement links send the same request and differ only in the last argument, "3"
        // or "4"; the reply goes to the shared handler.
        aq.id(R.id.id_zhuce).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View view2) {
                new NetData(handler, OpenBaitiaoActivity.this)
                        .runAction_GetAgreement(user, orderId, day, "3");
            }
        });
        aq.id(R.id.id_yinsi).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View view2) {
                new NetData(handler, OpenBaitiaoActivity.this)
                        .runAction_GetAgreement(user, orderId, day, "4");
            }
        });
    }

    /**
     * Click handler bound from the layout. Afterwards exactly one of the two layouts is visible:
     * the personal one when the left button is checked, the company one otherwise.
     */
    public void BaitiaoType(View view) {
        if (aq.id(R.id.left_btn).isChecked()) {
            aq.id(R.id.baitiao_person_layout).visible();
            aq.id(R.id.baitiao_company_layout).gone();
        } else {
            aq.id(R.id.baitiao_person_layout).gone();
            aq.id(R.id.baitiao_company_layout).visible();
        }
    }

    /**
     * Nothing is requested until the agree_1 box is checked; until then only a reminder toast
     * appears.
     */
    public void PersonAuth(View view) {
        if (aq.id(R.id.agree_1).isChecked()) {
            new NetData(handler, this)
                    .runAction_GetIousPersonUrl(user);
        } else {
            Toast.makeText(this, "请先阅读并同意相关协议", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any other state, such as "applying" or "refused", makes this button do nothing.
     */
    public void CompanyAuth(View view) {
        if (state.equals("not_apply")) {
            startActivity(new Intent(getBaseContext(), AddBaitiao1Activity.class));
        } else if (state.equals("can_apply")) {
            startActivity(new Intent(getBaseContext(), AddBaitiao2Activity.class));
        }
    }

    public void Back(View b) {
        this.finish();
    }

    /**
     * Receives every NetData reply for this screen. It is created while the activity is built, so
     * its messages run on the main thread, where touching the views is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // -1 carries an error text; a duration of 0 is the value of Toast.LENGTH_SHORT.
                case -1:
                    Toast.makeText(OpenBaitiaoActivity.this,
                            msg.obj.toString(), 0).show();
                    break;
                case 149:
                    // For "applying", "refused" and "able", the screen stays open and shows
                    // exactly one of the three status layouts with a matching title. For
                    // "not_apply" and "can_apply", it closes and opens the matching application
                    // step. An unknown status changes nothing but still gets the toast below.
                    BaitiaoState baitiaoState = (BaitiaoState) msg.obj;
                    if (baitiaoState.getStatus().equals("applying")) {
                        aq.id(R.id.applying_layout).visible();
                        aq.id(R.id.refused_layout).gone();
                        aq.id(R.id.able_layout).gone();
                        initMenu("我的白条", "");
                    } else if (baitiaoState.getStatus().equals("not_apply")) {
                        OpenBaitiaoActivity.this.finish();
                        startActivity(new Intent(OpenBaitiaoActivity.this,
                                AddBaitiao1Activity.class));
                    } else if (baitiaoState.getStatus().equals("can_apply")) {
                        OpenBaitiaoActivity.this.finish();
                        startActivity(new Intent(OpenBaitiaoActivity.this,
                                AddBaitiao2Activity.class));
                    } else if (baitiaoState.getStatus().equals("refused")) {
                        aq.id(R.id.applying_layout).gone();
                        aq.id(R.id.refused_layout).visible();
                        aq.id(R.id.able_layout).gone();
                        initMenu("审核失败", "");
                    } else if (baitiaoState.getStatus().equals("able")) {
                        aq.id(R.id.applying_layout).gone();
                        aq.id(R.id.refused_layout).gone();
                        aq.id(R.id.able_layout).visible();
                        initMenu("我的白条", "");
                        // Only the "able" status follows up with a request for the user's credit
                        // amount, sent through the same handler.
                        new NetData(handler, OpenBaitiaoActivity.this)
                                .runAction_GetIousUserMoney(user);
                    }
                    // Runs for every status, including the two that just called finish(), because
                    // finish() only schedules the close.
                    Toast.makeText(OpenBaitiaoActivity.this,
                            baitiaoState.getStatus_word(), 0).show();
                    break;
                case 150:
                    // Passes the server-provided URL to LoanActivity under the "url" key.
                    IousUrl iousUrl = (IousUrl) msg.obj;
                    Intent intent = new Intent(OpenBaitiaoActivity.this, LoanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", iousUrl.getXm_url());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 129:
                    // Shows the server text, parsed as HTML, in a custom dialog. Both buttons only
                    // cancel the dialog, so confirming records nothing.
                    String result = msg.obj.toString();
                    final AlertDialog dlg = new AlertDialog.Builder(OpenBaitiaoActivity.this).create();
                    View view = LayoutInflater.from(OpenBaitiaoActivity.this)
                            .inflate(R.layout.dialog_auth, null);
                    aq.id(view.findViewById(R.id.dialog_text)).text(Html.fromHtml(result));
                    aq.id(view.findViewById(R.id.dialog_cancel)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlg.cancel();
                        }
                    });
                    aq.id(view.findViewById(R.id.dialog_confirm)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlg.cancel();
                        }
                    });
                    // Zero spacing lets the inflated layout fill the dialog without the default
                    // inset.
                    dlg.setView(view, 0, 0, 0, 0);
                    dlg.show();
                    break;
            }

        }
    };
}
