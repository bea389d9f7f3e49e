package com.elvatro.common.router

/** Names of route parameters and tracking keys. */
object Path {
    object BrandPavilion {
        const val brandfestUrl = "brandfestUrl"
    }

    object QTPID {
        const val pid_url = "pid_url"
        const val clk_typer = "clk_type"
        const val BrandMoreClick = "rp_brand_more_clk"
    }
}
