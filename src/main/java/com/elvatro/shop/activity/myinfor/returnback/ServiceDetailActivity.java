/*
 * Shows one after-sales service order: the order number from the intent is sent to NetData on
 * every resume, and the handler passes the returned ServiceDetail to initdata, which fills the
 * header, refund, product, photo and repair-part views. The data field is shared by initdata,
 * RepairAllowPay and phone, so the pay and call actions expect a load to have finished. Calling
 * the emergency contact may first request the call permission and then continue in
 * onRequestPermissionsResult.
 */
package com.elvatro.shop.activity.myinfor.returnback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidquery.AQuery;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.RepairPartsDetail;
import com.elvatro.shop.model.ServiceDetail;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.model.response.DBProduct;
import com.elvatro.shop.util.GlideUtil;

public class ServiceDetailActivity extends BaseActivity {
    private String order_no;


    /**
     * Last loaded detail; it stays null until the first message with code 87 arrives.
     */
    private ServiceDetail data;
    private LinearLayout ll_imgArr;

    private LinearLayout linearLayout;
    private LinearLayout linearLayout2;

    /**
     * Built with no Looper argument while the activity is constructed, so it is bound to the main
     * thread and initdata changes views there.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // detail loaded
                case 87:
                    data = (ServiceDetail) msg.obj;
                    initdata();
                    break;

                // reload requested
                case 88:
                    // Repeats the onResume request with the same user and order number.
                    new NetData(handler, ServiceDetailActivity.this).
                            runAction_ServiceDetail(user, order_no);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicedetail);
        initMenu("售后单详情", "");
        order_no = getIntent().getStringExtra("OrderNo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on each resume rather than once in onCreate reloads the status and payment
        // state after returning from another screen, such as the payment page.
        new NetData(handler, this).
                runAction_ServiceDetail(user, order_no);
    }

    public void initdata() {
        aq.id(R.id.aftersales_no).text("" + data.getAftersales_no());
        aq.id(R.id.status_word).text("" + data.getType_word() + data.getStatus_word());
        // Expects at least one product: get(0) here and below throws on an empty list.
        aq.id(R.id.description_fb).text(data.getProduct().get(0).getDescription());
        aq.id(R.id.contact).text(data.getContact());
        aq.id(R.id.contact_mobile).text(data.getContact_mobile());
        aq.id(R.id.contact_address).text(data.getContact_address());
        aq.id(R.id.created).text("申请时间：" + data.getCreated());

        ll_imgArr = (LinearLayout) findViewById(R.id.ll_imgArr);

        // The refund block is shown for any refund_status other than "0"; otherwise its views keep
        // their layout visibility.
        if (!data.getRefund_status().equals("0")) {
            aq.id(R.id.ll_reimburse).visible();
            aq.id(R.id.refund_money).visible().text(data.getRefund_money());
            aq.id(R.id.refund_money_true).visible().text(data.getRefund_money_true());
            aq.id(R.id.refund_time).visible().text(data.getRefund_time());
            aq.id(R.id.refund_money_remark).visible().text(data.getRefund_money_remark());
        }
        // A null or empty amount skips the parse; a positive value such as "12.50" replaces the
        // refund_money text with the repair label and 12.50, and makes that view visible even when
        // there is no refund.
        if (!TextUtils.isEmpty(data.getRepair_money()) && Double.parseDouble(data.getRepair_money()) > 0) {

            aq.id(R.id.refund_money).visible().text("维修金额："+data.getRepair_money());
        }
        // The explicit gone undoes an earlier visible state when a reload changes the status.
        if("1".equals(data.getRepair_pay_order_status())){
            aq.id(R.id.repair_allow_pay).visible();
        }else {
            aq.id(R.id.repair_allow_pay).gone();
        }

        aq.id(R.id.mail_address).visible();
        aq.id(R.id.view_lin).visible();
        aq.id(R.id.contactName).text("联系人");
        aq.id(R.id.contactNumber).text("" + data.getEmergency_contact_name() + "   " + data.getEmergency_contact_mobile());
        linearLayout = (LinearLayout) findViewById(R.id.productlist);
        // Cleared first because initdata runs after every resume; without it each reload would
        // append another copy of every product row.
        linearLayout.removeAllViews();
        for (DBProduct df : data.getProduct()) {
            View v = LayoutInflater.from(this).inflate(R.layout.return_product_item,
                    null);
            // Lookups go through the inflated row v, so these ids address the row, not the same
            // ids in the activity layout.
            aq.id(v.findViewById(R.id.s_product_img)).image(df.getI_picture());
            aq.id(v.findViewById(R.id.s_product_title)).text(df.getI_name());
            aq.id(v.findViewById(R.id.s_product_spec)).text(
                    "订单编号：" + df.getBianma());
            aq.id(v.findViewById(R.id.s_product_price))
                    .invisible();

            aq.id(v.findViewById(R.id.unitname)).text(
                    df.getUnit_name());


            aq.id(v.findViewById(R.id.product_num)).text(
                    " 数量: " + df.getCount());

            linearLayout.addView(v);
        }
        // The first product is also written into the summary views of the activity layout, outside
        // the rows built above.
        aq.id(R.id.s_product_img).image(data.getProduct().get(0).getI_picture());
        aq.id(R.id.s_product_title).text(data.getProduct().get(0).getI_name());
        aq.id(R.id.s_product_spec).text("商品编码：" +
                data.getProduct().get(0).getBianma());
        aq.id(R.id.s_product_price).invisible();
        aq.id(R.id.unitname).text(data.getProduct().get(0).getUnit_name());
        aq.id(R.id.product_num).text(" x " + data.getProduct().get(0).getCount() );
        aq.id(R.id.tv_unit_name).text("(" + data.getProduct().get(0).getUnit_name() + ")" );

        ll_imgArr.removeAllViews();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // 63 and 13 are dp values converted to pixels: at density 2.0 each thumbnail is 126 px
        // square with a 26 px left margin, and this one params object is shared by every image
        // view.
        int size = (int) (density * 63);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        int margin = (int) (density * 13F);
        params.leftMargin = margin;

        // Only the first product's photos are shown; a null or empty array leaves the strip empty
        // after the clear above.
        if(data.getProduct().get(0).getImgArr() != null && data.getProduct().get(0).getImgArr().length > 0){
            for (String img : data.getProduct().get(0).getImgArr()){
                ImageView imageView = new ImageView(ServiceDetailActivity.this);
                GlideUtil.updateImage(this, img , imageView);
                imageView.setPadding(5,5,5,5);
                imageView.setBackground(ContextCompat.getDrawable(this , R.drawable.shape_06));
                ll_imgArr.addView(imageView, params);
            }
        }

        // Hiding the section when the list is null or empty keeps its header from appearing with
        // no rows.
        if(data.getRepair_parts_detail() != null && data.getRepair_parts_detail().size() > 0){
            aq.id(R.id.ll_repair_parts_detail).visible();
        }else {
            aq.id(R.id.ll_repair_parts_detail).gone();
        }

        linearLayout2 = (LinearLayout) findViewById(R.id.loglist);
        // Cleared for the same reason as the product list, so reloads do not duplicate part rows.
        linearLayout2.removeAllViews();
        if(data.getRepair_parts_detail() != null){
            for (RepairPartsDetail df : data.getRepair_parts_detail()) {
                View v = LayoutInflater.from(this).inflate(R.layout.peijian_item, null);
                aq.id(v.findViewById(R.id.title)).text(df.getI_name());
                aq.id(v.findViewById(R.id.weight_volume2)).text(
                        df.getShow_count() + df.getUnit_name());
                linearLayout2.addView(v);
            }
        }

    }

    /**
     * Uses the repair pay number as both order id and order number; need_pay_total must be a
     * numeric string for parseDouble. The DBPay goes into a Bundle under "pay", which is stored as
     * the extra "Pay".
     */
    public void RepairAllowPay(View view){
        DBPay rp = new DBPay();
        rp.setOrder_id(data.getRepair_pay_no());
        rp.setOrder_number(data.getRepair_pay_no());
        rp.setNeed_pay_money(Double.parseDouble(data.getNeed_pay_total()));
        Intent intent = new Intent(mContext, PayTypeActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("pay", rp);
        intent.putExtra("Pay", b);
        startActivity(intent);
    }

    public void CopyText(View v){
        copy2Clipboard(aq.id(R.id.aftersales_no).getText().toString());
    }


    /**
     * Dials at once when the permission is already held; otherwise the system prompt appears and
     * the call continues in onRequestPermissionsResult.
     */
    public void call(View v) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            phone();
        }
    }

    private void phone(){
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The local Uri named data shadows the field, hence this.data.
        Uri data = Uri.parse("tel:" + this.data.getEmergency_contact_mobile());
        intent.setData(data);
        // Checked again because the permission callback also reaches this method; without the
        // grant no call starts.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Returns true only if the permission is already held; otherwise it starts the asynchronous
     * request and returns false.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only one permission is requested, so grantResults[0] is its answer; an empty
            // permissions array falls through to phone, whose own check stops the call.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                phone();
            }
        }
    }
}
