/*
 * Observer that delivers a single value to the callback and then detaches from the LiveData it
 * watches.
 */
package com.belmerix.launcher3.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Data observed only once then unregistered from LiveData
 */
class OnceLiveDataObserver<T>(
    private val data: LiveData<T>,
    private val callback: (T) -> Unit,
    private val owner: LifecycleOwner
) : Observer<T> {
    override fun onChanged(t: T) {
        callback.invoke(t)
        // removeObservers(owner) removes every observer this owner registered on data, not just
        // this one.
        data.removeObservers(owner)
    }
}
