/*
 * Maps a filter value to its text field, returned unchanged as a CharSequence.
 */
package com.elvatro.library_multiple_layout.filter

internal object FiltrateRightConfirmValueText : (FiltrateAllBean.Item.Value) -> CharSequence{
    override fun invoke(data: FiltrateAllBean.Item.Value): CharSequence {
        return data.text
    }
}
