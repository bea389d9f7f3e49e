package com.elvatro.core.image;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: its presence is what makes Glide build GlideRequests (see
 * com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class ElvaTroGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
