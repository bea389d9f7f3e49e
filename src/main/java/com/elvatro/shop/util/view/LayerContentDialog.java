/*
 * Shows a pop-up built from one LayerContent. Its HTML title and content, its background colour
 * and its images come from that object, and its links open through MyData.SetAct. The id_out view
 * closes the dialog. The button, and the optional text link, each pass their own address to
 * MyData.SetAct together with the user.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.LayerContent;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyData;

public class LayerContentDialog extends Dialog {
    private Context context;

    private int resId;

    private LayerContent layerContent;
    private User user;

    public LayerContentDialog(Context context, int theme, int resId, LayerContent layerContent, User user) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.layerContent = layerContent;
        this.user = user;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layercontent_dialog);

        AQuery aq = new AQuery(this.context);

        // Html.fromHtml renders markup in the title and content, so they can carry formatting and
        // are not shown as raw tags.
        aq.id(findViewById(R.id.id_title)).text(Html.fromHtml(layerContent.getTitle()));
        aq.id(findViewById(R.id.id_content)).text(Html.fromHtml(layerContent.getContent()));

        LinearLayout id_layercontent = findViewById(R.id.id_layercontent);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // getBackGround must return a colour such as "#RRGGBB".
        id_layercontent.setBackgroundColor(Color.parseColor(layerContent.getBackGround()));

        aq.id(findViewById(R.id.id_img)).image(layerContent.getImg());

        aq.id(findViewById(R.id.id_out)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerContentDialog.this.dismiss();
            }
        });
        // The button's image comes from getButtonBack. A tap wraps getButtonUrl in a Banner for
        // MyData.SetAct, and the dialog stays open.
        aq.id(findViewById(R.id.id_button)).image(layerContent.getButtonBack()).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyData.SetAct(context, new Banner(layerContent.getButtonUrl()), user);
            }
        });

        // The text link is shown and made clickable only when its title is non-empty. Otherwise
        // the view is hidden.
        if (!TextUtils.isEmpty(layerContent.getTextUrlTitle())) {
            aq.id(findViewById(R.id.id_text)).visible().text(Html.fromHtml(layerContent.getTextUrlTitle())).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyData.SetAct(context, new Banner(layerContent.getTextUrl()), user);
                }
            });
        } else {
            aq.id(findViewById(R.id.id_text)).gone();
        }
    }

}
