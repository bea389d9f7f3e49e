/*
 * Form screen for creating or editing a delivery address. onCreate reads the intent extras: a
 * Bundle under "Address" switches to edit mode, prefills the fields and keeps the stored region
 * codes, while without it a blank UserAddress is used. The region picker is built right away, but
 * its data is parsed from a raw JSON resource on a worker thread and handed to the picker later on
 * the UI thread. SaveAddress checks the form with btnstatus and sends it through NetData, whose
 * reply comes back to handler: what 50 may also set the address type and then closes the screen,
 * and -1 shows the error text.
 */
package com.elvatro.shop.adress;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.AddressData;
import com.elvatro.shop.model.UserAddress;
import com.elvatro.shop.util.MyTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 收货地址
 */
public class AddressDetailActivity extends BaseActivity {

    /**
     * Bound in setUpViews and read by btnstatus and SaveAddress, so setUpViews must run before
     * either of them.
     */
    private EditText addressname, addressphone, address, postcode;
    private TextView addresswheel;
    /**
     * Taken from the "AddressType" intent extra and used only when a save succeeds, in handler
     * case 50.
     */
    private String addressstype;
    //条件选择器
    private OptionsPickerView pvOptions;

    /**
     * Region codes sent with the save; in edit mode they start as the stored codes, and in new
     * mode they stay null until a picker choice sets them.
     */
    private String mCurrentProviceCode;
    private String mCurrentRegionCode;
    private String mCurrentCityCode;
    /**
     * Three lists that run side by side: options2Items.get(i) holds the regions of province i, and
     * options3Items.get(i).get(j) holds the cities of region j in that province, or a single null
     * entry when it has none.
     */
    private ArrayList<Provience> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Region>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<City>>> options3Items = new ArrayList<>();
    private List<Provience> provinceList = new ArrayList<>();
    private String mCurrentProviceName = "";
    private List<Region> regionList = new ArrayList<>();
    private String mCurrentRegionName = "";
    private List<City> cityList = new ArrayList<>();
    private String mCurrentCityName = "";
    //修改地址时传入的地址
    private UserAddress useraddress;
    //新建或者修改  默认true 新建地址  否则修改地址
    private boolean addoruptype = true;
    /**
     * Worker thread that runs initJsonData so the JSON parsing stays off the UI thread.
     */
    private Thread thread;
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Save succeeded; in new mode msg.obj is the AddressData the server returned, and
                // its id is the new address's id.
                case 50: {
                    // A null or "0" type skips runAction_SetUserAddress. Any other value sends it
                    // for the saved address: the id the server gave a new address, or the id from
                    // useraddress when editing.
                    if (addressstype != null && !addressstype.equals("0")) {
                        new NetData(handler, AddressDetailActivity.this).runAction_SetUserAddress(addoruptype ? ((AddressData) msg.obj).getId() : useraddress.getId(), user.getId(), user.getToken(), addressstype);
                    }
                    // The screen closes after any successful save, whether or not the type request
                    // was sent.
                    AddressDetailActivity.this.finish();
                }
                break;
                // Failure reply; msg.obj carries the text shown to the user.
                case -1:
                    Toast.makeText(AddressDetailActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addressdetail);
        initMenu("新建收货地址", "");
        addressstype = getIntent().getStringExtra("AddressType");
        // Whether this Bundle is present decides between edit mode and new mode.
        Bundle b = getIntent().getBundleExtra("Address");
        if (b != null) {
            addoruptype = false;
            useraddress = (UserAddress) b.get("address");
            //编辑界面获取省市县区编码
            mCurrentProviceCode = useraddress.getProvienceCode();
            mCurrentRegionCode = useraddress.getRegionCode();
            mCurrentCityCode = useraddress.getCityLocationCode();
            initdata();
            initMenu("编辑收货地址", "");
            aq.id(R.id.saveaddress).text("修改完成");
        } else {
            addoruptype = true;
            useraddress = new UserAddress();
            initMenu("新建收货地址", "");
            aq.id(R.id.saveaddress).text("添加完成");
        }
        setUpViews();
        // Must run after the field setup, because the picker's callback writes into the
        // addresswheel view through aq.
        newOption();
    }

    /**
     * 地址three
     */
    private void newOption() {
        //解析数据 核心代码
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // area is null for a region that has no cities (the placeholder added in
                // initJsonData), so the label drops its city part and the city name and code
                // become "".
                final City area = options3Items.get(options1).get(options2).get(options3);
                // The label joins the names with no separator, for example province "A", region
                // "B" and city "C" give "ABC".
                aq.id(R.id.addresswheel).text(options1Items.get(options1).getProvienceName() + options2Items.get(options1).get(options2).getRegionName() + (area == null ? "" : area.getCityLocationName()));
                mCurrentProviceName = options1Items.get(options1).getProvienceName();
                mCurrentProviceCode = options1Items.get(options1).getProvienceCode();
                mCurrentRegionName = options2Items.get(options1).get(options2).getRegionName();
                mCurrentRegionCode = options2Items.get(options1).get(options2).getRegionCode();
                mCurrentCityName = area == null ? "" : area.getCityLocationName();
                mCurrentCityCode = area == null ? "" : area.getCityLocationCode();
            }
        }).setSubmitText("确定").setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(16).setTitleSize(16)
                .setTitleColor(R.color.my_rui_gu_main_title_color)
                .setSubmitColor(R.color.my_rui_gu_main_title_color)
                .setCancelColor(R.color.my_rui_gu_main_title_color)
                .setTitleBgColor(0).setBgColor(0).setContentTextSize(16)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
    }

    private void initdata() {
        aq.id(R.id.addressname).text(useraddress.getConsignee());
        aq.id(R.id.addressphone).text(useraddress.getConsigneeMobile());
        aq.id(R.id.addresswheel).text(useraddress.getAddressPrefix());
        aq.id(R.id.address).text(useraddress.getAddress());
        aq.id(R.id.postcode).text(useraddress.getPostCode());
    }

    /**
     * Passes only when name, phone, region label and street address are all non-empty and the
     * region label is not the prompt text; the postcode is optional. On failure it shows a toast
     * and returns false.
     */
    private boolean btnstatus() {
        boolean namestatus, phonestatus, addressphonestatus, addressedStatus;
        if (addressname.getText().length() > 0) {
            namestatus = true;
        } else {
            namestatus = false;
        }
        if (addressphone.getText().length() > 0) {
            phonestatus = true;
        } else {
            phonestatus = false;
        }
        if (addresswheel.getText().length() > 0 && !"请输入区域".equals(addresswheel.getText())) {
            addressphonestatus = true;
        } else {
            addressphonestatus = false;
        }
        if (address.getText().length() > 0) {
            addressedStatus = true;
        } else {
            addressedStatus = false;
        }
        if (namestatus && phonestatus && addressphonestatus && addressedStatus) {
            return true;
        }
        Toast.makeText(AddressDetailActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 地区选择器
     *
     * @param view
     */    public void AddressWheelShow(View view) {
        // pvOptions is built in newOption during onCreate, so it exists by the time this click
        // handler runs.
        pvOptions.show();//弹出地址选择器
    }

    /**
     * 保存收货地址
     */    public void SaveAddress(View view) {
        if (btnstatus()) {
            // addoruptype tells NetData whether to add or update, and useraddress.getId() names
            // the address to update (a blank UserAddress in new mode). The visible region label is
            // also sent as text along with the three codes.
            new NetData(handler, this).runAction_AddUserAddress(user.getId(), user.getToken(),
                    addressname.getText().toString(),
                    addressphone.getText().toString(),
                    address.getText().toString(),
                    postcode.getText().toString(),
                    mCurrentProviceCode,
                    mCurrentRegionCode,
                    mCurrentCityCode,
                    aq.id(R.id.addresswheel).getText().toString(),
                    addoruptype,
                    useraddress.getId());
        }
    }

    private void setUpViews() {
        addressname = (EditText) findViewById(R.id.addressname);
        addressphone = (EditText) findViewById(R.id.addressphone);
        addresswheel = (TextView) findViewById(R.id.addresswheel);
        address = (EditText) findViewById(R.id.address);
        postcode = (EditText) findViewById(R.id.postcode);
    }

    /**
     * Reads the raw resource into a string, parses it into provinces, then builds the nested
     * region and city lists that the picker expects.
     */
    private void initJsonData() {
        String JsonData = MyTool.getString(getResources().openRawResource(R.raw.address3));
        options1Items = parseData(JsonData);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<Region> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<City>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).getRegions().size(); j++) {
                options2Items_01.add(options1Items.get(i).getRegions().get(j));
                ArrayList<City> options3Items_01_01 = new ArrayList<>();
                // A region with a null name or no cities gets a single null city, so every region
                // index has a third-column list; onOptionsSelect handles that null.
                if (options1Items.get(i).getRegions().get(j).getRegionName() == null || options1Items.get(i).getRegions().get(j).getCity().size() == 0) {
                    options3Items_01_01.add(null);
                } else {
                    for (int k = 0; k < options1Items.get(i).getRegions().get(j).getCity().size(); k++) {
                        options3Items_01_01.add(options1Items.get(i).getRegions().get(j).getCity().get(k));
                    }
                }
                options3Items_01.add(options3Items_01_01);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
        // The picker is a view, so its data is set on the UI thread once the background build is
        // done.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pvOptions.setPicker(options1Items, options2Items, options3Items);
            }
        });
    }

    /**
     * Turns each element of the JSON array into a Provience with Gson. If anything throws, it
     * prints the error and returns the provinces parsed so far, which may be none.
     */
    public ArrayList<Provience> parseData(String json) {
        ArrayList<Provience> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Provience entity = gson.fromJson(data.optJSONObject(i).toString(), Provience.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
