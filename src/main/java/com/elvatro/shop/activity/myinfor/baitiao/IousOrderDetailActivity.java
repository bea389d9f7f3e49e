/*
 * Shows one loan order and offers early repayment. onCreate renders the order passed as the
 * "IousOrder" extra at once, then requests fresh details. Case 1 replaces iousOrder with the reply
 * and renders again. Prevrepay asks for a repayment quote, case 260 shows it in a confirm dialog,
 * and confirming sends the repay request with the quoted amount. Repayment forwards whichever
 * iousOrder is current to RepaymentActivity.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.IousOrder;
import com.elvatro.shop.model.PrevrepayInfo;

public class IousOrderDetailActivity extends BaseActivity {

    /**
     * Starts as the intent's copy and is replaced by the case 1 reply. Repayment and the dialog's
     * confirm read whichever copy is current at that moment.
     */
    private IousOrder iousOrder;
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(IousOrderDetailActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    iousOrder = (IousOrder) msg.obj;
                    initdata();
                    break;
                case 261:
                    Toast.makeText(IousOrderDetailActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 260:
                    PrevrepayInfo prevrepayInfo = (PrevrepayInfo) msg.obj;
                    // Each quote message builds a new dialog into the shared builder field, and
                    // the quote fields are joined with \r\n line breaks.
                    builder = new AlertDialog.Builder(IousOrderDetailActivity.this,3);
                    builder.setTitle("提前还款");//设置标题
                    builder.setMessage("贷款编号:" + prevrepayInfo.getTrade_no() + "\r\n" +
                            "还款金额:" + prevrepayInfo.getRepay_amt() + "\r\n" +
                            "剩余还款天数:" + prevrepayInfo.getRepay_day() + "\r\n" +
                            "利息:" + prevrepayInfo.getRe_inte());//设置内容
                    //添加确定按钮
                    builder.setPositiveButton("确认还款", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//事件监听
                            // prevrepayInfo is captured from this message, so the amount sent is
                            // exactly the quoted repay_amt, paired with the trade number of the
                            // current order.
                            new NetData(handler, IousOrderDetailActivity.this).runAction_PrevrepayLoans(user,iousOrder.getTrade_no(),prevrepayInfo.getRepay_amt());
                        }
                    });
                    //添加取消按钮
                    builder.setNegativeButton("取消", null);
                    builder.show();
                    break;
            }
        }
    };

    private void initdata() {
        aq.id(R.id.trade_no).text(iousOrder.getTrade_no());
        aq.id(R.id.apply_date).text(iousOrder.getApply_date());
        aq.id(R.id.end_date).text(iousOrder.getEnd_date());
        aq.id(R.id.accounts_receivable).text(iousOrder.getAccounts_receivable());
        aq.id(R.id.charge_amt).text(iousOrder.getCharge_amt());
        aq.id(R.id.loan_bal).text(iousOrder.getLoan_bal());
        aq.id(R.id.list_state_word).text(iousOrder.getList_state_word());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iousorderdetail);
        initMenu("订单详情", "");
        // A missing extra leaves iousOrder null, and getTrade_no below then throws. Callers must
        // pass the order under this key, as IousOrderListActivity does.
        iousOrder = (IousOrder) getIntent().getSerializableExtra("IousOrder");
        initdata();
        new NetData(handler, IousOrderDetailActivity.this).runAction_IousOrderDetail(user, iousOrder.getTrade_no());
        // Only these three states show the early-repay button; the list screen marks the same
        // three as awaiting repayment. The check uses the intent copy's list_state and is not
        // repeated after the case 1 refresh.
        if(iousOrder.getList_state().equals("WAIT_LOAN_CONFIRM")
                ||iousOrder.getList_state().equals("WAIT_COLLECTION_CONFIRM")
                ||iousOrder.getList_state().equals("ALREADY_LOAN")){
            aq.id(R.id.prevrepay).visible();
        }else{
            aq.id(R.id.prevrepay).gone();
        }
    }

    public void Repayment(View view) {
        // The order is passed under the same key this screen reads, and the getSerializableExtra
        // cast there requires IousOrder to stay Serializable.
        Intent intent = new Intent(getBaseContext(), RepaymentActivity.class);
        intent.putExtra("IousOrder", iousOrder);
        startActivity(intent);
    }

    public void Prevrepay(View view) {
        // Only requests the quote; nothing is repaid until the dialog in case 260 is confirmed.
        new NetData(handler, IousOrderDetailActivity.this).runAction_PrevrepayQuery(user, iousOrder.getTrade_no());
    }

    /**
     * Shared by every quote dialog and reassigned on each case 260 message.
     */
    AlertDialog.Builder builder;
}
