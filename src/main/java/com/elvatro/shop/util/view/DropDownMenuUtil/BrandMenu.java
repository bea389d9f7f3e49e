/*
 * A vertical dropdown filter bar: a row of equal-width text tabs on top and, below it, a frame
 * stacking the page content, a tinted mask and a popup frame that holds one view per tab. The
 * constructor reads styling and builds the tab row and the frame, then setDropDownMenu must be
 * called to fill them, and a listener must be set before any tab is tapped. Tab 0 toggles a red or
 * gray on/off state and reports it through onFirstClick, tab 1 only closes the menu, and tab 2
 * opens its popup with the mask and reports onOtherClick. current_tab_position is -1 while closed
 * and holds the open tab's index otherwise; closeMenu and setTabText both read it.
 */
package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

/**
 * DropDownMenu
 */

public class BrandMenu extends LinearLayout {
    /**
     * -1 means no popup is open; otherwise it is the index of the tab whose popup is showing, and
     * switchMenu can only set it to 2.
     */
    private int current_tab_position = -1;

    private int dividerColor = 0xffcccccc;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    private int maskColor = 0x88888888;
    private int menuTextSize = 14;
    private int menuSelectedIcon;
    private int menuUnselectedIcon;
    /**
     * Fraction of the screen height given to the popup frame, e.g. 0.5 on a 1920 px tall screen
     * gives 960 px.
     */
    private float menuHeighPercent = 0.5f;

    /**
     * Whether tab 2 shows its red selected style while its popup is closed; set by setTabText and
     * read by closeMenu.
     */
    private boolean isChannel =false;
    private boolean isBrand =false;
    /**
     * On/off state of tab 0, flipped on each tap of that tab and passed to onFirstClick.
     */
    private boolean isNewProduct =false;


    private int status=0;



    private LinearLayout tabMenuView;
    private FrameLayout containerView,popupMenuViews;
    private View maskView;

    /**
     * Writes the same single listener field as setOnOtherClickListener, so whichever is called
     * last serves both callbacks.
     */
    public void setOnFirstClickListener(BrandMenu.OnDropDownMenuListener onFirstClickListener) {
        this.onDropDownMenuListener = onFirstClickListener;
    }

    OnDropDownMenuListener onDropDownMenuListener;

    public void setOnOtherClickListener(OnDropDownMenuListener onOtherClickListener) {
        this.onDropDownMenuListener = onOtherClickListener;
    }

    public BrandMenu(Context context) {
        this(context, null);
    }

    public BrandMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrandMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Attributes are read by index within the DropDownMenu styleable, each falling back to the
        // field's current default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);

