/*
 * Holds the view-type codes that route test items to their matching providers.
 */
package com.elvatro.library_multiple_layout.test

object ItemViewTypes {
    const val TestA = 0
    const val TestB = 1

}
