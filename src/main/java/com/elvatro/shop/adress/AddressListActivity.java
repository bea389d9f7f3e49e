/*
 * Shows the user's saved addresses and reloads them on each onResume, so an address added in
 * AddressDetailActivity appears when the user comes back. An empty "addresstype" extra asks
 * NetData for location info, and any other value asks for the address list of that type. Replies
 * reach handler: 38 converts AddressData into UserAddress, 39 takes a UserAddress list as it is,
 * 129 reloads the same way as onResume, and 37 runs handleProgram, which picks an address, returns
 * it to the caller and finishes. The adapter is given the same handler and user.
 */
package com.elvatro.shop.adress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.adapter.AddressListAdapter;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.AddressData;
import com.elvatro.shop.model.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseActivity {
    private ListView listview;
    private AddressListAdapter adapter;
    private List<UserAddress> list;
    private String addresstype;
    private String mytype;

    private int selectedaddress;
    private String selectedaddressname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addresslist);
        initMenu("地址管理", "selectedaddress");
        addresstype = getIntent().getStringExtra("addresstype");
        mytype = getIntent().getStringExtra("type");
        init();
    }

    private void init() {
        listview = (ListView) this.findViewById(R.id.ListView);
        list = new ArrayList<UserAddress>();
        // The adapter gets the list, the handler and the "type" extra; the list is replaced later
        // through setList when data arrives.
        adapter = new AddressListAdapter(this, AddressListActivity.this, list, handler, user, mytype);
        listview.setAdapter(adapter);
        //传入地址类型
        adapter.settype(addresstype);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //addresstype为空时 请求位置信息，否则按类型请求地址列表
        if (TextUtils.isEmpty(addresstype)) {

            new NetData(handler, AddressListActivity.this).runAction_GetLocationInfo(user);
        } else {
            new NetData(handler, AddressListActivity.this).runAction_UserAddressList(user
                            .getId(), user.getToken(),
                    addresstype);
        }
    }

    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {

                // Location-info reply: each AddressData is wrapped in a UserAddress so the adapter
                // always receives one type.
                case 38:
                    List<AddressData> ldata = (List<AddressData>) msg.obj;
                    //将AddressData转换为UserAddress
                    list = new ArrayList<>();
                    for (AddressData ad : ldata) {
                        list.add(new UserAddress(ad));
                    }
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    break;

                case 39:
                    list = (List<UserAddress>) msg.obj;
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    break;
                // Reload request, sent to the same endpoint onResume picks for the current
                // addresstype.
                case 129:
                    if (TextUtils.isEmpty(addresstype)) {

                        new NetData(handler, AddressListActivity.this).runAction_GetLocationInfo(user);
                    } else {
                        new NetData(handler, AddressListActivity.this).runAction_UserAddressList(user.getId(), user
                                .getToken(), addresstype);
                    }
                    break;
                case 37:
                    handleProgram();
                    break;
            }
        }
    };

    @Override
    protected void handleProgram() {
        // Walks the whole list, so the last address whose type equals addresstype or "3" wins; for
        // types "1" then "3" with addresstype "1", the second one is chosen. If none match, the
        // earlier values stay, which are 0 and null at first.
        if (list != null && list.size() > 0) {
            for (UserAddress ua : list) {
                if (ua.getAddressType().equals(addresstype) || ua.getAddressType().equals("3")) {
                    selectedaddress = Integer.parseInt(ua.getId());
                    selectedaddressname = ua.getAddress();
                }
            }
        } else {
            selectedaddress = 0;
            selectedaddressname = "";
        }
        Intent result = new Intent();
        result.putExtra("AddressName", selectedaddressname);
        // The chosen address id goes back as the result code, and its street address goes in the
        // "AddressName" extra.
        setResult(selectedaddress, result);
        finish();
    }

    public void AddAddress(View view) {
        startActivity(new Intent(AddressListActivity.this, AddressDetailActivity.class));
    }

}
