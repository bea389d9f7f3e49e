/*
 * Builds banner pages from plain image URL strings in the same way as SimpleImageBanner, but each
 * page also has a second image view for a goods icon. Only the first page loads the icon URL set
 * through setGoods_icon_banner. That setter therefore has to be called before the banner creates
 * page 0, or the icon does not appear. Null or empty page URLs fall back to a shared solid color.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.elvatro.shop.R;
import com.elvatro.shop.util.GlideUtil;

public class SimpleImageBanner2 extends BaseIndicatorBanner<String, SimpleImageBanner2> {

    private ColorDrawable colorDrawable;
    private AQuery aq;
    /**
     * Icon URL read when page 0 is created. A null or empty value means no icon is loaded.
     */
    private String goods_icon_banner;

    public SimpleImageBanner2(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorDrawable = new ColorDrawable(Color.parseColor("#555555"));
        aq = new AQuery(context);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image2, null);
        ImageView iv = inflate.findViewById(R.id.iv);
        ImageView hplogo_iv = inflate.findViewById(R.id.goods_icon_banner);
        // Only position 0 loads the icon. On other pages, and on page 0 when the icon URL is
        // empty, that view stays as inflated.
        if (position==0){
            if (!TextUtils.isEmpty(getGoods_icon_banner())) {
                GlideUtil.updateImage(mContext, getGoods_icon_banner(), hplogo_iv);
            }
        }

        // Each entry of mDatas is the page's image URL itself.
        String img = mDatas.get(position);
        if (!TextUtils.isEmpty(img)) {
            GlideUtil.updateImage(mContext, img, iv);
        } else {
            iv.setImageDrawable(colorDrawable);
        }

        return inflate;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

    }

    public String getGoods_icon_banner() {
        return goods_icon_banner;
    }

    public void setGoods_icon_banner(String goods_icon_banner) {
        this.goods_icon_banner = goods_icon_banner;
    }
}
