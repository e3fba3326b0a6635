/*
 * Holds a fragment's view binding only while its view exists. onCreateView builds it through the
 * subclass's createBinding and returns its root. The framework's onViewCreated then passes the
 * non-null binding to the subclass overload, and onDestroyView clears it.
 */
package com.weltanor.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

@Suppress("LeakingThis")
abstract class GadaFragmentWithBinding<V : ViewBinding> : GadaFragment() {
    private var _binding: V? = null

    val binding: V?
        get() = _binding

    /**
     * Throws IllegalArgumentException before onCreateView or after onDestroyView, while the field
     * is null.
     */
    protected fun requireBinding() = requireNotNull(_binding)

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): V

    abstract fun onViewCreated(binding: V, savedInstanceState: Bundle?)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container, savedInstanceState)
        return _binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(requireBinding(), savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
