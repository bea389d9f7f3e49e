/*
 * Shows a full-width sheet at the bottom of the screen that lists GoldTickedList entries and
 * reports the sn of the one the user picks. The constructor sets the window layout. onCreate
 * inflates the content and binds couponList to an HRecyclerView through a CommonAdapter, whose
 * convert fills each row. A tap on a row, or on its choice control, passes that entry's sn to the
 * OnCustomDialogListener and then dismisses the dialog. Each row also has a notes panel that the
 * user can fold open and shut: openAnim and closeAnimate change its height, and animationIvOpen
 * and animationIvClose turn its triangle icon.
 */
package com.elvatro.shop.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.R;
import com.elvatro.shop.model.GoldTickedList;
import com.elvatro.shop.util.DensityUtil;

import java.util.List;

public class GoldTicketDialog extends Dialog {
    private Context context;

    private AQuery aq;
    private List<GoldTickedList> couponList;
    private int resId;
    private Handler handlers;

    /**
     * Set this before the user can tap a row or a choice control, because both click paths call it
     * directly.
     */
    private GoldTicketDialog.OnCustomDialogListener customDialogListener;

    public GoldTicketDialog.OnCustomDialogListener getCustomDialogListener() {
        return customDialogListener;
    }

    public void setCustomDialogListener(GoldTicketDialog.OnCustomDialogListener customDialogListener) {
        this.customDialogListener = customDialogListener;
    }

    /**
     * Receives the sn of the chosen entry. The dialog dismisses itself right after this call
     * returns.
     */
    public interface OnCustomDialogListener {
        public void onClick(String sn);
    }

    public GoldTicketDialog(Context context, int theme, int resId, List<GoldTickedList> couponList, Handler handlers) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.couponList = couponList;
        this.handlers = handlers;

