/*
 * Returns the same fragment it was built with, on every invocation.
 */
package com.elvatro.main.fragment.home

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
     override fun invoke(): Fragment {
        return fragment
    }
}
