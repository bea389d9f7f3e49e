// Stands in for UnionPay's TSM SDK safety keyboard (com.unionpay.tsmservice.widget): the SDK's
// keyboard draws its keys natively; this one draws none, and tells its listeners, through the
// handler callback of the tree (UPSaftyKeyboardListenerNotifier), when it is shown, hidden or moved to another
// editor.
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

public class UPSaftyKeyboard {
    public interface OnShowListener { void onShow(); }
    public interface OnHideListener { void onHide(); }
    public interface OnEditorChangeListener { void onEditorChanged(int editor); }

    OnShowListener onShowListener;
    OnHideListener onHideListener;
    OnEditorChangeListener onEditorChangeListener;
    int currentEditor;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboardListenerNotifier(this));

    public void setOnShowListener(OnShowListener l) { onShowListener = l; }
    public void setOnHideListener(OnHideListener l) { onHideListener = l; }
    public void setOnEditorChangeListener(OnEditorChangeListener l) { onEditorChangeListener = l; }

    public boolean show() {
        showing = true;
        return handler.sendEmptyMessage(0);
    }

    public boolean hide() {
        return handler.sendEmptyMessage(1);
    }

    public boolean isShowing() { return showing; }

    /** After the hide listener ran: the keyboard is no longer up. */
    static void markHidden(UPSaftyKeyboard keyboard) {
        keyboard.showing = false;
    }
}
