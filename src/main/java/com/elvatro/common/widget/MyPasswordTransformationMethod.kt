/*
 * Masks text with one '*' for each character of the source and keeps the same length, so cursor
 * and selection indexes still line up; subSequence wraps the sliced source the same way.
 */
package com.elvatro.common.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

class MyPasswordTransformationMethod:PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        // The !! throws a NullPointerException if source is null.
        return PasswordCharSequence(source!!)
    }

    private class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {

        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(mSource.subSequence(startIndex, endIndex))
        }
    }
}
