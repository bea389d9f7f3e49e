/*
 * Lists the user's orders that can be invoiced, lets the user tick single orders or all of them,
 * and keeps a running total of their applicable amounts in the countprice view. The fields money,
 * isCheck and selectlist are shared by the select-all listener, the per-row click listener and row
 * binding. RunAction resets all three before each page request. Row binding restores each box from
 * selectlist. GoSelectOrder passes the chosen order numbers to SelectInvoiceActivity.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.InvoiceOrder;
import com.elvatro.shop.util.MyTool;

import java.util.ArrayList;
import java.util.Iterator;

public class InvoiceOrderListActivity extends ListBaseActivity<CommonAdapter<InvoiceOrder>,InvoiceOrder> {
	/**
	 * Set to 1 or 0 by the select-all listener and reset to 0 by RunAction.
	 */
	private Integer isCheck=0;
	/**
	 * Running sum of can_apply_money over selectlist, shown through get2double0.
	 */
	private double money=0;
	/**
	 * Orders currently ticked; membership is tested with contains and remove.
	 */
	private ArrayList<InvoiceOrder> selectlist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_order_list);
		aq.id(R.id.go).text("开票记录").clicked(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(InvoiceOrderListActivity.this, InvoiceApplyListActivity.class);
				startActivity(intent);
			}
		});
		initMenu("开票申请", "");
		selectlist=new ArrayList<InvoiceOrder>();
		aq.id(R.id.allchoice).getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				money=0;
				// Empties the selection before rebuilding it, so unticking select-all clears every
				// row.
				selectlist.removeAll(selectlist);
				if(isChecked){
					isCheck=1;
					// Sums every loaded row, e.g. rows of 10.5 and 20 give 30.5.
					for(int i=0;i<list.size();i++){
						money+=list.get(i).getCan_apply_money();
					}
					selectlist.addAll(list);
					aq.id(R.id.allchoice).getCheckBox().setChecked(true);
				}else{
					isCheck=0;
					aq.id(R.id.allchoice).getCheckBox().setChecked(false);
				}
				// Rebinding runs initAdapter for each visible row, which re-ticks boxes from
				// selectlist.
				TbaseAdapter.notifyDataSetChanged();
				aq.id(R.id.countprice).text(MyTool.get2double0(money));
			}
		});
		
		item_layout=R.layout.invoice_order_item;
		initListView(new LinearLayoutManager(this));
		RunAction(page);
	}
	@Override
	protected void RunAction(int page_index) {
		// If the select-all box was ticked, unticking it below also fires its listener, which
		// clears the rows and the total.
		money=0;
		isCheck=0;
		selectlist.clear();
		aq.id(R.id.allchoice).getCheckBox().setChecked(false);
		new NetData(handler, this).runAction_GetInvoiceOrderList(user,page_index);
	}

	@Override
	protected void initAdapter(BaseViewHolder holder, final int position) {
		holder.setText(R.id.title, "订单编号："+list.get(position).getOrder_no());
		holder.setText(R.id.money, "¥"+MyTool.get2double0(list.get(position).getCan_apply_money()));
		// A click listener is used, so the setChecked calls during binding below leave money and
		// selectlist unchanged.
		final CheckBox checkBox=(CheckBox)holder.getView(R.id.choice);
		checkBox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The box has already toggled when onClick runs, so isChecked gives the new
				// choice.
				if(checkBox.isChecked()){
					checkBox.setChecked(true);
					money+=list.get(position).getCan_apply_money();
					selectlist.add(list.get(position));
				}else{
					checkBox.setChecked(false);
					money-=list.get(position).getCan_apply_money();
					selectlist.remove(list.get(position));
				}
				aq.id(R.id.countprice).text(MyTool.get2double0(money));
			}
		});
		// Both branches give the same result: the box mirrors whether this order is in selectlist,
		// so a recycled view does not keep another row's tick.
		if(isCheck==0){
			checkBox.setChecked(selectlist.contains(list.get(position)));
		}else if(isCheck==1){
			checkBox.setChecked(selectlist.contains(list.get(position)));
		}
	}

	@Override
	public void ItemClicked(View v,RecyclerView.ViewHolder viewHolder, int position) {
		Intent intent=new Intent(this,OrderDetailActivity.class);
		intent.putExtra("OrderId",list.get(position).getOrder_id());
		startActivity(intent);
	}
	/**
	 * Joins order numbers in selection order, each followed by a comma, e.g. "A1,B2,"; with
	 * nothing ticked it only shows a toast.
	 */
	public void GoSelectOrder(View v){
		if(selectlist.size()>0){
			String str="";
			Iterator<InvoiceOrder> it=selectlist.iterator();
			while(it.hasNext()){
				InvoiceOrder invoiceOrder=it.next();
				str+=invoiceOrder.getOrder_no()+",";
			}
			Intent intent=new Intent(this,SelectInvoiceActivity.class);
			intent.putExtra("OrderStr",str);
			startActivity(intent);
		}else{
			Toast.makeText(this, "请勾选订单", Toast.LENGTH_SHORT).show();
		}
	}
}
