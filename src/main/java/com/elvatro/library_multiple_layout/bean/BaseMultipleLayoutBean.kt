/*
 * Abstract base whose subclasses each supply an integer itemType for choosing a layout.
 */
package com.elvatro.library_multiple_layout.bean

/**
 * @Package        com.elvatro.library_multiple_layout.bean
 */
abstract class BaseMultipleLayoutBean {
    abstract var itemType: Int
}
