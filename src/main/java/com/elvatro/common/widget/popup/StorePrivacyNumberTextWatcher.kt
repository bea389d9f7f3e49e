/*
 * Watches the dialog's phone-number field, reformatting the text on insertions and trimming it on
 * deletions, then updates the confirm button and hint from the unformatted text. Formatting and
 * unformatting both go through BaseDialog with the shared delimiter, and mCount is a shared
 * counter across calls.
 */
package com.elvatro.common.widget.popup

import android.text.Editable
import android.text.TextWatcher
import com.elvatro.common.databinding.CommonDialogStorePrivacyNumberBinding
import com.elvatro.common.ext.invisible
import kotlin.jvm.internal.Ref

class StorePrivacyNumberTextWatcher(
    private val viewBinding: CommonDialogStorePrivacyNumberBinding,
    private val mCount: Ref.IntRef,
    private val delimiter: Ref.ObjectRef<String>
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Keeps the cursor at the end after a setText call from onTextChanged has replaced the
        // text.
        viewBinding.etTel.setSelection(viewBinding.etTel.text.length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (count == 0) {
            // A deletion that leaves 4 or 9 characters is cut back to 3 or 8, so 9 characters
            // become the first 8.
            if ((viewBinding.etTel.text.length == 4) or (viewBinding.etTel.text.length == 9)) {
                viewBinding.etTel.setText(
                    s.subSequence(
                        0,
                        if (viewBinding.etTel.text.length == 4) {
                            3
                        } else {
                            8
                        }
                    )
                )
            }
        } else {
            // The counter rises on each insertion and only even values reformat, so the change
            // that this setText itself fires lands on an odd value and is skipped.
            if (mCount.element++ % 2 == 0) {
                viewBinding.etTel.setText(BaseDialog.storePrivacyNumberFormat(delimiter, s.toString()))
            }
        }
        // Confirm is selected and enabled only when the unformatted text has exactly 11
        // characters, and the hint is made invisible otherwise.
        viewBinding.tvDialogTipsConfirm.isSelected = BaseDialog.storePrivacyNumberOriginText(viewBinding, delimiter).length == 11
        viewBinding.tvDialogTipsConfirm.isEnabled = BaseDialog.storePrivacyNumberOriginText(viewBinding, delimiter).length == 11
        viewBinding.tvNumberTips.invisible(BaseDialog.storePrivacyNumberOriginText(viewBinding, delimiter).length != 11)
    }
}
