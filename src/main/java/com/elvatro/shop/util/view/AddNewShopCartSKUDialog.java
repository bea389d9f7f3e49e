/*
 * Builds and runs a dialog for choosing how many units of one goods item to put in the shopping
 * cart, with optional price tiers shown as selectable chips. The constructor copies its arguments
 * and the stored user and token into static fields, then CreateMyView inflates and wires the
 * layout and CreateDialog wraps it in a window whose placement depends on style. Every count
 * change (typing, plus/minus, tier chip, reset) ends in initPromationText, which reprices, marks
 * the matching tier and rebuilds the chips through checkLabeel. ConfirmButton rounds the count to
 * a multiple of the minimum order and sends the cart update through NetData with the caller's
 * handler. All state is static, so each new instance overwrites what the listeners of an earlier
 * dialog read.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.androidquery.AQuery;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.flexbox.FlexboxLayout;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ProductCartEntity;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNewShopCartSKUDialog {
    public static Context context;
    public static View layout;
    /**
     * Order step parsed from the goods' min_order; the plus, minus and confirm paths divide by it
     * and round counts to its multiples, so it has to be greater than zero.
     */
    public static int minordernum;
    public static Dialog dialog;

    /**
     * Read throughout the view but not set by the constructor, whose String type argument goes to
     * UserType instead; when true the cancel button jumps to the last tier and the hint text shows
     * savings rather than the next threshold.
     */
    public static boolean type = false;
    public static int countnum;
    public static Handler countnumhandler;
    public static AQuery aq;
    public static User user;
    public static TokenInfo tokenInfo;
    public static String UserType;
    public static Activity activity;
    public static int position;
    /**
     * Cart quantity at construction time; 0 means the item is not yet in the cart, so the count
     * field starts at minordernum instead.
     */
    public static int oldcount;
    public static MsgView msgView;
    private static AddNewShopCartSKUDialog instance;
    private static TagFlowLayout mFlowLayout;

    private static ProductCartEntity.GoodsListBean bean;
    /**
     * "productdetail" picks flat colour backgrounds for the buttons; "productlist" centres a
     * wrap-content dialog, while any other value docks it full-width at the bottom.
     */
    public static String style = "productlist";
    /**
     * Chooses the last argument of the cart update on confirm: 0 sends an empty string, any other
     * value sends "10".
     */
    private static int onTabSelect;
    public static boolean isBuyAgain = false;

    /**
     * Builds a fresh object on every call rather than reusing the previous one; the returned
     * instance is the one whose dialog is then shown.
     */
    public static synchronized AddNewShopCartSKUDialog getInstance(Activity content, ProductCartEntity.GoodsListBean bean, String type, Handler handler, int onTabSelect) {
        instance = new AddNewShopCartSKUDialog(content, bean, type, handler, onTabSelect);
        return instance;
    }

    /**
     * Order matters: CreateMyView reads bean, context, oldcount and the user fields, and
     * CreateDialog needs layout and context, so those are set first; onTabSelect is read only on
     * confirm, so setting it last is enough.
     */
    private AddNewShopCartSKUDialog(Activity content, ProductCartEntity.GoodsListBean bean1, String type, Handler handler1, int onTabSelect) {
        this.bean = bean1;
        this.context = content;
        this.oldcount = (int) bean1.getBuy_num();
        this.UserType = type;
        this.activity = content;
        this.countnumhandler = handler1;
        this.user = (User) MyTool.read(context, "User");
        this.tokenInfo = (TokenInfo) MyTool.read(context, "TokenInfo");
        layout = CreateMyView();
        dialog = CreateDialog();
        this.onTabSelect = onTabSelect;
    }

    /**
     * Without a logged-in user id the login screen is opened instead, and the dialog stays hidden.
     */
    public void Showdialog() {
        if (TextUtils.isEmpty(user.getId())) {
            activity.startActivity(new Intent(context, LoginActivity.class));
        } else {
            dialog.show();
        }
    }

    public void Closedialog() {

        dialog.dismiss();

    }

    /**
     * Builds the dialog content from bean: the header, the price lines, the starting count, the
     * tier chips and the handlers for the count field and the plus, minus, cancel and confirm
     * buttons; it returns the inflated view and also stores it in layout.
     */
    public View CreateMyView() {
        layout = LayoutInflater.from(context).inflate(R.layout.skudialog, null);

        aq = new AQuery(layout);
        // Integer.parseInt throws if min_order is not a plain integer, which aborts construction.
        minordernum = Integer.parseInt(bean.getGoods().getMin_order());
        aq.id(R.id.minordernum).text(minordernum + bean.getGoods().getUnit_name() + "起卖");
        aq.id(R.id.s_product_img).image(bean.getGoods().getI_picture());
        aq.id(R.id.editcount).text(bean.getBuy_num() + "");
        if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0 && bean.getGoods().getHas_ladder_discount() == 1) {

            aq.id(R.id.id_ladder_low_price).text("(¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())
                    + "~¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(0).getPrice()) + ")").visible();
            aq.id(R.id.id_ll).visible();
            aq.id(R.id.id_price).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
            //type为true
            if (type) {
                // The canel button is relabelled as a one-tap lowest price action here; its click
                // handler further down moves the count to the last tier instead of closing.
                if (style.equals("productdetail")) {
                    aq.id(layout.findViewById(R.id.canel)).text("一键最低价").background(R.color.elvatroRed2).textColor(context.getResources().getColor(R.color.white));
                    aq.id(R.id.confirm).background(R.color.elvatroRed);
                } else {
                    aq.id(layout.findViewById(R.id.canel)).text("一键最低价").background(R.drawable.shap_red2).textColor(context.getResources().getColor(R.color.white));
                    aq.id(R.id.confirm).background(R.drawable.shap_red);
                }
            } else {
                aq.id(layout.findViewById(R.id.canel)).text("取消").background(R.drawable.shap_finish).textColor(context.getResources().getColor(R.color.ruigutext2));
            }
            // The separate close button appears only in the ladder-discount branch, where canel
            // may no longer close the dialog.
            aq.id(R.id.id_finish).visible().clicked(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    Closedialog();
                }
            });
        } else {
            aq.id(R.id.id_ladder_low_price).gone();
            // Without the ladder flag, tiers still get a chip row, but prices stay at the online
            // price.
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                aq.id(R.id.id_ll).visible();
            } else {
                aq.id(R.id.id_ll).gone();
            }
            aq.id(R.id.id_price).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
            aq.id(R.id.id_finish).gone();
            if (style.equals("productdetail")) {
                aq.id(layout.findViewById(R.id.canel)).text("取消").background(R.color.schedule_y).textColor(context.getResources().getColor(R.color.ruigutext2));
                aq.id(R.id.confirm).background(R.color.elvatroRed);
            } else {
                aq.id(layout.findViewById(R.id.canel)).text("取消").background(R.drawable.shap_finish).textColor(context.getResources().getColor(R.color.ruigutext2));
                aq.id(R.id.confirm).background(R.drawable.shap_red);
            }
        }
        // Has to be assigned before initPromationText below, because checkLabeel adds chips to
        // this layout.
        flexboxLayout = (FlexboxLayout) layout.findViewById(R.id.flexboxLayout);

        if (bean.getBuy_num() > 0) {
            aq.id(R.id.shopcart_has_num).visible().text("您的购物车现有" + bean.getBuy_num() + "个");
        } else {
            aq.id(R.id.shopcart_has_num).gone();
        }
        // Starting count: an item not yet in the cart begins at minordernum (e.g. 6), otherwise at
        // the current cart quantity; the cursor goes to the end of the text.
        if (oldcount == 0) {
            aq.id(R.id.editcount).text(minordernum + "");
            countnum = minordernum;
            aq.id(R.id.editcount).getEditText().setSelection((minordernum + "").length());
        } else {
            aq.id(R.id.editcount).text(oldcount + "");
            countnum = oldcount;
            aq.id(R.id.editcount).getEditText().setSelection((oldcount + "").length());
        }
        // The text watcher is attached further down, so these initial setText calls do not
        // reprice; this explicit call does it once for the starting count.
        initPromationText(countnum);
        //有价格阶梯
        if (bean.getGoods().getHas_ladder_discount() == 1 && bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
            //type为true
            if (type) {
                aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());
                aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()));
                if (bean.getGoods().getPackage_price().size() > 1) {
                    String threshold_price_text = bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count() +
                            bean.getGoods().getUnit_name() + ",已帮你立省" + MyTool.get2double0((Double.parseDouble(bean.getGoods().getPackage_price().get(0).getPrice()) - Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())) * Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count())) + "元";
                    aq.id(R.id.threshold_price_text).text(threshold_price_text);
                } else {
                    aq.id(R.id.threshold_price_text).text("");
                }
                // Exactly one tier ends up checked, compared by equals, so that checkLabeel
                // highlights only the chip for the last tier.
                bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
                    if (!packagePrice.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1))) {
                        packagePrice.checked = false;
                    }
                }
                checkLabeel();
            }
            //没有价格阶梯
        } else {

            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                //type为true
                if (type) {
                    // Same jump to the last tier without the ladder flag, but the total uses the
                    // online price because tiers carry no discount here.
                    aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());
                    aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * MyTool.get2double(bean.getGoods().getOnline_price())));
                    bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                    for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
                        if (!packagePrice.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1))) {
                            packagePrice.checked = false;
                        }
                    }
                    checkLabeel();
                }
            }
        }
        final EditText numedt = (EditText) layout.findViewById(R.id.editcount);
        // Reprices on every edit: empty text counts as 0, and text that is not an integer leaves
        // the previous prices in place.
        numedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(numedt.getText().toString())) {
                    initPromationText(0);
                } else {
                    int c;
                    try {
                        c = Integer.parseInt(numedt.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    initPromationText(c);
                }


            }
        });
        // Steps down to the previous multiple of minordernum but never below it; counts at or
        // under minordernum are left alone.
        aq.id(R.id.countminus).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countstr = aq.id(R.id.editcount).getText().toString();
                if (TextUtils.isEmpty(countstr)) {
                    countstr = "0";
                }
                int count = Integer.parseInt(countstr);
                if (count > minordernum) {
                    int newcount;
                    // With minordernum 6: 20 gives 20/6 = 3, (3 − 1) × 6 = 12; 8 gives (1 − 1) × 6
                    // = 0, so it clamps to 6.
                    if ((count / minordernum - 1) * minordernum <= 0) {
                        newcount = minordernum;

                    } else {
                        newcount = (count / minordernum - 1) * minordernum;
                    }
                    // Setting the text fires the watcher, which already reprices; the explicit
                    // call after it repeats that with the same value.
                    aq.id(R.id.editcount).text(newcount + "");
                    aq.id(R.id.editcount).getEditText().setSelection((newcount + "").length());
                    initPromationText(newcount);
                }
            }
        });

        // Steps up to the next multiple of minordernum: with 6, 20 becomes (3 + 1) × 6 = 24, 18
        // becomes 24, and empty (0) becomes 6.
        aq.id(layout.findViewById(R.id.countplus)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countstr = aq.id(R.id.editcount).getText().toString();
                if (TextUtils.isEmpty(countstr)) {
                    countstr = "0";
                }
                int count = Integer.parseInt(countstr);
                int newcount = (count / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(newcount + "");
                aq.id(R.id.editcount).getEditText().setSelection((newcount + "").length());
                initPromationText(newcount);
            }
        });

        // In ladder mode with the flag set and tiers present, this resets to the last tier exactly
        // as the initial setup does; in every other case it closes the dialog.
        aq.id(R.id.canel).clicked(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (bean.getGoods().getHas_ladder_discount() == 1) {
                    if (type && bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                        aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());
                        aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()));
                        bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                        for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
                            if (!packagePrice.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1))) {
                                packagePrice.checked = false;
                            }
                        }
                        checkLabeel();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();

                }
            }
        });

        // Empty text is sent as 0, which closes the dialog without touching the cart.
        aq.id(R.id.confirm).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countstr = aq.id(R.id.editcount).getText().toString();
                if (TextUtils.isEmpty(countstr)) {
                    countstr = "0";
                }
                int count = Integer.parseInt(countstr);
                ConfirmButton(count);

            }
        });

        return layout;
    }

    private static FlexboxLayout flexboxLayout;

    /**
     * Inflates one chip for a tier, showing its name and quantity with the unit, highlighted when
     * its checked flag is set; tapping it sets the count to that tier's quantity.
     */
    private void addChildToFlexboxLayout(final ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice) {

        View child = LayoutInflater.from(context).inflate(R.layout.ladder, null);

        aq.id(child.findViewById(R.id.id_thresholdText)).text(packagePrice.getPackage_name());
        aq.id(child.findViewById(R.id.id_threshold)).text("(" + packagePrice.getPackage_count() + bean.getGoods().getUnit_name() + ")");
        // The tier object is stored as the chip's tag so the view can be traced back to its tier.
        child.setTag(packagePrice);
        if (packagePrice.checked) {
            aq.id(child.findViewById(R.id.id_ll_ladder)).background(R.drawable.checked_bg);
            aq.id(child.findViewById(R.id.id_thresholdText)).textColor(context.getResources().getColor(R.color.white));
            aq.id(child.findViewById(R.id.id_threshold)).textColor(context.getResources().getColor(R.color.white));
        } else {
            aq.id(child.findViewById(R.id.id_ll_ladder)).background(R.drawable.normal_bg);
            aq.id(child.findViewById(R.id.id_thresholdText)).textColor(context.getResources().getColor(R.color.elvatroText1));
            aq.id(child.findViewById(R.id.id_threshold)).textColor(context.getResources().getColor(R.color.elvatroText2));
        }
        child.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Setting the text fires the watcher, whose initPromationText rebuilds all chips
                // and removes this one; the rest of this handler uses the captured packagePrice,
                // so it still runs on the right tier.
                aq.id(R.id.editcount).text(packagePrice.getPackage_count());

                // Ladder goods price the tier's quantity at the tier's price; otherwise the
                // quantity is priced at the online price, e.g. 50 × 5 = 250.
                if (bean.getGoods().getHas_ladder_discount() == 1) {
                    aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(packagePrice.getPackage_count()) * Double.parseDouble(packagePrice.getPrice())));
                    aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(packagePrice.getPrice()));
                } else {
                    aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(packagePrice.getPackage_count()) * Double.parseDouble(bean.getGoods().getOnline_price())));
                    aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));

                }


                // Forces this tier to be the only checked one, even if the watcher's repricing
                // marked another, before the chips are redrawn.
                packagePrice.checked = true;

                for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean thresholdBean1 : bean.getGoods().getPackage_price()) {
                    if (!thresholdBean1.equals(packagePrice)) {
                        thresholdBean1.checked = false;
                    }
                }
                // 改变 UI 而已
                checkLabeel();
            }
        });

        // The chip gets padding of 15dp left/right and 2dp top/bottom, plus margins of 3dp on the
        // sides and bottom and 10dp on top.
        int dip2 = dpToPixel(context, 2);
        int dip10 = dpToPixel(context, 15);
        ViewCompat.setPaddingRelative(child, dip10, dip2, dip10, dip2);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dip5 = dpToPixel(context, 3);
        params.setMargins(dip5, dpToPixel(context, 10), dip5, dip5);

        child.setLayoutParams(params);

        flexboxLayout.addView(child);
    }

    private int pixelToDp(Context context, int pixelValue) {
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        return (pixelValue < 0) ? pixelValue : Math.round(pixelValue / d.density);
    }

    /**
     * Scales by screen density and rounds, e.g. 15dp at density 2.0 is 30px; negative values pass
     * through unchanged.
     */
    private int dpToPixel(Context context, int dpValue) {
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        return (dpValue < 0) ? dpValue : Math.round(dpValue * d.density);
    }

    /**
     * Clears the chip row and re-adds one chip per tier in list order, so highlights always
     * reflect the current checked flags.
     */
    private void checkLabeel() {
        flexboxLayout.removeAllViews();
        for (final ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
            addChildToFlexboxLayout(packagePrice);
        }
    }

    /**
     * A count of 0 closes the dialog; a count that is not a multiple of minordernum is rounded up
     * in the field and the dialog stays open for a second confirm; only an exact multiple reaches
     * the server.
     */
    public static void ConfirmButton(int count) {
        if (count == 0) {
            dialog.dismiss();
        } else {
            // With minordernum 6, 20 becomes (20/6 + 1) × 6 = 24.
            if (count % minordernum != 0) {
                int newcount = (count / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(newcount + "");
            } else {
                if (count % minordernum != 0) {
                    int newcount = (count / minordernum + 1) * minordernum;
                    aq.id(R.id.editcount).text(newcount + "");
                } else {

                    // The result is delivered to countnumhandler supplied by the caller; the
                    // dialog closes right away instead of waiting for the reply.
                    if (onTabSelect == 0) {
                        new NetData(countnumhandler, activity).runAction_NewUpdateShoppingcart(tokenInfo, user, bean.getGoods().getId(), "" + count, SHOPSetting.ordertype, "");
                    } else {
                        new NetData(countnumhandler, activity).runAction_NewUpdateShoppingcart(tokenInfo, user, bean.getGoods().getId(), "" + count, SHOPSetting.ordertype, "10");
                    }

                    dialog.dismiss();
                }
            }
        }

    }


    private static Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    break;
                case 86:
                    dialog.dismiss();
                    ShopGoodsAdd shopGoodsAdd = (ShopGoodsAdd) msg.obj;
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.cartcount = "" + shopGoodsAdd.getCart_num().getTotal_sku();
                    MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
                    if (msgView != null) {
                        MyTool.showCart(msgView, Integer.parseInt(SHOPSetting.cartcount));
                    }

                    break;
                case 114:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Static and built from the static context and layout, so it can only run after CreateMyView
     * has filled layout; the dialog can be cancelled with back or an outside tap.
     */
    public static Dialog CreateDialog() {
        Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        // A final copy is kept so the anonymous keyboard listener can reach the dialog's window.
        final Dialog finalMBottomSheetDialog1 = mBottomSheetDialog;
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(true);
        // The list style shows a centred, content-sized dialog; any other style shows a full-width
        // sheet on the bottom edge.
        if (style.equals("productlist")) {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        } else {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // Needs the context to be an Activity; the cast fails otherwise.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams params = null;
                if (style.equals("productlist")) {
                    finalMBottomSheetDialog1.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    params = finalMBottomSheetDialog1.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    // For the bottom sheet, bottom padding equal to the keyboard height lifts the
                    // content above the keyboard.
                    finalMBottomSheetDialog1.getWindow().getDecorView().setPadding(0, 0, 0, height);
                    params = finalMBottomSheetDialog1.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度铺满
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度自适应
                    params.gravity = Gravity.BOTTOM;
                }

                finalMBottomSheetDialog1.getWindow().setAttributes(params);
            }

            @Override
            public void keyBoardHide(int height) {
                // Removes any keyboard padding and restores the same size and gravity chosen when
                // the dialog was built.
                finalMBottomSheetDialog1.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = finalMBottomSheetDialog1.getWindow().getAttributes();
                if (style.equals("productlist")) {
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度铺满
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度自适应
                    params.gravity = Gravity.BOTTOM;
                }

                finalMBottomSheetDialog1.getWindow().setAttributes(params);
            }
        });
        return mBottomSheetDialog;
    }

    /**
     * Reprices for a count c: sets the unit and total price, checks the highest tier c reaches,
     * redraws the chips and sets the hint line.
     */
    private void initPromationText(int c) {
        if (bean.getGoods().getHas_ladder_discount() == 1) {//有价格阶梯
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                checkLabeel();
                aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(c * MyTool.get2double(bean.getGoods().getOnline_price())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
                for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                    if (c >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                        bean.getGoods().getPackage_price().get(i).checked = true;
                        aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(c * Double.parseDouble(bean.getGoods().getPackage_price().get(i).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(i).getPrice()));
                        for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
                            if (!packagePrice.equals(bean.getGoods().getPackage_price().get(i))) {
                                packagePrice.checked = false;
                            }
                        }

                        checkLabeel();
                        break;
                    }
                }
            }
        } else {
            //没有价格阶梯
            aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(c * MyTool.get2double(bean.getGoods().getOnline_price())));

            // Without the ladder flag the total is c × online price, and tiers are still
            // highlighted by count but do not change the price.
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                checkLabeel();
                for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                    if (c >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                        bean.getGoods().getPackage_price().get(i).checked = true;
                        for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePrice : bean.getGoods().getPackage_price()) {
                            if (!packagePrice.equals(bean.getGoods().getPackage_price().get(i))) {
                                packagePrice.checked = false;
                            }
                        }



                        checkLabeel();
                        break;
                    }
                }
            }
        }
        // The hint line is set only for ladder goods; all other goods get an empty hint.
        if (bean.getGoods().getHas_ladder_discount() == 1) {//有价格阶梯
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                if (!type) {
                    // Without the flag the hint names the first tier in list order above c; with
                    // the tiers above and c = 30 the first tier clears the text and the second
                    // shows 20 more units for unit price 4.5.
                    for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean resholdPrice : bean.getGoods().getPackage_price()) {
                        if (c < Integer.parseInt(resholdPrice.getPackage_count())) {
                            String threshold_price_text = "再加" + (Integer.parseInt(resholdPrice.getPackage_count()) - c) +
                                    "个,立享单价" + MyTool.get2double0(resholdPrice.getPrice()) + "元哦";
                            aq.id(R.id.threshold_price_text).text(threshold_price_text);
                            break;
                        } else {
                            aq.id(R.id.threshold_price_text).text("");
                        }

                    }
                } else {
                    // With the flag set, a single tier has no cheaper tier to compare, so the hint
                    // is cleared.
                    if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() == 1) {
                        aq.id(R.id.threshold_price_text).text("");
                    } else {

                        // Scans from the last tier down; the first one reached by c shows the
                        // saving (first price − tier price) × c, e.g. c = 60 gives (5 − 4.5) × 60
                        // = 30; reaching index 0 clears the hint.
                        for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                            if (i == 0) {
                                aq.id(R.id.threshold_price_text).text("");
                                break;
                            }
                            if (c >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                                String threshold_price_text = bean.getGoods().getPackage_price().get(i).getPackage_count() +
                                        bean.getGoods().getUnit_name() + ",已帮你立省" + MyTool.get2double0((Double.parseDouble(bean.getGoods().getPackage_price().get(0).getPrice()) - Double.parseDouble(bean.getGoods().getPackage_price().get(i).getPrice())) * c) + "元";
                                aq.id(R.id.threshold_price_text).text(threshold_price_text);
                                break;
                            }
                        }
                    }
                }
            }
        } else {

            aq.id(R.id.threshold_price_text).text("");

        }
    }
}
