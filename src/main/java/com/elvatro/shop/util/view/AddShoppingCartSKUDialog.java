/*
 * Builds and shows a quantity picker dialog for one cart goods entry. It inflates a layout, fills
 * prices and tier chips from the goods' package price list, and sends the chosen quantity to the
 * server through NetData. All state lives in static fields, and each getInstance call overwrites
 * them, so the click handlers and the text watcher always read the most recently built goods,
 * layout and dialog. Construction runs CreateMyView, which fills the views and wires the
 * listeners, then CreateDialog, which wraps that layout; Showdialog then shows the dialog or opens
 * login. Typing, the +/- buttons and chip taps feed initPromationText, which updates totals, chip
 * flags and the hint, while ConfirmButton rounds to the minimum order and submits. The static type
 * and style must be set before getInstance, because building the layout and the dialog reads them.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.androidquery.AQuery;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.flexbox.FlexboxLayout;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ShoppingListEntity;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances carry no state of their own: every field is static and shared, so only the most
 * recently built dialog is wired to the fields its listeners read.
 */
public class AddShoppingCartSKUDialog {


    /**
     * The goods entry being edited. The checked flags of its package price beans are changed in
     * place to record which tier chip is selected.
     */
    private static ShoppingListEntity.GoodsDataBean.GoodsListBean bean;

    public static TokenInfo tokenInfo;
    public static User user;
    public static Activity activity;
    public static AQuery aq;
    public static Handler countnumhandler;

    public static Dialog dialog;
    public static View layout;
    public static MsgView msgView;

    public static String UserType;
    /**
     * When true, the dialog opens with the last tier preselected. In ladder mode the cancel button
     * then reapplies that tier, and the hint shows money saved rather than how many more units to
     * add.
     */
    public static boolean type;
    public static boolean isBuyAgain;

    /**
     * Starting quantity: the cart quantity, or minordernum when the goods is not yet in the cart.
     */
    public static int countnum;
    public static int position;
    /**
     * Parsed from the goods' min_order string. The +/- buttons and ConfirmButton step and round in
     * multiples of it.
     */
    public static int minordernum;
    /**
     * Cart quantity at the time the dialog was built. Zero selects the minordernum starting value.
     */
    public static int oldcount;
    public static Context context;
    /**
     * "productdetail" gives solid colour buttons, and "productlist" gives a centered dialog that
     * sizes to its content. Any other value gets the bottom-sheet window with the list-style
     * drawable buttons.
     */
    public static String style = "productlist";


    private static AddShoppingCartSKUDialog instance;
    private static FlexboxLayout flexboxLayout;
    private static TagFlowLayout mFlowLayout;
    /**
     * onTabSelect and group are read only by ConfirmButton, to choose the value sent with the
     * quantity change.
     */
    private static int onTabSelect;
    private static String group;

    /**
     * Always constructs a new dialog instead of reusing instance, so every call re-reads the
     * stored user and token and replaces the shared layout and dialog.
     */
    public static synchronized AddShoppingCartSKUDialog getInstance(Activity context, ShoppingListEntity.GoodsDataBean.GoodsListBean bean, String usertype, final Handler countnumhandler, int onTabSelect, String group) {
        instance = new AddShoppingCartSKUDialog(context, bean, usertype, countnumhandler, onTabSelect, group);
        return instance;
    }

    private AddShoppingCartSKUDialog(Activity context, final ShoppingListEntity.GoodsDataBean.GoodsListBean bean, String usertype, final Handler countnumhandler, int onTabSelect, String group) {
        // 初始化
        AddShoppingCartSKUDialog.bean = bean;
        AddShoppingCartSKUDialog.context = context;
        // oldcount must be set before CreateMyView runs, because that method seeds the quantity
        // from it.
        oldcount = (int) bean.getBuy_num();
        UserType = usertype;
        activity = context;
        AddShoppingCartSKUDialog.countnumhandler = countnumhandler;
        // The user and token are read from storage once per construction. Showdialog and
        // ConfirmButton use these copies.
        user = (User) MyTool.read(AddShoppingCartSKUDialog.context, "User");
        tokenInfo = (TokenInfo) MyTool.read(AddShoppingCartSKUDialog.context, "TokenInfo");
        // The layout is built first because CreateDialog sets it as the dialog's content.
        layout = CreateMyView();
        dialog = CreateDialog();
        // Storing these after the view is built is enough, since they are read only when confirm
        // is tapped.
        AddShoppingCartSKUDialog.onTabSelect = onTabSelect;
        AddShoppingCartSKUDialog.group = group;
    }

