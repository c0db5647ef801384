/*
 * Adapts a Kotlin lambda to LiveData's Observer, forwarding every emitted value.
 */
package com.belmerix.launcher3.ext

import androidx.lifecycle.Observer

class LiveDataObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
