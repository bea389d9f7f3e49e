// Stands in for Umeng share's ShareAction (com.umeng.socialize), not served: nothing is shared;
// open() tells the listener the share was cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withMedia(UMWeb web) { this.web = web; return this; }
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) { this.platforms = platforms; return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void open() { open(null); }

    public void open(ShareBoardConfig config) {
        if (listener != null && platforms.length > 0) listener.onCancel(platforms[0]);
    }
}
