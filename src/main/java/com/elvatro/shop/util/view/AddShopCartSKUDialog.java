/*
 * Builds and runs a quantity picker dialog that either puts a product into the shopping cart or
 * changes the quantity already in it, with optional tiered (ladder) prices shown as selectable
 * chips. Every getInstance call constructs a new object, and its constructor overwrites the
 * class-wide static fields. As a result, the product, layout, dialog and the shared static handler
 * always refer to the most recently built dialog. A constructor reads the stored User and
 * TokenInfo, builds the body with CreateMyView and then the window with CreateDialog. The buttons,
 * chips and text watcher recompute the total, unit price and hint through initPromationText, and
 * confirmation goes through ConfirmButton. ConfirmButton either posts a request through NetData,
 * whose reply comes back to the static handler, or, in buy-again mode, sends the chosen count
 * straight to the caller's Handler.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.androidquery.AQuery;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.flexbox.FlexboxLayout;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.LadderPrice;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddShopCartSKUDialog {
    /**
     * Like every field below, this is static: each new instance overwrites it, and the static
     * handler and ConfirmButton read whatever the last constructor stored.
     */
    public static Context context;
    public static Activity activity;
    public static Dialog dialog;
    public static AQuery aq;
    public static MsgView msgView;
    public static View layout;
    public static Product product;
    /**
     * Count passed in by the caller; 0 means there is no existing quantity, so the count field
     * starts at the minimum order quantity instead.
     */
    public static int oldcount;
    /**
     * Count last sent as an update, by ConfirmButton or JustUpdata; the handler reports it back
     * with what 115 when the what 114 reply arrives.
     */
    public static int countnum;
    /**
     * Minimum order quantity parsed from the product; it is also the step for the plus and minus
     * buttons and the multiple that ConfirmButton enforces.
     */
    public static int minordernum;
    public static User user;
    public static TokenInfo tokenInfo;
    /**
     * True for the add-to-cart constructors and false for the update-count ones; it chooses the
     * add or update request, the cancel button's role and which hint initPromationText shows.
     */
    public static boolean type;
    /**
     * "productlist" gives a centered window and any other value gives a full-width bottom sheet;
     * "productdetail" also switches the button backgrounds.
     */
    public static String style = "productlist";
    public static String UserType;
    /**
     * When true, ConfirmButton hands the count to countnumhandler and sends no request.
     */
    public static boolean  isBuyAgain;
    /**
     * Caller's Handler that receives what 115 messages carrying the product, the count in arg1 and
     * the position in arg2.
     */
    public static Handler countnumhandler;
    public static int position;
    private static FlexboxLayout flexboxLayout;
    private static TagFlowLayout mFlowLayout;
    /**
     * Replaced on every getInstance call, so no instance is ever handed out twice.
     */
    private static AddShopCartSKUDialog instance = null;

    /**
     * Always builds a new add-mode dialog; the synchronized lock covers only this method, while
     * the state it writes is shared by every instance.
     */
    public static synchronized AddShopCartSKUDialog getInstance(Activity context, Product product, String usertype, String style) {

        instance = new AddShopCartSKUDialog(context, product, usertype, style);
        return instance;
    }
    /**
     * Add-mode variant that also keeps msgView, a badge the handler refreshes after a successful
     * add.
     */
    public static synchronized AddShopCartSKUDialog getInstance(Activity context, Product product, String usertype, String style, MsgView msgView) {

        instance = new AddShopCartSKUDialog(context, product, usertype, style, msgView);
        return instance;
    }
    /**
     * Update-mode variant: count is the current cart quantity, and countnumhandler with position
     * receives the confirmed count.
     */
    public static synchronized AddShopCartSKUDialog getInstance(Activity context, Product product, int count, String usertype, Handler countnumhandler, int postion) {

        instance = new AddShopCartSKUDialog(context, product, count, usertype, countnumhandler, postion);
        return instance;
    }
    /**
     * Same as the update-mode variant, with isbuyagain switching confirmation to a direct hand-off
     * with no request.
     */
    public static synchronized AddShopCartSKUDialog getInstance(Activity context, Product product, int count, String usertype, Handler countnumhandler, int postion,boolean isbuyagain) {

        instance = new AddShopCartSKUDialog(context, product, count, usertype, countnumhandler, postion, isbuyagain);
        return instance;
    }
    /**
     * user and tokenInfo must be read and style set before CreateMyView and CreateDialog run,
     * because both read them; msgView is read only later, by the handler.
     */
    private AddShopCartSKUDialog(Activity context, Product product, String usertype, String style, MsgView msgView) {
        this.product = product;
        this.context = context;
        this.oldcount = 0;
        this.UserType = usertype;
        this.activity = context;
        user = (User) MyTool.read(this.context, "User");
        tokenInfo = (TokenInfo) MyTool.read(this.context, "TokenInfo");
        type = true;
        this.style = style;
        layout = CreateMyView();
        dialog = CreateDialog();
        this.msgView = msgView;
        isBuyAgain = false;
    }
    /**
     * Add mode without a badge view; msgView keeps whatever an earlier dialog stored in it.
     */
    private AddShopCartSKUDialog(Activity context, Product product, String usertype, String style) {
        this.product = product;
        this.context = context;
        this.oldcount = 0;
        this.UserType = usertype;
        this.activity = context;
        user = (User) MyTool.read(this.context, "User");
        tokenInfo = (TokenInfo) MyTool.read(this.context, "TokenInfo");
        type = true;
        this.style = style;
        isBuyAgain = false;
        layout = CreateMyView();
        dialog = CreateDialog();
    }
    /**
     * Update mode fixes style to "productlist" so the window is centered; countnumhandler and
     * position are stored before the view is built.
     */
    private AddShopCartSKUDialog(Activity context, Product product, int count, String usertype, Handler countnumhandler, int position) {
        this.product = product;
        this.context = context;
        this.oldcount = count;
        this.UserType = usertype;
        this.activity = context;
        user = (User) MyTool.read(this.context, "User");
        tokenInfo = (TokenInfo) MyTool.read(this.context, "TokenInfo");
        type = false;
        this.style = "productlist";
        this.countnumhandler = countnumhandler;
        this.position = position;
        isBuyAgain = false;
        layout = CreateMyView();
        dialog = CreateDialog();
    }
    /**
     * Same as the update-mode constructor above, except that isBuyAgain comes from the caller.
     */
    private AddShopCartSKUDialog(Activity context, Product product, int count, String usertype, Handler countnumhandler, int position,boolean isBuyAgain) {
        this.product = product;
        this.context = context;
        this.oldcount = count;
        this.UserType = usertype;
        this.activity = context;
        user = (User) MyTool.read(this.context, "User");
        tokenInfo = (TokenInfo) MyTool.read(this.context, "TokenInfo");
        type = false;
        this.style = "productlist";
        this.countnumhandler = countnumhandler;
        this.position = position;
        this.isBuyAgain =isBuyAgain;
        layout = CreateMyView();
        dialog = CreateDialog();
    }

    /**
     * A user with an empty id is sent to the login screen instead, and the dialog stays hidden.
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
     * Resends the original count as an update without showing the dialog; setting countnum to
     * oldcount makes the what 114 reply report that same count back to countnumhandler.
     */
    public void JustUpdata() {
        new NetData(handler, activity).runAction_UpdateShoppingcart(user, product.getId(), oldcount + "", UserType);
        countnum = oldcount;
    }

    /**
     * Inflates the dialog body and wires every control. The order matters: the initial count is
     * written and priced first, the add-mode tier default is applied next, and only then is the
     * TextWatcher attached, so those early text changes do not trigger it. A non-integer min_order
     * throws NumberFormatException here.
     */
    public View CreateMyView() {
        layout = LayoutInflater.from(context).inflate(R.layout.skudialog, null);
        aq = new AQuery(layout);
        minordernum = Integer.parseInt(product.getMin_order());
        aq.id(R.id.minordernum).text(minordernum + product.getUnit_name() + "起卖");
        aq.id(R.id.s_product_img).image(product.getI_picture());
        // Ladder pricing is on only when is_ladder is exactly "1". The range text puts the last
        // tier's price first and the first tier's price second, treating the last tier as the
        // cheapest.
        if (!TextUtils.isEmpty(product.getIs_ladder()) && product.getIs_ladder().equals("1")) {
            aq.id(R.id.id_ladder_low_price).text("(" + "¥" + MyTool.get2double0(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice()) + "~" + "¥" + MyTool.get2double0(product.getLadder_price().get(0).getPrice()) + ")").visible();
            aq.id(R.id.id_ll).visible();
            aq.id(R.id.id_price).text("单价：¥" + MyTool.get2double0(product.getLadder_low_price()));
            // In add mode the cancel button becomes a one-tap lowest-price button, whose handler
            // below selects the last tier; in update mode it still cancels.
            if (type) {
                // "productdetail" uses flat colour backgrounds, while other styles use the red
                // shape drawables.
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
            // The close control is shown only with ladder pricing, because there the cancel button
            // may have been given another job.
            aq.id(R.id.id_finish).visible().clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Closedialog();
                }
            });
        } else {
            aq.id(R.id.id_ladder_low_price).gone();
            // Without ladder pricing the tier row still shows when tiers exist; the tiers then
            // only move a chip highlight, and the total stays at the online price.
            if (product.getLadder_price() != null && product.getLadder_price().size() > 0) {
                aq.id(R.id.id_ll).visible();
            } else {
                aq.id(R.id.id_ll).gone();
            }
            aq.id(R.id.id_price).text("单价：¥" + MyTool.get2double0(product.getOnlineprice()));
            aq.id(R.id.id_finish).gone();
            if (style.equals("productdetail")) {
                aq.id(layout.findViewById(R.id.canel)).text("取消").background(R.color.schedule_y).textColor(context.getResources().getColor(R.color.ruigutext2));
                aq.id(R.id.confirm).background(R.color.elvatroRed);
            } else {
                aq.id(layout.findViewById(R.id.canel)).text("取消")
                        .background(R.drawable.shap_finish).textColor(context.getResources().getColor(R.color.ruigutext2));
                aq.id(R.id.confirm).background(R.drawable.shap_red);
            }
        }
        flexboxLayout = (FlexboxLayout) layout.findViewById(R.id.flexboxLayout);
        // The in-cart count line is hidden when cart_count is empty or "0".
        if (TextUtils.isEmpty(product.getCart_count()) || product.getCart_count().equals("0")) {
            aq.id(R.id.shopcart_has_num).gone();
        } else {
            aq.id(R.id.shopcart_has_num).visible().text("您的购物车现有" + product.getCart_count() + "个");
        }
        // The caret is moved to the end of the number so that typing appends to it.
        if (oldcount == 0) {
            aq.id(R.id.editcount).text(minordernum + "");
            countnum = minordernum;
            aq.id(R.id.editcount).getEditText().setSelection((minordernum + "").length());
        } else {
            aq.id(R.id.editcount).text(oldcount + "");
            countnum = oldcount;
            aq.id(R.id.editcount).getEditText().setSelection((oldcount + "").length());
        }
        // Prices the starting count before any tier default overrides it.
        initPromationText(countnum);
        // Add mode with ladder pricing starts at the last tier. Example: a last tier with
        // threshold 50 at 8.00 and a first tier at 10.00 show a total of 400.00 and a saving of
        // (10.00 - 8.00) × 50 = 100.00; with a single tier the saving text is cleared.
        if (!TextUtils.isEmpty(product.getIs_ladder()) && product.getIs_ladder().equals("1")) {
            if (type) {
                aq.id(R.id.editcount).text(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold());
                aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold()) * Double.parseDouble(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice()));
                if (product.getLadder_price().size() > 1) {
                    String str = product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold() + product.getUnit_name() + ",已帮你立省" + MyTool.get2double0((Double.parseDouble(product.getLadder_price().get(0).getPrice()) - Double.parseDouble(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice())) * Integer.parseInt(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold())) + "元";
                    aq.id(R.id.threshold_price_text).text(str);
                } else {
                    aq.id(R.id.threshold_price_text).text("");
                }
                // Only the last tier is flagged, then checkLabeel redraws the chips from the
                // flags.
                product.getLadder_price().get(product.getLadder_price().size() - 1).checked = true;
                for (LadderPrice info : product.getLadder_price()) {
                    if (!info.equals(product.getLadder_price().get(product.getLadder_price().size() - 1))) {
                        info.checked = false;
                    }
                }
                checkLabeel();
            }
        } else {
            // Without ladder pricing, add mode still starts at the last tier's threshold but
            // prices it at the online price.
            if (product.getLadder_price() != null && product.getLadder_price().size() > 0 && type) {
                aq.id(R.id.editcount).text(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold());
                aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold()) * product.getOnlineprice()));
                product.getLadder_price().get(product.getLadder_price().size() - 1).checked = true;
                for (LadderPrice info : product.getLadder_price()) {
                    if (!info.equals(product.getLadder_price().get(product.getLadder_price().size() - 1))) {
                        info.checked = false;
                    }
                }
                checkLabeel();

            }
        }
        // Attached after the defaults above, so only later edits fire it, including the text that
        // the buttons and chips write.
        EditText numedt = (EditText) layout.findViewById(R.id.editcount);
        numedt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0. Digits beyond the int range are not parsed and change
                // nothing.
                if (TextUtils.isEmpty(numedt.getText().toString())) {
                    initPromationText(0);
                } else {
                    int num;
                    try {
                        num = Integer.parseInt(numedt.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    initPromationText(num);
                }
            }
        });
        // Steps down to the previous multiple of the minimum, never below the minimum, and does
        // nothing at or below the minimum. With a minimum of 6, 20 gives (3 - 1) × 6 = 12, while 8
        // gives 0, which is replaced by 6.
        aq.id(R.id.countminus).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = aq.id(R.id.editcount).getText().toString();
                int nums = Integer.parseInt(TextUtils.isEmpty(count) ? "0" : count);
                if (nums > minordernum) {
                    int num = (nums / minordernum - 1) * minordernum <= 0 ? minordernum : (nums / minordernum - 1) * minordernum;
                    aq.id(R.id.editcount).text(num + "");
                    aq.id(R.id.editcount).getEditText().setSelection((num + "").length());
                    initPromationText(num);
                }
            }
        });
        // Steps up to the next multiple of the minimum above the current value. With a minimum of
        // 6, 20 gives 24, 12 gives 18, and an empty field gives 6.
        aq.id(layout.findViewById(R.id.countplus)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = aq.id(R.id.editcount).getText().toString();
                int num = (Integer.parseInt(TextUtils.isEmpty(count) ? "0" : count) / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(num + "");
                aq.id(R.id.editcount).getEditText().setSelection((num + "").length());
                initPromationText(num);
            }
        });
        // With ladder pricing in add mode, this resets the count and chips to the last tier, as on
        // opening, and leaves the dialog open; in every other case it closes the dialog.
        aq.id(R.id.canel).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(product.getIs_ladder()) && product.getIs_ladder().equals("1")) {
                    if (type) {
                        aq.id(R.id.editcount).text(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold());
                        aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(product.getLadder_price().get(product.getLadder_price().size() - 1).getThreshold()) * Double.parseDouble(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(product.getLadder_price().get(product.getLadder_price().size() - 1).getPrice()));
                        product.getLadder_price().get(product.getLadder_price().size() - 1).checked = true;
                        for (LadderPrice info : product.getLadder_price()) {
                            if (!info.equals(product.getLadder_price().get(product.getLadder_price().size() - 1))) {
                                info.checked = false;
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
        // An empty field is sent as 0, which closes the dialog without a request.
        aq.id(R.id.confirm).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = aq.id(R.id.editcount).getText().toString();
                int nums = Integer.parseInt(TextUtils.isEmpty(count) ? "0" : count);
                ConfirmButton(nums);

            }
        });
        return layout;
    }

    /**
     * Adds one chip for a tier. Its colours are fixed from the checked flag when the chip is
     * created, which is why every flag change is followed by checkLabeel.
     */
    private void addChildToFlexboxLayout(LadderPrice info) {

        View chip = LayoutInflater.from(context).inflate(R.layout.ladder, null);
        aq.id(chip.findViewById(R.id.id_thresholdText)).text(info.getThresholdText());
        aq.id(chip.findViewById(R.id.id_threshold)).text("(" + info.getThreshold() + product.getUnit_name() + ")");
        chip.setTag(info);

        if (info.checked) {
            aq.id(chip.findViewById(R.id.id_ll_ladder)).background(R.drawable.checked_bg);
            aq.id(chip.findViewById(R.id.id_thresholdText)).textColor( context.getResources().getColor(R.color.white));
            aq.id(chip.findViewById(R.id.id_threshold)).textColor( context.getResources().getColor(R.color.white));
        } else {
            aq.id(chip.findViewById(R.id.id_ll_ladder)).background(R.drawable.normal_bg);
            aq.id(chip.findViewById(R.id.id_thresholdText)).textColor( context.getResources().getColor(R.color.elvatroText1));
            aq.id(chip.findViewById(R.id.id_threshold)).textColor( context.getResources().getColor(R.color.elvatroText2));
        }
        // The count is written first, so the watcher runs on it before the tier price set here
        // overwrites the total and unit price. Example: threshold 50 at 8.00 ends with a total of
        // 400.00.
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aq.id(R.id.editcount).text(info.getThreshold());
                aq.id(R.id.id_allprice).text("商品总价：¥" + MyTool.get2double0(Integer.parseInt(info.getThreshold()) * Double.parseDouble(info.getPrice())));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(info.getPrice()));
                info.checked = true;
                for (LadderPrice infos : product.getLadder_price()) {
                    if (!infos.equals(info)) {
                        infos.checked = false;
                    }
                }
                checkLabeel();
            }
        });
        // Padding is 15 dp sideways and 2 dp vertically; margins are 3 dp, with 10 dp on top.
        int verticalpadding = dpToPixel(context, 2);
        int horizontalpadding = dpToPixel(context, 15);
        ViewCompat.setPaddingRelative(chip, horizontalpadding, verticalpadding, horizontalpadding, verticalpadding);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout
                .LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int margin = dpToPixel(context, 3);
        layoutParams.setMargins(margin, dpToPixel(context, 10), margin, margin);
        chip.setLayoutParams(layoutParams);
        this.flexboxLayout.addView(chip);
    }

    /**
     * Negative values pass through unchanged; otherwise the value is divided by the screen density
     * and rounded, so 45 px at density 3.0 gives 15 dp.
     */
    private int pixelToDp(Context context, int pixel) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return pixel >= 0 ? (int) Math.round(pixel / metrics.density) : pixel;
    }

    /**
     * Inverse of pixelToDp: 15 dp at density 3.0 gives 45 px, and negative values are returned as
     * they are.
     */
    private int dpToPixel(Context context, int dp) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp >= 0 ? (int) Math.round(dp * metrics.density) : dp;
    }

    /**
     * Removes all chips and rebuilds one per tier in list order, so the chips mirror the current
     * checked flags.
     */
    private void checkLabeel() {
        this.flexboxLayout.removeAllViews();
        for (LadderPrice info : product.getLadder_price()) {
            addChildToFlexboxLayout(info);
        }

    }

    /**
     * Static, so it reads the static state of the last built dialog. Example callers are the
     * confirm button and anything holding a count.
     */
    public static void ConfirmButton(int nums) {
        // Zero closes the dialog without a request.
        if (nums == 0) {
            dialog.dismiss();
        } else {
            // A count that is not a multiple of the minimum is rounded up and written back, and
            // nothing is sent, so the user must confirm again. With a minimum of 6, 20 becomes 24.
            if (nums % minordernum != 0) {
                int num = (nums / minordernum + 1) * minordernum;
                aq.id(R.id.editcount).text(num + "");
            } else {
                // Buy-again mode skips the network and hands the product, count and position to
                // the caller with what 115.
                if (isBuyAgain){
                    Message msg = new Message();
                    msg.what = 115;
                    msg.obj = product;
                    msg.arg1 = nums;
                    msg.arg2 = position;
                    countnumhandler.sendMessage(msg);
                    dialog.dismiss();
                }else{
                    // Add mode posts a new cart line. Update mode posts the new count and keeps it
                    // in countnum for the what 114 reply.
                    if (type) {
                        new NetData(handler, activity).runAction_NewAddShoppingcart(tokenInfo, user, product.getId(), nums + "", UserType);
                    } else {
                        new NetData(handler, activity).runAction_UpdateShoppingcart(user, product.getId(), nums + "", UserType);
                        countnum = nums;
                    }

                }

            }

        }
    }

    /**
     * Receives NetData replies for whichever dialog was built last, since every field it reads is
     * static; dispatchMessage is overridden, so messages are handled here directly.
     */
    private static Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // This reply carries a ShopGoodsAdd. It closes the dialog, flags the cart list for
                // refresh, stores the total SKU count, and refreshes both the activity's
                // shopcart_num badge and the optional msgView.
                case 86:
                    dialog.dismiss();
                    ShopGoodsAdd result = (ShopGoodsAdd) msg.obj;
                    SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    SHOPSetting.cartcount = result.getCart_num().getTotal_sku() + "";
                    MyTool.showCart((MsgView) activity.findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
                    if (msgView!=null){
                        MyTool.showCart((msgView), Integer.parseInt(SHOPSetting.cartcount));
                    }
                    break;

                // Shows msg.obj as a toast and closes the dialog.
                case -1:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    break;
                // In update mode, forwards countnum and position to the caller as what 115, the
                // same shape that buy-again sends from ConfirmButton.
                case 114:
                    dialog.dismiss();
                    if (!type) {
                        Message msg1 = new Message();
                        msg1.what = 115;
                        msg1.obj = product;
                        msg1.arg1 = countnum;
                        msg1.arg2 = position;
                        countnumhandler.sendMessage(msg1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wraps the shared layout in a Dialog, so layout and style must already be set. Each
     * constructor calls it, and each call registers another keyboard listener on the activity.
     */
    public static Dialog CreateDialog() {
        final Dialog mBottomSheetDialog = new Dialog(context,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(true);
        // "productlist" gives a centered, wrap-size window; every other style gives a full-width
        // window pinned to the bottom.
        if (style.equals("productlist")) {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        } else {
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // Keep the sheet above the soft keyboard when it is anchored to the bottom
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Reused across keyboard events and refilled from the window's current attributes each
            // time.
            WindowManager.LayoutParams params;

            @Override
            public void keyBoardShow(int height) {
                // The centered window keeps its normal size and gets no padding; the bottom one is
                // padded by the keyboard height reported to the listener.
                if (style.equals("productlist")) {
                    mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    params = mBottomSheetDialog.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, height);
                    params = mBottomSheetDialog.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height =WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.BOTTOM;
                }

                mBottomSheetDialog.getWindow().setAttributes(params);

            }

            @Override
            public void keyBoardHide(int height) {
                // Restores the layout used for the current style and removes the keyboard padding.
                mBottomSheetDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = mBottomSheetDialog.getWindow().getAttributes();
                if (style.equals("productlist")) {
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height =WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.BOTTOM;
                }

                mBottomSheetDialog.getWindow().setAttributes(params);
            }
        });
        return mBottomSheetDialog;
    }

    /**
     * Recomputes the total, unit price, selected tier and hint text for a count. Thresholds and
     * prices are parsed on every call, so each tier must carry numeric strings.
     */
    private void initPromationText(int nums) {
        if (!TextUtils.isEmpty(product.getIs_ladder()) && product.getIs_ladder().equals("1")) {
            if (product.getLadder_price() != null && product.getLadder_price().size() > 0) {
                // Starts from the online price, so a count below every threshold still shows a
                // total.
                aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(nums * product.getOnlineprice()));
                aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(product.getOnlineprice()));
                // Scans from the last tier down and picks the first one whose threshold the count
                // reaches. With thresholds 10, 50 and 100, a count of 60 selects the 50 tier. A
                // count below every threshold leaves the flags unchanged and is priced at the
                // online price.
                for (int i = product.getLadder_price().size() - 1; i >= 0; i--) {
                    if (nums >= Integer.parseInt(product.getLadder_price().get(i).getThreshold())) {
                        product.getLadder_price().get(i).checked = true;
                        aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(nums * Double.parseDouble(product.getLadder_price().get(i).getPrice())));
                        aq.id(layout.findViewById(R.id.id_price)).text("单价：¥" + MyTool.get2double0(product.getLadder_price().get(i).getPrice()));
                        // Clears every other tier, so at most one chip is highlighted.
                        for (LadderPrice info : product.getLadder_price()) {
                            if (!info.equals(product.getLadder_price().get(i))) {
                                info.checked = false;
                            }
                        }
                        checkLabeel();
                        break;
                    }
                }

            }
        } else {
            // Without ladder pricing the total is always count × online price; the tier scan below
            // only moves the chip highlight.
            aq.id(layout.findViewById(R.id.id_allprice)).text("商品总价：¥" + MyTool.get2double0(nums * product.getOnlineprice()));
            if (product.getLadder_price() != null && product.getLadder_price().size() > 0) {
                for (int i = product.getLadder_price().size() - 1; i >= 0; i--) {
                    if (nums >= Integer.parseInt(product.getLadder_price().get(i).getThreshold())) {
                        product.getLadder_price().get(i).checked = true;
                        for (LadderPrice info : product.getLadder_price()) {
                            if (!info.equals(product.getLadder_price().get(i))) {
                                info.checked = false;
                            }
                        }
                        checkLabeel();
                        break;
                    }
                }

            }
        }
        if (!TextUtils.isEmpty(product.getIs_ladder()) && product.getIs_ladder().equals("1")) {
            if (product.getLadder_price() != null && product.getLadder_price().size() > 0) {
                // Update mode hints at the next tier, which is the first tier in list order whose
                // threshold is above the count. With thresholds 10, 50 and 100 and a count of 30,
                // it asks for 20 more to get the 50 tier's price; a count at or above every
                // threshold leaves the hint empty.
                if (!type) {
                    for (LadderPrice info : product.getLadder_price()) {
                        if (nums < Integer.parseInt(info.getThreshold())) {
                            String str = "再加" + (Integer.parseInt(info.getThreshold()) - nums) + "个,立享单价" + MyTool.get2double0(info.getPrice()) + "元哦";
                            aq.id(R.id.threshold_price_text).text(str);
                            break;
                        } else {
                            aq.id(R.id.threshold_price_text).text("");
                        }
                    }
                } else {
                    // Add mode shows the saving against the first tier's price for the highest
                    // tier reached, not counting the first tier itself. With a first price of
                    // 10.00, a reached tier at 8.00 and 60 units, the saving is (10.00 - 8.00) ×
                    // 60 = 120.00. Reaching only the first tier, or having a single tier, clears
                    // the text.
                    if (product.getLadder_price() != null && product.getLadder_price().size() == 1) {
                        aq.id(R.id.threshold_price_text).text("");
                    } else {
                        for (int i = product.getLadder_price().size() - 1; i >= 0; i--) {
                            if (i == 0) {
                                aq.id(R.id.threshold_price_text).text("");
                            } else {
                                if (nums >= Integer.parseInt(product.getLadder_price().get(i).getThreshold())) {
                                    String str = nums + product.getUnit_name() + ",已帮你立省" + MyTool.get2double0((Double.parseDouble(product.getLadder_price().get(0).getPrice()) - Double.parseDouble(product.getLadder_price().get(i).getPrice())) * nums) + "元";
                                    aq.id(R.id.threshold_price_text).text(str);
                                    break;
                                }
                            }
                        }
                    }

                }
            }
        } else {
            // No hint is shown without ladder pricing.
            aq.id(R.id.threshold_price_text).text("");
        }
    }

}
