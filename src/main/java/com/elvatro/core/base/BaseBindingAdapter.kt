/*
 * Adapter base that builds each item's ViewBinding by reflection, so a subclass only has to name
 * its binding type.
 */
package com.elvatro.core.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

import java.lang.reflect.ParameterizedType

/**
 * 基类adapter
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    var selectPosition = -1

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // VB is read from the direct superclass's type arguments, so the concrete adapter must
        // extend this class directly with a concrete binding type. The static inflate(inflater,
        // parent, false) leaves attaching to the RecyclerView.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val inflate =
            type.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false)
        return VBViewHolder(binding as VB, binding.root)
    }
}
