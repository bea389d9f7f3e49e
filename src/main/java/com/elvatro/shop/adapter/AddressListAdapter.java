/*
 * Adapts a list of user addresses to ListView rows that show name, phone and address, with a check
 * box and edit and delete buttons. The adapter itself is the click and check listener for every
 * row, and it finds the row through the position stored in each view's tag. The type set through
 * settype drives its behavior. With "0" the check boxes are hidden and tapping a row returns that
 * address to the calling activity as its result. With any other value, an address whose type
 * equals it or equals "3" shows as checked, and a tap or check moves that type to the chosen
 * address and sends it through NetData. Requests are built with the adapter's handler and
 * activity.
 */
package com.elvatro.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.adress.AddressDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.UserAddress;

import java.util.List;

public class AddressListAdapter extends BaseAdapter implements OnClickListener,OnCheckedChangeListener{
    private Context mContext;
    private Activity activity;
    private List<UserAddress> addresslist;
    private Handler handler;
    /**
     * Supplies the user id and token sent with the delete and set-address requests.
     */
    private User user;
    /**
     * Address type being chosen, where "0" means pick-and-return. It is set only through settype,
     * and getView calls equals on it, so settype must run before the first bind.
     */
    private String type;
    private AQuery aq;
    /**
     * Name of the hosting screen; "EditMyInforActivity" makes a row tap open the edit screen
     * instead of selecting the address.
     */
    private String mytype;

    public AddressListAdapter(Activity activity,Context mContext,List<UserAddress> addresslist,Handler handler,User user,String  mytype){
        this.mContext=mContext;
        this.activity=activity;
        this.aq=new AQuery(activity);
        this.addresslist=addresslist;
        this.handler=handler;
        this.user=user;
        this.mytype=mytype;
    }

    /**
     * Replaces the backing list without calling notifyDataSetChanged.
     */
    public void setList(List<UserAddress> list){
        this.addresslist=list;
    }

    public void settype(String type){
        this.type=type;
    }

