/*
 * Builds banner pages from Banner models, inflating a new layout for each page and loading the
 * model's image URL through GlideUtil. A page whose URL is null or empty shows one shared solid
 * ColorDrawable instead. No titles are shown.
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
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.util.GlideUtil;

public class SimpleImageBanner extends BaseIndicatorBanner<Banner, SimpleImageBanner> {

    /**
     * Created once in the constructor and reused on every page that has no image URL.
     */
    private ColorDrawable colorDrawable;
    private final AQuery aq;

    public SimpleImageBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorDrawable = new ColorDrawable(Color.parseColor("#555555"));
        aq = new AQuery(context);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image1, null);
        ImageView iv = inflate.findViewById(R.id.iv);

        String img_url = mDatas.get(position).getImg_url();
        // TextUtils.isEmpty is true for both null and "", so either value falls back to the color.
        if (!TextUtils.isEmpty(img_url)) {
            GlideUtil.updateImage(mContext, img_url, iv);
        } else {
            iv.setImageDrawable(colorDrawable);
        }

        return inflate;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
    }
}
