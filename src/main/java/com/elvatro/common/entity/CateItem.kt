/*
 * Holds a first-level category ID and name, both empty strings by default.
 */
package com.elvatro.common.entity

class CateItem {
    var first_category_id: String = ""

    var first_category_name: String = ""
}
