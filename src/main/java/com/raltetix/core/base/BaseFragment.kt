package com.raltetix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A page with its own view model and a data-bound layout: the binding comes from getLayoutId(), the
 * view model from getViewModelClass(), and getBindingVariables() are set on it beside the view model.
 */
abstract class BaseFragment<VM : ViewModel> : Fragment() {
    private lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getBindingVariables(): Map<Int, Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the fragment, not its view, so the same view model outlives a re-created view.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        // This is the view's lifecycle, not the fragment's, so LiveData stops updating a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BaseMVVMActivity.VIEW_MODEL_ID, viewModel)
        // Set after the view model, so an entry keyed VIEW_MODEL_ID here replaces it.
        getBindingVariables().forEach { (id, value) -> binding.setVariable(id, value) }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T = viewModel as T
}
