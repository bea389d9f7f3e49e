/*
 * Lets the user rate and review one ordered product, with an optional picture. The Product and
 * order number come from the "OrderProduct" bundle extra. The rating bar keeps the latest star
 * value in rate, which must be non-zero before UploadComment sends the review. Tapping the picture
 * slot offers album or camera; the picked image is uploaded, and reply 18 shows it and appends its
 * id to imgId, while reply 96 closes the screen.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.DBUpPicUrl;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyPictureUtil;
import com.elvatro.shop.util.view.PictureIOSDialog;

import java.io.File;
import java.util.List;

public class OrderCommentDetailActivity extends BaseActivity {
	private static final String TAG = "OrderCommentDetailActiv";

	AlertDialog alertDialog;
	private Product orderproduct;
	private RatingBar ratingBar1;
	/**
	 * Zero means no rating has been chosen yet; UploadComment refuses to send while it stays zero.
	 */
	private double rate = 0;
	/**
	 * This default is replaced by the picked image's compressed path in onActivityResult.
	 */
	private String path = Environment.getExternalStorageDirectory()
			+ "/ElvaTroShop2.0/clip.png";
	private String orderNumber;
	/**
	 * Ids accumulate with a trailing comma after each one, for example "5,9," after two uploads;
	 * the string stays empty if no picture was uploaded.
	 */
	private String imgId = "";
	/**
	 * Set only when a review is submitted: 1 if the checkbox is ticked at that moment, otherwise
	 * 0.
	 */
	private Integer ischeck = 0;

	/**************** 初始化view布局*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ordercommentdetail);
		initMenu("添加评价", "");

		ratingBar1 = findViewById(R.id.ratingBar1);
		// Both reads need the launching Intent to carry the "OrderProduct" bundle; without it
		// getBundleExtra returns null and onCreate fails.
		orderproduct = (Product) getIntent().getBundleExtra("OrderProduct")
				.getSerializable("orderproduct");
		orderNumber = getIntent().getBundleExtra("OrderProduct").getString("orderNumber");
		/**************相机权限**************************/
		CommonUtils.initCameraPermissions(this);

		initdata();
		ratingBar1
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
					@Override
					public void onRatingChanged(RatingBar ratingBar,
												float rating, boolean fromUser) {
						rate = rating;
						Log.d(TAG, "fromUser:-- " + fromUser + "rating--" + rating);
					}
				});
	}

	/**************** 上传评价信息*/
	public void UploadComment(View view) {
		if (aq.id(R.id.id_check).isChecked()) {
			ischeck = 1;
		} else {
			ischeck = 0;
		}
		if (rate == 0) {
			Toast.makeText(mContext, "请选择评分", Toast.LENGTH_SHORT).show();
		} else {
			String content = aq.id(R.id.comment_text).getText().toString();
			// rate is sent as text, so four stars go as "4.0", and imgId is sent with its trailing
			// comma.
			new NetData(handler, OrderCommentDetailActivity.this)
					.runAction_UploadComment(user, orderproduct.getShop_id(),
							orderNumber, rate + "", content, imgId, ischeck);

		}
	}

	/**************** 初始化数据*/
	private void initdata() {
		// Must run after orderproduct is read in onCreate, since it reads the product's picture
		// and name.
		aq.id(R.id.s_product_img).image(orderproduct.getI_picture());
		aq.id(R.id.s_product_title).text(orderproduct.getI_name());
		/**************图片布局*/

		aq.id(R.id.uppic1).clicked(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initAlertDialog();
			}
		});

	}
	/**************** 底部弹出选择图片方式框*/
	public void initAlertDialog() {
		final PictureIOSDialog dialog = new PictureIOSDialog(
				OrderCommentDetailActivity.this, R.style.IOSDialog,
				R.layout.pic_ios_dialog);
		dialog.show();
		View phone_album = dialog.findViewById(R.id.album);
		phone_album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each option starts a picker and then closes the dialog; the picked image comes
				// back through onActivityResult.
				MyPictureUtil.SelectPicture(OrderCommentDetailActivity.this);
				dialog.dismiss();
			}
		});
		View photo =dialog.findViewById(R.id.phone);
		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyPictureUtil.UploadPicture(OrderCommentDetailActivity.this);
				dialog.dismiss();
			}
		});
		View cancel = dialog.findViewById(R.id.finish);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker or screen leaves path and imgId as they were.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		switch (requestCode) {
			case PictureConfig.CHOOSE_REQUEST:
				List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
				// Only the first selected item is used; the check below skips the upload when its
				// compressed path is empty or no file exists at it.
				path = selectList.get(0).getCompressPath();
				if (!TextUtils.isEmpty(path) && new File(path).exists()) {
					new NetData(handler, OrderCommentDetailActivity.this).runAction_UpPic(path, user, "1");
				}
				break;
			// Request code 1 is the phone-change result, and its NewPhone extra is shown in the
			// usermobile view.
			case 1:
				String newphone = data.getStringExtra("NewPhone");
				aq.id(R.id.usermobile).text(newphone);
				break;
			default:
				break;
		}

	}

	/**************** Handler处理消息*/
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 18:
					DBUpPicUrl upPicUrl =  (DBUpPicUrl)msg.obj;
					aq.id(R.id.uppic1)
							.image(upPicUrl.getUrl());
					// Every upload appends its id rather than replacing it, while the uppic1 view
					// shows only the latest image.
					imgId += upPicUrl.getImgId() + ",";
					break;
				case 96:
					finish();
					break;
			}
		}
	};
}
