/*
 * Shows the user's coupons in a paged list split by three tabs: received, used and expired.
 * Picking a tab stores its index in status and refreshes the list, and RunAction asks NetData for
 * that status and page. Replies come back through the handler into dispatchOtherMessage: message
 * 69 is reposted as message 0 for the base list class, and 131 shows an empty notice in the
 * header. initAdapter binds each row, styling it by coupon status and wiring a fold-out
 * instructions panel that opens by animating its height and rotating an arrow icon.
 */
package com.elvatro.shop.activity.myinfor.goldticket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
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
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.myinfor.BaseWebActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Coupon;
import com.elvatro.shop.model.ProductCart;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.response.CouponResponse;
import com.elvatro.shop.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

//卡券管理页面
public class GoldTicketActivity extends ListBaseActivity<CommonAdapter<Coupon>, Coupon> {

    private boolean type;
    private CommonTabLayout mTabLayout_3;
    /**
     * The index of each title is the status code sent to the server: "0" for the first tab, "1"
     * for the second and "2" for the third.
     */
    private String[] mTitles = {"已领取", "已使用", "已过期"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    /**
     * Index of the selected tab, kept as a string because it is passed straight to the request and
     * compared with "0" in dispatchOtherMessage. It starts at "0" so the first request matches the
     * first tab.
     */
    private String status = "0";
    private String goldticket;
    private View headview;
    private List<ProductCart> cartlist;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticketdetail);
        initMenu("我的优惠券", "");
        // Builds the tabs and issues the first request for status "0".
        init();
        item_layout = R.layout.coupon_item;
        initListView(new LinearLayoutManager(this));
        headview = View.inflate(this, R.layout.head_goldticket, null);
        // The header holds the empty notice (no_goldtic) and button1, and both are later looked up
        // through headview.
        mRecyclerView.addHeaderView(headview);

