/*
 * Shows a bottom-sheet dialog where a signed-in user picks quantities for each variant of one
 * product and adds them to the cart in a single request. `getInstance` builds a new object whose
 * constructor fills the static fields, inflates the view (`CreateMyView`) and wraps it in the
 * dialog (`CreateDialog`). `Showdialog` asks the server for the variant list; the static `handler`
 * receives it, fills the adapter through `initSpuInfo` and totals the price. Edits in each row
 * update counts, ladder prices and the total. `AddCartNetData` checks minimum-order multiples
 * before sending the batch, and the handler closes the dialog when the server replies.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidquery.AQuery;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.AddCat;
import com.elvatro.shop.model.Count;
import com.elvatro.shop.model.LadderPrice;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.SpuInfoData;
import com.elvatro.shop.model.User;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.ArrayList;
import java.util.List;

public class AddShopCartSPUDialog {
    /**
     * All state is static, so each new instance overwrites the fields of the previous one and only
     * one dialog's data is live at a time.
     */
    private static AddShopCartSPUDialog instance;
    public static View layout;
    public static Dialog dialog;
    public static User user;
    public static Context context;
    public static Activity activity;
    public static AQuery aq;
    public static HRecyclerView mRecyclerView;
    public static List<Product> mDatas;
    public static double countallprice;
    public static Product product;
    public static CommonAdapter<Product> mAdapter;
    public static String UserType;
    public static boolean type;
    public static int countnum;
    public static int position;

    /**
     * Always creates a fresh instance rather than reusing the stored one, so every call rebuilds
     * the view and the dialog for the given product.
     */
    public synchronized static AddShopCartSPUDialog getInstance(Activity activity, Product sp, String type) {
        instance = new AddShopCartSPUDialog(activity, sp, type);
        return instance;
    }

    private AddShopCartSPUDialog(Activity activity, Product pro, String usertype) {
        // Product and context must be set before `CreateMyView` runs because it reads both;
        // `layout` must exist before `CreateDialog`, which sets it as content.
        product = pro;
        context = activity;
        this.activity = activity;
        this.UserType = usertype;
        // The user is loaded from local storage under the "User" key and later decides whether
        // `Showdialog` goes to login.
        user = (User) MyTool.read(context, "User");
        this.layout = CreateMyView();
        dialog = CreateDialog();
        type = true;
    }

    /**
     * An empty user id sends the user to the login screen instead; otherwise the variant request
     * starts and the dialog opens at once, filling in when message 113 arrives.
     */
    public void Showdialog() {
        if (TextUtils.isEmpty(user.getId())) {
            activity.startActivity(new Intent(context, LoginActivity.class));
        } else {
            NetData netData = new NetData(handler, activity);
            netData.runAction_PreCart(user, UserType, product.getId());
            dialog.show();
        }
    }

    public static void Closedialog() {
        dialog.dismiss();
    }

    /**
     * Runs in two passes: any count that is not a multiple of its `min_order` is rounded up, e.g.
     * min 6 and count 7 become (7/6+1)*6 = 12, and the request is withheld so the user sees the
     * corrected numbers first. A second tap then passes the check. Zero counts pass the check and
     * are left out of the batch.
     */
    public static void AddCartNetData() {
        boolean countvalid = true;
        for (Product pro : mDatas) {
            int minnum = Integer.parseInt(pro.getMin_order());
            if (pro.getCount() % minnum != 0) {
                countvalid = false;
                pro.setCount((pro.getCount() / minnum + 1) * minnum);
            }
        }
        if (countvalid) {
            List<AddCat> addCatList = new ArrayList<>();
            for (Product pro : mDatas) {
                if (pro.getCount() != 0) {
                    AddCat addCat = new AddCat();
                    addCat.setProduct_id(pro.getId());
                    addCat.setCount(pro.getCount() + "");
                    addCatList.add(addCat);
                }
            }
            NetData netData = new NetData(handler, activity);
            netData.runAction_BatchAddCat2(user, addCatList, UserType);
        } else {
            mAdapter.setList(mDatas);
            mAdapter.notifyDataSetChanged();
            Toast.makeText(context, "部分商品存在最小起订量问题，已经帮您改好了哟", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sums count × current unit price over all variants, e.g. 12 × 2.5 + 5 × 4 = 50, and writes
     * the formatted result into the `countprice` view.
     */
    public static void CountFinalPrice() {
        countallprice = 0.00f;
        for (Product search : mDatas) {
            countallprice += search.getCount() * search.getPrice();
        }
        aq.id(R.id.countprice).text("合计:" + MyTool.get2double0(countallprice));
    }

    public static View CreateMyView() {
        layout = LayoutInflater.from(context).inflate(R.layout.addcart_dialog_spu, null);
        aq = new AQuery(layout);
        // Shows whatever total the static field still holds until `CountFinalPrice` runs after the
        // data arrives.
        aq.id(R.id.countprice).text("合计:" + MyTool.get2double0(countallprice));
        aq.id(R.id.spu_img).image(product.getI_picture());
        aq.id(R.id.i_name).text(product.getI_name());

        aq.id(R.id.cancel).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Closedialog();
            }
        });

        aq.id(R.id.add_spu_cart).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCartNetData();
            }
        });

        mRecyclerView = (HRecyclerView) layout.findViewById(R.id.recyclerview);
        // The adapter reads the static `mDatas` field inside `convert`, so when `initSpuInfo`
        // later replaces the list, rows bind to the new data.
        mDatas = new ArrayList<>();
        mAdapter = new CommonAdapter<Product>(activity, R.layout.item_spu, mDatas) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                final int minordernum = Integer.parseInt(mDatas.get(position).getMin_order());
                holder.setText(R.id.spec, mDatas.get(position).getSpec());
                holder.setText(R.id.price, MyTool.get2double0(mDatas.get(position).getPrice()));
                holder.setText(R.id.num_edt, mDatas.get(position).getCount());




                // Ladder tiers are walked in list order: each reached threshold sets an "already
                // enjoying" text, and the first unreached one sets an "add N more" text and stops.
                // For example, with thresholds 10 and 50 and a count of 20, the text says to add
                // 30 more.
                if (!TextUtils.isEmpty(mDatas.get(position).getIs_ladder()) && mDatas.get(position).getIs_ladder().equals("1")) {
                    String text = "";
                    if (mDatas.get(position).getLadder_price().size() > 0) {
                        for (LadderPrice ladderPrice : mDatas.get(position).getLadder_price()) {
                            if (mDatas.get(position).getCount() < Integer.parseInt(ladderPrice.getThreshold())) {
                                text = "再加" + (Integer.parseInt(ladderPrice.getThreshold()) - mDatas.get(position).getCount()) + "个,立享单价" + ladderPrice.getPrice() + "元哦";
                                break;
                            } else {
                                text = "已享单价" + ladderPrice.getPrice() + "元";
                            }
                        }
                    }
                    holder.setText(R.id.threshold_price_text, text);
                }



                // A stock status of "1" or "2" shows the stock text in one of two colours; any
                // other status hides it.
                if (mDatas.get(position).getStock_status().equals("1")) {
                    aq.id(holder.getView(R.id.stock_word)).visible().text(mDatas.get(position).getStock_word()).textColor(Color.parseColor("#EABD00"));
                } else {
                    if (mDatas.get(position).getStock_status().equals("2")) {
                        aq.id(holder.getView(R.id.stock_word)).visible().text(mDatas.get(position).getStock_word()).textColor(Color.parseColor("#ff3a23"));
                    } else {
                        aq.id(holder.getView(R.id.stock_word)).invisible();
                    }
                }

                final EditText numedt = (EditText) holder.getView(R.id.num_edt);
                // The watcher is kept in the view's tag so a recycled row drops the listener of
                // its previous binding; otherwise several watchers would write counts into
                // different items.
                TextWatcher oldWatcher = (TextWatcher) numedt.getTag(R.id.num_edt);
                if (oldWatcher != null) {
                    numedt.removeTextChangedListener(oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // An empty field counts as 0, while unparsable text leaves the stored
                        // count unchanged. The row's item is found from the holder's adapter
                        // position minus two.
                        if (TextUtils.isEmpty(numedt.getText().toString())) {
                            mDatas.get(holder.getAdapterPosition() - 2).setCount(0);
                        } else {
                            int num;
                            try {
                                num = Integer.parseInt(numedt.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            mDatas.get(holder.getAdapterPosition() - 2).setCount(num);
                        }

                        if (!TextUtils.isEmpty(mDatas.get(holder.getAdapterPosition() - 2).getIs_ladder()) && mDatas.get(holder.getAdapterPosition() - 2).getIs_ladder().equals("1")) {
                        if (mDatas.get(holder.getAdapterPosition() - 2).getLadder_price().size() > 0) {
                            // The price is reset to the base price saved in `oldprice`, then
                            // replaced by each tier price whose threshold the count reaches. The
                            // last reached tier before the first unreached one wins.
                            mDatas.get(holder.getAdapterPosition() - 2).setPrice(mDatas.get(holder.getAdapterPosition() - 2).getOldprice());
                            for (LadderPrice ladderPrice : mDatas.get(holder.getAdapterPosition() - 2).getLadder_price()) {
                                if (mDatas.get(holder.getAdapterPosition() - 2).getCount() < Integer.parseInt(ladderPrice.getThreshold())) {
                                    String text = "再加" + (Integer.parseInt(ladderPrice.getThreshold()) - mDatas.get(holder.getAdapterPosition() - 2).getCount()) + "个,立享单价" + ladderPrice.getPrice() + "元哦";
                                    holder.setText(R.id.threshold_price_text, text);
                                    holder.setText(R.id.price, MyTool.get2double0(mDatas.get(holder.getAdapterPosition() - 2).getPrice()));
                                    break;
                                } else {
                                    mDatas.get(holder.getAdapterPosition() - 2).setPrice(MyTool.get2double(ladderPrice.getPrice()));
                                    holder.setText(R.id.price, MyTool.get2double0(mDatas.get(holder.getAdapterPosition() - 2).getPrice()));
                                }
                            }
                        }
                    }

                        // The total is recomputed after every edit, including the edits made by
                        // the plus and minus buttons through `setText`.
                        CountFinalPrice();
                    }

                };
                numedt.addTextChangedListener(watcher);
                numedt.setTag(R.id.num_edt, watcher);

                aq.id(holder.getView(R.id.minus)).clicked(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String num_s = numedt.getText().toString();
                        int num = Integer.parseInt(TextUtils.isEmpty(num_s) ? "0" : num_s);
                        // Steps down to the previous multiple of the minimum, e.g. min 5 and num
                        // 12 give (12/5−1)*5 = 5, and num 5 gives 0. Values below the minimum are
                        // left unchanged.
                        if (num != 0 && num >= minordernum) {
                            num = (num / minordernum - 1) * minordernum;
                            numedt.setText(num + "");
                            numedt.setSelection((num + "").length());
                            mDatas.get(position).setCount(num);
                        }
                    }
                });

                aq.id(holder.getView(R.id.plus)).clicked(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String num_s = numedt.getText().toString();
                        int num = Integer.parseInt(TextUtils.isEmpty(num_s) ? "0" : num_s);
                        // From empty or 0 the count jumps to the minimum; otherwise it steps to
                        // the next multiple, e.g. min 5 and num 12 give 15.
                        if (num == 0) {
                            num = minordernum;
                        } else {
                            num = (num / minordernum + 1) * minordernum;
                        }
                        numedt.setText(num + "");
                        numedt.setSelection((num + "").length());
                        mDatas.get(position).setCount(num);
                    }

                });

            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL));
        mRecyclerView.setAdapter(mAdapter);
        return layout;
    }

    public static int oldcount;
    public static Handler countnumhandler;


    /**
     * Message 113 carries the variant data, 100 carries the new cart count after a successful add,
     * and −1 carries an error text shown as a toast before closing.
     */
    private static Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 113:
                    initSpuInfo((SpuInfoData) msg.obj);
                    CountFinalPrice();
                    break;

                case 100:
                    Count addCatobj = (Count) msg.obj;
                    // Flags the cart list for refresh and updates the cart badge in the host
                    // activity before the dialog closes.
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.cartcount = addCatobj.getCount();
                    MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
                    Closedialog();
                    break;

                case -1:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Replaces the variant list with the server's list and preselects the first variant at its
     * minimum order quantity. Each base price is stored in `oldprice` so ladder pricing can
     * restore it. An empty list would make `get(0)` throw.
     */
    private static void initSpuInfo(SpuInfoData data) {
        aq.id(R.id.img).image(data.getSpu_info().getImg());
        aq.id(R.id.i_name).text(data.getSpu_info().getI_name());
        mDatas = data.getShop_list();
        mDatas.get(0).setCount(Integer.parseInt(mDatas.get(0).getMin_order()));
        for (Product p : mDatas) {
            p.setOldprice(p.getPrice());
        }
        mAdapter.setList(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a full-width dialog pinned to the bottom of the screen, wrapping the static `layout`,
     * so `CreateMyView` must have run first.
     */
    public static Dialog CreateDialog() {
        Dialog dialog = new Dialog(context, R.style.MaterialDialogSheet);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }


    /**
     * Opens the login screen, clears the saved user type and preferences, and resets order
     * settings; the toast tells the user the account signed in elsewhere.
     */
    public static void ClearAllInfo() {
        context.startActivity(new Intent(context, LoginActivity.class));
        MyTool.save(null, context, "UserType");
        SHOPSetting.ordertype = "1";
        SHOPSetting.needupdate = false;
        MyTool.SPclear(context);
        Toast.makeText(context, "您的账号在其他地方登录，请重新登录", Toast.LENGTH_SHORT).show();
    }
}
