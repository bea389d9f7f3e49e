/*
 * Supplies CreationExtras for ViewModel creation from three sources, tried in order. First comes
 * the given producer's result. Next come the lazily resolved owner's default extras, if the owner
 * has a default factory. Otherwise it returns CreationExtras.Empty.
 */
package com.elvatro.main.fragment.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(private  val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate:Lazy<ViewModelStoreOwner> ) :
    Function0<CreationExtras> {
        override fun invoke() : CreationExtras {
            return ((extrasProducer?.invoke() ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)))
    }
}
