/*
 * Profile screen that fills name, nickname, mobile, address and invoice counts and the avatar from
 * the cached user. From here the user can change nickname, avatar and mobile, or open the address,
 * invoice, password and qualification screens. Network calls go through NetData with the shared
 * handler, whose what codes drive updates: 18 stores the uploaded avatar URL, 80 the new nickname,
 * 360 and 361 the VAT-qualification badge. Profile changes handled there are saved back with
 * MyTool.save under "User". The badge is re-fetched in every onResume, so it also refreshes after
 * returning from other screens.
 */
package com.elvatro.shop.activity.myinfor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.androidquery.callback.ImageOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.invoice.InvoiceListActivity;
import com.elvatro.shop.adress.AddressListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.VATStatus;
import com.elvatro.shop.user.ForgetPwdActivity;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.ImageUtil;
import com.elvatro.shop.util.MyPictureUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.view.NicknameIOSDialog;
import com.elvatro.shop.util.view.PictureIOSDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class EditMyInforActivity extends BaseActivity {

    private String path = Environment.getExternalStorageDirectory() + "/ElvaTroShop2.0/clip.png";

    private ArrayList<String> paths;
    private String user_icon;

    private String nickname;

    private String Sex = "1";
    AlertDialog alertDialog;

    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 18:
                    //修改头像
                    DBUpPicUrl dbUpPicUrl = (DBUpPicUrl) msg.obj;
                    user.setPic(dbUpPicUrl.getPic());
                    MyTool.save(user, getBaseContext(), "User");
                    break;
                case 80:
                    //修改昵称
                    user.setMname_true(nickname);
                    aq.id(R.id.nickname).text(nickname);
                    MyTool.save(user, getBaseContext(), "User");
                    break;
                case 360:
                    // Status "0" to "3" map to add, pending, rejected and approved badge styles;
                    // any other status leaves the badge as it was.
                    VATStatus status = (VATStatus) msg.obj;
                    if ("0".equals(status.getStatus())) {
                        //未添加
                        aq.id(R.id.tv_add).background(R.color.white).textColor(Color.parseColor("#FF555555")).text("添加");
                    } else if ("1".equals(status.getStatus())) {
                        //待审核
                        aq.id(R.id.tv_add).background(R.drawable.shape_yellow_5).textColor(Color.parseColor("#FFFAA81B")).text("待审核");
                    } else if ("2".equals(status.getStatus())) {
                        //审核未通过
                        aq.id(R.id.tv_add).background(R.drawable.shape_red10).textColor(Color.parseColor("#FFFE5023")).text("审核未通过");
                    } else if ("3".equals(status.getStatus())) {
                        //已通过
                        aq.id(R.id.tv_add).background(R.drawable.shape_green_2).textColor(Color.parseColor("#FF3FB42F")).text("审核通过");
                    }
                    break;
                case 361:
                    //未添加
                    aq.id(R.id.tv_add).background(R.color.white).textColor(Color.parseColor("#FF555555")).text("添加");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_myinfor);
        initMenu("个人资料", "");
        CommonUtils.initCameraPermissions(this);
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new NetData(handler, this).runAction_Get_Uservatinvoice(user);
    }

    private void initdata() {
        aq.id(R.id.username).text(user.getMname());
        aq.id(R.id.nickname).text(user.getMname_true());
        aq.id(R.id.usermobile).text(user.getMobile());
        aq.id(R.id.address_count).text(user.getAddress_count());
        aq.id(R.id.invoice_count).text(user.getInvoice_count());
        if (!TextUtils.isEmpty(user.getPic())) {
            ImageOptions options = new ImageOptions();
            //矫正尺寸
            options.round = 720;
            aq.id(R.id.id_myinfor_head).image(user.getPic(), options);
        }
    }

    //修改昵称
    public void EditName(View v) {
        final NicknameIOSDialog nicknameIOSDialog = new NicknameIOSDialog(this, R.style.IOSDialog, R.layout.nickname_ios_dialog);
        nicknameIOSDialog.show();
        nicknameIOSDialog.findViewById(R.id.modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) nicknameIOSDialog.findViewById(R.id.id_nickname);
                // Trimmed but not checked for emptiness; the nickname is shown and saved only when
                // message 80 comes back.
                nickname = editText.getText().toString().trim();
                new NetData(handler, EditMyInforActivity.this).runAction_UpdateUserName(nickname, user.getId(), user.getToken());
                nicknameIOSDialog.dismiss();
            }
        });

        nicknameIOSDialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nicknameIOSDialog.dismiss();
            }
        });

    }


    //修改手机号
    public void EditMobile(View v) {
        // Request code 1 is matched in onActivityResult, which reads the "NewPhone" extra.
        startActivityForResult(new Intent(this, BindingPhoneActivity.class), 1);
    }

    //收货地址
    public void Adress(View v) {
        startActivity(new Intent(this, AddressListActivity.class)
                .putExtra("type", "EditMyInforActivity").putExtra("addresstype", "0"));
    }

    //发票管理
    public void Invoice(View v) {
        startActivity(new Intent(this, InvoiceListActivity.class).putExtra("type", "EditMyInforActivity"));
    }

    //设置密码
    public void EditPassWord(View v) {
        Intent intent = new Intent(getBaseContext(), ForgetPwdActivity.class);
        intent.putExtra("RegType", "修改密码");
        startActivity(intent);
    }

    //添加发票
    public void addQualification(View v) {
        startActivity(new Intent(this, InvoiceQualificationActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns before data is read, so the cases below rely on data being
        // present.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //图片选择
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Uses the compressed path of the first selected item. The preview is decoded and
                // drawn before the upload, and the upload is sent only when that path is non-null.
                user_icon = selectList.get(0).getCompressPath();
                Bitmap bit = BitmapFactory.decodeFile(user_icon);
                aq.id(R.id.id_myinfor_head).image(ImageUtil.toRoundCorner(bit, 720));

                if (user_icon != null) {
                    //提交
                    new NetData(handler, this).runAction_UpHead(user_icon, user);
                }

                break;
            case 1:
                // Only the displayed number changes here; this method does not update or save the
                // cached user.
                String NewPhone = data.getStringExtra("NewPhone");
                aq.id(R.id.usermobile).text(NewPhone);

                break;
        }


    }

    public void UpHead(View v) {
        // Offers album and camera choices through MyPictureUtil; each choice starts its picker and
        // then dismisses the dialog.
        final PictureIOSDialog dialog = new PictureIOSDialog(this, R.style.IOSDialog, R.layout.pic_ios_dialog);
        dialog.show();
        dialog.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPictureUtil.SelectHead(EditMyInforActivity.this);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPictureUtil.UploadHead(EditMyInforActivity.this);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
