/*
 * Shows a paged list of coupons under a header view, requesting pages either for one product or
 * for all coupons, depending on whether a product id came with the intent. Results come back as
 * handler messages. dispatchOtherMessage re-sends each received list as message 0 and switches the
 * header's empty-state view. Each row shows the coupon's fields and a status-specific style. A
 * claim area sends a coupon-get request, and an instructions panel expands and collapses with a
 * height animation and a rotating triangle.
 */
package com.elvatro.shop.activity.myinfor.goldticket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Coupon;
import com.elvatro.shop.model.ProductCart;
import com.elvatro.shop.model.response.CouponResponse;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.List;

public class GetGoldTicketActivity extends ListBaseActivity<CommonAdapter<Coupon>, Coupon> {
    /**
     * When non-empty, RunAction requests coupons for this product; when null or empty, it requests
     * the general coupon list.
     */
    private String productId;
    private List<ProductCart> cartlist;
    private String goldticket;
    /**
     * Header row holding the no_goldtic empty-state view, which dispatchOtherMessage shows or
     * hides.
     */
    private View headview;
    private String status = "0";
    private boolean getgoldticketlistisnull = false;
    private boolean type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getticketdetail);
        initMenu("领券中心", "");
        // A missing "ProductId" extra gives null, which RunAction treats like an empty id.
        productId = getIntent().getStringExtra("ProductId");
        item_layout = R.layout.getcoupon_item;
        initListView(new LinearLayoutManager(this));
        headview = View.inflate(this, R.layout.head_getgoldticket, null);
        // The header is added once here, so dispatchOtherMessage can look up no_goldtic inside it
        // at any time later.
        mRecyclerView.addHeaderView(headview);
        // Requests the first page using the inherited page counter; results arrive later through
        // the handler.
        RunAction(page);
    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void RunAction(int index) {
        // TextUtils.isEmpty is true for both null and "", so either case falls through to the
        // unfiltered request.
        if (!TextUtils.isEmpty(productId))
            new NetData(this.handler, this).runAction_GetCouponListByPID(user.getId(), user.getToken(), productId, SHOPSetting.ordertype, index);
        else
            new NetData(this.handler, this).runAction_GetCouponList(user.getId(), user.getToken(), index);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        aq.id(holder.getView(R.id.id_can_money)).text(list.get(position).getCoupon_amount());
        aq.id(holder.getView(R.id.id_can_money_word)).text(list.get(position).getRemark());
        aq.id(holder.getView(R.id.id_act_title)).text(list.get(position).getAct_title());
        if (!TextUtils.isEmpty(list.get(position).getAct_type())) {
            aq.id(holder.getView(R.id.id_act_type)).text(list.get(position).getAct_type());
            aq.id(holder.getView(R.id.id_act_type)).visible();
        } else {
            aq.id(holder.getView(R.id.id_act_type)).gone();
        }
        aq.id(holder.getView(R.id.end_date)).text("使用时间：" + list.get(position).getStart_date() + "—" + list.get(position).getEnd_date());
        aq.id(holder.getView(R.id.id_limit_all)).text("使用范围：" + list.get(position).getLimit_all());
        // Type "0" shows id_yuan and hides id_zhe; every other type value shows id_zhe instead.
        if (list.get(position).getType().equals("0")) {
            aq.id(holder.getView(R.id.id_yuan)).visible();
            aq.id(holder.getView(R.id.id_zhe)).gone();
        } else {
            aq.id(holder.getView(R.id.id_yuan)).gone();
            aq.id(holder.getView(R.id.id_zhe)).visible();
        }
        // Status "1" and "0" share the same text colours and the shape_05 badge but use different
        // fallback backgrounds and labels. Status "1" loads its image through Glide, while the
        // other branches use AQuery. Any other status falls to the last branch, with shape_03 and
        // muted colours.
        if (list.get(position).getStatus().equals("1")) {
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
             Glide.with(mContext).load(R.mipmap.img_counpon_bg_1).into((ImageView)holder.getView(R.id.goldticketdialog_ll));
            } else {
                Glide.with(mContext).load(list.get(position).getAct_img()).into((ImageView)holder.getView(R.id.goldticketdialog_ll));
            }
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_05);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText5));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText1));
            aq.id(holder.getView(R.id.tv_status)).text("可领取");
        } else if (list.get(position).getStatus().equals("0")) {
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_2);
            } else {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(list.get(position).getAct_img());
            }
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_05);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText5));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText1));
            aq.id(holder.getView(R.id.tv_status)).text("敬请\n期待");
        } else {
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_3);
            } else {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(list.get(position).getAct_img());
            }
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_03);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText3));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText13));
            aq.id(holder.getView(R.id.tv_status)).text("已抢完");
        }
        aq.id(holder.getView(R.id.rl_receive)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is read when the click happens, so the request uses whatever coupon
                // sits at that index at that moment.
                new NetData(GetGoldTicketActivity.this.handler, GetGoldTicketActivity.this).runAction_CouponGet(user, list.get(position).getId(), list.get(position).getCoupon_field_value());
            }
        });
        // Rows are recycled, so the panel is collapsed and the triangle's rotation cleared on
        // every bind; otherwise a reused row could appear expanded with a turned triangle.
        final LinearLayout fole = (LinearLayout) holder.getView(R.id.ll_fole);
        final ImageView triangle = (ImageView) holder.getView(R.id.id_triangle);
        fole.setVisibility(View.GONE);
        triangle.clearAnimation();
        // The panel's visibility decides the direction: GONE opens it to 68 dp converted to
        // pixels, and anything else closes it. The triangle is rotated to match.
        aq.id(holder.getView(R.id.tv_instructions_forUse)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (View.GONE == fole.getVisibility()) {
                    openAnim(fole, DensityUtil.dip2px(mContext, 68));
                    animationIvOpen(triangle);
                } else {
                    closeAnimate(fole);
                    animationIvClose(triangle);
                }
            }
        });
        // Same toggle as the instructions text, so tapping either view gives identical behaviour.
        aq.id(holder.getView(R.id.id_triangle)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

    private void openAnim(View v, int height) {
        // The view is made visible before the height grows from 0, so the growth is seen; the
        // final height stays at the target value.
        v.setVisibility(View.VISIBLE);
        final ValueAnimator animator = createDropAnimator(v, 0, height);
        animator.start();
    }

    private void closeAnimate(final View v) {
        // Starts from the current measured height, so a close during a partial open shrinks from
        // wherever the panel stands.
        int origHeight = v.getHeight();
        ValueAnimator animator = createDropAnimator(v, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set to GONE only at the end, so the next tap sees GONE and opens again; before
                // that, a tap would start another close.
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // No duration is set, so ValueAnimator's default duration applies.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Each frame writes the animated int as the height and reassigns the params so the
                // view lays out again.
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /*
     * 三角图标旋转至展开状态
     */
    public void animationIvOpen(View view) {
        // Rotates 0 to 180 degrees about the view's centre over 100 ms; fillAfter keeps the icon
        // at 180 after the animation ends.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(100);
        view.startAnimation(rotate);
    }

    /*
     * 三角图标旋转回收起状态
     */
    public void animationIvClose(View view) {
        // Mirror of the open rotation, returning the icon from 180 to 0 degrees about its centre.
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(100);
        view.startAnimation(rotate);
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        // The base class handles the message first; this override only adds the cases below.
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 70:
                // Here msg.obj is a CouponResponse, and only its list is passed on.
                CouponResponse cr = (CouponResponse) msg.obj;
                List<Coupon> couplist = cr.getList();
                Message getticket = handler.obtainMessage();
                // 0: hand the loaded list to the base list handling
                getticket.what = 0;
                getticket.obj = couplist;
                getticket.sendToTarget();
                // Hidden whenever a list arrives, even an empty one.
                aq.id(headview.findViewById(R.id.no_goldtic)).gone();
                break;
            case 144:
                // Here msg.obj is already the coupon list, so it is forwarded unchanged.
                List<Coupon> list1 = (List<Coupon>) msg.obj;
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = list1;
                message.sendToTarget();
                aq.id(headview.findViewById(R.id.no_goldtic)).gone();
                break;
            case 148:
                // The empty-state view appears only if no coupons are loaded at all; rows already
                // shown are kept.
                if (list.size() <= 0) {
                    aq.id(headview.findViewById(R.id.no_goldtic)).visible();
                }
                // Ends any pull-to-refresh and marks the footer as the end, so the user sees no
                // further pages are expected.
                mRecyclerView.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                break;
        }
    }

}
