/*
 * Supplies the ViewModelProvider.Factory by resolving the lazy owner on each call. If the owner
 * implements HasDefaultViewModelProviderFactory, its default factory is used. Otherwise it falls
 * back to the fragment's own default factory.
 */
package com.elvatro.main.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * 实现invoke方法，返回一个ViewModel的Factory
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory())

    }
}
