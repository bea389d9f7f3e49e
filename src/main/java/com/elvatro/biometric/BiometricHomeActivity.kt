/*
 * Shows the biometric home screen by inflating its layout; it holds no other state or behavior.
 */
package com.elvatro.biometric

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class BiometricHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.biometric_activity_biometric_home)

    }
}
