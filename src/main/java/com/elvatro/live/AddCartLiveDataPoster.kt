/*
 * Posts true to the detail view model's add-cart live data each time it is invoked; the passed
 * count is ignored.
 */
package com.elvatro.live

class AddCartLiveDataPoster(
    private val activity: LiveDetailActivity,
) : (String) -> Unit {
    override fun invoke(cartCount: String) {
        activity.viewModel.liveDataAddCartBean.postValue(true)
    }
}
