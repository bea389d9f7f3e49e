/*
 * Immutable-shape data class for a brand story: identity, images, description texts, share fields
 * and a nested list of history entries.
 */
package com.elvatro.brand.entity

data class BrandStoryEntity (
    var bannerImage: String,
    var brandCode: String,
    var brandHistoryList: List<BrandHistory>,
    var brandId: String,
    var brandName: String,
    var categoryImage: String,
    var coreDescription: String,
    var introduce: String,
    var serviceDescription: String,
    var slogan: String,
    var shareUrl: String,
    var logo: String,
    var shareImage: String
){
    /**
     * One history entry; sort is a String, so numeric ordering needs parsing first, since "10"
     * sorts before "2".
     */
    data class BrandHistory(var contentType: String,
                            var firstFrameImage: String,
                            var historyContent: String,
                            var sort: String)
}
