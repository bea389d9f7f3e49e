/*
 * Builds the pages of a guide banner from drawable resource ids, loading each image with Glide.
 * Only the last page shows the user agreement row with its checkbox. A tap on that last page's
 * image hands the checkbox to the host through OnJumpClickL, which also receives taps on the
 * agreement and privacy links. The host sets the listener with setOnJumpClickL, and the banner
 * base class supplies mDatas and mContext.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.elvatro.shop.R;

public class SimpleGuideBanner extends BaseIndicatorBanner<Integer, SimpleGuideBanner> {

    public SimpleGuideBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBarShowWhenLast(true);
    }

    @Override
    public View onCreateItemView(int position) {
        // A new page view is inflated on every call, so the listeners below are attached fresh for
        // that position.
        View inflate = View.inflate(mContext, R.layout.adapter_simple_guide, null);
        ImageView iv = inflate.findViewById(R.id.iv);
        LinearLayout lv_user_agreement = inflate.findViewById(R.id.ll_user_agreement);
        TextView userAgreement = inflate.findViewById(R.id.userAgreement);
        TextView privacyPolicy = inflate.findViewById(R.id.privacyPolicy);
        CheckBox agreeBox = inflate.findViewById(R.id.agree_box);

        Integer img = mDatas.get(position);
        Glide.with(mContext).load(img).into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the last page forwards image taps. That page's checkbox is passed along so
                // the host can read whether it is checked.
                if (position==mDatas.size()-1 && onJumpClickL != null){
                    onJumpClickL.onJumpClick(agreeBox);
                }
            }
        });

        // Visibility is set explicitly on every page, so the agreement row appears on the last
        // page only.
        if (position==mDatas.size()-1){
            lv_user_agreement.setVisibility(View.VISIBLE);
        }else {
            lv_user_agreement.setVisibility(View.GONE);
        }

        // The link listeners are attached on every page, although the row holding the links is
        // visible only on the last page.
        userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onJumpClickL.onUserAgreement();
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onJumpClickL.onPrivacyPolicy();
            }
        });
        return inflate;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // Guide pages have no titles.
    }

    /**
     * Host callback, set through setOnJumpClickL.
     */
    private OnJumpClickL onJumpClickL;

    public void setOnJumpClickL(OnJumpClickL onJumpClickL) {
        this.onJumpClickL = onJumpClickL;
    }

    public interface OnJumpClickL {
        void onJumpClick(CheckBox agreeBox);
        void onUserAgreement();
        void onPrivacyPolicy();
    }
}
