package com.elvatro.common.router

/** Route paths grouped by page family, as the screens' callers name them. */
object RouterPath {
    const val GOODS_DETAIL_ACTIVITY = RoutePath.ROUTE_PATH_GOODS_DETAILS
    const val ORDER_PLATFORM_GOODS_ACTIVITY = RoutePath.ROUTE_PATH_ORDER_PLATFORM_GOODS

    object Search {
        const val search_home = RoutePath.ROUTE_PATH_SEARCH_HOME
    }

    object HomePage {
        const val PAGER_MINE_MESSAGE = RoutePath.ROUTE_PATH_MESSAGE_CENTER
    }

    object BrandPavilion {
        const val BrandHomeActivity = "/brandPavilion/BrandHomeActivity"
        const val AllBrandHomeActivity = "/brandPavilion/AllBrandHomeActivity"
    }
}
