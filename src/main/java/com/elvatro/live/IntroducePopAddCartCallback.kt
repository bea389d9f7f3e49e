/*
 * Ignores the message string and posts true to the view model's add-to-cart LiveData.
 */
package com.elvatro.live

class IntroducePopAddCartCallback(private val activity: LiveDetailActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        activity.viewModel.liveDataAddCartBean.postValue(true)
    }
}