    public Object getItem(int position) {
        return addresslist.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return addresslist.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView view_holder = null;
        View view=null;
        // New rows build their holder once. Both paths then re-tag the clickable views with the
        // current position, because a recycled view would otherwise carry the index of its old
        // row.
        if (convertView == null) {
            view_holder = new HolderView();
            view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
            view_holder.addressname = (TextView) view
                    .findViewById(R.id.addressname);
            view_holder.addressphone = (TextView) view
                    .findViewById(R.id.addressphone);
            view_holder.address = (TextView) view
                    .findViewById(R.id.address);
            view_holder.checkBox = (CheckBox) view
                    .findViewById(R.id.address_checkBox);
            view_holder.editbtn = (TextView) view
                    .findViewById(R.id.address_edit_btn);
            view_holder.deletebtn = (TextView) view
                    .findViewById(R.id.address_delete_btn);
            view_holder.addresslayout = (RelativeLayout) view
                    .findViewById(R.id.address_layout);
            view_holder.editbtn.setTag(position);
            view_holder.deletebtn.setTag(position);
            view_holder.checkBox.setTag(position);
            view_holder.addresslayout.setTag(position);
            view.setTag(view_holder);
        } else {
            view = convertView;
            view_holder = (HolderView) view.getTag();
            view_holder.editbtn.setTag(position);
            view_holder.deletebtn.setTag(position);
            view_holder.checkBox.setTag(position);
            view_holder.addresslayout.setTag(position);
        }
        AQuery aq = new AQuery(mContext);
        UserAddress address = addresslist.get(position);
        aq.id(view_holder.addressname).text(address.getConsignee());
        aq.id(view_holder.addressphone).text(address.getConsigneeMobile());
              //门店地址添加图标
        if(!TextUtils.isEmpty(address.getIs_store_address())&&address.getIs_store_address().equals("1")){
        ImageSpan imageSpan = new ImageSpan(mContext, R.mipmap.icon_109);
        SpannableString spannableString = new SpannableString("图 " + address.getAddress());
        spannableString.setSpan(imageSpan, 0 , 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view_holder.address.setText(spannableString);

        }else{
            aq.id(view_holder.address).text(address.getAddress());
        };

        // In mode "0" the check box is hidden; otherwise it is checked when the address type
        // matches the chosen type or is "3".
        if (type.equals("0")) {
            aq.id(view_holder.checkBox).gone();
        } else {
            if (address.getAddressType().equals(type)
                    || address.getAddressType().equals("3")) {
                aq.id(view_holder.checkBox).checked(true);
            } else {
                aq.id(view_holder.checkBox).checked(false);
            }
        }
        // Store addresses cannot be edited or deleted here. The buttons are set visible again for
        // other rows because views are recycled.
        if(!TextUtils.isEmpty(address.getIs_store_address())&&address.getIs_store_address().equals("1")){
            view_holder.deletebtn.setVisibility(View.GONE);
            view_holder.editbtn.setVisibility(View.GONE);
        }else{
            view_holder.deletebtn.setVisibility(View.VISIBLE);
            view_holder.editbtn.setVisibility(View.VISIBLE);
        };
        view_holder.editbtn.setOnClickListener(this);
        view_holder.deletebtn.setOnClickListener(this);
        view_holder.checkBox.setOnCheckedChangeListener(this);
        view_holder.addresslayout.setOnClickListener(this);
        return view;
    }

    private class HolderView {
        TextView addressname;
        TextView addressphone;

        TextView address;
        CheckBox checkBox;
        TextView editbtn;
        TextView deletebtn;
        RelativeLayout addresslayout;
    }

    public void onClick(View v) {
        // Every registered view carries its row position as an Integer tag, set in getView.
        int position = (Integer) v.getTag();
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.address_edit_btn:
                intent = new Intent(mContext, AddressDetailActivity.class);
                bundle = new Bundle();
                // The address is passed as a Serializable inside a bundle, together with the
                // current type.
                bundle.putSerializable("address", addresslist.get(position));
                intent.putExtra("AddressType", type);
                intent.putExtra("Address", bundle);
                mContext.startActivity(intent);
                break;
            // Deleting only sends the request; the local list is left unchanged.
            case R.id.address_delete_btn:
                //删除
                new NetData(handler, activity)
                        .runAction_DeleteUserAddress(addresslist.get(
                                position).getId(), user.getId(), user.getToken());
                break;
            case R.id.address_layout:
                if(mytype.equals("EditMyInforActivity")){
                    intent = new Intent(mContext, AddressDetailActivity.class);
                    bundle = new Bundle();
                    bundle.putSerializable("address", addresslist.get(position));
                    intent.putExtra("AddressType", type);
                    intent.putExtra("Address", bundle);
                    mContext.startActivity(intent);
                }else{
                    // With a non-zero type, the type is cleared from other addresses, given to the
                    // tapped one and sent to the server, with no notifyDataSetChanged. With type
                    // "0", the activity finishes and returns the address text.
                    if(!type.equals("0")){
                        for (UserAddress address : addresslist) {
                            if (address.getAddressType().equals(type)) {
                                address.setAddressType("0");
                            }
                        }
                        addresslist.get(position).setAddressType(type);
                        new NetData(handler, activity).runAction_SetUserAddress(
                                addresslist.get(position).getId(), user.getId(),
                                user.getToken(), type);
                    }else{
                            Intent data = new Intent();
                            data.putExtra("AddressName",addresslist.get(position).getAddress());
                            // The address id is parsed as the result code, so it has to be a
                            // numeric string; for example, id "42" gives result code 42.
                            activity.setResult(Integer.parseInt(addresslist.get(position).getId()), data);
                            activity.finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a new check acts, and not when the address already holds the type or "3", which
        // avoids sending the same assignment again.
        if (isChecked) {
            int position = (Integer) buttonView.getTag();
            if (!addresslist.get(position).getAddressType().equals(type)
                    && !addresslist.get(position).getAddressType()
                    .equals("3")) {
                // Every other address holding this type is reset to "0", so at most one address
                // keeps it locally.
                for (UserAddress address : addresslist) {
                    if (address.getAddressType().equals(type)) {
                        address.setAddressType("0");
                    }
                }
                addresslist.get(position).setAddressType(type);
                new NetData(handler, activity).runAction_SetUserAddress(
                        addresslist.get(position).getId(), user.getId(),
                        user.getToken(), type);
                // Redraws the rows so the previously checked box is cleared.
                notifyDataSetChanged();
                System.out.println("" + isChecked);
            }
        }
    }

}
