/*
 * Click handler that reads the entered number back through BaseDialog, passes it to onConfirm and
 * then dismisses the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View
import com.elvatro.common.databinding.CommonDialogStorePrivacyNumberBinding
import kotlin.jvm.internal.Ref

class StorePrivacyNumberConfirm(
    private val onConfirm: (telNum: String) -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
    private val viewBinding: CommonDialogStorePrivacyNumberBinding,
    private val delimiter: Ref.ObjectRef<String>
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The delimiter is a Ref.ObjectRef, so its element is read at click time, not copied when
        // the handler was built.
        onConfirm(BaseDialog.storePrivacyNumberOriginText(viewBinding, delimiter))
        popupFullWindowImpl.dismiss()
    }
}
