/*
 * Collects an applicant's personal, business, bank and image details for a credit application,
 * keeps them in one BaiTiaoData object and saves that object to the server whenever the user
 * changes section or taps save. onCreate asks the server for any saved application; the reply
 * replaces btdata and initdata copies it into the form. Text fields are read back into btdata by
 * GetData just before each save, while the pickers, dialogs and image uploads write their codes
 * straight into btdata. Every network reply comes back through the one handler, which picks its
 * action from msg.what. Submitting first saves, then shows the returned agreement text, and only
 * its confirm button sends the final review request.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.adress.City;
import com.elvatro.shop.adress.Provience;
import com.elvatro.shop.adress.Region;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.BaiTiaoData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.response.BankData;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyPictureUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.view.PictureIOSDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

/**
 * Single-screen form split into three sections (basic, business, images) that share the btdata
 * object and the handler.
 */
public class AddBaitiao2Activity extends BaseActivity{
    /**
     * Starts empty and is replaced wholesale by the server copy when reply 256 arrives, so values
     * written before that reply, such as the default user type from Init, are overwritten by the
     * saved application.
     */
    private BaiTiaoData btdata = new BaiTiaoData();
    /**
     * Three mutually exclusive applicant types; each box's listener unchecks the other two and
     * writes the matching user_type code.
     */
    private CheckBox box1, box2, box3;
    /**
     * Built fresh each time a picker opens; ResidePlace reuses rpOptions, so only the most
     * recently opened address picker is held.
     */
    private OptionsPickerView pvOptions,bpOptions,rpOptions;
    /**
     * Filled only by reply 258 from the bank-list request sent in Init; OpenBankName indexes it by
     * the chosen wheel position.
     */
    private List<BankData> banklist;
    private String mCurrentProviceCode, mCurrentCityCode,mCurrentRegionCode;
    /**
     * Parallel address tables built by initJsonData: options2Items.get(i) holds the regions of
     * province i and options3Items.get(i).get(c) holds the cities of region c, so one picker
     * position (i, c, d) indexes all three.
     */
    private ArrayList<Provience> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Region>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<City>>> options3Items = new ArrayList<>();
    /**
     * Taken once in onCreate and never updated, so the date dialog always opens on the day the
     * screen was created, not on the last chosen date.
     */
    private Calendar calendar;
    private PictureIOSDialog picDialog;
    /**
     * Cleared when an upload starts and set again only by reply 18 or -1, so image slots ignore
     * taps while an upload is pending.
     */
    private boolean uppicable = true;
    /**
     * uppicname records which image slot was tapped last, and reply 18 uses it to decide where the
     * uploaded URL goes; path is replaced by the compressed file path of each chosen picture.
     */
    private String uppicname,wheeltype,path =  Environment.getExternalStorageDirectory() + "/ElvaTroShop2.0/clip2.png";
    private CommonTabLayout mTabLayout_4;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab positions 0, 1 and 2 match jibeng_layout, qiye_layout and yingyin_layout in that order,
     * in both the tab listener and Btn1 to Btn3.
     */
    private String[] mTitles = {"基本信息", "企业信息", "影像资料"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addbaitiao);
        initMenu("开通白条","");
        // Asynchronous; its reply (256) runs initdata, which needs the check boxes wired up by
        // Init below, and the reply is handled only after onCreate has returned.
        new NetData(handler,this).runAction_GetIousUserInfo(user);
        // Fixed at 50 and disabled, so the bar serves only as a display.
        aq.id(R.id.seekbar).getSeekBar().setEnabled(false);
        aq.id(R.id.seekbar).getSeekBar().setProgress(50);
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the first text field so the keyboard does not open over the
        // form when it first shows.
        imm.hideSoftInputFromWindow(aq.id(R.id.paper_name).getEditText().getWindowToken(), 0);
        Init();
        calendar = Calendar.getInstance();
        initbar();
        //加载地址数据
        initJsonData();
    }


    /**
     * Builds one tab per title; selecting a tab shows only its section and also saves the whole
     * form, so moving between tabs keeps the server copy current.
     */
    private void initbar() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout_4 = (CommonTabLayout) findViewById(R.id.tl_4);
        mTabLayout_4.setTabData(mTabEntities);
        mTabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch reads the form with GetData before saving, because text-field values
                // reach btdata only through GetData.
                if(position==0){
                    aq.id(R.id.jibeng_layout).visible();
                    aq.id(R.id.qiye_layout).gone();
                    aq.id(R.id.yingyin_layout).gone();
                    GetData();
                    new NetData(handler,AddBaitiao2Activity.this).runAction_SaveIousBSubmit(user,btdata);
                }else if(position ==1){
                    aq.id(R.id.jibeng_layout).gone();
                    aq.id(R.id.qiye_layout).visible();
                    aq.id(R.id.yingyin_layout).gone();
                    GetData();
                    new NetData(handler,AddBaitiao2Activity.this).runAction_SaveIousBSubmit(user,btdata);
                }else{
                    aq.id(R.id.jibeng_layout).gone();
                    aq.id(R.id.qiye_layout).gone();
                    aq.id(R.id.yingyin_layout).visible();
                    GetData();
                    new NetData(handler,AddBaitiao2Activity.this).runAction_SaveIousBSubmit(user,btdata);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Requests the bank list, wires the applicant-type boxes and the image slots, and picks type 1
     * when no type is set yet.
     */
    private void Init() {
        new NetData(handler,this).runAction_GetBankList(user);//获取银行列表
        box1 = (CheckBox)findViewById(R.id.choice1);
        box2 = (CheckBox)findViewById(R.id.choice2);
        box3 = (CheckBox)findViewById(R.id.choice3);
        // Only the checked event acts; the false events caused by unchecking the other two boxes
        // fall through and change nothing.
        box1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Type 1 hides both extra business-data rows and the organization-code and tax
                // images; invisible rather than gone keeps the image grid's spacing.
                if(isChecked){
                    aq.id(R.id.busn_lic_nub_title).text("营业执照号码  ");
                    aq.id(R.id.qiye_data1_layout).gone();
                    aq.id(R.id.qiye_data2_layout).gone();
                    box2.setChecked(false);
                    box3.setChecked(false);
                    btdata.setUser_type("1");
                    aq.id(R.id.img_busn_lic_text).text("营业执照");
                    aq.id(R.id.img_org_code_lic_layout).invisible();//组织机构代码证
                    aq.id(R.id.img_tax_reg_cer_layout).invisible();//税务登记证
                }
            }
        });
        box2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Type 2 shows both extra business rows and all three certificate images, the only
                // type that asks for the organization-code and tax-registration pictures.
                if(isChecked){
                    aq.id(R.id.busn_lic_nub_title).text("营业执照号码  ");
                    aq.id(R.id.qiye_data1_layout).visible();
                    aq.id(R.id.qiye_data2_layout).visible();
                    box1.setChecked(false);
                    box3.setChecked(false);
                    btdata.setUser_type("2");
                    aq.id(R.id.img_busn_lic_text).text("营业执照");
                    aq.id(R.id.img_org_code_lic_layout).visible();//组织机构代码证
                    aq.id(R.id.img_tax_reg_cer_layout).visible();//税务登记证
                }
            }
        });

        box3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Type 3 relabels the number field and licence image for the combined licence and
                // shows only the second business row.
                if(isChecked){
                    aq.id(R.id.busn_lic_nub_title).text("信用代码  ");
                    aq.id(R.id.qiye_data1_layout).gone();
                    aq.id(R.id.qiye_data2_layout).visible();
                    box1.setChecked(false);
                    box2.setChecked(false);
                    btdata.setUser_type("3");
                    aq.id(R.id.img_busn_lic_text).text("工商三证合一执照");
                    aq.id(R.id.img_org_code_lic_layout).invisible();//组织机构代码证
                    aq.id(R.id.img_tax_reg_cer_layout).invisible();//税务登记证
                }
            }
        });
        // Checking box1 fires its listener, which already sets user type 1 and hides the type-2
        // fields, so the form opens in the type-1 layout.
        if(TextUtils.isEmpty(btdata.getUser_type())){
            box1.setChecked(true);
            btdata.setUser_type("1");
        }
        initPicUpload();
    }

    /**
     * Copies every free-text field into btdata; values chosen through pickers and dialogs
     * (birthplace, addresses, marriage, relations, bank, register date, images) are not read here
     * because they are written straight into btdata when chosen.
     */
    private void GetData(){

        //头部基本信息
        btdata.setPaper_name(aq.id(R.id.paper_name).getText().toString());
        btdata.setPaper_id(aq.id(R.id.paper_id).getText().toString());
        btdata.setCust_tel(aq.id(R.id.cust_tel).getText().toString());
        //户籍信息
        btdata.setRegi_addr(aq.id(R.id.regi_addr).getText().toString());
        btdata.setRegi_post(aq.id(R.id.regi_post).getText().toString());
        //居住信息
        btdata.setReside_addr(aq.id(R.id.reside_addr).getText().toString());
        btdata.setReside_post(aq.id(R.id.reside_post).getText().toString());
        //配偶信息
        btdata.setCp_paper_name(aq.id(R.id.cp_paper_name).getText().toString());
        btdata.setCp_paper_id(aq.id(R.id.cp_paper_id).getText().toString());
        //紧急联系人信息
        btdata.setTel_name1(aq.id(R.id.tel_name1).getText().toString());
        btdata.setEmergency_contact1(aq.id(R.id.emergency_contact1).getText().toString());
        btdata.setTel_name2(aq.id(R.id.tel_name2).getText().toString());
        btdata.setEmergency_contact2(aq.id(R.id.emergency_contact2).getText().toString());
        //第一部分请求授信额度
        btdata.setHope_credit_limt(aq.id(R.id.hope_credit_limt).getText().toString());
        //第二部分企业信息
        btdata.setBusn_lic_nub(aq.id(R.id.busn_lic_nub).getText().toString());
        btdata.setOrg_code_lic_nub(aq.id(R.id.org_code_lic_nub).getText().toString());
        btdata.setTax_reg_cer_nub(aq.id(R.id.tax_reg_cer_nub).getText().toString());
        btdata.setRegister_add(aq.id(R.id.register_add).getText().toString());
        btdata.setOperate_add(aq.id(R.id.operate_add).getText().toString());
        //第三部分银行卡信息
        btdata.setBank_card_id(aq.id(R.id.bank_card_id).getText().toString());
        btdata.setBank_phone_no(aq.id(R.id.bank_phone_no).getText().toString());
    }

    /**
     * Click handler named in the layout; besides moving the tab highlight it switches sections and
     * saves, exactly like the tab listener.
     */
    public void Btn1(View v){
        mTabLayout_4.setCurrentTab(0);
        aq.id(R.id.jibeng_layout).visible();
        aq.id(R.id.qiye_layout).gone();
        aq.id(R.id.yingyin_layout).gone();
        GetData();
        new NetData(handler,this).runAction_SaveIousBSubmit(user,btdata);
    }
    public void Btn2(View v){
        mTabLayout_4.setCurrentTab(1);
        aq.id(R.id.jibeng_layout).gone();
        aq.id(R.id.qiye_layout).visible();
        aq.id(R.id.yingyin_layout).gone();
        GetData();
        new NetData(handler,this).runAction_SaveIousBSubmit(user,btdata);
    }
    public void Btn3(View v){
        mTabLayout_4.setCurrentTab(2);
        aq.id(R.id.jibeng_layout).gone();
        aq.id(R.id.qiye_layout).gone();
        aq.id(R.id.yingyin_layout).visible();
        GetData();
        new NetData(handler,this).runAction_SaveIousBSubmit(user,btdata);
    }

    //保存
    public void BaiTiaoSave(View v){
        GetData();
        new NetData(handler,this).runAction_SaveIousBSubmit(user,btdata);
    }

    //提交
    public void BaiTiaoUp(View v){
        // Reads the form, then sends the save and the agreement request one after the other
        // without waiting for the save reply; the agreement text returns as reply 259 and the real
        // submission happens only after the user confirms there.
        GetData();
        new NetData(handler,this).runAction_SaveIousBSubmit(user,btdata); //先保存后提交
        new NetData(handler,this).runAction_GetAuthHtml(user); //提交
    }

    /**
     * Shows a date dialog and stores the formatted date both on screen and in btdata, since
     * GetData does not read register_time back from the view.
     */
    public void RegisterTime(View v){
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH);
        int day=calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog=new DatePickerDialog(this,3,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker reports the month counting from 0, and it is passed to
                // CommonUtils.getData unchanged.
                String time =CommonUtils.getData(year,month,dayOfMonth);
                aq.id(R.id.register_time).text(time);
                btdata.setRegister_time(time);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * One-column picker over banklist; the bank code goes to open_bank_name and the display name
     * to open_bank_name_w, which initdata shows on reload.
     */
    public void OpenBankName(View v){
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the wheel index, so for options1 = 2 the third BankData entry
                // supplies both the text shown and the two values saved.
                aq.id(R.id.open_bank_name).text(banklist.get(options1).getName());
                btdata.setOpen_bank_name(banklist.get(options1).getCode());
                btdata.setOpen_bank_name_w(banklist.get(options1).getName());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("银行选择")
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(R.color.my_rui_gu_main_title_color)//标题文字颜色
                .setSubmitColor(R.color.my_rui_gu_main_title_color)//确定按钮文字颜色
                .setCancelColor(R.color.my_rui_gu_main_title_color)//取消按钮文字颜色
                .setTitleBgColor(0)//标题背景颜色 Night mode
                .setBgColor(0)//滚轮背景颜色 Night mode
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvOptions.setPicker(banklist);//一级选择器
        pvOptions.show();
    }

    /**
     * Province-only picker: the name is shown and the province code is stored as birthplace.
     */
    public void BirthPlace(View v){
        bpOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                aq.id(R.id.birthplace).text(options1Items.get(options1).getProvienceName());
                btdata.setBirthplace(options1Items.get(options1).getProvienceCode());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("籍贯选择")
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(R.color.my_rui_gu_main_title_color)//标题文字颜色
                .setSubmitColor(R.color.my_rui_gu_main_title_color)//确定按钮文字颜色
                .setCancelColor(R.color.my_rui_gu_main_title_color)//取消按钮文字颜色
                .setTitleBgColor(0)//标题背景颜色 Night mode
                .setBgColor(0)//滚轮背景颜色 Night mode
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();
        bpOptions.setPicker(options1Items);//一级选择器
        bpOptions.show();
    }


    /**
     * Three-level picker over the parallel address tables; the province, region and city codes go
     * to the registered-address fields of btdata.
     */
    public void RegiPlace(View v){
        rpOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // area is null when the chosen region had no cities, because initJsonData pads
                // such a region with a single null entry; the null checks then give an empty name
                // and code.
                final City area = options3Items.get(options1).get(options2).get(options3);
                // Names are joined without spaces here, whereas initdata joins the saved display
                // names with spaces.
                String tx = options1Items.get(options1).getProvienceName()
                        + options2Items.get(options1).get(options2).getRegionName()
                        + (area == null ? "" : area.getCityLocationName());
                aq.id(R.id.regi_place).text(tx);
                btdata.setRegi_province(options1Items.get(options1).getProvienceCode());
                btdata.setRegi_area(area == null ? "" : area.getCityLocationCode());
                btdata.setRegi_city(options2Items.get(options1).get(options2).getRegionCode());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("籍贯选择")
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(R.color.my_rui_gu_main_title_color)//标题文字颜色
                .setSubmitColor(R.color.my_rui_gu_main_title_color)//确定按钮文字颜色
                .setCancelColor(R.color.my_rui_gu_main_title_color)//取消按钮文字颜色
                .setTitleBgColor(0)//标题背景颜色 Night mode
                .setBgColor(0)//滚轮背景颜色 Night mode
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();
        rpOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        rpOptions.show();
    }

    /**
     * Same three-level picker as RegiPlace, but the codes go to the residence fields and the text
     * to reside_place.
     */
    public void ResidePlace(View v){
        rpOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                final City area = options3Items.get(options1).get(options2).get(options3);
                String tx = options1Items.get(options1).getProvienceName()
                        + options2Items.get(options1).get(options2).getRegionName()
                        + (area == null ? "" : area.getCityLocationName());
                aq.id(R.id.reside_place).text(tx);
                btdata.setReside_province(options1Items.get(options1).getProvienceCode());
                btdata.setReside_area(area == null ? "" : area.getCityLocationCode());
                btdata.setReside_city(options2Items.get(options1).get(options2).getRegionCode());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("籍贯选择")
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(R.color.my_rui_gu_main_title_color)//标题文字颜色
                .setSubmitColor(R.color.my_rui_gu_main_title_color)//确定按钮文字颜色
                .setCancelColor(R.color.my_rui_gu_main_title_color)//取消按钮文字颜色
                .setTitleBgColor(0)//标题背景颜色 Night mode
                .setBgColor(0)//滚轮背景颜色 Night mode
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();
        rpOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        rpOptions.show();
    }

    //婚姻状况
    public void MarryState(View v){
        AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        final String[] cities = {"未婚", "已婚", "离异", "其他"};
        final String[] citiestext = {"SPINSTERHOOD","MARRIED","DIVORCED","OTHER"};

        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 选择后的code值
                btdata.setMarry_state(citiestext[which]);
                // 选择后的显示文字
                aq.id(R.id.marry_state).text(cities[which]);
                // For which = 1, "MARRIED" is stored, the married label is shown and the spouse
                // section appears; any other choice hides it again.
                if(citiestext[which].equals("MARRIED")){
                    aq.id(R.id.marry_layout).visible();
                }else{
                    aq.id(R.id.marry_layout).gone();
                }

            }
        });
        builder.show();
    }

    /**
     * Offers a single relation choice; its code goes to btdata and its label to the screen.
     */
    public void Relation1(View v){
        AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        final String[] cities = {"亲戚"};
        final String[] citiestext = {"DIRECT"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 选择后的code值
                btdata.setTel_relation1(citiestext[which]);
                // 选择后的显示文字
                aq.id(R.id.tel_relation1).text(cities[which]);
            }
        });
        builder.show();
    }


    /**
     * Three relation choices with parallel label and code arrays, for example which = 2 stores
     * "CLASSMATE".
     */
    public void Relation2(View v){
        AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        final String[] cities = {"同事", "朋友", "同学"};
        final String[] citiestext = {"COLLEAGUE","FRIEND","CLASSMATE"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 选择后的code值
                btdata.setTel_relation2(citiestext[which]);
                // 选择后的显示文字
                aq.id(R.id.tel_relation2).text(cities[which]);
            }
        });
        builder.show();
    }


    /**
     * Wires all eight image slots the same way: while no upload is running, a tap opens the source
     * dialog and records the slot name that reply 18 later reads.
     */
    private void initPicUpload() {
        //点击身份证正面
        aq.id(R.id.img_paper_face).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uppicname is set after the dialog is shown, which still comes before any picture
                // is chosen, because the dialog only returns control to the user.
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_paper_face";
                }
            }
        });
        //点击身份证反面
        aq.id(R.id.img_paper_back).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_paper_back";
                }
            }
        });
        //身份证手持照片
        aq.id(R.id.img_paper_hold).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_paper_hold";
                }
            }
        });
        //营业执照图片
        aq.id(R.id.img_busn_lic).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_busn_lic";
                }
            }
        });
        //店面图片
        aq.id(R.id.img_shop).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_shop";
                }
            }
        });
        //产权图
        aq.id(R.id.img_shop_rights).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_shop_rights";
                }
            }
        });
        //税务登记证
        aq.id(R.id.img_tax_reg_cer).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_tax_reg_cer";
                }
            }
        });
        //组织机构代码证
        aq.id(R.id.img_org_code_lic).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(uppicable){
                    initShowPicDialog();
                    uppicname = "img_org_code_lic";
                }
            }
        });
    }

    /**
     * A new dialog is built on every tap; album and camera each start the chosen picture flow,
     * whose result arrives in onActivityResult, and all three buttons close the dialog.
     */
    public void initShowPicDialog() {
        picDialog = new PictureIOSDialog(this, R.style.IOSDialog, R.layout.pic_ios_dialog);
        picDialog.show();
        picDialog.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册中获取
                MyPictureUtil.SelectPicture(AddBaitiao2Activity.this);
                picDialog.dismiss();
            }
        });
        picDialog.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到相机
                MyPictureUtil.UploadPicture(AddBaitiao2Activity.this);
                picDialog.dismiss();
            }
        });
        picDialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        // A cancelled pick leaves uppicable unchanged, so the slots stay usable.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        //图片选择结果
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {

            // Only the first selected item is used; its compressed file is uploaded only if the
            // path is non-empty and the file exists.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            path = selectList.get(0).getCompressPath();
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                new NetData(handler, this).runAction_UpPic(path, user, "15");
                // Blocks further slot taps until reply 18 or -1 sets the flag back.
                uppicable = false;
            }
        }



    }

    /**
     * Replies from every NetData request land here, on the main thread. Only an upload reply,
     * 18 on success or -1 on failure, sets uppicable back to true and re-enables the picture slots.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            // Unmatched codes are ignored.
            switch (msg.what) {
                //银行列表
                case 258:
                    // Needed before OpenBankName can list banks.
                    banklist = (List<BankData>) msg.obj;
                    break;

                //白条用户信息
                case 256:
                    // Replaces the local copy with the saved application, then fills the form from
                    // it.
                    btdata = (BaiTiaoData) msg.obj;
                    initdata();
                    break;

                //授权协议
                case 259:
                    // The reply text is rendered as HTML in a custom dialog; cancel only closes
                    // it, while confirm sends the final review request, whose reply comes back as
                    // 153 or 257.
                    String authstr = msg.obj.toString();
                    final AlertDialog alertDialog = new AlertDialog.Builder(AddBaitiao2Activity.this).create();
                    View view_authdia = LayoutInflater.from(AddBaitiao2Activity.this).inflate(R.layout.dialog_auth, null);
                    aq.id(view_authdia.findViewById(R.id.dialog_text)).text(Html.fromHtml(authstr));
                    aq.id(view_authdia.findViewById(R.id.dialog_cancel)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.cancel();
                        }
                    });
                    aq.id(view_authdia.findViewById(R.id.dialog_confirm)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new NetData(handler,AddBaitiao2Activity.this).runAction_SubmitCheck(user);
                            alertDialog.cancel();
                        }
                    });
                    alertDialog.setView(view_authdia,0,0,0,0);
                    alertDialog.show();
                    break;

                //提交审核成功
                case 153:
                    // Shows the server message, closes this form and opens BaitiaoActivity in its
                    // place.
                    Toast.makeText(AddBaitiao2Activity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    finish();
                    startActivity(new Intent(AddBaitiao2Activity.this, BaitiaoActivity.class));
                    break;

                //图片上传返回
                case 18:
                    // The URL goes to the slot tapped last: if uppicname is "img_shop", the shop
                    // image field in btdata and the shop image view both receive it.
                    uppicable = true;
                    DBUpPicUrl dbUpPicUrl = (DBUpPicUrl) msg.obj;
                    if(uppicname.equals("img_paper_face")){
                        btdata.setImg_paper_face(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_paper_face).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_paper_back")){
                        btdata.setImg_paper_back(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_paper_back).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_paper_hold")){
                        btdata.setImg_paper_hold(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_paper_hold).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_busn_lic")){
                        btdata.setImg_busn_lic(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_busn_lic).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_shop")){
                        btdata.setImg_shop(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_shop).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_shop_rights")){
                        btdata.setImg_shop_rights(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_shop_rights).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_tax_reg_cer")){
                        btdata.setImg_tax_reg_cer(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_tax_reg_cer).image(dbUpPicUrl.getUrl());
                    }else if(uppicname.equals("img_org_code_lic")){
                        btdata.setImg_org_code_lic(dbUpPicUrl.getUrl());
                        aq.id(R.id.img_org_code_lic).image(dbUpPicUrl.getUrl());
                    }
                    break;

                //图片上传失败
                case -1:
                    // The upload failed, so the slots accept taps again and the old image stays.
                    uppicable = true;
                    break;

                //错误信息
                case 257:
                    // Shows the server's error text; the form stays open.
                    Toast.makeText(AddBaitiao2Activity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    /**
     * Fills every view from btdata after reply 256; coded choices show their stored display text
     * (the _w getters) while the codes stay in btdata for the next save.
     */
    protected void initdata(){

        aq.id(R.id.paper_name).text(btdata.getPaper_name());
        aq.id(R.id.paper_id).text(btdata.getPaper_id());
        aq.id(R.id.cust_tel).text(btdata.getCust_tel());
        aq.id(R.id.birthplace).text(btdata.getBirthplace_w());//籍贯
        // The address lines are built only when a province name exists, otherwise the placeholder
        // text stays.
        if(!TextUtils.isEmpty(btdata.getRegi_province_w())) {
            aq.id(R.id.regi_place).text(btdata.getRegi_province_w() + " " + btdata.getRegi_city_w() + " " + btdata.getRegi_area_w());
        }
        aq.id(R.id.regi_addr).text(btdata.getRegi_addr());
        aq.id(R.id.regi_post).text(btdata.getRegi_post());
        if(!TextUtils.isEmpty(btdata.getReside_province_w())) {
            aq.id(R.id.reside_place).text(btdata.getReside_province_w() + " " + btdata.getReside_city_w() + " " + btdata.getReside_area_w());
        }
        aq.id(R.id.reside_addr).text(btdata.getReside_addr());
        aq.id(R.id.reside_post).text(btdata.getReside_post());
        aq.id(R.id.marry_state).text(btdata.getMarry_state_w());
        // The spouse section is only opened here, never hidden, so for an unmarried record it
        // keeps the layout's default visibility.
        if(!TextUtils.isEmpty(btdata.getMarry_state())){
            if(btdata.getMarry_state().equals("MARRIED")){
                aq.id(R.id.marry_layout).visible();
                aq.id(R.id.cp_paper_name).text(btdata.getCp_paper_name());
                aq.id(R.id.cp_paper_id).text(btdata.getCp_paper_id());
            }
        }
        aq.id(R.id.tel_name1).text(btdata.getTel_name1());
        aq.id(R.id.emergency_contact1).text(btdata.getEmergency_contact1());
        aq.id(R.id.tel_relation1).text(btdata.getTel_relation1_w());
        aq.id(R.id.tel_name2).text(btdata.getTel_name2());
        aq.id(R.id.emergency_contact2).text(btdata.getEmergency_contact2());
        aq.id(R.id.tel_relation2).text(btdata.getTel_relation2_w());
        aq.id(R.id.hope_credit_limt).text(btdata.getHope_credit_limt());
        // Checking a box fires its listener, which sets the section layout and writes the same
        // type back into btdata; for a type other than 1, 2 or 3 the current box stays checked.
        if("1".equals(btdata.getUser_type())){
            box1.setChecked(true);
        }else if("2".equals(btdata.getUser_type())){
            box2.setChecked(true);
        }else if("3".equals(btdata.getUser_type())){
            box3.setChecked(true);
        }
        aq.id(R.id.busn_lic_nub).text(btdata.getBusn_lic_nub());
        aq.id(R.id.org_code_lic_nub).text(btdata.getOrg_code_lic_nub());
        aq.id(R.id.tax_reg_cer_nub).text(btdata.getTax_reg_cer_nub());
        aq.id(R.id.register_time).text(btdata.getRegister_time());
        aq.id(R.id.register_add).text(btdata.getRegister_add());
        aq.id(R.id.operate_add).text(btdata.getOperate_add());
        aq.id(R.id.bank_card_id).text(btdata.getBank_card_id());
        aq.id(R.id.open_bank_name).text(btdata.getOpen_bank_name_w());
        aq.id(R.id.bank_phone_no).text(btdata.getBank_phone_no());
        // Each image is loaded only when a full URL exists, so empty slots keep their placeholder
        // picture.
        if(!TextUtils.isEmpty(btdata.getImg_paper_face_full())){
            aq.id(R.id.img_paper_face).image(btdata.getImg_paper_face_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_paper_back_full())){
            aq.id(R.id.img_paper_back).image(btdata.getImg_paper_back_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_paper_hold_full())){
            aq.id(R.id.img_paper_hold).image(btdata.getImg_paper_hold_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_busn_lic_full())){
            aq.id(R.id.img_busn_lic).image(btdata.getImg_busn_lic_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_shop_full())){
            aq.id(R.id.img_shop).image(btdata.getImg_shop_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_shop_rights_full())){
            aq.id(R.id.img_shop_rights).image(btdata.getImg_shop_rights_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_tax_reg_cer_full())){
            aq.id(R.id.img_tax_reg_cer).image(btdata.getImg_tax_reg_cer_full());
        }
        if(!TextUtils.isEmpty(btdata.getImg_org_code_lic_full())){
            aq.id(R.id.img_org_code_lic).image(btdata.getImg_org_code_lic_full());
        }
    }

    /***
     * 组成三级地址数据源
     */
    private void initJsonData() {
        //解析数据
        String JsonData = MyTool.getString(getResources().openRawResource(R.raw.address3));
        // A failed parse gives an empty or partial province list, and then the pickers simply have
        // fewer entries.
        options1Items = parseData(JsonData);

        /**
         * 添加二级数据以及三级数据
         */
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            // The province's regions are copied in their own order so picker index c matches
            // position c in getRegions().
            ArrayList<Region> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<City>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < options1Items.get(i).getRegions().size(); c++) {//遍历该省份的所有城市
                Region city = options1Items.get(i).getRegions().get(c);
                CityList.add(city);//添加城市
                ArrayList<City> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果该城市没有县城数据
                if (city.getRegionName() == null || city.getCity().size() == 0) {
                    City_AreaList.add(null);
                } else {
                    for (int d = 0; d < city.getCity().size(); d++) {//该城市对应地区所有数据
                        City_AreaList.add(options1Items.get(i).getRegions().get(c).getCity().get(d));//添加该县城的所有数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array of provinces with Gson, one element at a time; if any step throws, the
     * provinces read before the error are kept and returned.
     */
    public ArrayList<Provience> parseData(String result) {
        ArrayList<Provience> detail = new ArrayList<>();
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

    /**
     * Click handler named in the layout; it does nothing.
     */
    public void AddressSave(View v){

    }
}
