/*
 * Stores a SkipUploadBean's skip_key in MMKV under UploadSkipKey; a null skip_key throws
 * NullPointerException.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.common.entity.SkipUploadBean
import com.elvatro.common.util.MMKVUtil

object SkipUploadSaver : (SkipUploadBean) -> Unit {

        override fun invoke(it: SkipUploadBean) {
                MMKVUtil.encode("UploadSkipKey", it.skip_key!!)
        }
}
