/*
 * Fetches one web content item, either by numeric id or by name, and publishes the latest result
 * to a single shared LiveData. Setting a key makes its switchMap start a coroutine that calls the
 * content API and emits the response. A mediator forwards whichever source emitted last. Callers
 * observe getMobileWebArticleResponse(), then call getMobileWebArticle with an id or a name; the
 * fetch sources run only while that mediator has an active observer.
 */
package com.belmerix.spoco.articles.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.belmerix.spoco.articles.model.MobileWebContentResponse
import app.network.ApiClients
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers

class MobileWebViewModel(application: Application) :
    AndroidViewModel(application) {
    private val id: MutableLiveData<Int> = MutableLiveData()
    private val name: MutableLiveData<String> = MutableLiveData()
    private val mobileWebArticleResponse: MediatorLiveData<MobileWebContentResponse?>

    init {
        mobileWebArticleResponse = MediatorLiveData()

        // Any failure while fetching or emitting results in a null response
        val sourceFetchMobileWebArticlesById = id.switchMap {
            // The block runs on the IO dispatcher inside viewModelScope, so the request is
            // cancelled when the ViewModel is cleared, and switchMap stops following the previous
            // block once a new id arrives.
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                try {
                    emit(ApiClients.getContentApi().fetchContentById(
                        it,
                        AppUtils.isDebuggable(application)
                    ))
                } catch (e: Exception) {
                    emit(null)
                }
            }
        }

        val sourceFetchMobileWebArticlesByName = name.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                try {
                    emit(ApiClients.getContentApi().fetchContentByName(
                        it,
                        AppUtils.isDebuggable(application)
                    ))
                } catch (e: Exception) {
                    emit(null)
                }
            }
        }

        // Both sources feed the same mediator, so a name result replaces an earlier id result and
        // vice versa.
        mobileWebArticleResponse.addSource(
            sourceFetchMobileWebArticlesById,
            SourceObserver(0, mobileWebArticleResponse)
        )
        mobileWebArticleResponse.addSource(
            sourceFetchMobileWebArticlesByName,
            SourceObserver(1, mobileWebArticleResponse)
        )
    }

    fun getMobileWebArticle(id: Int) {
        val idValue = this.id.value
        // Posting only when the key differs avoids a repeat request; calling twice with 5 triggers
        // one fetch.
        if (idValue == null || idValue != id) {
            this.id.postValue(id)
        }
    }

    fun getMobileWebArticle(name: String) {
        val nameValue = this.name.value
        if (nameValue == null || nameValue != name) {
            this.name.postValue(name)
        }
    }

    fun getMobileWebArticleResponse(): MediatorLiveData<MobileWebContentResponse?> = mobileWebArticleResponse

    private class SourceObserver(
        private val id: Int,
        private val mediatorLiveData: MediatorLiveData<MobileWebContentResponse?>
    ) : Observer<MobileWebContentResponse?> {
        /**
         * The tag passed at addSource selects the branch; tags 0 and 1 both forward the response
         * unchanged, null included.
         */
        override fun onChanged(response: MobileWebContentResponse?) {
            when (id) {
                0 -> {
                    mediatorLiveData.postValue(response)
                }
                1 -> {
                    mediatorLiveData.postValue(response)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
