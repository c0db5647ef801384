/*
 * Fetches ATA offers from the API on IO coroutines and exposes them as LiveData: a paged offer
 * list, and one offer looked up by id or by name. Callers trigger a load by posting a page number,
 * id or name into private LiveData. switchMap then builds a fresh liveData block for each new
 * value and drops the previous source. The id and name lookups both feed the same
 * MediatorLiveData, so whichever result arrives last is the one shown. Failures are logged and
 * emitted as null.
 */
package com.belmerix.apps.ata.ui

import android.app.Application
import androidx.core.math.MathUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.belmerix.apps.ata.model.AtaOfferResponse
import com.belmerix.apps.ata.model.AtaOffersResponse
import app.util.AppUtils
import com.belmerix.apps.api.ApiProvider
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class AtaOffersViewModel(application: Application) : AndroidViewModel(application) {

    // Forwards results from either offer source into the merged offer response.
    class SourceObserver(private val index: Int, private val target: MediatorLiveData<AtaOfferResponse>) : Observer<AtaOfferResponse> {
        /**
         * Both sources post to the same target. Because postValue delivers on the main thread,
         * only the last value posted before dispatch reaches observers.
         */
        override fun onChanged(value: AtaOfferResponse?) {
            when (index) {
                0 -> target.postValue(value)
                1 -> target.postValue(value)
                else -> throw NullPointerException()
            }
        }
    }

    private val id = MutableLiveData<Int>()
    private val name = MutableLiveData<String>()
    private val pageNo = MutableLiveData<Int>()
    /**
     * Clamped to 1..100, so 0 becomes 1 and 250 becomes 100. It is read only when a page fetch
     * starts, so changing it does not refetch the current page.
     */
    var pageSize:Int = 50
        set(value) {
            field = MathUtils.clamp(value, 1, 100)
        }

    /**
     * Only delivers while observed, since the mediator activates its sources only when it has
     * active observers.
     */
    val ataOfferResponse : MediatorLiveData<AtaOfferResponse> = MediatorLiveData()
    val ataOffersResponse :LiveData<AtaOffersResponse> = Transformations
            .switchMap(pageNo){
                androidx.lifecycle.liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                    try {
                        val response = ApiProvider.getAtaApi().fetchOffers(pageSize, it, AppUtils.isDebuggable(application), "name")
                        emit(response)
                    }catch (e : Exception) {
                        Timber.e(e)
                        emit(null)
                    }
                }
            }


    init {
        var data = Transformations
                .switchMap(id){
                    androidx.lifecycle.liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                        try {
                            val response = ApiProvider.getAtaApi().fetchOffer(it, AppUtils.isDebuggable(application))
                            emit(response)
                        }catch (e : Exception) {
                            Timber.e(e)
                            emit(null)
                        }
                    }
                }

        // addSource keeps a reference to this LiveData, so reusing data for the name source below
        // leaves this subscription in place.
        ataOfferResponse.addSource(data, SourceObserver(0, ataOfferResponse))

        data = Transformations.switchMap(name) {
            androidx.lifecycle.liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                try {
                    val response = ApiProvider.getAtaApi().fetchArticle(it, AppUtils.isDebuggable(application))
                    emit(response)
                }catch (e : Exception) {
                    Timber.e(e)
                    emit(null)
                }
            }
        }

        ataOfferResponse.addSource(data, SourceObserver(1, ataOfferResponse))
    }

    fun getAtaOffer(id: Int) {
        // A repeated id is skipped, but postValue sets value later, so a second identical call
        // made before dispatch still posts.
        if (this.id.value != id) {
            this.id.postValue(id)
        }
    }

    fun getAtaOffers(page:Int) {
        // Same guard as getAtaOffer: a page equal to the current value triggers no new fetch.
        if (this.pageNo.value != page) {
            this.pageNo.postValue(page)
        }
    }
    
    fun getAtaOffer(name: String) {
        if (this.name.value != name) {
            this.name.postValue(name)
        }
    }
}
