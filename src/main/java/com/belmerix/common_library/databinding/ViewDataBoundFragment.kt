/*
 * Subclasses supply layoutResId. onCreateView inflates that layout against the container without
 * attaching it, because the fragment manager adds the returned root itself, and keeps the binding
 * for the subclass to use.
 */
package com.belmerix.common_library.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data-bound layout layoutResId; binding is set in onCreateView.
 */
abstract class ViewDataBoundFragment<T : ViewDataBinding> : Fragment() {

    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Unset until onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }
}
