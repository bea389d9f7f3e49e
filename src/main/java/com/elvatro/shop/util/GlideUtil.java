/*
 * Loads remote images through Glide with one shared option set: into an ImageView directly, as the
 * background of any other view, or as an icon span on the first character of a TextView's text,
 * applied only if the view still shows that text when the image arrives.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtil {
    public static RequestOptions getOptions(Context context) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Loads url into an ImageView, or as the background of any other view. */
    public static void updateImage(Context context, String url, View view) {
        if (view == null) return;
        if (view instanceof ImageView) {
            Glide.with(context).load(url).apply(getOptions(context)).into((ImageView) view);
            return;
        }
        // A CustomTarget made without sizes loads the image at its original size.
        Glide.with(context).load(url).apply(getOptions(context)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Puts the flag icon at url over the first character of text (its leading space), then shows text. */
    public static void loadFlagHeaderIcon(Context context, String url, TextView textView, SpannableStringBuilder text) {
        // When url or text is empty nothing is shown, not even the plain text.
        if (TextUtils.isEmpty(url) || text.length() == 0) return;
        Glide.with(context).load(url).apply(getOptions(context)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A recycled row may show another item by now; its title is left alone.
                if (!TextUtils.equals(textView.getText().toString(), text.toString())) return;
                int h = DensityUtil.dip2px(context, 12);
                // Width keeps the icon's aspect ratio at a 12 dp height: at density 3, h = 36 px
                // and a 60 by 20 icon gives w = 60 * 36 / 20 = 108; with no intrinsic height it is
                // square.
                int w = resource.getIntrinsicHeight() > 0 ? resource.getIntrinsicWidth() * h / resource.getIntrinsicHeight() : h;
                resource.setBounds(0, 0, w, h);
                // Exclusive bounds keep the span on index 0 only, so text inserted at either edge
                // isn't covered.
                text.setSpan(new VerticalImageSpan(resource), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(text);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
