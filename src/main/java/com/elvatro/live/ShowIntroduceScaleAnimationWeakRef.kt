/*
 * Weak reference to the detail activity that lets the activity be collected even while this holder
 * exists.
 */
package com.elvatro.live

import java.lang.ref.WeakReference

class ShowIntroduceScaleAnimationWeakRef(
    activity: LiveDetailActivity
) : WeakReference<LiveDetailActivity>(activity)
