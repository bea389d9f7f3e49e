/*
 * Hosts a fragment whose view binding and ViewModel are built by the base class, so a subclass
 * only supplies the ViewModel and its setup hooks. When the view is created, the binding is
 * inflated by reflection from the first generic argument, and the ViewModel is fetched from the
 * host activity's store. It is then added as a lifecycle observer, and the subclass hooks run in a
 * fixed order: `initialize`, then `createObservers`. The observer is removed again when the
 * fragment is destroyed.
 */
package com.elvatro.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment基类--viewmodelViewbinding
 * <VB : ViewBinding,VM:BaseViewModel>
 */
abstract class BaseMVVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    /**
     * MVVM--binding封装
     */
    lateinit var binding: VB
        protected set
    /**
     * MVVM--viewmodel封装
     */
    lateinit var viewModel: VM
        protected set
    /**
     * 公用ViewModel
     */
    var isShare: Boolean=false
    /**
     * loadsir
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * 根布局
     */
    private var rootView: View? = null
    /**
     * 获取closet activity
     */
    val mActivity: AppCompatActivity by lazy { requireActivity() as AppCompatActivity }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only works when the concrete class directly extends this one with real type arguments,
        // because index 0 of the direct superclass's arguments must be the generated binding class
        // with a static `inflate(LayoutInflater)`.
        val type: Type? = javaClass.genericSuperclass
        val classz = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = classz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as VB
        // Both branches return a `VM` instance, not a class; its runtime class becomes the key
        // passed to the provider below.
        val viewModelClass = if (isShare) {
            createShareViewModel()
        } else {
            createViewModel()
        }
        viewModel = ViewModelProvider(
            getMContext() as AppCompatActivity,
            BaseViewModel.createViewModelFactory(viewModelClass)
        ).get(viewModelClass.javaClass) as VM
        // The ViewModel is observed through the fragment's lifecycle, and `binding` and
        // `viewModel` are set before the subclass hooks run, so those hooks may use them.
        lifecycle.addObserver(viewModel)
        initialize(savedInstanceState)
        createObservers()
        return binding.root
    }

    protected abstract fun createViewModel(): VM

    @Throws(NoSuchMethodException::class)
    protected abstract fun initialize(savedInstanceState: Bundle?)

    protected abstract fun createObservers()

    protected fun <T : BaseViewModel> createViewModel(vm: Class<T>): T {
        // Scoped to the activity, so fragments of the same activity asking for the same class get
        // one shared instance.
        return ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(vm)
    }

    private fun createShareViewModel(): VM {
        // `createViewModel` runs twice here: one instance goes to the factory and the other is
        // used only for its class.
        return ViewModelProvider(
            mActivity as ViewModelStoreOwner,
            BaseViewModel.createViewModelFactory(createViewModel())
        ).get((createViewModel()::class.java)) as VM
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against a fragment destroyed before `onCreateView` assigned the ViewModel.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }
}
