/*
 * A bottom-anchored dialog that lists payment methods. Each row shows the method's name, a check
 * control that is clickable only when enable is 1, and a checked state only when selected is 1.
 * Tapping a row passes that method's type as a string to the listener and then dismisses the
 * dialog. The list is bound in onCreate, and only when it is non-empty; the listener must be set
 * before any row can be tapped.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.R;
import com.elvatro.shop.model.PaymentMethod;

import java.util.List;

public class PaymentMethodDialog extends Dialog {
    private Context context;
    private int resId;
    private List<PaymentMethod> paymentMethod;
    private CommonAdapter<PaymentMethod> adapter;
    /**
     * Set through setCustomDialogListener. It is called without a null check on row tap, so it
     * must be non-null by then.
     */
    private OnCustomDialogListener customDialogListener;

    public OnCustomDialogListener getCustomDialogListener() {
        return customDialogListener;
    }

    public void setCustomDialogListener(OnCustomDialogListener customDialogListener) {
        this.customDialogListener = customDialogListener;
    }

    public PaymentMethodDialog(Context context, int theme, int resId,
                               List<PaymentMethod> paymentMethod) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.paymentMethod = paymentMethod;
        // Window width and gravity are set before show, so the list appears as a full-width panel
        // at the bottom.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        win.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_method);

        final AQuery aq=new AQuery(context);

        // For a null or empty list the layout is shown with no adapter, and id_finish gets no
        // click handler.
        if(paymentMethod != null && paymentMethod.size()>0){
            HRecyclerView hRecyclerView = (HRecyclerView) findViewById(R.id.id_rv_payment_method);
            hRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter reads the same list reference the caller passed in, by position. Changes
            // the caller makes to that list show up only after the adapter is notified.
            adapter = new CommonAdapter<PaymentMethod>(context, R.layout.pay_method_item,paymentMethod) {
                @Override
                public void convert(BaseViewHolder holder, int position) {
                    PaymentMethod mPaymentMethod =paymentMethod.get(position);

                    // One AQuery serves every row; each id call retargets it to the given view, so
                    // the order of calls within a row matters.
                    aq.id(holder.itemView.findViewById(R.id.id_name)).text(mPaymentMethod.getName());

                    //可选状态
                    if (mPaymentMethod.getEnable() == 1) {
                        // Only 1 enables clicking; 0, 2 or any other value leaves the check
                        // control unclickable.
                        aq.id(holder.itemView.findViewById(R.id.id_check)).clickable(true);
                    }else {
                        aq.id(holder.itemView.findViewById(R.id.id_check)).clickable(false);
                    }

                    //已选择状态
                    if (mPaymentMethod.getSelected() == 1) {
                        // Only 1 marks the row checked, and every other value clears it. This
                        // matters because recycled rows keep the state from their previous
                        // binding.
                        aq.id(holder.itemView.findViewById(R.id.id_check)).checked(true);
                    }else {
                        aq.id(holder.itemView.findViewById(R.id.id_check)).checked(false);
                    }


                }
            };
            hRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Concatenating with "" turns the type into a string, so type 2 arrives as
                    // "2". The dialog closes after the callback returns.
                    customDialogListener.onClick((paymentMethod.get(position).getType()+""));
                    dismiss();
                }
            });

            aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });
        }
    }

    public interface OnCustomDialogListener {
        public void onClick(String paytype);
    }
}
