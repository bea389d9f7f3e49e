/*
 * Shows a bottom-aligned, full-width dialog listing after-sale reasons, where at most one reason
 * can be checked at a time. Checkbox taps change only the working `ischeck` flag on each `DBData`.
 * Confirm copies that flag into the clone flag, while the finish button leaves the clone
 * untouched. Both buttons send message 339 to the caller's handler and dismiss, so the caller can
 * read either flag set.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidquery.AQuery;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.R;
import com.elvatro.shop.model.DBData;

import java.util.List;

public class AfterSaleReasonsDialog extends Dialog {

    private Context context;
    private int resId;
    private AQuery aq;
    private List<DBData> list;
    private Handler handlers;
    /**
     * Set to false here but not read by the code in this class.
     */
    private boolean isCheck = false;

    private OnCustomDialogListener customDialogListener;

    public AfterSaleReasonsDialog(Context context, int theme, int resId, List<DBData> list, Handler handler) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.list = list;
        this.handlers = handler;

        // Window attributes are set in the constructor, before the dialog is shown, so it opens
        // edge to edge at the bottom with no decor padding.
        Window w = getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        w.setAttributes(lp);
    }

    public OnCustomDialogListener getCustomDialogListener() {
        return customDialogListener;
    }

    public void setCustomDialogListener(
            OnCustomDialogListener customDialogListener) {
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the `findViewById` calls below, or they would return
        // null.
        setContentView(resId);
        aq = new AQuery(context);

        aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlers.sendEmptyMessage(339);
                dismiss();
            }
        });
        aq.id(findViewById(R.id.confirm)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming copies every item's working selection into its clone flag, which
                // closing with the finish button does not do.
                for (DBData dbData : list) {
                    dbData.setCloneIscheck(dbData.isIscheck());
                }
                handlers.sendEmptyMessage(339);
                dismiss();
            }
        });
        HRecyclerView mRecyclerView = (HRecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new CommonAdapter<DBData>(context, R.layout.item_reasondialog, list) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                aq.id(holder.itemView.findViewById(R.id.aftersale_reasons)).text(list.get(position).getValue());
                final CheckBox checkBox = (CheckBox) holder.getView(R.id.choice);
                checkBox.setChecked(list.get(position).isIscheck());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every item and rebinds, then applies the clicked box's new state,
                        // so a tap on a checked box leaves no reason selected. A tap on an
                        // unchecked box leaves only that one selected.
                        for (DBData dbData : list) {
                            dbData.setIscheck(false);
                        }
                        notifyDataSetChanged();

                        if (checkBox.isChecked()) {
                            checkBox.setChecked(true);
                            list.get(position).setIscheck(true);
                        } else {
                            checkBox.setChecked(false);
                            list.get(position).setIscheck(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Lets a caller register a callback taking a text value; this class only stores and returns
     * it.
     */
    public interface OnCustomDialogListener {
        public void onClick(String money);
    }

}
