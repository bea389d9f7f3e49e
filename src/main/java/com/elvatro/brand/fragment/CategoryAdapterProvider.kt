/*
 * Supplies a new BrandCategoryAdapter that starts with an empty list on each call.
 */
package com.elvatro.brand.fragment

import com.elvatro.brand.adapter.BrandCategoryAdapter

internal object CategoryAdapterProvider : () -> BrandCategoryAdapter {
    override fun invoke(): BrandCategoryAdapter {
        return BrandCategoryAdapter(ArrayList())
    }
}
