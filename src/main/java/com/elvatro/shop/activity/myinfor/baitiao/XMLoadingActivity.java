/*
 * Fetches a scan license over the network on a worker thread. It then launches an ID card scan for
 * "front" or "back", or a liveness check for "live", as chosen by the "side" extra, and relays the
 * result back to its own caller. init must run before either license method, because both use the
 * uuid and the two views it sets. The worker thread reports progress only through mHandler. If the
 * license check fails, no scan is launched and the screen stays open showing the failure text.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.idcardlib.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.LivenessActivity;
import com.elvatro.shop.R;

public class XMLoadingActivity extends Activity {
    /**
     * Request code used for all three scan targets; onActivityResult does not check it.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 100;

    /**
     * Device identifier from the scan library's Util, passed as the user id when taking the
     * license.
     */
    private String uuid = null;
    private ProgressBar progressBar = null;
    private TextView textView = null;
    private String side = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xm_loading_activity);
        side = getIntent().getStringExtra("side");
        init();
        // "live" takes the liveness license; every other side value takes the ID card quality
        // license path.
        if (side.equalsIgnoreCase("live")) {
            liveNetWorkWarranty();
        } else {
            netWorkWarranty();
        }
    }


    private void init() {
        uuid = Util.getUUIDString(this);
        progressBar = (ProgressBar) findViewById(R.id.xm_loading_layout_WarrantyBar);
        textView = (TextView) findViewById(R.id.xm_loading_layout_WarrantyText);
    }

    //判断跳转哪个（正面、反面、生活照）
    private void selectSide() {
        // Side 0 requests the information page and side 1 the emblem side, both with the
        // horizontal flag set. An unrecognized side launches nothing.
        if ("front".equalsIgnoreCase(side)) {//信息页面
            Intent intent2 = new Intent(
                    XMLoadingActivity.this,
                    IDCardScanActivity.class);
            intent2.putExtra("side", 0);
            intent2.putExtra("horizontal", true);
            startActivityForResult(intent2, INTO_IDCARDSCAN_PAGE);
        } else if ("back".equalsIgnoreCase(side)) {// 国徽面
            Intent intent2 = new Intent(
                    XMLoadingActivity.this,
                    IDCardScanActivity.class);
            intent2.putExtra("side", 1);
            intent2.putExtra("horizontal", true);
            startActivityForResult(intent2, INTO_IDCARDSCAN_PAGE);
        } else if ("live".equalsIgnoreCase(side)) {//活体检测
            Intent intent2 = new Intent(
                    XMLoadingActivity.this,
                    LivenessActivity.class);
            startActivityForResult(
                    intent2,
                    INTO_IDCARDSCAN_PAGE);
        }
    }

    private void netWorkWarranty() {
        textView.setText("正在联网授权...");
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            public void run() {
                Manager manager = new Manager(XMLoadingActivity.this);
                IDCardQualityLicenseManager idCardLicenseManager
                        = new IDCardQualityLicenseManager(XMLoadingActivity.this);
                // Registration comes before the network fetch. A positive checkCachedLicense value
                // afterwards counts as a valid license, and only then is the scan launched.
                manager.registerLicenseManager(idCardLicenseManager);
                // uuid为用户唯一标识
                manager.takeLicenseFromNetwork(uuid);
                if (idCardLicenseManager.checkCachedLicense() > 0) {
                    mHandler.sendEmptyMessage(1);
                    // Called on the worker thread, right after the success message is queued.
                    selectSide();
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    private void liveNetWorkWarranty() {
        textView.setText("正在联网授权中...");
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            public void run() {
                Manager manager = new Manager(XMLoadingActivity.this);
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(XMLoadingActivity.this);
                manager.registerLicenseManager(licenseManager);
                manager.takeLicenseFromNetwork(uuid);// uuid为用户唯一标识
                if (licenseManager.checkCachedLicense() > 0) {
                    mHandler.sendEmptyMessage(1);
                    selectSide();
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Created on the main thread, so the views are touched only there. Message 1 leaves the
     * progress bar visible while the scan opens; message 2 hides it.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                textView.setText("联网成功");
            } else if (msg.what == 2) {
                textView.setText("联网授权失败");
                progressBar.setVisibility(View.GONE);
            }
        }

    ;
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Always returns result code 101 and finishes, whatever the scan returned.
        Intent intent = new Intent();
        // Null data means the scan returned nothing, so only an empty state is sent back.
        if (data == null) {
            Log.i(getClass().getName(), "跳转后的activity返回null");
            intent.putExtra("state", "");
        } else {
            intent.putExtra("side", side);
            intent.putExtra("state", "over");
            intent.putExtra("idcardImg", data.getByteArrayExtra("idcardImg"));
            data.getStringExtra("side");
            // A liveness result replaces side with "live" and adds the portrait bytes.
            if  ("live".equalsIgnoreCase(data.getStringExtra("side"))  ){
                intent.putExtra("state", "over");
                intent.putExtra("side", "live");
                intent.putExtra("portraitImg", data.getByteArrayExtra("portraitImg"));
            }
            // A "result" extra overrides the state with its text and sends an empty portrait
            // array, so the caller still receives a non-null byte array.
            if (data.getStringExtra("result") != null) {
                intent.putExtra("state", data.getStringExtra("result"));
                intent.putExtra("side", "live");
                intent.putExtra("portraitImg", new byte[0]);
            }
        }
        setResult(101, intent);
        finish();
    }

    public Activity getThis() {
        return this;
    }
}
