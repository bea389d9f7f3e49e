/*
 * Popup callback whose open and close hooks both ignore the event and do nothing.
 */
package com.elvatro.goods

import com.elvatro.common.widget.popup.OnPopupActionCallback

/**
 * ClassName : GoodsDetailsInitializePopupCallback
 */
class GoodsDetailsInitializePopupCallback : OnPopupActionCallback {
  override fun onOpen() {
  }

  override fun onClose() {
  }
}
