/*
 * Shows, adds, edits and deletes the user's VAT invoice qualification. onCreate asks NetData for
 * the current record, and handler receives it as a 0x168 message. That case keeps the record in
 * vatStatus, sets the status field from its status string, and switches the layout between an
 * editable form and a read-only view. The View callbacks onUpdate and onConfirm choose add, edit
 * or delete from status and from whether the form sections are visible. Each submit is validated,
 * confirmed in a dialog and sent through NetData with the same handler, whose 0x169, 0x170 and
 * 0x171 cases reset or reload the screen.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.invoice.ZengPiaoActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.VATStatus;
import com.elvatro.shop.util.ToastUtils;
import com.elvatro.shop.widget.DialogBase;

public class InvoiceQualificationActivity extends BaseActivity {
	/**
	 * Its visibility doubles as the edit-mode flag: shown means the form is open for input, and
	 * hidden (set by initDddProgress) means a record is only being displayed.
	 */
	private LinearLayout ll_SeekBar;
	/**
	 * 0 添加 1 修改 2 删除 3 删除
	 */
	private int status=0;
	/**
	 * Record from the last 0x168 message. Edit and delete send its id, so they rely on that
	 * message having arrived first.
	 */
	private VATStatus vatStatus;
	private SeekBar seekBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice_qualification);
		initView();
		// The reply comes back asynchronously to handler as a 0x168 message, which builds the rest
		// of the screen.
		new NetData(handler, this).runAction_Get_Uservatinvoice(user);
	}
	private void initView() {
		initMenu("", "");
		ll_SeekBar = (LinearLayout) findViewById(R.id.ll_SeekBar);
		seekBar=(SeekBar) findViewById(R.id.seekbar);
		// 进度条只做展示，拦截触摸
		seekBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

	public void onUpdate(View view) {
		// 点击修改的
		if (ll_SeekBar.isShown()) {
			updateVatInvoice();
		}else{
			revertEditSubmission();
		}
	}

	public void onConfirm(View view) {
		// Status 0 adds, 1 behaves like onUpdate, and 2 or 3 delete; any other value does nothing.
		if(status==0){
			addVatInvoice();
		}else if(status==1){
			// 点击确认的
			if (ll_SeekBar.isShown()) {
				updateVatInvoice();
			}else{
				revertEditSubmission();
			}
		}else if (status==2||status==3) {
			delVatInvoice();
		}
	}
	/**
	 * 修改
	 */
	private void updateVatInvoice() {
		// Checks stop at the first empty field with a toast. The taxpayer code is neither checked
		// nor sent here, since edit mode leaves that field disabled.
		if(TextUtils.isEmpty(aq.id(R.id.et_unit).getText().toString())){
			ToastUtils.showToast("单位名称不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_registered_ads).getText().toString())){
			ToastUtils.showToast("注册地址不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_registered_iphone).getText().toString())){
			ToastUtils.showToast("注册电话不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_bank).getText().toString())){
			ToastUtils.showToast("开户银行不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_bank_number).getText().toString())){
			ToastUtils.showToast("银行账号不能为空");
			return;
		}
		// The checkbox is unchecked each time edit or add mode is entered, so it must be ticked
		// again before every submit.
		if(!aq.id(R.id.chebox_invoice).isChecked()){
			ToastUtils.showToast("请阅读并确认增票资质确认书");
			return;
		}

		// Nothing is sent unless the dialog is confirmed, and the field values are read at confirm
		// time rather than at validation time.
		new DialogBase.Builder(mContext).setMImagecloseVisibility(true)
				.setmPromptVisibility(true).setmTitle("确定提示")
				.setmContent("请核实所填信息真实有效,并确认是否提交？").setmClose("取消")
				.setmConfirm("确定")
				.setOnClickListener(new DialogBase.Builder.SetOnClickListener() {

					@Override
					public void onConfim() {
						new NetData(handler, InvoiceQualificationActivity.this)
								.runAction_Get_EditVatInvoice(user,
										aq.id(R.id.et_unit).getText()
												.toString(), vatStatus.getId(),
										aq.id(R.id.et_registered_ads).getText()
												.toString(),
										aq.id(R.id.et_registered_iphone).getText()
												.toString(), aq.id(R.id.et_bank)
												.getText().toString(), aq
												.id(R.id.et_bank_number)
												.getText().toString());
					}
				}).create().show();
	}

	private void addVatInvoice() {
		if(TextUtils.isEmpty(aq.id(R.id.et_unit).getText().toString())){
			ToastUtils.showToast("单位名称不能为空");
			return;
		}
		// Unlike the edit path, adding requires and sends the taxpayer code.
		if(TextUtils.isEmpty(aq.id(R.id.et_taxpayer_code).getText().toString())){
			ToastUtils.showToast("纳税人识别码不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_registered_ads).getText().toString())){
			ToastUtils.showToast("注册地址不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_registered_iphone).getText().toString())){
			ToastUtils.showToast("注册电话不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_bank).getText().toString())){
			ToastUtils.showToast("开户银行不能为空");
			return;
		}
		if(TextUtils.isEmpty(aq.id(R.id.et_bank_number).getText().toString())){
			ToastUtils.showToast("银行账号不能为空");
			return;
		}
		if(!aq.id(R.id.chebox_invoice).isChecked()){
			ToastUtils.showToast("请阅读并确认增票资质确认书");
			return;
		}
		new DialogBase.Builder(mContext).setMImagecloseVisibility(true)
				.setmPromptVisibility(true).setmTitle("确定提示")
				.setmContent("请核实所填信息真实有效,并确认是否提交？").setmClose("取消")
				.setmConfirm("确定")
				.setOnClickListener(new DialogBase.Builder.SetOnClickListener() {

					@Override
					public void onConfim() {
						new NetData(handler, InvoiceQualificationActivity.this)
								.runAction_Get_AddvaTinvoice(user, aq.id(
										R.id.et_unit).getText().toString(), aq
										.id(R.id.et_taxpayer_code).getText()
										.toString(), aq.id(
										R.id.et_registered_ads).getText()
										.toString(), aq
										.id(R.id.et_registered_iphone).getText()
										.toString(), aq.id(R.id.et_bank)
										.getText().toString(), aq.id(
										R.id.et_bank_number).getText()
										.toString());
						
					}
				}).create().show();

	}
	/**
	 * 删除
	 */
	private void delVatInvoice() {
		// Deletion needs only the record id, so no fields are validated.
		new DialogBase.Builder(mContext).setMImagecloseVisibility(true)
		.setmPromptVisibility(true).setmTitle("确定提示")
		.setmContent("资质将被删除，删除之后将无法修复。请确认是否删除？").setmClose("取消")
		.setmConfirm("确定")
		.setOnClickListener(new DialogBase.Builder.SetOnClickListener() {
			@Override
			public void onConfim() {
				new NetData(handler, InvoiceQualificationActivity.this).runAction_Get_DelVatInvoice(user,vatStatus.getId());
			}
		}).create().show();
	}

	/**
	 * 点击增票
	 * @param view
	 */
	public void onInvoice(View view) {
		// Opens ZengPiaoActivity with no extras and leaves this screen's state unchanged.
		startActivity(new Intent(getBaseContext(),ZengPiaoActivity.class));
	}

	private Handler handler = new Handler() {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 0x168:
				vatStatus = (VATStatus) msg.obj;

				// Status strings are compared with "0".equals(...), so a null status skips every
				// branch without throwing.
				if("0".equals(vatStatus.getStatus())){

					// Add mode shows the form sections and labels the button as submit, leaving
					// the fields as they are.
					status=0;
					initMenu("添加增票资质", "");

					aq.id(R.id.tv_submit).text("提交");
					aq.id(R.id.ll_SeekBar).visible();
					aq.id(R.id.ll_description).visible();
					aq.id(R.id.ll_qualifications).visible();
				}else if("1".equals(vatStatus.getStatus())){

					// Statuses 1 (submitted, pending review), 2 (rejected) and 3 (approved) each
					// hide the form via initDddProgress and lock the fields with noEdit. They
					// differ in banner colour, icon, status text and button label.
					status=1;
					aq.id(R.id.tv_submit).text("修改");
					aq.id(R.id.rl_status_title).visible().background(R.drawable.shape_yellow_2);
					aq.id(R.id.rl_error).visible();
					aq.id(R.id.tv_status).text("已提交，待审核");
					aq.id(R.id.iv_icon).image(R.mipmap.icon_138);
					initDddProgress();
					noEdit();
				}else if("2".equals(vatStatus.getStatus())){
					status=2;
					aq.id(R.id.tv_submit).text("删除");
					aq.id(R.id.rl_status_title).visible().background(R.drawable.shape_red9);
					aq.id(R.id.rl_error).visible();
					aq.id(R.id.tv_status).text("审核不通过");
					aq.id(R.id.iv_icon).image(R.mipmap.icon_175);

					initDddProgress();
					noEdit();
					// The tip is shown only when non-empty; for example, status 2 with an empty
					// tip hides tv_message entirely.
					if(TextUtils.isEmpty(vatStatus.getTip_message())){
						aq.id(R.id.tv_message).gone();
					}else{
						aq.id(R.id.tv_message).visible().text(vatStatus.getTip_message());
					}

				}else if("3".equals(vatStatus.getStatus())){
					status=3;
					aq.id(R.id.tv_submit).text("删除");
					aq.id(R.id.rl_status_title).visible().background(R.drawable.shape_green_1);
					aq.id(R.id.rl_error).visible();
					aq.id(R.id.tv_status).text("已审核通过");
					aq.id(R.id.iv_icon).image(R.mipmap.icon_176);
					// Only approved records show tv_update.
					aq.id(R.id.tv_update).visible();
					initDddProgress();
					noEdit();
				}

				// Every status other than "0", including unrecognised ones, fills the form from
				// the record so the read-only view shows its values.
				if(!"0".equals(vatStatus.getStatus())){
					aq.id(R.id.et_unit).text(vatStatus.getName());
					aq.id(R.id.et_taxpayer_code).text(vatStatus.getTaxpayer_code());
					aq.id(R.id.et_registered_ads).text(vatStatus.getRegistered_address());
					aq.id(R.id.et_registered_iphone).text(vatStatus.getRegistered_mobile());
					aq.id(R.id.et_bank).text(vatStatus.getBank_name());
					aq.id(R.id.et_bank_number).text(vatStatus.getBank_account());
				}
			break;
			case 0x169:
				// Sets up the same add mode as status "0", but no record is fetched.
				status=0;
				initMenu("添加增票资质", "");
				aq.id(R.id.tv_submit).text("提交");
				aq.id(R.id.ll_SeekBar).visible();
				aq.id(R.id.ll_description).visible();
				aq.id(R.id.ll_qualifications).visible();
				break;
			// 重新获取资质状态
			case 0x170:
				// Fetches the status again, so a fresh 0x168 message rebuilds the screen.
				new NetData(handler, InvoiceQualificationActivity.this).runAction_Get_Uservatinvoice(user);
				break;
			case 0x171:
				// Resets the screen to an empty add form.
				revertDELSubmission();
				break;
			}
		}
	};
	/**
	 * 设置不可编辑
	 */
	public void noEdit() {
		// Only the taxpayer code is greyed out. revertDELSubmission restores its colour, while
		// revertEditSubmission leaves it disabled.
		aq.id(R.id.et_taxpayer_code).enabled(false).textColor(Color.parseColor("#FFBBBBBB"));
		aq.id(R.id.et_unit).enabled(false);
		aq.id(R.id.et_registered_ads).enabled(false);
		aq.id(R.id.et_registered_iphone).enabled(false);
		aq.id(R.id.et_bank).enabled(false);
		aq.id(R.id.et_bank_number).enabled(false);
	}
	/**
	 * 恢复修改提交模式
	 */
	private void revertEditSubmission() {
		initMenu("修改增票资质", "");
		status=1;

		// Edit mode re-enables every field except the taxpayer code and hides the status banner,
		// the error area and tv_update.
		aq.id(R.id.chebox_invoice).checked(false);
		aq.id(R.id.et_unit).enabled(true);
		aq.id(R.id.et_registered_ads).enabled(true);
		aq.id(R.id.et_registered_iphone).enabled(true);
		aq.id(R.id.et_bank).enabled(true);
		aq.id(R.id.et_bank_number).enabled(true);

		aq.id(R.id.tv_submit).text("确定");
		aq.id(R.id.ll_SeekBar).visible();
		aq.id(R.id.ll_description).visible();
		aq.id(R.id.ll_qualifications).visible();

		aq.id(R.id.rl_status_title).gone();
		aq.id(R.id.rl_error).gone();
		aq.id(R.id.tv_update).gone();
	}
	/**
	 * 恢复删除提交模式
	 */
	private void revertDELSubmission() {

		initMenu("添加增票资质", "");
		status=0;

		aq.id(R.id.chebox_invoice).checked(false);
		// Unlike edit mode, every field is emptied and re-enabled, so the next onConfirm with
		// status 0 adds a new record.
		aq.id(R.id.et_unit).enabled(true).text("");
		aq.id(R.id.et_taxpayer_code).enabled(true).text("").textColor(Color.parseColor("#FF555555"));
		aq.id(R.id.et_registered_ads).enabled(true).text("");
		aq.id(R.id.et_registered_iphone).enabled(true).text("");
		aq.id(R.id.et_bank).enabled(true).text("");
		aq.id(R.id.et_bank_number).enabled(true).text("");

		aq.id(R.id.tv_submit).text("提交");
		aq.id(R.id.ll_SeekBar).visible();
		aq.id(R.id.ll_description).visible();
		aq.id(R.id.ll_qualifications).visible();

		aq.id(R.id.rl_status_title).gone();
		aq.id(R.id.rl_error).gone();
		aq.id(R.id.tv_update).gone();
	}

	private void initDddProgress() {
		// Hiding ll_SeekBar here makes isShown() false, so the next onUpdate, or onConfirm with
		// status 1, only switches to edit mode.
		aq.id(R.id.ll_SeekBar).gone();
		aq.id(R.id.ll_description).gone();
		aq.id(R.id.ll_qualifications).gone();
		initMenu("增票资质", "");
	}
}
