/*
 * Permission-result callback that starts RgMapMainActivity for a result, so any reply reaches
 * MainRegisterActivity.onActivityResult under SELECT_LOCATION_CODE, a request code taken from
 * UserChangeShippingAddressActivity.
 */
package com.elvatro.main.register

import android.content.Intent
import com.elvatro.rgmap.activity.RgMapMainActivity
import com.elvatro.user.activity.address.UserChangeShippingAddressActivity

internal class OpenRgMapPermission(
    private val activity: MainRegisterActivity
): (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        activity.startActivityForResult(
            Intent(activity, RgMapMainActivity::class.java),
            UserChangeShippingAddressActivity.SELECT_LOCATION_CODE
        )
    }
}