        // The "go" view becomes a link to the rules web page, passing its URL and title as extras.
        aq.id(R.id.go).text("使用说明").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ite = new Intent(GoldTicketActivity.this, BaseWebActivity.class);
                ite.putExtra("Url", "https://www.store.example/app/myticket.html");
                ite.putExtra("title", "金券规则");
                startActivity(ite);
            }
        });
        aq.id(headview.findViewById(R.id.button1)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoldTicketActivity.this, GetGoldTicketActivity.class);
                startActivity(intent);
            }
        });

    }

    private void init() {
        // One tab entity per title, with 0 for both icon resources.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));

        }
        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position becomes the status string. For example, tapping the third tab
                // gives "2", and onRefresh then reloads the list for that status.
                status = position + "";
                onRefresh();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The first request uses the base class's page field together with the initial status "0".
        RunAction(page);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        // Rows are recycled, so every view set in one branch below is also reset in the other
        // branches.
        aq.id(holder.getView(R.id.id_can_money)).text(list.get(position).getCoupon_amount());
        aq.id(holder.getView(R.id.id_can_money_word)).text(list.get(position).getRemark());
        aq.id(holder.getView(R.id.id_act_title)).text(list.get(position).getAct_title());
        // Hidden by default; only an unused coupon (status "0") can show the first-order mark
        // again below.
        aq.id(holder.getView(R.id.is_first_order)).gone();
        if (!TextUtils.isEmpty(list.get(position).getAct_type())) {
            aq.id(holder.getView(R.id.id_act_type)).text(list.get(position).getAct_type());
            aq.id(holder.getView(R.id.id_act_type)).visible();

        } else {
            aq.id(holder.getView(R.id.id_act_type)).gone();
        }
        aq.id(holder.getView(R.id.end_date)).text("使用时间：" + list.get(position).getStart_date() + "—" + list.get(position).getEnd_date());
        aq.id(holder.getView(R.id.id_limit_all)).text("使用范围：" + list.get(position).getLimit_all());
        // A type of "0" shows the currency unit, and any other value shows the discount unit.
        if (list.get(position).getType().equals("0")) {//金额
            aq.id(holder.getView(R.id.id_yuan)).visible();
            aq.id(holder.getView(R.id.id_zhe)).gone();
        } else  {
            aq.id(holder.getView(R.id.id_yuan)).gone();
            aq.id(holder.getView(R.id.id_zhe)).visible();
        }
        // Status "0" uses the coupon's own image, or a default background if there is none, and
        // hides the subscript. Status "1" and every other status show a used or expired stamp only
        // when there is no image of their own.
        if (list.get(position).getStatus().equals("0")) {//未使用
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_1);
            } else {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(list.get(position).getAct_img());
            }
            if (list.get(position).getIs_first_order() != null && list.get(position).getIs_first_order().equals("1")) {
                aq.id(holder.getView(R.id.is_first_order)).visible();
            } else {
                aq.id(holder.getView(R.id.is_first_order)).gone();
            }
            aq.id(holder.getView(R.id.iv_subscript)).gone();
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_05);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText5));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText1));
        } else if (list.get(position).getStatus().equals("1")) {//已使用
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_3);
                aq.id(holder.getView(R.id.iv_subscript)).image(R.mipmap.img_used).visible();
            } else {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(list.get(position).getAct_img());
                aq.id(holder.getView(R.id.iv_subscript)).image(R.mipmap.img_used).gone();
            }
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_03);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText3));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText13));
        } else {//已过期
            if (TextUtils.isEmpty(list.get(position).getAct_img())) {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(R.mipmap.img_counpon_bg_3);
                aq.id(holder.getView(R.id.iv_subscript)).image(R.mipmap.img_expired).visible();
            } else {
                aq.id(holder.getView(R.id.goldticketdialog_ll)).image(list.get(position).getAct_img());
                aq.id(holder.getView(R.id.iv_subscript)).image(R.mipmap.img_expired).gone();
            }
            aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_03);
            aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText3));
            aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText13));
        }
        // Held as final so that both click listeners below act on this row's own panel and arrow.
        final LinearLayout fole = (LinearLayout) holder.getView(R.id.ll_fole);
        final ImageView triangle = (ImageView) holder.getView(R.id.id_triangle);
        // Collapses the panel and clears the arrow rotation, so a recycled holder never keeps the
        // open state of an earlier row.
        fole.setVisibility(View.GONE);
        triangle.clearAnimation();
        aq.id(holder.getView(R.id.tv_instructions_forUse)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE means collapsed. The panel opens to a fixed 68 dp, converted to pixels, and
                // the arrow turns to match. Otherwise the panel shrinks to 0 and is hidden.
                if (View.GONE == fole.getVisibility()){
                    openAnim(fole,DensityUtil.dip2px(mContext,68));
                    animationIvOpen(triangle);
                }else {
                    closeAnimate(fole);
                    animationIvClose(triangle);
                }

            }
        });
        // The arrow toggles the panel exactly like the instructions text does.
        aq.id(holder.getView(R.id.id_triangle)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (View.GONE == fole.getVisibility()){
                    openAnim(fole,DensityUtil.dip2px(mContext,68));
                    animationIvOpen(triangle);
                }else {
                    closeAnimate(fole);
                    animationIvClose(triangle);
                }
            }
        });


    }
    /**
     *  打开折叠动画
     * 让折叠View展开的方法，整个过程实际上就是将折叠View的高度从 0 慢慢变大直到 item 全部展示的高度。
     */
    private void openAnim(View contentLl, int to) {
        // The view is made visible before the height grows from 0, so the growth is drawn. Its
        // layout height ends at `to`.
        contentLl.setVisibility(View.VISIBLE);
        createDropAnimator(contentLl, 0, to)
                .start();
    }

    /**
     * 关闭折叠动画
     */
    private void closeAnimate(final View view) {
        // The animation starts from the current measured height. GONE is set only when it ends, so
        // the shrink stays visible. The height left at 0 is overwritten by the next openAnim.
        final ValueAnimator animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
    /**
     * 创建动画
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // No duration is set, so ValueAnimator's default is used. Each frame writes the animated
        // integer into the layout params and reassigns them so the view is laid out again at that
        // height.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
    /**
     * 执行动画
     * 图标打开动画
     */
    public void animationIvOpen(View onClickView) {
        // The rotation pivots on the icon's centre, from 0 to 180 degrees. setFillAfter keeps the
        // arrow flipped once the 100 ms animation ends.
        RotateAnimation animation = new RotateAnimation(0f, +180f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        animation.setFillAfter(true);// 设置保持动画最后的状态
        animation.setDuration(100); // 设置动画时间
        onClickView.startAnimation(animation);// 开始动画

   }

    /**
     * 图标关闭动画
     */
   public void animationIvClose(View onClickView) {
          // The exact reverse of animationIvOpen, turning from 180 back to 0 degrees.
          RotateAnimation animation = new RotateAnimation(+180,0,
                   Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                   0.5f);
          animation.setFillAfter(true);// 设置保持动画最后的状态
           animation.setDuration(100); // 设置动画时间
           onClickView.startAnimation(animation);// 开始动画
   }
    /**
     * Tapping a row does nothing; only the instructions text and the arrow react.
     */
    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        // The base class handles its shared messages first.
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 69:
                CouponResponse couponResponse = (CouponResponse) msg.obj;
                List<Coupon> mlist = couponResponse.getList();
                couponResponse.getCount();
                // On the first tab, a result shows a dot on tab 0 with a -7 bottom margin.
                if (status.equals("0")) {
                    mTabLayout_3.showDot(0);
                    mTabLayout_3.setMsgMargin(0, 0, -7);
                }
                // The coupon list is reposted as message 0 on the same handler, where the base
                // list class picks it up. The empty notice is then hidden.
                Message m = handler.obtainMessage();
                m.what = 0;
                m.obj = mlist;
                m.sendToTarget();
                aq.id(headview.findViewById(R.id.no_goldtic)).gone();
                break;
            case 131:
                // The empty notice and the tab-0 dot change only for the first tab; on the other
                // tabs the notice is simply hidden.
                if (status.equals("0")) {
                    aq.id(headview.findViewById(R.id.no_goldtic)).visible();
                    mTabLayout_3.hideMsg(0);
                } else {
                    aq.id(headview.findViewById(R.id.no_goldtic)).gone();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void RunAction(int page) {
        // Sends the user id, token, current status and page. The reply comes back through the
        // handler into dispatchOtherMessage.
        new NetData(handler, this).runAction_CouponList(user.getId(), user.getToken(), status, page);
    }

    /**
     * Public, with a single View parameter, so it fits an android:onClick attribute in a layout.
     * It opens the same screen as button1.
     */
    public void GetGoldTicket(View v) {
        Intent intent = new Intent(GoldTicketActivity.this, GetGoldTicketActivity.class);
        startActivity(intent);
    }
}
