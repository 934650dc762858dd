package com.raltetix.core.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.raltetix.core.viewmodel.GlobalViewModel

/**
 * A screen with a view model and a data-bound layout: the view model comes from viewModelClass(), the
 * binding from layoutRes(), and bindingVariables() are set on it beside the view model.
 */
abstract class BaseMVVMActivity<VM : ViewModel> : BaseActivity() {
    lateinit var viewModel: VM
    lateinit var binding: ViewDataBinding
    /**
     * The same instance for every screen.
     */
    val globalViewModel: GlobalViewModel = GlobalViewModel.instance
    val tag: String = javaClass.simpleName

    abstract fun layoutRes(): Int

    abstract fun viewModelClass(): Class<VM>

    abstract fun bindingVariables(): Map<Int, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the layout, so the binding gets a view model that is already made.
        viewModel = ViewModelProvider(this).get(viewModelClass())
        binding = DataBindingUtil.setContentView(this, layoutRes())
        // LiveData in the layout then updates only while the screen is started.
        binding.lifecycleOwner = this
        binding.setVariable(VIEW_MODEL_ID, viewModel)
        bindingVariables().forEach { (id, value) -> binding.setVariable(id, value) }
    }

    /**
     * Back to the plain status bar: dark text on the window's own colour.
     */
    fun resetStatusBar() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
    }

    /**
     * VIEW_MODEL_ID must stay equal to vm's id in the app's table; BaseFragment uses it too.
     */
    companion object {
        /** "vm" in the app's binding id table */
        const val VIEW_MODEL_ID = 40
    }
}
