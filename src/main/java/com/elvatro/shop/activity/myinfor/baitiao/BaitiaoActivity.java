/*
 * Routes the user by account state. onCreate requests the state through NetData with this handler.
 * Case 149 either switches among the applying, refused and able layouts, or finishes and opens the
 * matching apply step. Only the able state triggers a second request, whose case 128 reply fills
 * the fee fields. IousOrder opens the order list.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.response.BaitiaoState;

public class BaitiaoActivity extends BaseActivity {

    private Handler handler = new Handler() {  
        @Override  
        public  void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Statuses are matched exactly. A null status throws here. An unknown status
                // leaves the layouts and title as they were but still shows the toast below.
                case 149:
                    BaitiaoState baitiaoState = (BaitiaoState) msg.obj;
                    if (baitiaoState.getStatus().equals("applying")) {
                        aq.id(R.id.applying_layout).visible();
                        aq.id(R.id.refused_layout).gone();
                        aq.id(R.id.able_layout).gone();
                        initMenu("我的白条", "");
                    } else if (baitiaoState.getStatus().equals("not_apply")) {//无记录
                        // finish() takes this screen off the back stack before the apply step
                        // opens, and the status toast below is still shown.
                        finish();
                        startActivity(new Intent(BaitiaoActivity.this, AddBaitiao1Activity.class));
                    } else if (baitiaoState.getStatus().equals("can_apply")) {//可申请
                        finish();
                        startActivity(new Intent(BaitiaoActivity.this, AddBaitiao2Activity.class));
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
                        // Balances are fetched only once the state is able, and the handler fills
                        // them in case 128.
                        new NetData(handler, BaitiaoActivity.this).runAction_GetIousUserMoney(user);
                    }
                    Toast.makeText(BaitiaoActivity.this, baitiaoState.getStatus_word(), Toast.LENGTH_SHORT).show();
                    break;
                case 128:
                    BaitiaoState baitiaoUser = (BaitiaoState) msg.obj;
                    aq.id(R.id.fee).text(baitiaoUser.getFee());
                    aq.id(R.id.fee_spending).text(baitiaoUser.getFee_spending());
                    // fee and fee_spending are shown as received, while the full amount gets a
                    // label and a unit, e.g. 5000 becomes 总额度5000元.
                    aq.id(R.id.all_fee).text("总额度" + baitiaoUser.getFee_full() + "元");
                    break;
            }
        }  
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baitiao);
        initMenu("我的白条", "");
        new NetData(handler, BaitiaoActivity.this).runAction_GetIousState(user);
    }

    public void Back(View view){
        finish();
    }

    public void IousOrder(View view){
        startActivity(new Intent(this, IousOrderListActivity.class));
    }
}
