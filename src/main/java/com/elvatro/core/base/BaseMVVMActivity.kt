/*
 * Activity base that inflates the ViewBinding named by its first type argument, creates the
 * ViewModel and then hands over to initialize. onCreate keeps a fixed order: status bar and font
 * setup in the parent, ARouter injection, binding and ViewModel creation, and only then
 * initialize, so binding and viewModel are ready there. The ViewModel observes the lifecycle until
 * onDestroy, which also cancels mainScope.
 */
package com.elvatro.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import unnamed.KeyBoardUtil

abstract class BaseMVVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * viewModel
     */
    lateinit var viewModel: VM

    // 建议放在BaseViewModel里面
    var mainScope: CoroutineScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 依赖注入
        ARouter.getInstance().inject(this)

        initContentView()

        // 业务逻辑
        initialize(savedInstanceState)
    }

    lateinit var binding: VB

    // 创建ViewModel
    // 如果不需要viewModel的地方, 也可以使用。ViewModelProvider(this).get(vm)
    protected abstract fun createViewModel(): VM

    protected abstract fun initialize(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    private fun initContentView() {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val inflate =
            type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = inflate.invoke(null, layoutInflater) as VB
        setContentView(binding.root)

        val vm = createViewModel()
        // ViewModelProvider returns an instance that is already in this activity's store, such as
        // after a configuration change, and in that case the freshly created vm is dropped.
        viewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(vm)).get(vm.javaClass)
        // lifecycle
        lifecycle.addObserver(viewModel)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            // Checked only on ACTION_UP. The event always goes on to super afterwards, so normal
            // touch handling still runs.
            if (KeyBoardUtil.isHideKeyboard(v, ev)) {
                KeyBoardUtil.hideKeyBoard(this, v);
                v?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    protected fun <T : BaseViewModel> createViewModel(vm: Class<T>): T {
        // Uses the activity's default factory, not the one built from createViewModel().
        return ViewModelProvider(this).get(vm)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        mainScope.cancel()
        super.onDestroy()
    }

    lateinit var loadsir: LoadService<Any>

    abstract fun backaction()


}
