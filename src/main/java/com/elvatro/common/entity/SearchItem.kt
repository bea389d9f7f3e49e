/*
 * Holds three lists that each start empty: default words as plain strings, and hot and history
 * entries as SearchTrackItem.
 */
package com.elvatro.common.entity

import java.util.ArrayList

class SearchItem {

    var search_default:ArrayList<String> =ArrayList()
    var search_hot:ArrayList<SearchTrackItem> =ArrayList()
    var search_history:ArrayList<SearchTrackItem> =ArrayList()

}
