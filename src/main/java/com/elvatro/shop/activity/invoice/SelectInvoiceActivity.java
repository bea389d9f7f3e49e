/*
 * Collects the choices for an invoice application covering the orders passed in as OrderStr:
 * invoice kind, delivery type, remark, invoice title and address. It then sends one of two create
 * requests. Pairs of checkboxes behave like radio groups through their listeners. Network replies
 * arrive in handler keyed by msg.what. Code 39 preselects the first address. Code 360 loads the
 * VAT qualification and enables that option, 361 and 370 fall back to the ordinary invoice, and 35
 * opens CreateInvoiceOrderActivity with every choice. onResume queries the qualification again
 * each time the screen returns to the front.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.InvoiceQualificationActivity;
import com.elvatro.shop.adress.AddressListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.CreateInvoiceOrder;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.UserAddress;
import com.elvatro.shop.model.VATStatus;
import com.elvatro.shop.widget.DialogBase;

import java.util.List;

public class SelectInvoiceActivity extends BaseActivity{

	/**
	 * Id of the title picked in InvoiceListActivity; it is required only for the ordinary kind.
	 */
	private String SelectInvoiceId;
	/**
	 * Set from the first address in reply 39 or from the address picker's result code.
	 */
	private String SelectAddressId;
	private String SelectAddressName;
	private String SelectInvoiceName;
	/**
	 * "1" for ordinary (choice1) and "3" for VAT (choice2); it decides which create call runs and
	 * which object is forwarded.
	 */
	private String InvoiceType="1";
	/**
	 * "1" while choice4 is ticked (the default), "0" after choice3.
	 */
	private String invoice_deliver_type="1";
	private Invoice SelectInvoice;
	private String OrderStr;
	/**
	 * Empty for choice5 (the default), "现金" after choice6.
	 */
	private String remark="";
	
	
	
	private CheckBox choice1;
	private CheckBox choice2;
	private CheckBox choice3;
	private CheckBox choice4;
	private CheckBox choice5;
	private CheckBox choice6;
	
	private VATStatus vatStatus;//增票申请信息
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectinvoice_layout);
		initMenu("开票申请", "");
		
		aq.id(R.id.go).text("发票须知").clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DialogBase.Builder(mContext)
				.setmGravity(Gravity.LEFT)
				.setMImagecloseVisibility(true)
				.setmPromptVisibility(true)
				.setmCloseVisibility(false)
				.setmTitle("发票须知")
				.setmContent("增值税专用发票：\n\n(1)增值税专用发票资质，需要在增票资质进行维护。\n\n路径：我的 > 个人资料 > 增票资质\n\n(2) 增值税专用发票开票，有效资质仅为一个。\n\n(3)请按照税法规定使用发票。")
				.setmClose("取消")
				.setmConfirm("我知道了")
				.setOnClickListener(new DialogBase.Builder.SetOnClickListener() {
					@Override
					public void onConfim() {
					}
				}).create().show();
			}
		});
		// Runs while vatStatus is still null, so choice2 starts greyed out; the boxes must exist
		// before the handler touches them.
		initdata();
		new NetData(handler, this).runAction_UserAddressList(user.getId(),user.getToken(),"0");
		// OrderStr is only read on submit and when reply 35 arrives.
		OrderStr=getIntent().getStringExtra("OrderStr");
	}
	@Override
	protected void onResume()  {
		super.onResume();
		// Because this runs again on every return, a qualification saved in
		// InvoiceQualificationActivity is picked up.
		new NetData(handler, this).runAction_Get_AvailVatInvoice(user);
	}
	private void initdata() {
		choice1=(CheckBox)findViewById(R.id.choice1);
		choice2=(CheckBox)findViewById(R.id.choice2);
		if(vatStatus==null){
			choice2.setChecked(false);
			choice2.setTextColor(Color.parseColor("#FFBBBBBB"));
		}
		// These defaults are set before any listener is attached, so no listener runs for them.
		choice1.setChecked(true);
		choice3=(CheckBox)findViewById(R.id.choice3);
		choice4=(CheckBox)findViewById(R.id.choice4);
		choice4.setChecked(true);
		choice5=(CheckBox)findViewById(R.id.choice5);
		choice5.setChecked(true);
		choice6=(CheckBox)findViewById(R.id.choice6);
		
		choice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					InvoiceType="1";
					choice2.setChecked(false);
					aq.id(R.id.rl_Ordinary_invoice).visible();//普通发票
					aq.id(R.id.ll_vatInvoice).gone();//增值发票
				}else{
					// Unticking choice1 while choice2 is also unticked re-ticks it, so one kind
					// always stays selected; ticking choice2 clears choice1 through choice2's
					// listener.
					if(!choice2.isChecked()){
						choice1.setChecked(true);
					}
				}
			}
		});
		choice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(vatStatus==null){//判断是否有增值资质
					// 只在勾选时提示，取消勾选引起的回调不再弹出
					if(isChecked){
						//弹出框
						new DialogBase.Builder(mContext)
								.setMImagecloseVisibility(false)
								.setmPromptVisibility(false)
								.setmTitle("您的资料未设置，请至“增票资质”档案下维护。")
								.setmContent("我的 > 右上角(个人资料) > 增票资质")
								.setmClose("取消")
								.setmConfirm("去设置")
								.setOnClickListener(new DialogBase.Builder.SetOnClickListener() {
									@Override
									public void onConfim() {
										Intent intent = new Intent(mContext, InvoiceQualificationActivity.class);// 进入增票资质
										startActivity(intent);
									}
								}).create().show();
						// choice1 was never cleared on this path, so the ordinary kind stays
						// selected.
						choice2.setChecked(false);
					}
				}else{
					if(isChecked){
						InvoiceType="3";
						choice1.setChecked(false);
						aq.id(R.id.rl_Ordinary_invoice).gone();//普通发票
						aq.id(R.id.ll_vatInvoice).visible();//增值发票
					}else{
						// Mirrors choice1's rule: the VAT box cannot be cleared unless ordinary is
						// ticked.
						if(!choice1.isChecked()){
							choice2.setChecked(true);
						}
					}
				}
			}
		});
		// Only ticking is handled: unticking a box directly leaves invoice_deliver_type at its
		// last value, and the same holds for remark below.
		choice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					invoice_deliver_type="0";
					choice4.setChecked(false);
				}
			}
		});
		choice4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					invoice_deliver_type="1";
					choice3.setChecked(false);
				}
			}
		});
		choice5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					remark="";
					choice6.setChecked(false);
				}
			}
		});
		choice6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					remark="现金";
					choice5.setChecked(false);
				}
			}
		});
	}

	/**
	 * Uses request code 1; onActivityResult accepts the title only with result code 5.
	 */
	public void SelectInvoice(View v){
		Intent intent=new Intent(this,InvoiceListActivity.class);
		intent.putExtra("type","SelectInvoiceActivity");
		startActivityForResult(intent, 1);
	}
	/**
	 * Uses request code 2; the picker returns the address id as its result code.
	 */
	public void SelectInvoiceAddress(View v){
		Intent intent=new Intent(this,AddressListActivity.class);
		intent.putExtra("addresstype","0");
		intent.putExtra("type","SelectInvoiceActivity");
		startActivityForResult(intent, 2);
	}
	public void CreateInvoiceApply(View v){
		// An address is required for both kinds.
		if(TextUtils.isEmpty(SelectAddressId)){
			Toast.makeText(this, "请选择需要的发票寄送地址", Toast.LENGTH_SHORT).show();
			return;
		}
		if(InvoiceType.equals("3")){//增值类型
			// vatStatus is not null here: InvoiceType becomes "3" only while vatStatus is set, and
			// replies 361 and 370 switch it back to "1".
			new NetData(handler, this).runAction_NewCreateInvoiceApply(user, vatStatus.getId(), InvoiceType,OrderStr,"1", "", SelectAddressId,invoice_deliver_type,remark);
		}else{//其他类型
			if(TextUtils.isEmpty(SelectInvoiceId)){
				Toast.makeText(this, "请选择需要申请的发票", Toast.LENGTH_SHORT).show();
				return;
			}
			new NetData(handler, this).runAction_CreateInvoiceApply(user, SelectInvoiceId,InvoiceType, OrderStr, "1", "", SelectAddressId,invoice_deliver_type,remark);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A null intent, for example after leaving a picker with back, changes nothing.
		if(intent!=null){
			if(requestCode==1){
				if(resultCode==5){
					SelectInvoice=(Invoice) intent.getSerializableExtra("Invoice");
					SelectInvoiceId=SelectInvoice.getId();
					aq.id(R.id.invoicetitle).text(SelectInvoice.getName());
				}
			}else if(requestCode==2){
				// The result code itself is the id, e.g. 42 becomes "42".
				SelectAddressId=""+resultCode;
				SelectAddressName=intent.getStringExtra("AddressName");
				aq.id(R.id.invoiceaddress).text(SelectAddressName);
			}
		}
	}
	/**
	 * msg.what selects the reply; -1 carries an error text in obj.
	 */
	private Handler handler=new Handler(){
		@Override
		public void dispatchMessage(Message msg) {
			switch(msg.what){
			case -1:
				Toast.makeText(SelectInvoiceActivity.this, msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
			case 35:
				CreateInvoiceOrder createInvoiceOrder=(CreateInvoiceOrder) msg.obj;
				Intent intent = new Intent(getApplicationContext(), CreateInvoiceOrderActivity.class);
				intent.putExtra("CreateInvoiceOrder", createInvoiceOrder);
				// Forwards the VAT profile or the picked title according to the kind, along with
				// all other choices.
				if(InvoiceType.equals("3")){
					intent.putExtra("vatStatus",vatStatus);
				}else{
					intent.putExtra("SelectInvoice", SelectInvoice);
				}
				intent.putExtra("InvoiceType",InvoiceType);
				intent.putExtra("OrderStr",OrderStr);  
				intent.putExtra("SelectAddressId", SelectAddressId);
				intent.putExtra("SelectAddressName", SelectAddressName);
				intent.putExtra("invoice_deliver_type",invoice_deliver_type);
				intent.putExtra("remark",remark);//备注 “”（空字符串）,“现金”
				startActivity(intent);
				break;
			case 39:
				List<UserAddress> listAddress=(List<UserAddress>)msg.obj;
				// Preselects only when the list is not empty; the picker can replace it later.
				if(listAddress!=null&&listAddress.size()>0){
					SelectAddressId=listAddress.get(0).getId();
					SelectAddressName=listAddress.get(0).getAddress();
					aq.id(R.id.invoiceaddress).text(SelectAddressName);
				}
				break;
			case 360://判断是否有增值发票
				vatStatus = (VATStatus) msg.obj;
				// Restores the active text colour so the VAT box looks selectable, then fills the
				// VAT section.
				choice2.setTextColor(Color.parseColor("#FF333333"));
				aq.id(R.id.tv_unit).text(vatStatus.getName());//单位
				aq.id(R.id.tv_taxpayer_code).text(vatStatus.getTaxpayer_code());//纳税人识别号
				aq.id(R.id.tv_registered_ads).text(vatStatus.getRegistered_address());//注册地址
				aq.id(R.id.tv_registered_iphone).text(vatStatus.getRegistered_mobile());//注册电话
				aq.id(R.id.tv_bank).text(vatStatus.getBank_name());//银行
				aq.id(R.id.tv_bank_number).text(vatStatus.getBank_account());//账号
				break;
			// Falls back to the ordinary kind but keeps vatStatus.
			case 361:
				InvoiceType="1";
				aq.id(R.id.ll_vatInvoice).gone();//增值发票
				// Ticking choice1 fires its listener, which also clears choice2 and shows the
				// ordinary section.
				choice1.setChecked(true);
				choice2.setChecked(false);
				choice2.setTextColor(Color.parseColor("#FFBBBBBB"));
				break;
			case 370://判断是否有增值发票
				InvoiceType="1";
				aq.id(R.id.ll_vatInvoice).gone();//增值发票
				choice1.setChecked(true);
				choice2.setChecked(false);
				choice2.setTextColor(Color.parseColor("#FFBBBBBB"));
				// With vatStatus cleared, ticking the VAT box shows the qualification prompt
				// again.
				vatStatus=null;
				break;
			default:
				break;
			}
		}
	};
}