        a.getColor(9, 0xffcccccc);
        dividerColor = a.getColor(0, dividerColor);
        textSelectedColor = a.getColor(7, textSelectedColor);
        textUnselectedColor = a.getColor(8, textUnselectedColor);
        int tabUnderlineColor = a.getColor(2, Color.WHITE);
        maskColor = a.getColor(1, maskColor);
        // The attribute yields pixels, and the fallback 14 is also used as pixels, because addTab
        // applies menuTextSize with COMPLEX_UNIT_PX.
        menuTextSize = a.getDimensionPixelSize(5, menuTextSize);
        menuSelectedIcon = a.getResourceId(4, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(6, menuUnselectedIcon);
        menuHeighPercent = a.getFloat(3, menuHeighPercent);
        a.recycle();

        tabMenuView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(40));
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(tabUnderlineColor);
        tabMenuView.setLayoutParams(params);
        tabMenuView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Index 0 of this layout is the tab row and index 1 the container, so the tabs sit above
        // the content.
        addView(tabMenuView, 0);

        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(containerView, 1);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {

        // Each tab needs a popup view at the same index, because switchMenu shows
        // popupMenuViews.getChildAt(i) for tab i.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }


        for (int i = 0; i < tabTexts.size(); i++) {
            addTab( tabTexts, i);
        }

        // The container stacks content at 0, mask at 1 and popup frame at 2, so the mask dims the
        // content and the popup draws over both.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // If a view already sits at index 2, it is removed so the new popup frame takes that slot.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(getContext()).y * menuHeighPercent)));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);
        // Popup views are added in tab order, so index i in popupMenuViews pairs with tab i.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * create a tab and add it to tabMenuView
     */
    private void addTab(List<String> tabTexts, final int i) {


        final TextView tab = new TextView(getContext());
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        // Zero width with weight 1 makes every tab share the row width equally.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        tab.setLayoutParams(params);
        tab.setTextColor(textUnselectedColor);
        tab.setText(tabTexts.get(i));
        tab.setSingleLine(true);
        tab.setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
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
     * 修改顶部tab展示文字
     */
    public void setTabText(String text,Boolean status) {

        // Does nothing while the menu is closed; when it is open, this relabels the open tab, and
        // for tab 2 it also stores status in isChannel and restyles the tab red when true or gray
        // when false.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
            if (current_tab_position==2) {

                  isChannel =status;
                if (isChannel) {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(getResources().getColor(R.color.elvatroRed));
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                }else {
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);
                    ((TextView) tabMenuView.getChildAt(current_tab_position)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                }
                ((TextView) tabMenuView.getChildAt(current_tab_position)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));

            }

        }
    }
    /**
     * Sets tab 1's label directly, whether or not a popup is open; this needs at least two tabs.
     */
    public void setBrandText(String text) {

                ((TextView) tabMenuView.getChildAt(1)).setText(text);
    }
    /**
     * 修改顶部tab状态
     */
    public void setTabClickable(boolean clickable) {
        // Steps by two, so with three tabs only tabs 0 and 2 are changed and tab 1 keeps its
        // clickable state.
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * 关闭menu
     */
    public void closeMenu() {
        // Closing an already closed menu does nothing, which lets switchMenu call this without
        // checking for tabs 0 and 1.
        if (current_tab_position != -1) {

            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
            // Tab 2 is restored to red or gray from isChannel instead of keeping the white open
            // style that switchMenu gave it; this assumes at least three tabs.
            if (isChannel) {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
            }else {
                ((TextView) tabMenuView.getChildAt(2)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(2)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(2)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
            }

        }
    }

    /**
     * 获取当前menu状态
     *
     * @return 菜单是否显示
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * 切换menu
     */
    private void switchMenu(View target, int position) {

        System.out.println(current_tab_position);
        // Tabs are told apart by comparing the tapped view with the row's children, so the tab
        // order built in setDropDownMenu fixes each tab's role.
        if (target == tabMenuView.getChildAt(0)) {
            if (isNewProduct) {
                ((TextView) tabMenuView.getChildAt(0)).setTextColor(textUnselectedColor);
                ((TextView) tabMenuView.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_gray));
                ((TextView) tabMenuView.getChildAt(0)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
                isNewProduct = false;
            }else {
                ((TextView) tabMenuView.getChildAt(0)).setTextColor(getResources().getColor(R.color.elvatroRed));
                ((TextView) tabMenuView.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_red));
                ((TextView) tabMenuView.getChildAt(0)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
                isNewProduct = true;
            }

            // The listener must be set before tab 0 is tapped; it receives the new state, e.g.
            // true after the first tap and false after the second.
            onDropDownMenuListener.onFirstClick(isNewProduct);
            // Tapping tab 0 also closes any popup that tab 2 left open.
            closeMenu();
            return;
        } else if (target == tabMenuView.getChildAt(1)) {
            closeMenu();
            return;
        } else if (target == tabMenuView.getChildAt(2)) {

            // Only tab 2 reaches this loop: for i = 1 the popup at index 1 is hidden, and for i =
            // 2 the tab is matched; popup 0 is never shown or hidden here.
            for (int i = 1; i < tabMenuView.getChildCount(); i++) {
                if (target == tabMenuView.getChildAt(i)) {
                    // A second tap on the open tab closes it.
                    if (current_tab_position == i) {
                        closeMenu();
                    } else {
                        if (current_tab_position != -1) {
                            closeMenu();
                        }
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        ((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);
                        ((TextView) tabMenuView.getChildAt(i)).setBackground(getResources().getDrawable(R.drawable.shap_dropdownmenu_white));
                        ((TextView) tabMenuView.getChildAt(i)).setPadding(dpTpPx(20), dpTpPx(0), dpTpPx(20), dpTpPx(0));
                        // Shows only this tab's popup child, while the else branch hides the other
                        // children the loop passes over.
                        popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                        current_tab_position = i;

                        onDropDownMenuListener.onOtherClick(current_tab_position);

                    }
                } else {
                    popupMenuViews.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    public int dpTpPx(float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 20 dp at density 2.625
        // gives 52.5 + 0.5 = 53.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Callbacks for tab taps: onFirstClick gets tab 0's toggled state, and onOtherClick gets the
     * index of the tab whose popup just opened.
     */
    public interface OnDropDownMenuListener {

        void onFirstClick(boolean status);

        void onOtherClick(int position);
    }
}
