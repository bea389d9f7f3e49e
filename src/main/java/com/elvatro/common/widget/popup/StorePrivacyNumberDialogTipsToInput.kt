/*
 * Click handler that moves the privacy-number dialog binding to state 2 through BaseDialog,
 * without dismissing the popup or invoking any callback.
 */
package com.elvatro.common.widget.popup

import android.view.View
import com.elvatro.common.databinding.CommonDialogStorePrivacyNumberBinding

class StorePrivacyNumberDialogTipsToInput(private val viewBinding: CommonDialogStorePrivacyNumberBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        BaseDialog.storePrivacyNumberChangeState(viewBinding, 2)
    }
}
