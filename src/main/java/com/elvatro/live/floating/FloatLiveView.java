/*
 * A draggable rounded card that plays a live stream inside a window added through WindowManager.
 * The constructor builds a video view with a close button on top and binds a TXLivePlayer to it;
 * startLive and endLive drive that player. Touch handling moves the window with the finger and
 * snaps it to the left or right screen edge on release. A press shorter than 300 ms counts as a
 * tap on the content. setWmParams must be called with the window's layout params before any touch
 * arrives.
 */
package com.elvatro.live.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.utils.DensityUtil;
import com.quick.qt.analytics.autotrack.ClickTracker;
import com.elvatro.common.ElvaTroApi;
import com.elvatro.live.R;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class FloatLiveView extends CardView {
    /**
     * Obtained from the application context; used both to read the screen size and to move this
     * view's window.
     */
    private WindowManager wm = (WindowManager) getContext()
            .getApplicationContext().getSystemService("window");
    /**
     * Screen width and height in pixels, read once in the constructor; sW is the right-edge target
     * when snapping.
     */
    int sW;
    int sH;
    private float mLastY;
    private float mLastX;
    private float currentRawX, currentRawY;
    private WindowManager.LayoutParams wmParams;
    private float mTouchStartX, mTouchStartY;    //按下时相对View的坐标
    private float mStartX;                       //按下时的屏幕坐标
    private float mStartY;
    private View.OnClickListener onClose;
    /**
     * Time of ACTION_DOWN, compared on ACTION_UP to detect a tap.
     */
    private long mLastTime;
    private long mCurrentTime;
    private View.OnClickListener onContentClick;

    private Context applicationContext;

    /**
     * The only public constructor; it chains to the three-argument one, which builds the layout,
     * and then stores the context passed in.
     */
    public FloatLiveView(@NonNull Context context) {
        this(context, null);
        this.applicationContext = context;
    }

    TXCloudVideoView videoView;
    TXLivePlayer mLivePlayer;

    private final int statusHeight;

    private FloatLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Does nothing when there is no player or when the url is null or empty.
     */
    public void startLive(String url) {
        if (mLivePlayer != null && !TextUtils.isEmpty(url)){
            mLivePlayer.startLivePlay(url, 1);
        }
    }

    /**
     * Stops playback, passing true to stopPlay, then releases the video view; both the player and
     * the view must exist.
     */
    public void endLive() {
        if (mLivePlayer != null && videoView != null){
            mLivePlayer.stopPlay(true);
            videoView.onDestroy();
        }
    }

    private FloatLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Point outSize = new Point();
        // Screen size is taken at construction, so a later rotation does not update sW and sH.
        wm.getDefaultDisplay().getSize(outSize);
        sW = outSize.x;
        sH = outSize.y;

        statusHeight = getStatusHeight(context);

        setRadius(DensityUtil.dip2px(context,6));
        setCardBackgroundColor(ContextCompat.getColor(context,R.color.black));
        RelativeLayout root = new RelativeLayout(context);
        addView(root);

        videoView = new TXCloudVideoView(context);
        root.addView(videoView);

        ImageView closeImageView = new ImageView(context);
        closeImageView.setImageResource(R.drawable.live_close);
        root.addView(closeImageView);
        // addView has already given the image RelativeLayout params, so the cast holds and the
        // params are edited in place, putting a 14 dp square icon 10 dp from the top-right corner.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeImageView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.topMargin = DensityUtil.dip2px(context,10);
        params.rightMargin = DensityUtil.dip2px(context,10);
        params.width = DensityUtil.dip2px(context,14);
        params.height = DensityUtil.dip2px(context,14);
        // Calls the optional close listener, then reports the click to the analytics tracker.
        closeImageView.setOnClickListener(v -> {
            if (onClose != null){
                onClose.onClick(v);
            }
            ClickTracker.trackViewOnClick(v);
        });

        // The player draws into videoView, so startLive can show video only after this binding.
        mLivePlayer = new TXLivePlayer(context);
        mLivePlayer.setPlayerView(videoView);
    }

    public void setWmParams(WindowManager.LayoutParams wmParams) {
        this.wmParams = wmParams;
    }

    public void setOnClose(OnClickListener onClose) {
        this.onClose = onClose;
    }

    /**
     * Reads the status bar height through reflection on the internal dimen class; if any step
     * throws, the trace is printed and -1 is returned.
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts raw coordinates to window space by subtracting the status bar height, and does
        // so for every event before the action switch.
        currentRawX = event.getRawX();
        currentRawY = event.getRawY() - statusHeight;   //减去状态栏的高度
        ElvaTroApi.INSTANCE.getLogApi().i("currX" + currentRawX + "====currY" + currentRawY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:   //捕获手指触摸按下动作
                // Offset of the finger inside the view, so dragging keeps the same point of the
                // card under the finger.
                mTouchStartX = event.getX(); //获取相对View的坐标，即以此View左上角为原点
                mTouchStartY = event.getY();
                mStartX = event.getRawX();
                mStartY = event.getRawY();
                mLastTime = System.currentTimeMillis();
                ElvaTroApi.INSTANCE.getLogApi().i("startX" + mTouchStartX + "====startY" + mTouchStartY);
                break;
            case MotionEvent.ACTION_MOVE:   //捕获手指触摸移动动作
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:     //捕获手指触摸离开动作
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                // Snaps to the nearer side: with sW 1080, x 500 is at most 540 and goes to 0,
                // while x 600 goes to 1080.
                if (wmParams.x <= sW / 2) {
                    wmParams.x = 0;
                } else {
                    wmParams.x = sW;
                }
                wmParams.y = (int) (currentRawY - mTouchStartY);
                wm.updateViewLayout(this, wmParams);  // 刷新
                mCurrentTime = System.currentTimeMillis();
                // A press-to-release time under 300 ms counts as a tap, however far the finger
                // moved, and fires onContentClick.
                if (mCurrentTime - mLastTime < 300) {
                    if (onContentClick != null){
                        onContentClick.onClick(this);
                    }
                }
                break;
        }
        // Always consumes the event so the view keeps receiving the move and up events.
        return true;
    }

    /**
     * 更新小悬浮窗在屏幕中的位置
     */
    private void updateViewPosition() {
        // The new window origin is the finger position minus the touch offset; e.g. a finger at x
        // 400 that touched 50 px into the view puts x at 350.
        wmParams.x = (int) (currentRawX - mTouchStartX);
        wmParams.y = (int) (currentRawY - mTouchStartY);
        wm.updateViewLayout(this, wmParams);
    }

    public void setOnContentClick(OnClickListener onClick){
        this.onContentClick = onClick;
    }
}