        // Zero decor padding, MATCH_PARENT width and bottom gravity together place the dialog
        // across the full screen width, flush with the bottom edge.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);       //来让dialog上下边没有留空隙
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 此处可以设置dialog显示的位置
        window.setAttributes(lp);
    }

    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goldticketdialog);

        AQuery aq = new AQuery(this.context);

        aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldTicketDialog.this.dismiss();
            }
        });

        HRecyclerView mShoppingcartPro = findViewById(R.id.recyclerview);
        //给recyclerview设置布局管理器
        mShoppingcartPro.setLayoutManager(new LinearLayoutManager(context));
        //创建自定义的adapter
        CommonAdapter<GoldTickedList> adapter = new CommonAdapter<GoldTickedList>(context, R.layout.item_goldticketdialog, couponList) {

            // Rows are recycled, so each piece of view state (visibility, checked, fold) is set in
            // both branches. Otherwise a row would keep state left over from a previous entry.
            @Override
            public void convert(BaseViewHolder holder, int position) {
                aq.id(holder.itemView.findViewById(R.id.id_can_money)).text(couponList.get(position).getShow_discount());
                aq.id(holder.itemView.findViewById(R.id.id_can_money_word)).text(couponList.get(position).getCan_money_word());
                aq.id(holder.itemView.findViewById(R.id.id_act_title)).text(couponList.get(position).getAct_title());

                // A null or empty act_img falls back to the bundled background. Any other value is
                // loaded by AQuery as an image address.
                if (TextUtils.isEmpty(couponList.get(position).getAct_img())) {
                    aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_1);
                } else {
                    aq.id(holder.getView(R.id.goldticketdialog_ll)).image(couponList.get(position).getAct_img());
                }

                // A type of 1 shows id_yuan and hides id_zhe. Any other type value does the
                // reverse.
                if (couponList.get(position).getType() == 1) {
                    aq.id(holder.itemView.findViewById(R.id.id_yuan)).visible();
                    aq.id(holder.itemView.findViewById(R.id.id_zhe)).gone();
                } else {
                    aq.id(holder.itemView.findViewById(R.id.id_yuan)).gone();
                    aq.id(holder.itemView.findViewById(R.id.id_zhe)).visible();
                }

                // The act_type label appears only when it is non-empty. Otherwise it is hidden, so
                // a recycled row drops the old label.
                if (!TextUtils.isEmpty(couponList.get(position).getAct_type())) {
                    aq.id(holder.itemView.findViewById(R.id.id_act_type)).text(couponList.get(position).getAct_type()).visible();
                } else {
                    aq.id(holder.itemView.findViewById(R.id.id_act_type)).gone();
                }
                // The start and end dates are joined with a dash after the fixed prefix.
                aq.id(holder.itemView.findViewById(R.id.end_date)).text("使用时间：" + couponList.get(position).getStart_date() + "—" + couponList.get(position).getEnd_date()).visible();
                aq.id(holder.itemView.findViewById(R.id.id_limit_all)).text("使用范围：" + couponList.get(position).getLimit_all()).visible();

                aq.id(holder.itemView.findViewById(R.id.goldticketdialog_ll)).text(couponList.get(position).getAct_img()).visible();


                // Only an is_selected of 1 ticks the control; every other value clears it.
                if (couponList.get(position).getIs_selected() == 1) {
                    aq.id(holder.itemView.findViewById(R.id.choice)).checked(true);
                } else {
                    aq.id(holder.itemView.findViewById(R.id.choice)).checked(false);
                }

                // The position used here is the convert argument captured when the row was bound.
                aq.id(holder.itemView.findViewById(R.id.choice)).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialogListener.onClick(couponList.get(position).getSn());
                        GoldTicketDialog.this.dismiss();
                    }
                });

                LinearLayout fole = holder.getView(R.id.ll_fole);
                ImageView triangle = holder.getView(R.id.id_triangle);
                // Every bind collapses the notes panel and drops any leftover rotation. This keeps
                // a recycled row from showing another entry's open panel or turned triangle.
                fole.setVisibility(View.GONE);
                triangle.clearAnimation();
                // The notes label and the triangle toggle the panel the same way, based on its
                // visibility. GONE opens it to 68 converted by DensityUtil.dip2px; any other state
                // closes it.
                aq.id(holder.getView(R.id.tv_instructions_forUse)).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (View.GONE == fole.getVisibility()) {
                            openAnim(fole, DensityUtil.dip2px(mContext, 68));
                            animationIvOpen(triangle);
                        } else {
                            closeAnimate(fole);
                            animationIvClose(triangle);
                        }
                    }
                });
                aq.id(holder.getView(R.id.id_triangle)).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (View.GONE == fole.getVisibility()) {
                            openAnim(fole, DensityUtil.dip2px(mContext, 68));
                            animationIvOpen(triangle);
                        } else {
                            closeAnimate(fole);
                            animationIvClose(triangle);
                        }
                    }
                });

            }
        };
        mShoppingcartPro.setAdapter(adapter);
        // A tap on a row has the same effect as a tap on its choice control.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                customDialogListener.onClick(couponList.get(position).getSn());
                GoldTicketDialog.this.dismiss();
            }
        });
    }

    /**
     * The view is made VISIBLE first so it takes part in layout while its height grows from 0 to
     * param pixels.
     */
    private void openAnim(View v, int param) {
        v.setVisibility(View.VISIBLE);
        createDropAnimator(v, 0, param).start();
    }

    /**
     * Shrinks the view from its current height to 0 and sets it GONE only when the animation ends.
     * The toggle checks for GONE, so a tap during the shrink still sees VISIBLE and starts another
     * close from the current height.
     */
    private void closeAnimate(View v) {
        int origHeight = v.getHeight();

        ValueAnimator animator = createDropAnimator(v, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Returns an animator that has not been started. On every frame it writes the current value
     * into the view's layout height; for example, going from 0 to 136 raises the height step by
     * step over the animator's default duration. The view must already have LayoutParams.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Turns the view from 0 to 180 degrees about its centre in 100 ms. fillAfter holds the 180
     * degree pose after the animation ends, until clearAnimation or a new animation replaces it.
     */
    public void animationIvOpen(View iv) {
        RotateAnimation mRotateAnimation;
        mRotateAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setDuration(100);
        iv.startAnimation(mRotateAnimation);
    }

    /**
     * The reverse of animationIvOpen: the view turns from 180 back to 0 degrees in 100 ms and
     * stays there.
     */
    public void animationIvClose(View iv) {
        RotateAnimation mRotateAnimation;
        mRotateAnimation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setDuration(100);
        iv.startAnimation(mRotateAnimation);
    }
}
