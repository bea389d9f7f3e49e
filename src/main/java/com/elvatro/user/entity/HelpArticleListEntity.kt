/*
 * Help article list item. Only targetUrl may be null; other fields default to empty.
 */
package com.elvatro.user.entity

class HelpArticleListEntity {
    var targetUrl: String? = null
    var id: String = ""
    var title: String = ""
    var icon: String = ""
    var category: String = ""
}
