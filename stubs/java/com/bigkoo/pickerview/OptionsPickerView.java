// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not served at the
// version the code uses: up to three linked lists of options in a dialog; "submit" reports the
// chosen positions to the listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "OK";
        private String cancelText = "Cancel";
        private String titleText = "";
        private boolean cancelable = true;
        private int[] selected = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) { submitText = text; return this; }
        public Builder setCancelText(String text) { cancelText = text; return this; }
        public Builder setTitleText(String text) { titleText = text; return this; }
        /**
         * Sizes, colours, labels, cyclic wheels and dialog mode are accepted and ignored here,
         * unlike Android-PickerView, which applies them to its wheels.
         */
        public Builder setSubCalSize(int size) { return this; }
        public Builder setTitleSize(int size) { return this; }
        public Builder setTitleColor(int color) { return this; }
        public Builder setSubmitColor(int color) { return this; }
        public Builder setCancelColor(int color) { return this; }
        public Builder setTitleBgColor(int color) { return this; }
        public Builder setBgColor(int color) { return this; }
        public Builder setContentTextSize(int size) { return this; }
        public Builder setLabels(String label1, String label2, String label3) { return this; }
        public Builder isCenterLabel(boolean center) { return this; }
        public Builder setCyclic(boolean c1, boolean c2, boolean c3) { return this; }
        public Builder setSelectOptions(int o1) { return setSelectOptions(o1, 0, 0); }
        public Builder setSelectOptions(int o1, int o2) { return setSelectOptions(o1, o2, 0); }
        public Builder setSelectOptions(int o1, int o2, int o3) { selected = new int[]{o1, o2, o3}; return this; }
        /**
         * This stub maps the flag onto the dialog's cancelable setting, so it also governs the
         * back key, whereas the library's option concerns only taps outside the picker.
         */
        public Builder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder isDialog(boolean dialog) { return this; }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        selected = builder.selected.clone();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPicker(List options1) {
        setPicker(options1, null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPicker(List options1, List options2) {
        setPicker(options1, options2, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setPicker(List options1, List options2, List options3) {
        items1 = options1 == null ? new ArrayList<T>() : options1;
        items2 = options2;
        items3 = options3;
    }

    public void setSelectOptions(int o1, int o2, int o3) {
        selected[0] = o1;
        selected[1] = o2;
        selected[2] = o3;
    }

    private static String text(Object o) {
        return o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
    }

    private static void fill(NumberPicker picker, List<?> items, int value) {
        picker.setDisplayedValues(null);
        int n = items == null ? 0 : items.size();
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, n - 1));
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = text(items.get(i));
        picker.setDisplayedValues(labels);
        picker.setValue(Math.min(Math.max(0, value), Math.max(0, n - 1)));
        picker.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
    }

    private List<T> level2() {
        return items2 == null || selected[0] >= items2.size() ? null : items2.get(selected[0]);
    }

    private List<T> level3() {
        if (items3 == null || selected[0] >= items3.size()) return null;
        List<List<T>> l = items3.get(selected[0]);
        return l == null || selected[1] >= l.size() ? null : l.get(selected[1]);
    }

    /**
     * Always opens an AlertDialog of three NumberPickers, unlike Android-PickerView, which draws
     * its own wheels and, unless isDialog is set, attaches them to the activity's window.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        final NumberPicker p1 = new NumberPicker(context);
        final NumberPicker p2 = new NumberPicker(context);
        final NumberPicker p3 = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[]{p1, p2, p3}) {
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(p1, items1, selected[0]);
        fill(p2, level2(), selected[1]);
        fill(p3, level3(), selected[2]);
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected[0] = newVal;
            selected[1] = 0;
            selected[2] = 0;
            fill(p2, level2(), 0);
            fill(p3, level3(), 0);
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected[1] = newVal;
            selected[2] = 0;
            fill(p3, level3(), 0);
        });
        p3.setOnValueChangedListener((picker, oldVal, newVal) -> selected[2] = newVal);
        new AlertDialog.Builder(context)
                .setTitle(builder.titleText)
                .setView(row)
                .setCancelable(builder.cancelable)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (dialog, which) -> {
                    if (builder.listener != null && !items1.isEmpty()) {
                        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], row);
                    }
                })
                .show();
    }
}
