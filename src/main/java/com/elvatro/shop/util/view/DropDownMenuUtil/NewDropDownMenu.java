/*
 * Provides a drop-down overlay with no tab row: a single frame stacks the caller's content, a
 * dimming mask and a frame of popup views, and the caller opens and closes it with openMenu and
 * closeMenu. The constructor reads the same styled attributes as the tabbed menu and adds the
 * frame. setDropDownMenu must run before openMenu or closeMenu, since both use the mask and popup
 * frame it creates. current_tab_position is 0 while open and -1 while closed, which isShowing
 * reports. Tapping the mask closes the overlay and then calls the OnCloseMenuListener, which must
 * already be set.
 */
package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvatro.shop.R;

import java.util.List;

public class NewDropDownMenu extends LinearLayout {
    /**
     * Both listener setters store into this one field, so the last one set wins.
     */
    OnDropDownMenuListener onDropDownMenuListener;
    /**
     * openMenu sets this to 0 and closeMenu resets it to -1.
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
    private int maskColor = 0x666666;
    //toP标签字体大小
    private int menuTextSize = 14;
    //弹出菜单高度占比,0~1
    private float menuHeighPercent = 0.5f;

    //顶部标签生效时图标
    private int menuSelectedIcon;
    //顶部标签未生效时图标
    private int menuUnselectedIcon;

    private boolean isChannel = false;
    private boolean isBrand = false;
    private boolean isNewProduct = false;

    private int status = 0;

    /**
     * Called after a mask tap has closed the overlay; a direct call to closeMenu does not call it.
     */
    private OnCloseMenuListener onCloseMenuListener;

    public void setOnFirstClickListener(NewDropDownMenu.OnDropDownMenuListener onDropDownMenuListener) {
        this.onDropDownMenuListener = onDropDownMenuListener;

    }
    public void setOnOtherClickListener(NewDropDownMenu.OnDropDownMenuListener onDropDownMenuListener){
        this.onDropDownMenuListener = onDropDownMenuListener;
    }

    public interface OnDropDownMenuListener {

        void onFirstClick(boolean newProduct);

        void onOtherClick(int status);
    }

    /**
     * Tells the caller that the overlay was closed by a tap on the mask.
     */
    public interface OnCloseMenuListener {
        void Onclose();
    }

    /**
     * Delegates to the attribute constructors, so the container is built here as well.
     */
    public NewDropDownMenu(Context context) {
        this(context, null);

    }

    public NewDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化
        setOrientation(VERTICAL);
        // Attributes are read by index within the DropDownMenu styleable array and fall back to
        // the field defaults; menuHeighPercent later sets the popup frame's height.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        a.getColor(9, 0xffcccccc);
        dividerColor = a.getColor(0, dividerColor);
        textSelectedColor = a.getColor(7, textSelectedColor);
        textUnselectedColor = a.getColor(8, textUnselectedColor);
        a.getColor(2, 0xffffffff);
        maskColor = a.getColor(1, maskColor);
        menuTextSize = a.getDimensionPixelSize(5, menuTextSize);
        menuSelectedIcon = a.getResourceId(4, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(6, menuUnselectedIcon);
        menuHeighPercent = a.getFloat(3, menuHeighPercent);
        a.recycle();

        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame is the only child here, so it fills this vertical layout from index 0.
        addView(containerView, 0);
    }

    public void setOnCloseMenuListener(OnCloseMenuListener onCloseMenuListener) {
        this.onCloseMenuListener = onCloseMenuListener;
    }


    public NewDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     *
     * @param popupViews 弹出View
     * @param contentView 内容区域
     */
    public void setDropDownMenu(List<View> popupViews, View contentView) {
        // Frame child order is content at 0, mask at 1 and popup frame at 2, so the popups draw
        // over the mask and the mask draws over the content.
        containerView.addView(contentView, 0);
        //maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(Color.parseColor("#99000000"));
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
                // The listener runs after closeMenu, so isShowing already returns false inside
                // Onclose. A null listener throws here.
                onCloseMenuListener.Onclose();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);
        //add popup views
        if (containerView.getChildAt(2) != null)
            containerView.removeViewAt(2);
        // Height is the y value from DeviceUtils.getScreenSize times menuHeighPercent, truncated
        // to an int; for example, 1920 * 0.5 = 960 px.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(getContext()).y * menuHeighPercent)));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);
        // Each popup gets full width and wrapped height and keeps its own visibility. When the
        // frame opens, all visible popups therefore show stacked over each other.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }




    public void setTabText(String text, Boolean ischose) {

    }







    /**
     * 关闭菜单
     */
    public void closeMenu() {
            // There is no open check here, so each call hides both views and sets the
            // out-animations even when the overlay is already closed.
            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
    }

    public void openMenu(){
        // Marks the menu as showing.
        current_tab_position = 0;
        // Shows the popup frame and mask with their in-animations; calling this while already open
        // just sets them again.
        popupMenuViews.setVisibility(View.VISIBLE);
        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
        maskView.setVisibility(VISIBLE);
        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));

    }

    /**
     * DropDownMenu是否处于可见状态
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }



    /**
     * Converts dp to pixels with the display density and adds 0.5 to round to the nearest pixel;
     * for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }

}
