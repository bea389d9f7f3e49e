package com.elvatro.user

import android.view.View

/** A tap past the app's double-click guard (clickNoRepeat drops a click within 500 ms of the last, by the wall clock). */
internal fun View.tap() {
    Thread.sleep(510)
    performClick()
}

/** The text of the newest of core's toasts (ToastUtils shows them as windows over the activity), or null. */
internal fun toastText(activity: android.app.Activity): String? =
    org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager as android.view.WindowManagerImpl)
        .views.lastOrNull { it.findViewById<android.widget.TextView>(com.elvatro.core.R.id.coreToastMsg) != null }
        ?.findViewById<android.widget.TextView>(com.elvatro.core.R.id.coreToastMsg)?.text?.toString()

/** The input a titled field holds. */
internal fun com.elvatro.common.widget.TipsEdtView.input(): android.widget.EditText = findViewById(com.elvatro.common.R.id.edtTipsEdtView)
