/*
 * Help article detail holding its title and content, both empty by default.
 */
package com.elvatro.user.entity

class HelpArticleDetailEntity {
     var content: String = ""
     var title: String = ""
}
