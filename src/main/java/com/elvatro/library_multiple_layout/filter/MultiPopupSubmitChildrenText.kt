/*
 * Maps a value's child entry to its text field, returned as a CharSequence.
 */
package com.elvatro.library_multiple_layout.filter

internal object MultiPopupSubmitChildrenText : (FiltrateAllBean.Item.Value.Children) ->CharSequence{
    override fun invoke(data: FiltrateAllBean.Item.Value.Children): CharSequence {
        return data.text
    }

}
