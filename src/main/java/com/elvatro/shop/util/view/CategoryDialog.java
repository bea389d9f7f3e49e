package com.elvatro.shop.util.view;

import android.app.Activity;
import android.content.Intent;

import com.elvatro.shop.activity.product.CategoryActivity;

/** The home screen's category picker: shows the category screen over the given activity. */
public class CategoryDialog {
    private final Activity activity;

    private CategoryDialog(Activity activity) {
        this.activity = activity;
    }

    public static CategoryDialog getInstance(Activity activity) {
        return new CategoryDialog(activity);
    }

    public void Showdialog() {
        activity.startActivity(new Intent(activity, CategoryActivity.class));
    }
}
