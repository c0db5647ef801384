/*
 * Builds a compatibility view for a pair of zodiac signs by combining an overall score and text,
 * read from a bundled JSON asset, with a romantic and a friendship text from the network API. The
 * romantic forecast from a successful request is saved through the repository. When the request
 * fails, a saved report is used if one exists, and otherwise the caller's default texts. The
 * combined result goes to observers through one LiveData, which moves from Loading to Success.
 */
package com.app.horoscope.lib.compatibility

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.result.Result
import app.data.repository.HoroscopeRepository
import app.network.ApiService
import app.compatibility.CompatibilityUiModel
import app.zodiac.StringListHolder
import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest as CompatibilityRequestDto
import com.app.horoscope.datalayer.network.models.response.CompatibilityResponse as CompatibilityResponseDto
import com.app.horoscope.lib.model.CompatibilityRequest
import com.app.horoscope.lib.model.CompatibilityResponse
import com.belmerix.common_library.networking.ApiResponse
import com.belmerix.common_library.networking.safeCall
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class CompatibilityViewModel constructor(private val apiService: ApiService, private val repo: HoroscopeRepository) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first request ends; reset and
     * getCompatibility set Loading again.
     */
    private val _compatibility: MutableLiveData<Result<CompatibilityUiModel>> =
        MutableLiveData(Result.Loading())

    val compatibility: LiveData<Result<CompatibilityUiModel>> = _compatibility


    /**
     * Returns null for any failure, such as a missing asset, a sign key that is not present or
     * malformed JSON; the error is logged. Callers treat null as no overall data.
     */
    private fun getCompatibilityFromJson(
        assetManager: AssetManager,
        userSign: String,
        partnerSign: String,
    ): Pair<Int, String>? {
        try {
            BufferedReader(InputStreamReader(assetManager.open("overall_compatibility.json"))).use { reader ->
                val jsonText = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    jsonText.append(line)
                }

                val jsonObject = JSONObject(jsonText.toString())
                // Both keys are lowercased with the device locale: for "Aries" and "Leo" it reads
                // the object at "aries", then the one at "leo" inside it, and takes its "percent"
                // and "report" fields.
                val signs = jsonObject.getJSONObject(userSign.lowercase(Locale.getDefault()))
                val pairSigns = signs.getJSONObject(partnerSign.lowercase(Locale.getDefault()))
                val overallPercentage = pairSigns.getInt("percent")
                val overallPercentageReport = pairSigns.getString("report")

                return Pair(overallPercentage, overallPercentageReport)
            }
        } catch (e: Exception) {
            Timber.e("error parsing compatibility report, %s", e.message)
        }
        return null
    }

    /**
     * Sends a request built with mode "ROMANTIC" through safeCall. A non-success response switches
     * to the database or the defaults. On success it stores the forecast list for the sign pair
     * and returns two of its entries.
     */
    suspend fun getCompatibilityPrediction(
        userSign: String,
        partnerSign: String,
        defaultRomanticReport: String,
        defaultFriendshipReport: String
    ): Pair<String, String> {


        val compatibilityRequest =
            CompatibilityRequest(userSign, partnerSign, "ROMANTIC")

        val response = safeCall {
            apiService.getRomanticForecast(
                CompatibilityRequestDto(
                    compatibilityRequest.s_day,
                    compatibilityRequest.s_month,
                    compatibilityRequest.s_year,
                    compatibilityRequest.s_hour,
                    compatibilityRequest.s_min,
                    compatibilityRequest.s_lat,
                    compatibilityRequest.s_lon,
                    compatibilityRequest.s_tzone,
                    compatibilityRequest.p_day,
                    compatibilityRequest.p_month,
                    compatibilityRequest.p_year,
                    compatibilityRequest.p_hour,
                    compatibilityRequest.p_min,
                    compatibilityRequest.p_lat,
                    compatibilityRequest.p_lon,
                    compatibilityRequest.p_tzone,
                    compatibilityRequest.sSign,
                    compatibilityRequest.pSign,
                    compatibilityRequest.mode,
                    compatibilityRequest.friendship_report,
                    compatibilityRequest.romantic_forecast
                )
            )
        }
        // Falls back to the stored report, or the defaults, when the request fails.
        if (response !is ApiResponse.Success) {
            return tryToGetCompatibilityReportFromDb(
                userSign,
                partnerSign,
                defaultRomanticReport,
                defaultFriendshipReport
            )
        }
        // response is smart-cast to ApiResponse.Success here, because the non-success branch above
        // has already returned.
        val compatibilityResponseDto: CompatibilityResponseDto = response.data

        val compatibilityResponse = CompatibilityResponse()
        compatibilityResponse.dbReportFriendship =
            StringListHolder(compatibilityResponseDto.friendshipReport)
        compatibilityResponse.dbReportRomantic =
            StringListHolder(compatibilityResponseDto.romanticForcast)
        compatibilityResponse.romantic_forecast = compatibilityResponseDto.romanticForcast
        compatibilityResponse.friendship_report = compatibilityResponseDto.friendshipReport
        // Null signs in the response become empty strings.
        compatibilityResponse.s_Sign = compatibilityResponseDto.sSign ?: ""
        compatibilityResponse.p_Sign = compatibilityResponseDto.pSign ?: ""
        compatibilityResponse.responseType = compatibilityResponseDto.responseType

        // Entries 0 and 1 of the romantic forecast list are returned, so the list is expected to
        // hold at least two items. The whole list is saved, and the database path later reads the
        // same two positions.
        val romanticText = compatibilityResponse.romantic_forecast[0]
        val friendshipText = compatibilityResponse.romantic_forecast[1]
        repo.addCompatibilityReport(
            userSign,
            partnerSign,
            compatibilityResponse.romantic_forecast
        )
        return Pair(romanticText, friendshipText)

    }

    /**
     * Puts observers back into the loading state without starting a request.
     */
    fun reset() {
        _compatibility.value = Result.Loading()
    }

    /**
     * A stored list that is not empty gives its entries 0 and 1, so it needs at least two items.
     * An empty list gives the default texts.
     */
    suspend fun tryToGetCompatibilityReportFromDb(
        userSign: String,
        partnerSign: String,
        defaultRomanticReport: String,
        defaultFriendshipReport: String
    ): Pair<String, String> {
        val dbReport = repo.getCompatibilityReport(userSign, partnerSign)
        if (dbReport.isNotEmpty()) {
            val romanticText = dbReport[0]
            val friendshipText = dbReport[1]
            return Pair(romanticText, friendshipText)
        }
        return Pair(defaultRomanticReport, defaultFriendshipReport)
    }

    /**
     * Sets Loading at once, then fills in both parts inside a coroutine, with the asset data first
     * and the prediction second.
     */
    fun getCompatibility(
        assetManager: AssetManager,
        userSign: String,
        partnerSign: String,
        defaultRomanticReport: String,
        defaultFriendshipReport: String
    ) {
        _compatibility.value = Result.Loading()
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and the LiveData is then not updated.
        viewModelScope.launch(Dispatchers.Main) {
            val overAllReport = getCompatibilityFromJson(assetManager, userSign, partnerSign)

            // Missing asset data gives a score of 0 and an empty overall text, so the view is
            // still built.
            val overAllPercentage = overAllReport?.first ?: 0
            val overAllReportText = overAllReport?.second ?: ""
            val reports = getCompatibilityPrediction(
                userSign,
                partnerSign,
                defaultRomanticReport,
                defaultFriendshipReport
            )
            // Success is only set after both parts are ready. No error state is ever posted here,
            // because each failure path above falls back to a value.
            _compatibility.value = Result.Success(
                CompatibilityUiModel(
                    overAllPercentage,
                    overAllReportText,
                    reports.first,
                    reports.second
                )
            )
        }

    }

}
