package com.belmerix.launcher3.data

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null, for a switchMap branch with nothing to look up.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
