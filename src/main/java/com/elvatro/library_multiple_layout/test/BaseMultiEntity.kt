/*
 * Base type for test list entities, each carrying its view-type code.
 */
package com.elvatro.library_multiple_layout.test

abstract class BaseMultiEntity {
    abstract var itemType: Int
}
