package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for the picture selector's older (2.x) entry point, which com.elvatro.shop calls and
 * which no registry serves. It hands each call on to the served 3.x selector
 * (com.luck.picture.lib.basic.PictureSelector). Cropping and compressing need engines that the
 * program doesn't have, so those options are taken and not applied, and a chosen file stands as
 * its own compressed copy.
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Selection openGallery(int mimeType) {
        return new Selection(com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(mimeType), null);
    }

    public Selection openCamera(int mimeType) {
        return new Selection(null, com.luck.picture.lib.basic.PictureSelector.create(activity).openCamera(mimeType));
    }

    /** The media chosen, from the result intent of forResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
        for (LocalMedia media : list) {
            if (media.getCompressPath() == null) media.setCompressPath(media.getRealPath());
        }
        return list;
    }

    /** One selection being set up: a gallery or a camera shot. */
    public static final class Selection {
        private final com.luck.picture.lib.basic.PictureSelectionModel gallery;
        private final com.luck.picture.lib.basic.PictureSelectionCameraModel camera;

        Selection(com.luck.picture.lib.basic.PictureSelectionModel gallery, com.luck.picture.lib.basic.PictureSelectionCameraModel camera) {
            this.gallery = gallery;
            this.camera = camera;
        }

        public Selection loadImageEngine(ImageEngine engine) {
            if (gallery != null) gallery.setImageEngine(engine);
            return this;
        }

        public Selection imageFormat(String suffix) {
            if (gallery != null) gallery.setCameraImageFormat(suffix);
            else camera.setCameraImageFormat(suffix);
            return this;
        }

        public Selection maxSelectNum(int n) {
            if (gallery != null) gallery.setMaxSelectNum(n);
            return this;
        }

        public Selection minSelectNum(int n) {
            if (gallery != null) gallery.setMinSelectNum(n);
            return this;
        }

        public Selection imageSpanCount(int n) {
            if (gallery != null) gallery.setImageSpanCount(n);
            return this;
        }

        public Selection selectionMode(int mode) {
            if (gallery != null) gallery.setSelectionMode(mode);
            return this;
        }

        public Selection previewImage(boolean on) {
            if (gallery != null) gallery.isPreviewImage(on);
            return this;
        }

        public Selection isCamera(boolean on) {
            if (gallery != null) gallery.isDisplayCamera(on);
            return this;
        }

        public Selection isZoomAnim(boolean on) {
            if (gallery != null) gallery.isPreviewZoomEffect(on);
            return this;
        }

        public Selection isGif(boolean on) {
            if (gallery != null) gallery.isGif(on);
            return this;
        }

        public Selection sizeMultiplier(float f) { return this; }

        public Selection enableCrop(boolean on) { return this; }

        public Selection circleDimmedLayer(boolean on) { return this; }

        public Selection showCropFrame(boolean on) { return this; }

        public Selection showCropGrid(boolean on) { return this; }

        public Selection withAspectRatio(int x, int y) { return this; }

        public Selection compress(boolean on) { return this; }

        public Selection hideBottomControls(boolean on) { return this; }

        public Selection freeStyleCropEnabled(boolean on) { return this; }

        public Selection previewEggs(boolean on) { return this; }

        public Selection minimumCompressSize(int kb) { return this; }

        public Selection synOrAsy(boolean sync) { return this; }

        /** Opens the selector; the choice comes back to the activity's onActivityResult with this code. */
        public void forResult(int requestCode) {
            if (gallery != null) gallery.forResult(requestCode);
            else camera.forResultActivity(requestCode);
        }
    }
}
