/*
 * Activity that only sets its layout on creation, with no further setup or state.
 */
package com.elvatro.live

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LiveHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_activity_live_home)
    }

}