    public void Showdialog() {
        // An empty user id means no one is logged in. The login screen opens and the dialog stays
        // hidden.
        if (TextUtils.isEmpty(user.getId())) {
            activity.startActivity(new Intent(context, LoginActivity.class));
        } else {
            dialog.show();
        }
    }

    public void Closedialog() {
        dialog.dismiss();
    }

    public View CreateMyView() {
        layout = LayoutInflater.from(context).inflate(R.layout.skudialog, null);
        aq = new AQuery(layout);
        minordernum = Integer.parseInt(bean.getGoods().getMin_order());
        // Shows the minimum order as number plus unit name, e.g. 6 and "箱" give "6箱起卖".
        aq.id(R.id.minordernum).text(minordernum + bean.getGoods().getUnit_name() + "起卖");
        aq.id(R.id.s_product_img).image(bean.getGoods().getI_picture());
        aq.id(R.id.editcount).text(bean.getBuy_num() + "");

        // The price range label and the finish button appear only for ladder-discount goods with
        // at least one tier. The range is written as the last tier's price followed by the first
        // tier's price.
        if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0 && bean.getGoods().getHas_ladder_discount() == 1) {
            aq.id(R.id.id_ladder_low_price).text("(¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()) + "~¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(0).getPrice()) + ")").visible();
            aq.id(R.id.id_ll).visible();
            aq.id(R.id.id_price).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
            // In type mode the cancel button is restyled as a lowest-price button. Its click
            // handler below reapplies the last tier instead of closing.
            if (type) {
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
            aq.id(R.id.id_finish).visible().clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Closedialog();
                }
            });
        } else {
            aq.id(R.id.id_ladder_low_price).gone();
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


        flexboxLayout = (FlexboxLayout) layout.findViewById(R.id.flexboxLayout);

        // The "already in cart" line appears only when the cart holds a positive quantity.
        if (bean.getBuy_num() > 0) {
            aq.id(R.id.shopcart_has_num).visible().text("您的购物车现有" + bean.getBuy_num() + "个");
        } else {
            aq.id(R.id.shopcart_has_num).gone();
        }
        // The quantity text is set here, before the text watcher is attached further down, so it
        // triggers no recompute. That is why initPromationText is called explicitly just after.
        if (oldcount == 0) {
            aq.id(R.id.editcount).text(minordernum + "");
            countnum = minordernum;

            // Places the cursor after the last digit.
            aq.id(R.id.editcount).getEditText().setSelection((minordernum + "").length());

        } else {
            aq.id(R.id.editcount).text(oldcount + "");
            countnum = oldcount;
            try {
                aq.id(R.id.editcount).getEditText().setSelection((oldcount + "").length());
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        initPromationText(countnum);
        // Type-mode preselection for ladder goods. With a first tier price "10.00" and a last tier
        // of count "50" at "8.00", the total is 50 × 8.0 = 400.0 and the savings are (10.0 − 8.0)
        // × 50 = 100.0, both formatted by MyTool.get2double0.
        if (bean.getGoods().getHas_ladder_discount() == 1 && bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {

            if (type) {
                aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());

                aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()));
                if (bean.getGoods().getPackage_price().size() > 1) {
                    String count = bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count();
                    String unit = bean.getGoods().getUnit_name();
                    double decprice = (Double.parseDouble(bean.getGoods().getPackage_price().get(0).getPrice()) - Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()));
                    double all = (Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()));
                    String promationtext = count + unit + ",已帮你立省" + MyTool.get2double0(decprice * all) + "元";
                    aq.id(R.id.threshold_price_text).text(promationtext);
                } else {
                    aq.id(R.id.threshold_price_text).text("");
                }


                // Leaves only the last tier checked, then rebuilds the chips so the highlight
                // matches.
                bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                    if (lrbean.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1)))
                        continue;
                    else
                        lrbean.checked = false;
                }
                checkLabeel();

            }

        } else if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
            if (type) {
                aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());
                aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * MyTool.get2double(bean.getGoods().getOnline_price())));
                bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                    if (lrbean.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1)))
                        continue;
                    else
                        lrbean.checked = false;
                }
                checkLabeel();
            }
        }


        // From here on, every edit recomputes totals, chips and hint through initPromationText.
        // This includes setText calls from the buttons and chips, which fire the watcher.
        EditText numedt = (EditText) layout.findViewById(R.id.editcount);
        numedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(numedt.getText().toString())) {
                    // An empty field counts as zero. The total becomes zero, and in non-type
                    // ladder mode the hint points to the first tier above zero.
                    initPromationText(0);
                    return;
                }
                // Digits beyond the int range are not parsed and change nothing.
                int editcount;
                try {
                    editcount = Integer.parseInt(numedt.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                initPromationText(editcount);
            }

        });
        (aq.id(R.id.countminus)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is read as 0. At or below minordernum the button does nothing.
                String countstr = aq.id(R.id.editcount).getText().toString();
                countstr = TextUtils.isEmpty(countstr) ? "0" : countstr;
                int num = Integer.parseInt(countstr);
                if (num <= minordernum)
                    return;

                // Steps down to the multiple below the current quotient, never below minordernum.
                // With minordernum 6: 18 → (3−1)×6 = 12, 14 → (2−1)×6 = 6, and 11 → (1−1)×6 = 0,
                // which becomes 6.
                num = (num / minordernum - 1) * minordernum <= 0 ? minordernum : ((num / minordernum - 1) * minordernum);
                (aq.id(R.id.editcount)).text(num + "");
                aq.id(R.id.editcount).getEditText().setSelection((num + "").length());

                initPromationText(num);

            }
        });

        (aq.id(layout.findViewById(R.id.countplus))).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countstr = aq.id(R.id.editcount).getText().toString();
                countstr = TextUtils.isEmpty(countstr) ? "0" : countstr;
                int num = Integer.parseInt(countstr);
                // Steps up to the multiple above the current quotient, so an off-step count snaps
                // upward. With minordernum 6: 14 → (2+1)×6 = 18, 12 → 18, and an empty field (0) →
                // 6.
                num = (num / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(num + "");
                aq.id(R.id.editcount).getEditText().setSelection((num + "").length());
                initPromationText(num);
            }
        });

        (aq.id(R.id.canel)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a ladder discount, a tier list and `type` set, this button reapplies the last
                // tier and keeps the dialog open. In every other case it closes the dialog.
                if (bean.getGoods().getHas_ladder_discount() == 1 && bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                    if (type) {
                        // Setting the text fires the watcher first, which runs initPromationText
                        // with the tier count. The lines that follow then write the last tier's
                        // prices and flags over that result.
                        aq.id(R.id.editcount).text(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count());
                        aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPackage_count()) * Double.parseDouble(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).getPrice()));

                        bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1).checked = true;
                        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                            if (lrbean.equals(bean.getGoods().getPackage_price().get(bean.getGoods().getPackage_price().size() - 1)))
                                continue;
                            else
                                lrbean.checked = false;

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
        (aq.id(R.id.confirm)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countstr = aq.id(R.id.editcount).getText().toString();
                // An empty field becomes 0, which ConfirmButton treats as closing without a
                // request.
                countstr = TextUtils.isEmpty(countstr) ? "0" : countstr;
                int count = Integer.parseInt(countstr);
                ConfirmButton(count);
            }
        });

        return layout;
    }

    /**
     * Creates one chip for a tier, tags it with the bean, and appends it to the flexbox. Its
     * colours come from the bean's checked flag at build time, so a flag change shows only after
     * checkLabeel rebuilds the chips.
     */
    private void addChildToFlexboxLayout(final ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean) {
        View view = LayoutInflater.from(context).inflate(R.layout.ladder, null);
        aq.id(view.findViewById(R.id.id_thresholdText)).text(lrbean.getPackage_name());
        aq.id(view.findViewById(R.id.id_threshold)).text("(" + lrbean.getPackage_count() + bean.getGoods().getUnit_name() + ")");
        view.setTag(lrbean);
        if (lrbean.checked) {
            aq.id(view.findViewById(R.id.id_ll_ladder)).background(R.drawable.checked_bg);
            aq.id(view.findViewById(R.id.id_thresholdText)).textColor(context.getResources().getColor(R.color.white));
            aq.id(view.findViewById(R.id.id_threshold)).textColor(context.getResources().getColor(R.color.white));
        } else {
            aq.id(view.findViewById(R.id.id_ll_ladder)).background(R.drawable.normal_bg);
            aq.id(view.findViewById(R.id.id_thresholdText)).textColor(context.getResources().getColor(R.color.elvatroText1));
            aq.id(view.findViewById(R.id.id_threshold)).textColor(context.getResources().getColor(R.color.elvatroText2));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the count fires the watcher, and the lines below then override the total
                // and unit price. For ladder goods the total is count × tier price, e.g. "20" ×
                // "9.50" = 190.0; otherwise it is count × online price.
                aq.id(R.id.editcount).text(lrbean.getPackage_count());
                if (bean.getGoods().getHas_ladder_discount() == 1) {
                    aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0((Integer.parseInt(lrbean.getPackage_count()) * Double.parseDouble(lrbean.getPrice()))));
                    aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(lrbean.getPrice()));
                } else {
                    aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0((Integer.parseInt(lrbean.getPackage_count()) * Double.parseDouble(bean.getGoods().getOnline_price()))));
                    aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
                }
                // Marks only this tier as checked and rebuilds every chip, so the tapped view
                // itself is replaced by a fresh one.
                lrbean.checked = true;
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean2 : bean.getGoods().getPackage_price()) {
                    if (lrbean2.equals(lrbean))
                        continue;
                    else
                        lrbean2.checked = false;

                }
                checkLabeel();

            }
        });
        // Chip padding is 15dp horizontal and 2dp vertical. Margins are 3dp on the sides and
        // bottom and 10dp on top, all converted to pixels for the current screen density.
        int verticalPadding = dpToPixel(context, 2);
        int horizontalPadding = dpToPixel(context, 15);
        ViewCompat.setPaddingRelative(view, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftRightMargin = dpToPixel(context, 3);
        layoutParams.setMargins(leftRightMargin, dpToPixel(context, 10), leftRightMargin, leftRightMargin);
        view.setLayoutParams(layoutParams);
        flexboxLayout.addView(view);
    }

    /**
     * Divides by the display density and rounds; negative values are returned unchanged. At
     * density 3.0, 45px gives 15dp.
     */
    private int pixelToDp(Context c, int pixel) {
        float scale = c.getResources().getDisplayMetrics().density;
        return pixel >= 0 ? Math.round(pixel / scale) : pixel;
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel; negative values are
     * returned unchanged. At density 2.625, 15dp is 39.375, which becomes 39px.
     */
    private int dpToPixel(Context c, int dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        return dp >= 0 ? Math.round(dp * scale) : dp;
    }

    /**
     * Removes every chip and re-adds one per tier in list order, so chip order and styling always
     * mirror the list and its current checked flags.
     */
    private void checkLabeel() {
        flexboxLayout.removeAllViews();
        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
            addChildToFlexboxLayout(lrbean);
        }
    }

    /**
     * Zero closes the dialog without a request. A count that is not a multiple of minordernum is
     * rounded up and written back, which reruns the watcher, but nothing is sent and the dialog
     * stays open, so the user must confirm again. For example, with minordernum 6, 14 becomes 18,
     * and a second tap sends 18.
     */
    public static void ConfirmButton(int num) {
        int count = num;
        if (count == 0) {
            dialog.dismiss();
        } else {
            // round up to the next multiple of the minimum order quantity
            if (count % minordernum != 0) {
                count = (count / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(count + "");
            } else {
                if (count % minordernum != 0) {
                    count = (count / minordernum + 1) * minordernum;
                    (aq.id(R.id.editcount)).text(count + "");
                    return;
                }
                // NetData is built with countnumhandler and the activity. It receives the token,
                // user id, SHOPSetting.ordertype, group when onTabSelect is 0 or "10" otherwise,
                // the goods id, and the count as a string.
                new NetData(countnumhandler, activity).runAction_changeGoodsNum(tokenInfo, user.getId(), SHOPSetting.ordertype, onTabSelect == 0 ? group : "10", bean.getGoods_id(), count + "");
                dialog.dismiss();
            }
        }

    }

    /**
     * Needs layout to be built already. The "productlist" style gets a centered dialog sized to
     * its content; any other style gets a full-width sheet at the bottom.
     */
    public static Dialog CreateDialog() {
        final Dialog mBottomSheetDialog = new Dialog(context, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(true);
        if (style.equals("productlist")) {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        } else {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // The keyboard listener reads style on each keyboard event, not once at creation.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                WindowManager.LayoutParams params;
                if (style.equals("productlist")) {
                    // The centered list dialog gets no bottom padding and keeps its size and
                    // centre gravity while the keyboard is open.
                    mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    params = mBottomSheetDialog.getWindow().getAttributes();
                    //设置居中 宽高
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    params.gravity = Gravity.CENTER;//设置对话框位置
                } else {
                    // Pads the decor view's bottom by the keyboard height, so the bottom sheet's
                    // content sits above the keyboard.
                    mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, height);

                    params = mBottomSheetDialog.getWindow().getAttributes();

                    //设置居 宽高
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    params.gravity = Gravity.BOTTOM;//设置对话框位置
                }
                mBottomSheetDialog.getWindow().setAttributes(params);

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, the padding is cleared and the same size and gravity
                // set at creation are applied again.
                mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = mBottomSheetDialog.getWindow().getAttributes();
                if (style.equals("productlist")) {
                    //设置居中 宽高
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;//设置对话框位置
                } else {
                    //设置居 宽高
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.BOTTOM;//设置对话框位置
                }
                mBottomSheetDialog.getWindow().setAttributes(params);
            }
        });

        return mBottomSheetDialog;
    }

    /**
     * This picks the highest tier whose package_count is at or below editcount, then updates the
     * totals, the chips and the hint. If editcount is below every tier, no flag changes and the
     * totals use the online price.
     */
    private void initPromationText(int editcount) {

        if (bean.getGoods().getHas_ladder_discount() == 1) {
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                checkLabeel();
                aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(editcount * MyTool.get2double(bean.getGoods().getOnline_price())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getOnline_price()));
                for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                    if (editcount >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                        bean.getGoods().getPackage_price().get(i).checked = true;
                        aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(editcount * Double.parseDouble(bean.getGoods().getPackage_price().get(i).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(bean.getGoods().getPackage_price().get(i).getPrice()));
                        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                            if (lrbean.equals(bean.getGoods().getPackage_price().get(i)))
                                continue;
                            else
                                lrbean.checked = false;
                        }
                        checkLabeel();
                        break;
                    }
                }
            }
        } else {
            // Without a ladder discount the total always uses the online price. Tiers only decide
            // which chip is highlighted.
            aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(editcount * MyTool.get2double(bean.getGoods().getOnline_price())));
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                checkLabeel();
                for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                    if (editcount >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                        bean.getGoods().getPackage_price().get(i).checked = true;
                        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                            if (lrbean.equals(bean.getGoods().getPackage_price().get(i)))
                                continue;
                            else
                                lrbean.checked = false;
                        }
                        checkLabeel();
                        break;
                    }
                }
            }
        }


        if (bean.getGoods().getHas_ladder_discount() == 1) {
            if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {
                // Non-type hint: tiers are scanned in list order, and the first tier whose count
                // exceeds editcount gives the "add N more" text. With tiers 10 and 50 and
                // editcount 30, the first tier clears the text and the second yields 50 − 30 = 20
                // more. If every tier is reached, the text ends empty.
                if (!type) {
                    for (ShoppingListEntity.GoodsDataBean.GoodsListBean.GoodsBean.packagePriceBean lrbean : bean.getGoods().getPackage_price()) {
                        if (editcount < Integer.parseInt(lrbean.getPackage_count())) {
                            String threshold_price_text = "再加" + (Integer.parseInt(lrbean.getPackage_count()) - editcount) + "个,立享单价" + MyTool.get2double0(lrbean.getPrice()) + "元哦";
                            aq.id(R.id.threshold_price_text).text(threshold_price_text);
                            break;
                        } else
                            aq.id(R.id.threshold_price_text).text("");
                    }
                } else {
                    // A single tier has nothing to save against, so the hint is cleared.
                    if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() == 1) {
                        aq.id(R.id.threshold_price_text).text("");
                        return;
                    }
                    for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
                        if (i == 0) {
                            aq.id(R.id.threshold_price_text).text("");
                            break;
                        }
                        if (editcount >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
                            String count = bean.getGoods().getPackage_price().get(i).getPackage_count();
                            String unit = bean.getGoods().getUnit_name();
                            double decprice = (Double.parseDouble(bean.getGoods().getPackage_price().get(0).getPrice()) - Double.parseDouble(bean.getGoods().getPackage_price().get(i).getPrice()));
                            double all = editcount;
                            String promationtext = count + unit + ",已帮你立省" + MyTool.get2double0(decprice * all) + "元";
                            aq.id(R.id.threshold_price_text).text(promationtext);
                            break;
                        }
                    }

                }
            }
        } else {
            // Goods without a ladder discount never show a hint.
            aq.id(R.id.threshold_price_text).text("");
        }

    }


}
