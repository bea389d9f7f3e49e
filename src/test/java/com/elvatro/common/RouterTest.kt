/*
 * Checks that, once the test application has started, ARouter resolves the PathReplaceService
 * interface and the "/core/json" path to this app's own implementations, which only works if the
 * app's route tables were registered with ARouter.
 */
package com.elvatro.common

import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.router.services.JsonServiceImpl
import com.elvatro.common.router.services.PathReplaceServiceImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun theAppsRouteTablesReachARouterAtStart() {
        assertTrue(ARouter.getInstance().navigation(PathReplaceService::class.java) is PathReplaceServiceImpl)
        // build(...).navigation() returns the service object for a provider path, checked here by
        // its type.
        assertTrue(ARouter.getInstance().build("/core/json").navigation() is JsonServiceImpl)
    }
}
