/*
 * Runs the after-sale request screen for one product of an order. onCreate reads the order number
 * and product from the intent and sends several NetData requests. Each reply arrives as a Message
 * on the shared handler, which stores it in a field and redraws the views through initdata. The
 * user picks a type and a reason in dialogs, an address through AddressListActivity, up to three
 * photos that are uploaded one at a time, and a contact that can be recalled from a locally saved
 * list. Choosing a type asks about unpaid repair orders with submit cleared, while the submit
 * button sets the flag and validates and sends the form directly.
 */
package com.elvatro.shop.activity.myinfor.returnback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Telephony;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.activity.myinfor.order.SuccessActivity;
import com.elvatro.shop.adress.AddressListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.AddressData;
import com.elvatro.shop.model.AfterSaleType;
import com.elvatro.shop.model.Amount;
import com.elvatro.shop.model.Connect;
import com.elvatro.shop.model.DBData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.Repairsn;
import com.elvatro.shop.model.UnitName;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyPictureUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.view.AfterSaleReasonsDialog;
import com.elvatro.shop.util.view.PictureIOSDialog;
import com.elvatro.shop.util.view.SelectAfterSaletDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddAfterSaleActivity extends BaseActivity {

    /**
     * Key of the confirmed after-sale type. It stays empty until a type is checked in the dialog,
     * and it is sent both with the upload and with the unpaid-order query.
     */
    private String AfterSaletype = "";
    /**
     * Repair type of the confirmed after-sale type. It is reset to "0" each time the type dialog
     * is confirmed and stays "0" when nothing is checked.
     */
    private String Parttype = "0";

    /**
     * Filled by message 97. initdata and UnitNameChange do nothing with it while it is still null.
     */
    private UnitName unitNameData;
    /**
     * Filled by message 98. It supplies the maximum quantities used by the text watcher and by
     * UnitNameChange.
     */
    private Amount amountData;
    /**
     * Filled by message 38. onActivityResult searches it for the address id returned by the
     * address screen.
     */
    private List<AddressData> addressData;
    /**
     * Address sent with the upload. It defaults to the first entry of the list, and submission
     * stops with a toast while it is null.
     */
    private AddressData selectaddress;
    private Product product;

    private String order_no;

    /**
     * Holds either "unitname" or "minunitname". It decides which unit label is shown, which
     * maximum caps the quantity, and whether the entered number is sent as num or as minnum.
     */
    private String Amounttype = "unitname";
    /**
     * Image slot (1 to 3) tapped last. It is read by the album button to choose how many photos to
     * request and by message 18 to place a single uploaded photo.
     */
    private int uppicnum = 1 ;

    /**
     * Overwritten with the compressed path of each picked image just before that image is
     * uploaded.
     */
    private String path = Environment.getExternalStorageDirectory() + "/DemoShop2.0/clip.png";
    private Telephony.Mms.Part part;

    private boolean clickable = true;

    /**
     * Replaced by message 336. Its entries keep their check flags between openings of the type
     * dialog.
     */
    private List<AfterSaleType> afterSaleTypes = new ArrayList<>();
    private List<DBData> afterSaleReasons = new ArrayList<>();
    /**
     * Key of the chosen reason, set by message 339 and sent with the upload; it stays empty when
     * no reason is checked.
     */
    private String reasonsKey = "";

    // 三张图片
    private String imgId1;
    /**
     * Server image ids for slots 1 to 3. An empty id marks a free slot, and the filled ids are
     * joined into the upload's image list.
     */
    private String imgId2;
    private String imgId3;

    /**
     * Contacts saved under key "Connect"; the read may yield null, so every use checks for null
     * first.
     */
    private List<Connect> connectlist = new ArrayList<>();

    /**
     * Size of the last picker batch. When it is above 1, uploads fill free slots in order; when it
     * is exactly 1, placement follows the tapped slot.
     */
    private int photosNumber;
    /**
     * Set only by the submit button and cleared by type selection, so replies 99 and 359 act on a
     * submission only when it is true.
     */
    private boolean submit ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addaftersale);
        initMenu("申请售后", "");
        order_no = getIntent().getStringExtra("OrderNo");
        // The launching intent must carry a Product under key "product" inside the "Product"
        // bundle, because its shop id is needed by the requests below.
        product = (Product) getIntent().getBundleExtra("Product").get("product");
        CommonUtils.initCameraPermissions(this);
        // Results come back through the handler rather than as return values, so initdata must
        // tolerate fields that are still null.
        new NetData(handler, this).runAction_GetLocationInfo(user);
        new NetData(handler, this).runAction_GetUnitName(user, order_no, product.getShop_id());
        new NetData(handler, this).runAction_GetAftersalesType(user, order_no, product.getShop_id());
        new NetData(handler, this).runAction_GetAftersalesReasons(user);


        init();

    }

    private void init() {
        aq.id(R.id.img1).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertDialog();
                // The slot is set after the dialog is shown, but the dialog's buttons read it only
                // when they are tapped, so they see the new value.
                uppicnum = 1 ;

            }
        });

        aq.id(R.id.img2).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertDialog();

                uppicnum = 2 ;

            }
        });

        aq.id(R.id.img3).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertDialog();

                uppicnum = 3 ;

            }
        });

        // The contact picker button is visible only when at least one saved contact exists.
        connectlist = (List<Connect>) MyTool.read(getBaseContext(),"Connect");
        if (connectlist != null && connectlist.size() > 0){
            aq.id(R.id.selectbtn).visible();
        }else {
            aq.id(R.id.selectbtn).gone();
        }

    }

    /**
     * Runs after each data reply and after an address is returned, redrawing the product, address
     * and unit from whichever fields are already set.
     */
    public void initdata() {

        aq.id(R.id.s_product_img).image(product.getI_picture());
        aq.id(R.id.s_product_title).text(product.getI_name());
        aq.id(R.id.s_product_spec).text(product.getSpec());
        if (addressData != null && selectaddress != null) {
            aq.id(R.id.consignee).text(selectaddress.getConsignee());
            aq.id(R.id.consigneeMobile).text(selectaddress.getConsigneeMobile());
            aq.id(R.id.address).text(selectaddress.getAddress());

        }
        if (unitNameData != null) {
            // The label follows the current unit: the unit name for "unitname", otherwise the
            // minimum unit name.
            if (Amounttype.equals("unitname")){
                aq.id(R.id.unitname).text(unitNameData.getUnitName());
            }else {
                aq.id(R.id.unitname).text(unitNameData.getMinUnitName());
            }
        }
        if (amountData != null) {
            if (Amounttype.equals("unitname")){

            }else {

            }

        }

        if (amountData != null) {
            final EditText num = (EditText) findViewById(R.id.num);
            num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end after the text is replaced by the clamp below.
                    num.setSelection(num.getText().length());

                    int maxnum = 0 ;
                    // The cap depends on the unit. For example, with amount "5" and the unit
                    // "unitname", typing 12 resets the field to "5"; the reset fires this watcher
                    // again, which finds 5 not above 5 and stops.
                    if (Amounttype.equals("unitname")){
                        maxnum = Integer.parseInt(amountData.getAmount())  ;
                    }else {
                        maxnum = Integer.parseInt(amountData.getAmountMin())  ;
                    }

                    if (!TextUtils.isEmpty(num.getText().toString()) && Integer.parseInt(num.getText().toString()) > maxnum){
                        num.setText(maxnum +"");
                    }
                }
            });
        }


    }

    // 选择售后类型
    public void SelectAfterSaletype(View view) {

        // Copies the confirmed state (the clone flag) into the working check flag, so the dialog
        // opens showing what was last confirmed.
        for (AfterSaleType afterSaleType : afterSaleTypes){
            afterSaleType.setIscheck(afterSaleType.isCloneIscheck());
        }

        if (afterSaleTypes.size() > 0){
            SelectAfterSaletDialog selectAfterSaletDialog = new SelectAfterSaletDialog(mContext, R.style.moreproduct_dialog, R.layout.aftersalereasonsdialog ,afterSaleTypes);
            selectAfterSaletDialog.setCustomDialogListener(new SelectAfterSaletDialog.OnCustomDialogListener() {
                @Override
                public void onClick() {
                    // The label, key and repair type are cleared first and then set from each
                    // checked entry, so the last checked entry wins. Each checked entry also
                    // requests the products that apply to that type.
                    aq.id(R.id.aftersaletype_text).text("请选择");
                    AfterSaletype = "";
                    Parttype = "0"; // 默认的

                    for (AfterSaleType afterSaleType : afterSaleTypes ){
                        if (afterSaleType.isCloneIscheck()){
                            AfterSaletype = afterSaleType.getKey() ;
                            Parttype = afterSaleType.getRepair_type();
                            aq.id(R.id.aftersaletype_text).text(afterSaleType.getName());

                            // 售后类型确定改变之后，售后申请适用的产品也要随之改变
                            new NetData(handler,AddAfterSaleActivity.this).runAction_GetProductApplicable(user, order_no, afterSaleType.getKey(), product.getShop_id());
                        }
                    }
                    // Clearing submit means reply 359 can only show the unpaid dialog and will not
                    // submit the form.
                    submit = false;
                    new NetData(handler,AddAfterSaleActivity.this).runAction_Get_exist_noPay_repairSn(user , AfterSaletype);
                }
            });

            selectAfterSaletDialog.show();
        }else {
            // If the type list has not arrived yet, it is requested again instead of opening an
            // empty dialog, and the user has to tap again after message 336.
            new NetData(handler,this).runAction_GetAftersalesType(user, order_no, product.getShop_id());
        }


    }

    // 选择售后原因
    public void SelectAfterSaleReasons(View view) {

        for (DBData afterSaleReason : afterSaleReasons ){
            afterSaleReason.setIscheck(afterSaleReason.isCloneIscheck());
        }

        // The handler passed in here is what updates the reason: the listener body is empty, and
        // the label and reasonsKey change only in message 339.
        AfterSaleReasonsDialog afterSaleReasonsDialog = new AfterSaleReasonsDialog(this, R.style.moreproduct_dialog, R.layout.aftersalereasonsdialog, afterSaleReasons ,handler);
        afterSaleReasonsDialog.setCustomDialogListener(new AfterSaleReasonsDialog.OnCustomDialogListener() {
            @Override
            public void onClick(String key) {



            }
        });
        afterSaleReasonsDialog.show();
    }

    public void UnitNameChange(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Nothing is offered until the unit names have arrived.
        if (unitNameData == null) {
            return;
        }
        // The two arrays are parallel: index 0 pairs the unit name with "unitname", and index 1
        // pairs the minimum unit name with "minunitname".
        final String[] cities = {unitNameData.getUnitName(), unitNameData.getMinUnitName()};
        final String[] citiestext = {"unitname", "minunitname"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Amounttype = citiestext[which];

                aq.id(R.id.unitname).text(cities[which]);


                // Picking a unit also fills the quantity with the full amount for that unit. For
                // example, which 1 puts amountMin into the field.
                if (amountData != null){

                    if (which == 0){
                        aq.id(R.id.num).text(amountData.getAmount());
                    }else {
                        aq.id(R.id.num).text(amountData.getAmountMin());
                    }
                }

            }
        });
        builder.show();
    }

    public void AfterSaleUpload(View view) {
        // The flag must be set before validating so that a later reply 99 or 359 is treated as
        // belonging to this submission.
        submit = true ;
        determineApplicationForAfterSales();
    }

    public void SelectAddress(View view) {
        Intent intent = new Intent(getBaseContext(), AddressListActivity.class);
        intent.putExtra("addresstype", "0");
        intent.putExtra("type", "AddAfterSaleActivity");
        // Uses request code 1, and the chosen address id comes back as the result code, which
        // onActivityResult reads.
        startActivityForResult(intent, 1);
    }
    /**
     * 选择常用联系人
     *
     * @param view
     */
    public void SelectContact(View view) {
        if (connectlist != null && connectlist.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            String[] connect = new String[connectlist.size()];

            for (int i = 0; i < connectlist.size(); i++) {
                // Each entry shows the contact and phone separated by three spaces; the index
                // tapped maps back to the same connectlist position.
                connect[i] = connectlist.get(i).getContact() + "   " + connectlist.get(i).getPhone();
            }
            builder.setItems(connect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    aq.id(R.id.emergency_contact_name).text(connectlist.get(which).getContact());
                    aq.id(R.id.emergency_contact_mobile).text(connectlist.get(which).getPhone());
                }
            });
            builder.show();
        }
    }

    // 1. 地址ID
    // 2. 产品ID
    // 3. 售后类型
    // 4. 图片
    // 5. 问题描述
    private void determineApplicationForAfterSales() {

        // Only one of num and minnum is filled, according to the current unit, and the other is
        // sent empty.
        String num = "";
        String minnum = "";
        if (Amounttype.equals("unitname")) {
            num = aq.id(R.id.num).getText().toString();
        } else {
            minnum = aq.id(R.id.num).getText().toString();
        }

        // 图片
        String imgId = "" ;
        // Each id is followed by a comma. For example, slots 1 and 3 with ids a and c give "a,c,",
        // and with no images the string stays empty.
        if (!TextUtils.isEmpty(imgId1)){
            imgId += imgId1+",";
        }
        if (!TextUtils.isEmpty(imgId2)){
            imgId += imgId2+",";
        }
        if (!TextUtils.isEmpty(imgId3)){
            imgId += imgId3+",";
        }


        // Checks run in the order description, contact, phone format, then address; the first
        // failure shows a toast and returns without sending anything.
        String desc = aq.id(R.id.description).getText().toString();
        if (TextUtils.isEmpty(desc)){
            Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
            return;
        }

        // 联系人
        String connectName = aq.id(R.id.emergency_contact_name).getText().toString();
        String connectMobile = aq.id(R.id.emergency_contact_mobile).getText().toString();


        if (TextUtils.isEmpty(connectName) || TextUtils.isEmpty(connectMobile)){
            Toast.makeText(this, "请填写联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!MyTool.isPhoneNumber(connectMobile)){
            Toast.makeText(this, "请填写正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectaddress == null){
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        new NetData(handler, mContext)
                .runAction_AfterSaleUpload(user, order_no,
                        product.getShop_id(),
                        num,
                        minnum,
                        selectaddress.getConsignee(),
                        selectaddress.getConsigneeMobile(),
                        imgId, desc, AfterSaletype, selectaddress.getId(), Parttype, reasonsKey,connectName,connectMobile);

        // After the request is sent, the contact is added and the list saved under "Connect" when
        // MyTool.checkcontect returns true, so SelectContact can offer it next time.
        if (connectlist == null){
            connectlist = new ArrayList<>();
        }
        if (MyTool.checkcontect(connectName , connectMobile , connectlist) ) {
            Connect connect = new Connect();
            connect.setContact(connectName);
            connect.setPhone(connectMobile);
            connectlist.add(connect);
            MyTool.save(connectlist , getBaseContext(), "Connect");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result is ignored for every request code, so the previous address and images
        // stay as they were.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1:
                // 回调地址
                String backaddressid = "" + resultCode;

                if (addressData != null) {
                    for (AddressData addressData2 : addressData) {
                        if (backaddressid.equals(addressData2.getId())) {
                            selectaddress = addressData2;
                        }
                    }
                }
                initdata();

                break;
            case PictureConfig.CHOOSE_REQUEST:
                // Each picked image whose compressed file exists is uploaded on its own, and each
                // upload's reply is handled by message 18.
                List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                photosNumber = images.size();
                for (int i = 0 ; i < images.size() ;i++){

                    path = images.get(i).getCompressPath();

                    if (!TextUtils.isEmpty(path )){
                        if (new File(path).exists()){
                            new NetData(handler,this).runAction_UpPic(path, user , "99");
                        }
                    }
                }

                break;


            default:
                break;
        }

    }

    // 首先判断用户有无未支付的维修单，有的話弹窗引导用户先支付；没有的话再判断该售后单是否已存在
    private Handler handler = new Handler() {

        // Overriding dispatchMessage means every message is handled here directly, keyed on
        // msg.what.
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 38:
                    // 地址信息
                    addressData = (List<AddressData>) msg.obj;
                    // The first address becomes the default selection, and an empty list leaves
                    // the selection unchanged.
                    if (addressData.size() > 0) {
                        selectaddress = addressData.get(0);
                    }
                    initdata();
                    break;

                case 97:
                    unitNameData = (UnitName) msg.obj;
                    initdata();
                    break;

                case 98:
                    amountData = (Amount) msg.obj;
                    initdata();
                    break;

                case 99:

                    try {
                        Repairsn repairsn = (Repairsn) msg.obj;
                        // When is_exist is "1", the payment dialog is shown. Otherwise
                        // SuccessActivity opens with type "Return", but only while submit is set.
                        // Any exception, such as a wrong object type, is printed and ignored.
                        if ("1".equals(repairsn.getIs_exist())){
                            // 未支付的
                            DialogIsPay();
                        }else {

                            if (submit){
                                Intent intent1 = new Intent(getBaseContext(),
                                        SuccessActivity.class);
                                intent1.putExtra("type", "Return");

                                startActivity(intent1);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // 1. 获取售后类型
                case 336:
                    // Only stored here; the list is shown the next time the type dialog opens.
                    afterSaleTypes = (List<AfterSaleType>) msg.obj;
                    break;

                // 1. 获取售后原因
                case 338:
                    afterSaleReasons = (List<DBData>) msg.obj;
                    break;

                // 上传图片
                case 18:
                    DBUpPicUrl dbUpPicUrl = (DBUpPicUrl) msg.obj;

                    // In a batch of several photos, each reply fills the first empty slot in order
                    // 1, 2, 3; once all three are set, further photos are not shown.
                    if (photosNumber > 1){
                        if (TextUtils.isEmpty(imgId1)){
                            GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img1).getImageView());
                            imgId1 = dbUpPicUrl.getImgId();
                        }else if (TextUtils.isEmpty(imgId2)){
                            GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img2).getImageView());
                            imgId2 = dbUpPicUrl.getImgId();
                        }else if (TextUtils.isEmpty(imgId3)){
                            GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img3).getImageView());
                            imgId3 = dbUpPicUrl.getImgId();
                        }
                    }else if (photosNumber == 1){

                        // For a single photo, tapping slot 1 always overwrites slot 1, while slots
                        // 2 and 3 first fill any earlier empty slot. For example, tapping slot 3
                        // with only slot 1 set puts the photo in slot 2.
                        if (uppicnum == 1 ){
                            GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img1).getImageView());
                            imgId1 = dbUpPicUrl.getImgId();
                        }else  if (uppicnum == 2){
                            if (TextUtils.isEmpty(imgId1)){
                                GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img1).getImageView());
                                imgId1 = dbUpPicUrl.getImgId();
                            }else {
                                GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img2).getImageView());
                                imgId2 = dbUpPicUrl.getImgId();
                            }
                        }else if (uppicnum == 3){
                            if (TextUtils.isEmpty(imgId1)){
                                GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img1).getImageView());
                                imgId1 = dbUpPicUrl.getImgId();
                            }else if (TextUtils.isEmpty(imgId2)){
                                GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img2).getImageView());
                                imgId2 = dbUpPicUrl.getImgId();
                            }else {
                                GlideUtil.updateImage(mContext, dbUpPicUrl.getUrl(), aq.id(R.id.img3).getImageView());
                                imgId3 = dbUpPicUrl.getImgId();
                            }
                        }

                    }
                    break;

                case 359:

                    Repairsn repairsn = (Repairsn) msg.obj;
                    // This is the reply to the unpaid-order query. An unpaid order shows the
                    // payment dialog; otherwise the form is validated and sent only if submit is
                    // set.
                    if ("1".equals(repairsn.getIs_exist())){
                        // 未支付的
                        DialogIsPay();
                    }else if (submit){
                        determineApplicationForAfterSales();
                    }
                    break;
                // 售后原因选定后更新显示
                case 339:

                    // The label and key are reset and then set from each checked reason, so the
                    // last checked one wins and an empty selection leaves reasonsKey empty.
                    aq.id(R.id.aftersale_reasons).text("请选择");
                    reasonsKey = "";
                    for (DBData dbData : afterSaleReasons){
                        if (dbData.isCloneIscheck()){
                            aq.id(R.id.aftersale_reasons).text(dbData.getValue());
                            reasonsKey = dbData.getKey() ;
                        }
                    }

                    break;
            }

        }

    };

    public void initAlertDialog() {
        // 弹窗的选择

        final PictureIOSDialog pictureIOSDialog = new PictureIOSDialog(this, R.style.IOSDialog, R.layout.pic_ios_dialog);
        pictureIOSDialog.show();

        pictureIOSDialog.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // If the tapped slot already holds an image, one picture is requested to replace
                // it. Otherwise the count depends on free slots: 3 when all are empty, 2 when
                // slots 2 and 3 are empty, else 1. For example, with slot 1 set, tapping slot 2
                // requests 2 photos, and message 18 then fills slots 2 and 3.
                if (!TextUtils.isEmpty(imgId1) && uppicnum == 1){
                    MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 1);
                }else if (!TextUtils.isEmpty(imgId2)  && uppicnum == 2){
                    MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 1);
                }else if (!TextUtils.isEmpty(imgId3)  && uppicnum == 3){
                    MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 1);
                }else { // 如果都为空的话，就选择三张
                    if (TextUtils.isEmpty(imgId1) && TextUtils.isEmpty(imgId2) && TextUtils.isEmpty(imgId3)  ) {
                        MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 3);
                    }else if (TextUtils.isEmpty(imgId2) && TextUtils.isEmpty(imgId3)  ) {
                        MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 2);
                    } else {
                        MyPictureUtil.SelectPicture(AddAfterSaleActivity.this, 1);
                    }
                }
                pictureIOSDialog.dismiss();
            }
        });

        //相机拍照
        pictureIOSDialog.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyPictureUtil.UploadPicture(AddAfterSaleActivity.this);
                pictureIOSDialog.dismiss();
            }
        });

        pictureIOSDialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureIOSDialog.dismiss();
            }
        });
    }

    /**
     * Builds the dialog shown when a reply reports is_exist "1". Its confirm button closes the
     * dialog and opens the payment list in WebActivity.
     */
    private void DialogIsPay() {
        View outerView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_addaftersale, null);

        TextView tv_confirm = (TextView) outerView.findViewById(R.id.tv_confirm);

        final Dialog dialog = new Dialog(mContext, R.style.IOSDialog);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(getBaseContext(), WebActivity.class);
                intent.putExtra("Url", "https://html.shop.example/locationjump/cd/payment-list.html");
                startActivity(intent);
            }
        });

        dialog.setContentView(outerView);
        dialog.show();
    }
}
