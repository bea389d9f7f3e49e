/*
 * Runs one registration screen in two modes: a supply-chain application (status true) with shop
 * name, address, region and up to three photos, and an ordinary account (status false) that shows
 * only phone, code and password. Region data is parsed from a raw JSON resource on a background
 * thread and then handed to a three-level picker on the UI thread. Each photo pick goes through
 * onActivityResult to an upload, and the shared handler routes the upload and registration replies
 * by message code. ApplyGyl submits the form only while the agreement flag pick is true.
 */
package com.elvatro.shop.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.adress.City;
import com.elvatro.shop.adress.Provience;
import com.elvatro.shop.adress.Region;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyPictureUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RegisterActivity extends BaseActivity {
    EditText mobile;
    EditText verification;
    EditText rPassword;
    EditText shaopName;
    EditText shopAddress;
    LinearLayout Btapply;
    LinearLayout viewSq;
    LinearLayout readView;
    LinearLayout photoView;
    ImageView addPhotoOne;
    ImageView addPhotoTwo;
    ImageView addPhotoThree;
    TextView tilteName;
    ImageView igNotice;
    TextView tvNotice;
    RelativeLayout areaView;
    RelativeLayout cshopView;
    RelativeLayout shaopsName;
    //供应链
    TextView SupplyChain;
    //普通用户
    TextView tvPtuser;
    TextView buttonName;

    /**
     * Upload ids for the three photo slots, filled in by handler case 18 and joined into the pics
     * string by ApplyGyl; an empty slot is skipped.
     */
    private String img1Id, img2Id, img3Id;

    /**
     * Visible sets this to false and Gone sets it back to true; it also decides what ComeBack does
     * and is passed to the registration request and to the success screen.
     */
    boolean status = true;//true:供应链
    /**
     * Starts true, so the agreement counts as accepted until PickDon toggles it off.
     */
    boolean pick = true;//true:协议
    /**
     * Set by addPhotoOne, addPhotoTwo or addPhotoThree before the picker opens; handler case 18
     * reads it later to pick the slot for the uploaded image, and any value other than 1 or 2 goes
     * to slot three.
     */
    int phontNumber;//按钮
    /**
     * Sent unchanged with every photo upload in onActivityResult.
     */
    private String uppictype = "1";
    /**
     * These codes come from the last picker confirmation and stay null until the user confirms a
     * region.
     */
    private String mCurrentProviceCode;
    private String mCurrentCityCode;
    private String mCurrentRegionCode;

    private String mobiletext, codeyzm, password, shopname, shopaddress;

    private OptionsPickerView pvOptions;
    private CountDownTimer countDownTimer;
    private Thread thread;

    /**
     * Filled by initJsonData; options2Items and options3Items are indexed first by province
     * position, then by region position, and must line up with options1Items for the lookups in
     * onOptionsSelect.
     */
    private ArrayList<Provience> options1Items = new ArrayList<Provience>();
    private ArrayList<ArrayList<Region>> options2Items = new ArrayList<ArrayList<Region>>();
    private ArrayList<ArrayList<ArrayList<City>>> options3Items = new ArrayList<ArrayList<ArrayList<City>>>();

    // 选择的图片
    List<String> paths;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载界面
        setContentView(R.layout.activity_user_registered);
        // 初始化界面
        initView();
        // 初始化权限
        CommonUtils.initCameraPermissions(this);
        // 返回按钮
        aq.id(R.id.back).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComeBack();
            }
        });
    }

    public void initView() {
        Btapply = (LinearLayout) findViewById(R.id.button_apply);
        viewSq = (LinearLayout) findViewById(R.id.view_sq);
        readView = (LinearLayout) findViewById(R.id.read_view);
        photoView = (LinearLayout) findViewById(R.id.photo_view);
        cshopView = (RelativeLayout) findViewById(R.id.cshop_view);
        shaopsName = (RelativeLayout) findViewById(R.id.shaop_view);
        areaView = (RelativeLayout) findViewById(R.id.area_view);
        tilteName = (TextView) findViewById(R.id.title);
        SupplyChain = (TextView) findViewById(R.id.tv_gyluser);
        tvPtuser = (TextView) findViewById(R.id.tv_ptuser);
        mobile = (EditText) findViewById(R.id.registered_mobile);
        verification = (EditText) findViewById(R.id.registered_verification);
        rPassword = (EditText) findViewById(R.id.registered_password);
        shaopName = (EditText) findViewById(R.id.shaop_name);
        shopAddress = (EditText) findViewById(R.id.shop_address);
        addPhotoOne = (ImageView) findViewById(R.id.photo_view_one);
        addPhotoTwo = (ImageView) findViewById(R.id.photo_view_two);
        addPhotoThree = (ImageView) findViewById(R.id.photo_view_three);
        igNotice = (ImageView) findViewById(R.id.ig_notice);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        buttonName = (TextView) findViewById(R.id.button_name);
        // initData runs before the picker is built; newOption starts the background parse, so the
        // picker's lists arrive later.
        initData();
        // 多级联动
        newOption();
    }

    public void initData() {
        SupplyChain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        SupplyChain.getPaint().setAntiAlias(true);//抗锯齿

        tvPtuser.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPtuser.getPaint().setAntiAlias(true);//抗锯齿

        tvNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvNotice.getPaint().setAntiAlias(true);//抗锯齿

        tilteName.setText("申请供应链VIP账号");

        /*
        倒数计时
         */
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                aq.id(R.id.sendnote_time).text(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                aq.id(R.id.sendnote_btn).visible();
                aq.id(R.id.sendnote_time).gone();
            }
        };
    }

    /*
    地址选择加了一个线程
     */
    private void newOption() {
        // The address file is parsed off the UI thread; initJsonData later posts the finished
        // lists to pvOptions on the UI thread.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final City area = options3Items.get(options1).get(options2).get(options3);
                aq.id(R.id.addresswheel).text(options1Items.get(options1).getProvienceName()
                        + " "
                        + options2Items.get(options1).get(options2).getRegionName()
                        + " "
                        + (area == null ? "" : area.getCityLocationName()));

                mCurrentProviceCode = options1Items.get(options1).getProvienceCode();
                mCurrentRegionCode = options2Items.get(options1).get(options2).getRegionCode();
                mCurrentCityCode = area == null ? "" : area.getCityLocationCode();
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(16)
                .setTitleSize(16)
                .setTitleColor(R.color.my_rui_gu_main_title_color)
                .setSubmitColor(R.color.my_rui_gu_main_title_color)
                .setCancelColor(R.color.my_rui_gu_main_title_color)
                .setTitleBgColor(0) //标题的背景颜色
                .setBgColor(0) //滚轮背景颜色
                .setContentTextSize(16)
                .setLabels("", "", "")    //设置选择的三级单位
                .isCenterLabel(false)
                .setCyclic(false, false, false)  //循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不关闭
                .isDialog(true)//是否显示为对话框样式
                .build();
    }

    /*
    地区选择按钮
     */
    public void SelectArea(View view) {
        pvOptions.show();
    }

    /*
    发送短信
     */
    public void SendNote(View view) {
        mobiletext = mobile.getText().toString();
        // Only emptiness is checked. The countdown starts and the send button hides before the
        // dialog opens, and the dialog gets the shared handler and the type string "1".
        if (!TextUtils.isEmpty(mobiletext)) {
            // 发送
            countDownTimer.start();
            aq.id(R.id.sendnote_btn).gone();
            aq.id(R.id.sendnote_time).visible();
            MyTool.VerificationCodeDialog(this, mobiletext, handler, "1").show();
        } else {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    申请供应链
     */
    public void ApplyGyl(View view) {
        mobiletext = mobile.getText().toString();
        codeyzm = verification.getText().toString();
        password = rPassword.getText().toString();
        shopname = shaopName.getText().toString();
        shopaddress = shopAddress.getText().toString();
        // Each uploaded id is followed by a comma, so ids a and c with slot two empty give "a,c,",
        // and no uploads give an empty string.
        String pics = "";
        if (!TextUtils.isEmpty(img1Id)) {
            pics += img1Id + ",";
        }
        if (!TextUtils.isEmpty(img2Id)) {
            pics += img2Id + ",";
        }
        if (!TextUtils.isEmpty(img3Id)) {
            pics += img3Id + ",";
        }

        // While pick is false nothing is sent; otherwise status, the five fields, pics and the
        // three region codes go into one request, with the shared handler passed along.
        if (pick) {
            new NetData(handler, this).runAction_Register_BUser(status, mobiletext, codeyzm, password, shopname, shopaddress, pics, mCurrentProviceCode, mCurrentRegionCode, mCurrentCityCode);
        } else {
            Toast.makeText(this, "您未同意同意示例用户注册协议", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    显示供应链介绍图，点击后隐藏
     */
    public void WhatGyl(View view) {
        // The click listener is attached again on each call; tapping the shown image hides it.
        aq.id(R.id.b_intro_img).visible().clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aq.id(R.id.b_intro_img).gone();
            }
        });
    }

    public void CommonUser(View view) {
        Visible();
    }

    /*
    选择图片
     */
    public void addPhotoOne(View view) {
        phontNumber = 1;
        MyPictureUtil.SelectPicture(this);
    }

    public void addPhotoTwo(View view) {
        phontNumber = 2;
        MyPictureUtil.SelectPicture(this);
    }

    public void addPhotoThree(View view) {
        phontNumber = 3;
        MyPictureUtil.SelectPicture(this);
    }

    /*
    同意协议
     */
    public void PickDon(View view) {
        // The icon and the flag flip together: icon_135 goes with pick false and icon_134 with
        // pick true.
        if (pick) {
            igNotice.setBackgroundResource(R.mipmap.icon_135);
            pick = false;
        } else {
            igNotice.setBackgroundResource(R.mipmap.icon_134);
            pick = true;
        }
    }

    /*
    用户协议
     */
    public void NoticeGo(View view) {
        Intent intent = new Intent(getBaseContext(), WebActivity.class);
        intent.putExtra("Url", "https://html.shop.example/locationjump/zhucexieyi.html");
        startActivity(intent);
    }

    public void ComeBack() {
        // In supply-chain mode the back button closes the screen; in ordinary mode it first
        // returns to the supply-chain form, so leaving from there takes two presses.
        if (status) {
            finish();
        } else {
            Gone();
        }
    }

    public void Visible() {
        // Switches to the ordinary-account form by hiding the photo, shop and area views, then
        // clears all inputs through ChangeStatus.
        status = false;
        readView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
        SupplyChain.setVisibility(View.GONE);
        tvPtuser.setVisibility(View.GONE);
        cshopView.setVisibility(View.GONE);
        shaopsName.setVisibility(View.GONE);
        areaView.setVisibility(View.GONE);
        buttonName.setText("立即注册");
        tilteName.setText("注册普通账号");
        ChangeStatus();
    }

    public void Gone() {
        // Brings back the supply-chain form that the screen starts with and clears the inputs.
        status = true;
        readView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.VISIBLE);
        SupplyChain.setVisibility(View.VISIBLE);
        tvPtuser.setVisibility(View.VISIBLE);
        cshopView.setVisibility(View.VISIBLE);
        shaopsName.setVisibility(View.VISIBLE);
        areaView.setVisibility(View.VISIBLE);
        buttonName.setText("申请供应链账户");
        tilteName.setText("申请供应链VIP账号");
        ChangeStatus();

    }

    public void ChangeStatus() {
        // All five text inputs are emptied and their hints reset, so typed values don't carry over
        // when the mode changes.
        mobile.setText("");
        mobile.setHint("请填写手机号");
        verification.setText("");
        verification.setHint("请输入验证码");
        rPassword.setText("");
        rPassword.setHint("请设置密码");
        shaopName.setText("");
        shaopName.setHint("请输入门店名称");
        shopAddress.setText("");
        shopAddress.setHint("请输入门店地址");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture selector starts an upload. It uses the
        // compressed path of the first selected item together with user and uppictype, and handler
        // case 18 receives the result.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                new NetData(handler, this).runAction_UpPic(selectList.get(0).getCompressPath(), user, uppictype);
            }
        }
    }

    /*
   添加地址选择
    */
    private void initJsonData() {// 解析数据
        // The raw resource text is parsed into provinces, then each province's regions and cities
        // are copied into the nested lists so their indices match the picker columns.
        ArrayList<Provience> jsonBean = parseData(MyTool.getString(getResources().openRawResource(R.raw.address3))); // 用Gson 转成实体
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {// 遍历省份
            ArrayList<Region> jsonBean2 = new ArrayList<>();
            ArrayList<ArrayList<City>> jsonBean3 = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getRegions().size(); c++) {// 遍历该省份的所有地区
                jsonBean2.add(jsonBean.get(i).getRegions().get(c));
                ArrayList<City> jsonBean4 = new ArrayList<>();
                // A region with a null name or no cities gets a one-element list holding null,
                // which keeps the third column non-empty at that index; onOptionsSelect turns the
                // null into empty text and an empty code.
                if (jsonBean.get(i).getRegions().get(c).getRegionName() == null ||
                        jsonBean.get(i).getRegions().get(c).getCity().size() == 0) {

                    jsonBean4.add(null);
                    jsonBean3.add(jsonBean4);
                    continue;
                }

                for (int d = 0; d < jsonBean.get(i).getRegions().get(c).getCity().size(); d++) {// 该地区添加街道
                    jsonBean4.add(jsonBean.get(i).getRegions().get(c).getCity().get(d));
                }

                jsonBean3.add(jsonBean4);
            }

            options2Items.add(jsonBean2);
            options3Items.add(jsonBean3);
        }

        // Handed to the picker on the UI thread once all three levels are built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pvOptions.setPicker(options1Items, options2Items, options3Items);
            }
        });
    }


    /**
     * 将json转成 实体类
     */
    public ArrayList<Provience> parseData(String result) {//Gson 解析
        // Each array element is turned back into a string and mapped to Provience with Gson. Any
        // exception ends the loop and returns the provinces read so far, which may be none.
        ArrayList<Provience> detail = new ArrayList<Provience>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Provience entity = gson.fromJson(data.optJSONObject(i).toString(), Provience.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The handler is created as a field on the main thread, so both replies are handled
            // there. msg.obj is cast by code: User for 19 and DBUpPicUrl for 18, and any other
            // code is ignored.
            switch (msg.what) {
                // 注册成功
                case 19:
                    // The global SHOPSetting values are set here: both update flags go true,
                    // ordertype comes from the saved customer type, and needupdate goes false.
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.TAB_CATEGORY_UPDATE = true;
                    // 当前用户
                    User myMap = (User) msg.obj;
                    MyTool.save(myMap, getBaseContext(), "User");
                    MyTool.save(myMap.getCustomer_type(), getBaseContext(), "UserType");
                    // 获取用户类型
                    SHOPSetting.ordertype = MyData.GetOrderType(myMap.getCustomer_type());
                    SHOPSetting.needupdate = false;
                    // This screen finishes before the success screen starts, and status tells that
                    // screen which variant to show.
                    finish();
                    Intent intent = new Intent(RegisterActivity.this, RegisterSuccessActivity.class);
                    intent.putExtra("Status", status);
                    startActivity(intent);
                    break;
                // 上传图片
                case 18:
                    DBUpPicUrl dbUpPicUrl = (DBUpPicUrl) msg.obj;
                    if (phontNumber == 1) {
                        aq.id(addPhotoOne).image(dbUpPicUrl.getUrl());
                        img1Id = dbUpPicUrl.getImgId();
                    } else if (phontNumber == 2) {
                        aq.id(addPhotoTwo).image(dbUpPicUrl.getUrl());
                        img2Id = dbUpPicUrl.getImgId();
                    } else {
                        aq.id(addPhotoThree).image(dbUpPicUrl.getUrl());
                        img3Id = dbUpPicUrl.getImgId();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating this screen's views after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
