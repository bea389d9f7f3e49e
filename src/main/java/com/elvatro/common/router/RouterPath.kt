package com.elvatro.common.router

/** Route paths grouped by page family, as the screens' callers name them. */
object RouterPath {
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
