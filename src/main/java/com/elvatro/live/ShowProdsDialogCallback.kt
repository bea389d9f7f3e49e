/*
 * Callback that shows the activity's products dialog each time it is invoked.
 */
package com.elvatro.live

class ShowProdsDialogCallback(private val activity: LiveDetailActivity) : () -> Unit {
    override fun invoke() {
        with(activity.prodsDialog) {
            show()
        }
    }
}
