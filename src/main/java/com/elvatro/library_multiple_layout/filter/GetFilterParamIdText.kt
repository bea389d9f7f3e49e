/*
 * Identity mapping that returns the given String itself as a CharSequence.
 */
package com.elvatro.library_multiple_layout.filter

internal object GetFilterParamIdText : (String) -> CharSequence {
    override fun invoke(data: String): CharSequence {
        return data
    }
}
