/*
 * Checks that BiometricUtil.isFingerprintSupported follows the fingerprint sensor's state on a
 * started BiometricHomeActivity. It flips Robolectric's shadow of the system BiometricManager from
 * able to unable to authenticate and asserts that the answer flips with it.
 */
package com.elvatro.biometric

import android.hardware.biometrics.BiometricManager
import com.elvatro.biometric.utils.BiometricUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometricHomeTest {

    @Test
    fun theHomeScreenTellsWhetherTheFingerprintSensorCanBeUsed() {
        val activity = Robolectric.buildActivity(BiometricHomeActivity::class.java).setup().get()
        // The shadow is taken from the activity's own BiometricManager service, so its setting
        // changes what that service answers for this activity.
        val sensor = Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))

        sensor.setCanAuthenticate(true)
        assertTrue(BiometricUtil.isFingerprintSupported(activity))

        // no sensor to be had: the shadow answers BIOMETRIC_ERROR_NO_HARDWARE
        sensor.setCanAuthenticate(false)
        assertFalse(BiometricUtil.isFingerprintSupported(activity))
    }
}
