/*
 * Turns Handler messages into calls on one keyboard's show, hide and editor-change listeners,
 * dispatched on the handler's thread.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboardListenerNotifier
  implements Handler.Callback
{
  final UPSaftyKeyboard keyboard;

  UPSaftyKeyboardListenerNotifier(UPSaftyKeyboard keyboard)
  {
    this.keyboard = keyboard;
  }

  @Override
  public final boolean handleMessage(Message message)
  {
    // 0 = shown, 1 = hidden, 2 = active editor changed (arg1)
    switch (message.what)
    {
    // Returning false for unknown codes lets the Handler fall back to its own handleMessage.
    default:
      return false;
    case 0:
      if (this.keyboard.onShowListener != null) {
        this.keyboard.onShowListener.onShow();
      }
      return true;
    case 1:
      if (this.keyboard.onHideListener != null) {
        this.keyboard.onHideListener.onHide();
      }
      // Runs whether or not a hide listener is set.
      UPSaftyKeyboard.markHidden(this.keyboard);
      return true;
    case 2:
      if (this.keyboard.onEditorChangeListener != null)
      {
        // currentEditor is updated only when a listener exists; otherwise arg1 is ignored.
        this.keyboard.currentEditor = message.arg1;
        this.keyboard.onEditorChangeListener.onEditorChanged(this.keyboard.currentEditor);
      }
      return true;
    }
  }
}
