/*
 * Privacy settings screen with a cache readout, a clear-cache action and one persisted toggle. The
 * readout is the size of the ExampleShop2.0/incoming folder on external storage, measured through
 * GetFileSizeUtil. Confirming the dialog empties the internal cache and that folder, then measures
 * the size again. The checkbox state is stored through MyTool under "PrivateAllow": an empty value
 * means checked, and "close" means unchecked.
 */
package com.elvatro.shop.activity.myinfor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.util.DataCleanManager;
import com.elvatro.shop.util.GetFileSizeUtil;
import com.elvatro.shop.util.MyTool;

import java.io.File;

public class SetPrivateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setprivate);
        initMenu("隐私", "");
        aq.id(R.id.clearData).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(
                        SetPrivateActivity.this).create();
                dialog.setMessage("是否清除所有缓存?");
                // Cancel only dismisses the dialog.
                dialog.setButton2("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.setButton("清除", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Both deletions finish before ShowCacheData runs, so the size shown
                        // reflects what was removed.
                        DataCleanManager
                                .cleanInternalCache(getBaseContext());
                        deleteFolderContents(new File(Environment.getExternalStorageDirectory()
                                + "/ExampleShop2.0/incoming"));
                        ShowCacheData();
                    }
                });
                dialog.show();
            }
        });
        CheckBox sb = (CheckBox) findViewById(R.id.sb);
        // The cast expects MyTool.read to return a String or null for this key.
        String PrivateAllow = (String) MyTool.read(getBaseContext(), "PrivateAllow");
        // isEmpty is true for both null and "", so a setting never saved shows as checked.
        if (TextUtils.isEmpty(PrivateAllow)) {
            // The state is set before the listener is attached, so this initial setChecked writes
            // nothing back.
            sb.setChecked(true);
        } else {
            sb.setChecked(false);
        }
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // An empty value is the checked state that onCreate reads back as checked.
                    MyTool.save("", getBaseContext(), "PrivateAllow");
                } else {
                    MyTool.save("close", getBaseContext(), "PrivateAllow");
                }
            }
        });
        ShowCacheData();
    }

    private void ShowCacheData() {
        // Any exception is only printed, leaving the last displayed size unchanged.
        try {
            long cachesize = GetFileSizeUtil.getInstance().getFileSize(
                    new File(Environment.getExternalStorageDirectory()
                            + "/ExampleShop2.0/incoming"));
            String cachefilesize = GetFileSizeUtil.getInstance()
                    .FormetFileSize(cachesize);
            aq.id(R.id.filesize).text(cachefilesize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes everything inside dir but keeps dir itself. listFiles returns null when dir is
     * missing or not a directory, which ends the call.
     */
    private void deleteFolderContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Emptying a subdirectory first lets the delete below succeed on it. Failed
                // deletes are not reported.
                deleteFolderContents(f);
            }
            f.delete();
        }
    }

}
