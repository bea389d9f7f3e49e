/*
 * A plain dialog built by its nested Builder. The setters store the title, message, button labels,
 * message gravity, visibility flags and a confirm listener, then create inflates dialog_base and
 * applies them to a new dialog. Confirm dismisses and then calls the listener; close only
 * dismisses. Each create call makes a new dialog, so one Builder can produce several.
 */
package com.elvatro.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elvatro.shop.R;

/** A prompt with a title, a message, a confirm and a close button (layout dialog_base). */
public class DialogBase extends Dialog {
    public DialogBase(Context context) {
        super(context);
    }

    public static class Builder {
        public interface SetOnClickListener {
            void onConfim();
        }

        private final Context context;
        /**
         * Defaults are an empty title and message, with the confirm and cancel labels preset.
         */
        private String title = "", content = "", confirm = "确定", close = "取消";
        private int gravity = Gravity.CENTER;
        /**
         * prompt controls the title's visibility and closeVisible the close button's; every flag
         * defaults to shown.
         */
        private boolean imageClose = true, prompt = true, closeVisible = true;
        private SetOnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setmTitle(String title) { this.title = title; return this; }
        public Builder setmContent(String content) { this.content = content; return this; }
        public Builder setmConfirm(String confirm) { this.confirm = confirm; return this; }
        public Builder setmClose(String close) { this.close = close; return this; }
        public Builder setmGravity(int gravity) { this.gravity = gravity; return this; }
        public Builder setMImagecloseVisibility(boolean visible) { this.imageClose = visible; return this; }
        public Builder setmPromptVisibility(boolean visible) { this.prompt = visible; return this; }
        public Builder setmCloseVisibility(boolean visible) { this.closeVisible = visible; return this; }
        public Builder setOnClickListener(SetOnClickListener listener) { this.listener = listener; return this; }

        public DialogBase create() {
            DialogBase dialog = new DialogBase(context);
            dialog.setContentView(R.layout.dialog_base);
            TextView t = dialog.findViewById(R.id.tv_title);
            t.setText(title);
            // When prompt is false the title is hidden, though its text is still set.
            t.setVisibility(prompt ? View.VISIBLE : View.GONE);
            TextView c = dialog.findViewById(R.id.tv_content);
            c.setText(content);
            c.setGravity(gravity);
            TextView ok = dialog.findViewById(R.id.tv_confirm);
            ok.setText(confirm);
            ok.setOnClickListener(v -> {
                // The dialog is dismissed before the listener is called, so the listener runs with
                // this dialog already closing.
                dialog.dismiss();
                if (listener != null) listener.onConfim();
            });
            TextView no = dialog.findViewById(R.id.tv_close);
            no.setText(close);
            no.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
            // Close only dismisses, with no callback.
            no.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }
    }
}
