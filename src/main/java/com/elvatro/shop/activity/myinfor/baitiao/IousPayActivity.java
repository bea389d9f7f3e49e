/*
 * Runs the installment payment screen for one order. The amount due comes from the intent, and the
 * screen requests account info and the term list from the server. The user picks a term in a grid,
 * and payment is sent once the right agreement box is checked. Every server reply comes back as a
 * Message to the shared handler, which sets the fee text, switches between two agreement panels,
 * replaces the term list, shows agreement HTML in a dialog, or opens the order detail screen. The
 * day and is_use_white fields are shared state: grid clicks and list replies set day for the
 * agreement requests, and the info reply sets is_use_white for IousPay.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.adapter.IousgridAdapter;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.model.response.IousDay;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.MyGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 白条支付
 *
 */
public class IousPayActivity extends BaseActivity{

    private MyGridView gridView;//选择期数的gridView
    private List<IousDay> list;//gridView的  数据源
    private IousgridAdapter adapter;//gridView的适配器

    /**
     * Defaults to "30", the same value as the single placeholder item initdata builds, so an
     * agreement link tapped before any term reply still sends a term.
     */
    private String day = "30";
    private String orderId;//订单id
    private String dueMoney;//应还款金额

    private String contract_type = "";//合同类型

    /**
     * Starts as "1" so IousPay checks agree_1 until the info reply overwrites it; a null from that
     * reply makes IousPay use agree_2.
     */
    private String is_use_white = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ious_pay);

        initMenu("白条支付","");// 初始化标题

        //获取传入参数
        dueMoney = getIntent().getStringExtra("DueMoney");
        orderId = getIntent().getStringExtra("OrderId");

        new NetData(handler,IousPayActivity.this).runAction_GetIousUserMoney(user);

        aq.id(R.id.duemoney).text(dueMoney);

        initClick();


        // The term list fetched here replaces the one-item placeholder grid that initdata builds.
        new NetData(handler,IousPayActivity.this).runAction_GetIousDays(user);

        initdata();

    }

    private TextView id_long;//按住时显示提示
    /**
     * Sets up a press-and-hold hint and four agreement links, all sending the current day; the two
     * id_baolishexiao links send the same request, and the other two differ only in the trailing
     * "3" or "4".
     */
    private void initClick() {
        id_long = (TextView) this.findViewById(R.id.id_long);
        id_long.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        aq.id(R.id.id_tv).visible();
                        break;
                    case MotionEvent.ACTION_UP:
                        aq.id(R.id.id_tv).gone();

                        break;
                }
                // Returning true consumes ACTION_DOWN, which Android requires before it delivers
                // the later ACTION_UP that hides the hint.
                return true;
            }
        });

        aq.id(R.id.id_baolishexiao01).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                new NetData(handler,IousPayActivity.this).runAction_GetPayHtml(user,orderId,day,"");

            }
        });
        aq.id(R.id.id_baolishexiao02).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                new NetData(handler,IousPayActivity.this).runAction_GetPayHtml(user,orderId,day,"");

            }
        });

        aq.id(R.id.id_zhuce).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new NetData(handler,IousPayActivity.this).runAction_GetAgreement(user,orderId,day,"3");
            }
        });

        aq.id(R.id.id_yinsi).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new NetData(handler,IousPayActivity.this).runAction_GetAgreement(user,orderId,day,"4");

            }
        });
    }

    /**
     * Builds a one-item list holding "30" and marked selected, so the grid shows a chosen term
     * before the server list arrives.
     */
    private void initdata() {
        gridView = (MyGridView) findViewById(R.id.girdview);
        list = new ArrayList<IousDay>();
        IousDay item;
        item = new IousDay();
        item.setDays("30");
        item.setType(true);
        list.add(item);
        adapter = new IousgridAdapter(IousPayActivity.this, list);
        gridView.setAdapter(adapter);
        gridView.setFocusable(false);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                ItemClicked(parent, view, position, id);
            }

        });

    }

    /**
     * Takes a View so it can act as a click handler. Both branches send the same PayBuild request;
     * they differ only in which box must be checked. agree_1 is checked when is_use_white equals
     * "1", otherwise agree_2, including when it is null.
     */
    public void IousPay(View view){

        if("1".equals(is_use_white)){

            if(aq.id(R.id.agree_1).isChecked()){
                new NetData(handler,IousPayActivity.this).runAction_PayBuild(user,orderId,"7","APP");
            }else{
                Toast.makeText(IousPayActivity.this,"请先阅读并同意相关协议",Toast.LENGTH_SHORT).show();
            }

        }else{

            if(aq.id(R.id.agree_2).isChecked()){
                new NetData(handler,IousPayActivity.this).runAction_PayBuild(user,orderId,"7","APP");
            }else{
                Toast.makeText(IousPayActivity.this,"请先阅读并同意相关协议",Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Clears every item's flag and then marks the tapped one, so exactly one term is selected. For
     * example, with days 30, 60, 90, tapping position 2 sets day to "90".
     */
    private void ItemClicked(AdapterView<?> parent, View view, int position,
                             long id) {
        Iterator<IousDay> iterator = list.iterator();
        while (iterator.hasNext()) {
            IousDay tem = iterator.next();
            tem.setType(false);
        }

        list.get(position).setType(true);
        day = list.get(position).getDays();//记录所选期数
        // Passing the list back keeps the adapter on the same list object that the list reply may
        // have swapped in.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Routes each Message by its what code inside dispatchMessage; codes not listed here are
     * ignored.
     */
    private Handler handler = new Handler(){

        @Override
        public void dispatchMessage(Message msg) {
            switch(msg.what){
                case 128://白条信息
                    BaitiaoState data = (BaitiaoState)msg.obj;
                    aq.id(R.id.fee).text(data.getFee() + "元");

                    is_use_white = data.getIs_use_white();

                    // Checks for null because the value comes straight from the reply; null or any
                    // value other than "1" shows the second panel.
                    if(is_use_white != null && is_use_white.equals("1")){
                        aq.id(R.id.id_is_use_white_1).visible();
                        aq.id(R.id.id_is_use_white_2).gone();
                    }else{
                        aq.id(R.id.id_is_use_white_1).gone();
                        aq.id(R.id.id_is_use_white_2).visible();
                    }


                    break;
                case 129://支付协议

                    String setText = msg.obj.toString();
                    final AlertDialog dialog = new AlertDialog.Builder(IousPayActivity.this).create();
                    View layout = LayoutInflater.from(IousPayActivity.this).inflate(R.layout.dialog_auth, null);
                    // Html.fromHtml renders the markup in the reply text instead of showing raw
                    // tags.
                    aq.id(layout.findViewById(R.id.dialog_text)).text(Html.fromHtml(setText));

                    aq.id(layout.findViewById(R.id.dialog_cancel)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    // Both buttons only close the dialog; neither one records consent or changes a
                    // checkbox.
                    aq.id(layout.findViewById(R.id.dialog_confirm)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    dialog.setView(layout, 0, 0, 0, 0);
                    dialog.show();

                    break;
                case 1:
                    // Replaces the field before the size check. Only a non-empty list resets the
                    // selection to item 0 and updates day from it.
                    list = (List<IousDay>) msg.obj;
                    if(list != null && list.size() > 0){
                        Iterator<IousDay> i = list.iterator();
                        while (i.hasNext()) {
                            IousDay tem = i.next();
                            tem.setType(false);
                        }
                        list.get(0).setType(true);
                        day = list.get(0).getDays();//记录所选期数
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 121:

                    Toast.makeText(IousPayActivity.this,"支付成功"
                            ,Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(getBaseContext(),OrderDetailActivity.class);
                    // Reads the order id from SHOPSetting.ORDERID, not from the intent's orderId,
                    // then clears it so later screens don't pick up a stale id.
                    intent.putExtra("OrderId", SHOPSetting.ORDERID);
                    SHOPSetting.ORDERID = "";
                    startActivity(intent);

                    // Removes activities from the shared stack after the detail screen has
                    // started.
                    ActivityStackManager.getInstance().popSpecial(6);

                    break;
            }
        }
    };


}
