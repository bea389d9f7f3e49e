/*
 * Click handler for MainUserFragment that opens the bean's jumpAgreementUrl through jumpHanlder
 * with the fragment's activity; the clicked view is ignored.
 */
package com.elvatro.main.fragment.user

import android.view.View

import com.elvatro.common.entity.ShuttleInfoBean
import com.elvatro.common.ext.jumpHanlder

class MainUserFragmentAgreementClick(private val bean: ShuttleInfoBean,private val fragment: MainUserFragment) :
    (View) -> Unit {
    override fun invoke(its: View) {
        jumpHanlder(bean.jumpAgreementUrl, fragment.mActivity)
    }

}
