package com.elvatro.shop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvatro.core.image.GlideRequests;

/** The shop's entry to Glide: the app's one generated API (core's GlideApp). */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(@NonNull Context context) {
        return com.elvatro.core.image.GlideApp.with(context);
    }
}
