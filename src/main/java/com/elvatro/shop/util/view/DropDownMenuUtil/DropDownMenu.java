/*
 * Builds a vertical filter bar: a row of equal-width text tabs on top and, below it, a frame that
 * stacks the caller's content, a click-to-close mask and a frame of popup views. The constructor
 * reads styled attributes and creates the tab row and the frame. setDropDownMenu must then be
 * called with matching lists to add the tabs, mask and popups. Tab 0 works as an on/off toggle
 * reported through onFirstClick, while any other tab opens its own popup and is reported through
 * onOtherClick. current_tab_position records which popup is open, or -1 for none, and isChannel
 * and isBrand keep the chosen styling of tabs 1 and 2 across closes.
 */
package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.shop.R;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    /**
     * Both listener setters write this one field, so the last one set wins for both callbacks. It
     * must be set before any tab is tapped, because switchMenu calls it without a null check.
     */
    OnDropDownMenuListener onDropDownMenuListener;
    /**
     * Index of the tab whose popup is open, or -1 when none is. Tab 0 never sets it, since it
     * opens no popup.
     */
    private int current_tab_position = -1;
    //顶部菜单布局
    private LinearLayout tabMenuView;
    //底部容器，包含popupMenuViews，maskView
    private FrameLayout containerView;
    //弹出菜单父布局
    private FrameLayout popupMenuViews;
    //遮罩半透明View，点击可关闭DropDonwMenu
    private View maskView;


    //分割线颜色
    private int dividerColor = 0xffcccccc;


    //ToP标签选中颜色
    private int textSelectedColor = 0xff890c85;
    //菜单未选中颜色
    private int textUnselectedColor = 0xff111111;
    //遮罩颜色
    private int maskColor = 0x88888888;
    //toP标签字体大小
    private int menuTextSize = 14;
    //弹出菜单高度占比,0~1
    private float menuHeighPercent = 0.5f;

    //顶部标签生效时图标
    private int menuSelectedIcon;
    //顶部标签未生效时图标
    private int menuUnselectedIcon;

    /**
     * isChannel and isBrand record whether tabs 1 and 2 carry a chosen value. setTabText sets
     * them, and closeMenu and the tab-0 branch of switchMenu redraw those tabs red or gray from
     * them.
     */
    private boolean isChannel = false;
    private boolean isBrand = false;
    /**
     * On/off state of tab 0, flipped on each tap of that tab and passed to onFirstClick.
     */
    private boolean isNewProduct = false;

    private int status = 0;

    /**
     * Shares the field with setOnOtherClickListener, so either setter replaces the listener used
     * for both callbacks.
     */
    public void setOnFirstClickListener(OnDropDownMenuListener onDropDownMenuListener) {
        this.onDropDownMenuListener = onDropDownMenuListener;

    }
    public void setOnOtherClickListener(OnDropDownMenuListener onDropDownMenuListener){
        this.onDropDownMenuListener = onDropDownMenuListener;
    }

    /**
     * Callbacks from switchMenu: onFirstClick gets tab 0's new toggle state, and onOtherClick gets
     * the index of the tab whose popup was just opened.
     */
    public interface OnDropDownMenuListener {

        void onFirstClick(boolean newProduct);

        void onOtherClick(int status);
    }

    /**
     * Goes straight to the LinearLayout constructor, so the attribute reading and the tab row and
     * frame built by the three-argument constructor do not happen on this path.
     */
    public DropDownMenu(Context context) {
        super(context, null);

    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化
        setOrientation(VERTICAL);
        // Attributes are read by their index within the DropDownMenu styleable array, and each
        // falls back to the field's current default when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        a.getColor(9, 0xffcccccc);
        dividerColor = a.getColor(0, dividerColor);
        textSelectedColor = a.getColor(7, textSelectedColor);
        textUnselectedColor = a.getColor(8, textUnselectedColor);
        int menuBackgroundColor = a.getColor(2, 0xffffffff);
        maskColor = a.getColor(1, maskColor);
        // The default of 14 is used as pixels, because getDimensionPixelSize returns pixels and
        // addTab sets the tab text size with COMPLEX_UNIT_PX.
        menuTextSize = a.getDimensionPixelSize(5, menuTextSize);
        menuSelectedIcon = a.getResourceId(4, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(6, menuUnselectedIcon);
        menuHeighPercent = a.getFloat(3, menuHeighPercent);
        a.recycle();

        //初始化tabMenuView并添加到根布局
        tabMenuView = new LinearLayout(context);
        // The tab row is a fixed 40dp high via dpTpPx; for example, 40 * 1.5 = 60 px at density
        // 1.5.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpTpPx(40));
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        tabMenuView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Index 0 keeps the tab row above the frame in this vertical layout, and the frame added
        // at index 1 fills the remaining height.
        addView(tabMenuView, 0);

        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(containerView, 1);

    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param tabTexts 标签名
     * @param popupViews 弹出View
     * @param contentView 内容区域
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i and popup i are paired by index, and switchMenu reads popup i for tab i, so the
        // two lists must be the same length.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }
        // Frame child order is fixed: content at 0, mask at 1 and popup frame at 2. In this
        // FrameLayout the popups therefore draw over the mask, and the mask draws over the
        // content.
        containerView.addView(contentView, 0);
        //maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes whichever popup is open.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);
        //add popup views
        if (containerView.getChildAt(2) != null)
            containerView.removeViewAt(2);
        // Whatever sat at frame index 2 has just been removed, so this new frame takes index 2
        // above the mask.
        popupMenuViews = new FrameLayout(getContext());
        // Height is the y value from DeviceUtils.getScreenSize times menuHeighPercent, truncated
        // to an int; for example, a y of 1920 and 0.5 give 960 px.
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(getContext()).y * menuHeighPercent)));
        // The popup frame and the mask start hidden, and switchMenu shows them when a tab other
        // than 0 is tapped.
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);
        // switchMenu shows popup i for tab i and hides every other popup, popup 0 included.
        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup fills the width, wraps its height and is added at the same index as its
            // tab.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }


    /**
     * 添加顶部标签
     *
     * @param tabText 标签名
     * @param i 标签位置
     */
    private void addTab(List<String> tabText, int i) {
        // Declared final so the click listener below can pass this exact TextView to switchMenu,
        // which finds the tab by identity.
        final TextView tab = new TextView(getContext());
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        // Width 0 with weight 1 gives every tab an equal share of the row, and long text is cut to
        // one line with an ellipsis.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        tab.setTextColor(textUnselectedColor);
        tab.setText(tabText.get(i));
        tab.setSingleLine(true);
//设置每一项的背景
        tab.setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
        // The 20dp horizontal padding is set after the background, because setting a background
        // can replace a view's padding. The same pair of calls recurs wherever a tab's background
        // changes.
        tab.setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab, 1);
            }
        });
        tabMenuView.addView(tab);

    }

    /**
     * Relabels the tab whose popup is open. For tabs 1 and 2 it also stores ischose and draws the
     * tab red when true or gray when false. With no popup open (-1) it does nothing, and for any
     * other tab only the text changes. A null ischose at position 1 or 2 throws when it is
     * unboxed.
     */
    public void setTabText(String text, Boolean ischose) {
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
            if (current_tab_position == 1) {
                isChannel = ischose;
                if (isChannel) {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(getResources().getColor(R.color.elvatroRed));
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                } else {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);

                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));

                }
                ((TextView) tabMenuView.getChildAt(current_tab_position)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
            }
            if (current_tab_position == 2) {
                isBrand = ischose;
                if (isBrand) {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(getResources().getColor(R.color.elvatroRed));
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                } else {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);

                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));

                }

                ((TextView) tabMenuView.getChildAt(current_tab_position)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }
        }

    }

    /**
     * Turns clicks on or off for every tab, tab 0 included, and leaves the popup and mask as they
     * are.
     */
    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 1) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // With nothing open this does nothing, so tabs 1 and 2 are only redrawn on a real close.
        if (current_tab_position != -1) {
            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            // The position is reset before restyling, so isShowing reports false at once. Tabs 1
            // and 2 then go back to red or gray from isChannel and isBrand, which undoes the white
            // open look. Children 1 and 2 are cast without checks, so at least three tabs are
            // needed.
            current_tab_position = -1;
            if (isChannel) {
                ((TextView) tabMenuView.getChildAt(1)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(1)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(1)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            } else {
                ((TextView) tabMenuView.getChildAt(1)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(1)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(1)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }
            if (isBrand) {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            } else {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }
        }
    }

    /**
     * DropDownMenu是否处于可见状态
     */
    public boolean isShowing() {
        // Tab 0 never changes current_tab_position, so this stays false after tapping it.
        return current_tab_position != -1;
    }

    /**
     * 切换菜单
     *
     * @param target
     */
    private void switchMenu(View target, int status) {
        System.out.println(current_tab_position);
        // Tabs are matched by identity against tabMenuView's children, starting with tab 0.
        if (target == tabMenuView.getChildAt(0)) {
            // Tab 0 flips between red (on) and gray (off) and has no popup of its own.
            if (isNewProduct) {
                ((TextView) tabMenuView.getChildAt(0)).setTextColor(textUnselectedColor);

                ((TextView) tabMenuView.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(0)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
                isNewProduct = false;
            } else {
                ((TextView) tabMenuView.getChildAt(0)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(0)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
                isNewProduct = true;
            }
            // The listener is told the new state first. The same close steps as closeMenu then run
            // without its -1 check, so tabs 1 and 2 are redrawn on every tap of tab 0.
            onDropDownMenuListener.onFirstClick(isNewProduct);
            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
            if (isChannel) {
                ((TextView) tabMenuView.getChildAt(1)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(1)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(1)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            } else {
                ((TextView) tabMenuView.getChildAt(1)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(1)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(1)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }
            if (isBrand) {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            } else {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }
        } else {
            // Popup 0 pairs with tab 0 and stays hidden whenever another tab is tapped.
            popupMenuViews.getChildAt(0).setVisibility(View.GONE);
            // Walks the tabs from 1, showing only the tapped tab's popup and hiding the others.
            // For example, with four tabs and none open, tapping tab 2 hides popups 1 and 3, shows
            // popup 2, sets the position to 2 and calls onOtherClick(2). Tapping tab 2 again then
            // closes it.
            for (int i = 1; i < tabMenuView.getChildCount(); i = i + 1) {
                if (target == tabMenuView.getChildAt(i)) {
                    // Tapping the tab that is already open closes it, so each tab acts as a
                    // toggle.
                    if (current_tab_position == i) {
                        closeMenu();
                    } else {
                        // With nothing open, this shows the frame and mask with their
                        // in-animations and draws the tapped tab white with unselected text while
                        // its popup is open.
                        if (current_tab_position == -1) {
                            popupMenuViews.setVisibility(View.VISIBLE);
                            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            maskView.setVisibility(VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            ((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);

                            ((TextView) tabMenuView.getChildAt(i)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_white));
                            ((TextView) tabMenuView.getChildAt(i)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

                            popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                            current_tab_position = i;
                            onDropDownMenuListener.onOtherClick(i);
                        } else {
                            // With another tab open, closeMenu first hides everything and restores
                            // tabs 1 and 2, so the old tab loses its white look before this one
                            // opens the same way.
                            closeMenu();
                            popupMenuViews.setVisibility(View.VISIBLE);
                            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            maskView.setVisibility(VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            ((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);

                            ((TextView) tabMenuView.getChildAt(i)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_white));
                            ((TextView) tabMenuView.getChildAt(i)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

                            popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                            current_tab_position = i;
                            onDropDownMenuListener.onOtherClick(i);

                        }
                    }
                } else {
                    popupMenuViews.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Converts dp to pixels using the display density, then adds 0.5 before truncating to round to
     * the nearest pixel; for example, 1dp at density 2.625 gives 3.125, so 3 px.
     */
    public int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }

}
