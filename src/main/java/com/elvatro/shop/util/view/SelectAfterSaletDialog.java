/*
 * A full-width bottom dialog that lists after-sale types as check boxes, allowing one choice.
 * Ticks change each type's live check flag at once. Confirm copies every live flag into its clone
 * flag, calls the listener and closes. The close button only dismisses, leaving the live flags as
 * edited and the clone flags untouched. The clone flags therefore hold the choice as of the last
 * confirm.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.AfterSaleType;

import java.util.List;

/** A bottom sheet choosing one after-sale type; confirm commits the choice and tells the listener. */
public class SelectAfterSaletDialog extends Dialog {
    public interface OnCustomDialogListener {
        void onClick();
    }

    private OnCustomDialogListener customDialogListener;

    public SelectAfterSaletDialog(Context context, int theme, int resId, List<AfterSaleType> list) {
        super(context, theme);
        setContentView(resId);
        Window w = getWindow();
        // Removing the decor padding and using MATCH_PARENT width make the sheet span the screen
        // width, pinned to the bottom.
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        w.setAttributes(lp);
        findViewById(R.id.id_finish).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // Commits the choice: each type's clone flag takes its current check state.
            for (AfterSaleType t : list) t.setCloneIscheck(t.isIscheck());
            if (customDialogListener != null) customDialogListener.onClick();
            dismiss();
        });
        RecyclerView rv = findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CheckBox box = (CheckBox) holder.itemView;
                AfterSaleType type = list.get(position);
                box.setText(type.getName());
                // Text and check state are bound from the model every time, because holders are
                // reused across rows.
                box.setChecked(type.isIscheck());
                box.setOnClickListener(v -> {
                    // Clears every type, then sets only the tapped one to the box's new state, so
                    // at most one stays checked. Tapping a checked box unchecks it and leaves
                    // none. The full refresh redraws the other boxes.
                    for (AfterSaleType t : list) t.setIscheck(false);
                    type.setIscheck(box.isChecked());
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    public void setCustomDialogListener(OnCustomDialogListener listener) {
        customDialogListener = listener;
    }
}
