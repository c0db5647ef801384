/*
 * Loads the prediction for a given sign from the repository and passes every result the
 * repository's flow emits through one LiveData.
 */
package com.app.horoscope.lib.minebex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.result.Result
import app.data.repository.MineBexPredictionRepository

import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineBexPredictionViewModel(
    val mineBexPredictionRepository: MineBexPredictionRepository
) : ViewModel() {

    private val _prediction = MutableLiveData<Result<MineBexPredictionResponse>>()

    private var predictionJob: Job? = null

    /**
     * A null argument does nothing and leaves the previous result in place. Otherwise observers
     * see Loading at once, and the earlier collection is cancelled so its late results cannot
     * overwrite the new request's. Each emitted Result is then set on the main thread, where
     * setting a LiveData value is allowed.
     */
    fun getMineBexPrediction(mineBex: String?) {
        if (mineBex != null) {
            _prediction.value = Result.Loading()
            predictionJob?.cancel()
            predictionJob = viewModelScope.launch(Dispatchers.Main) {
                mineBexPredictionRepository.getMineBexPrediction(mineBex)
                    .collect {
                        _prediction.value = it
                    }
            }
        }
    }

    val prediction: LiveData<Result<MineBexPredictionResponse>> = _prediction
}
