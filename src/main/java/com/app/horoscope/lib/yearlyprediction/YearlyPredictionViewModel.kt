/*
 * Computes a personal year number by summing the birth day, birth month and current year and
 * reducing the digits, then requests a yearly prediction from the API with it and publishes the
 * outcome through LiveData. When the response succeeds, any non-empty report list is stored in the
 * repository under the current year and the computed number. Any other response reads reports back
 * from the repository under the same key. Callers observe `predictions` and call `loadPrediction`;
 * each call sets exactly one value on the main dispatcher.
 */
package com.app.horoscope.lib.yearlyprediction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.result.Result
import app.data.repository.HoroscopeRepository
import app.network.ApiService
import app.horoscope.core.domain.model.YearlyPrediction
import com.belmerix.common_library.networking.ApiResponse
import com.belmerix.common_library.networking.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class YearlyPredictionViewModel(
    private val apiService: ApiService,
    private val repo: HoroscopeRepository
) : ViewModel() {


    // Repeatedly sums the digits until the result is 1-9, 11, 22 or 33.
    private fun calcAndSetPersonalYearNumber(
        day: Int,
        month: Int,
        consideredYear: Int
    ): Int {

        // The loop ends only when the sum lands in this list. For example, 15 + 8 + 2024 = 2047,
        // then 2+0+4+7 = 13, then 1+3 = 4.
        val defaultUnchangeableNumbers = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 22, 33)
        var personalYearString = (day + month + consideredYear).toString()
        // Zero is not in the stop list and its digit sum stays zero, so without this early return
        // the loop below would never end.
        if (personalYearString == "0") {
            return 0
        }
        var duplicateBig = 0
        // `duplicateBig` starts at 0, which is not in the list, so the digits are summed at least
        // once.
        while (!defaultUnchangeableNumbers.contains(duplicateBig)) {
            duplicateBig = 0
            personalYearString.toCharArray().forEach {
                duplicateBig += Character.getNumericValue(it)
            }
            personalYearString = duplicateBig.toString()
        }
        return duplicateBig
    }

    private val _prediction = MutableLiveData<Result<YearlyPrediction>>()
    val predictions: LiveData<Result<YearlyPrediction>> = _prediction

    fun loadPrediction(dob: Int, obm: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // This holds the current year again. It feeds the digit sum and is sent as
            // `consideredYear`.
            val personalYearNumber = Calendar.getInstance().get(Calendar.YEAR)
            val number = calcAndSetPersonalYearNumber(dob, obm, personalYearNumber)

            val response =
                safeCall {
                    apiService.postYearlyPredictions(
                        day = dob,
                        month = obm,
                        personalYearNumber = number,
                        consideredYear = personalYearNumber,
                        name = "DEFAULT_NAME",
                        todaysYear = year
                    )
                }
            when (response) {
                is ApiResponse.Success -> {
                    val prediction = response.data
                    // A null report list counts as empty, and only a non-empty list is written to
                    // the repository.
                    val reports = prediction.responseReports ?: listOf()
                    if (reports.isNotEmpty())
                        repo.addYearlyPredictionReport(
                            year = year,
                            personalYearNumber = number,
                            list = reports
                        )
                    // The published number and year come from the response itself, not from the
                    // locally computed values.
                    _prediction.value = response.data.run {
                        Result.Success(
                            YearlyPrediction(
                                personalYearNumber = this.personalYearNumber,
                                consideredYear = this.consideredYear,
                                reports = this.responseReports ?: listOf()
                            )
                        )
                    }
                }
                else -> {
                    // Any response other than success falls back to the stored reports for the
                    // same year and number.
                    val fromDb = loadPredictionFromDb(
                        year = year,
                        personalYearNumber = number,
                    )
                    _prediction.value = fromDb
                }
            }
        }
    }

    /**
     * This always returns `Result.Success`. A null lookup becomes an empty report list, so a
     * fallback with no data reaches observers as an empty prediction rather than an error.
     */
    private suspend fun loadPredictionFromDb(
        year: Int,
        personalYearNumber: Int
    ): Result<YearlyPrediction> {
        return repo.getYearlyPredictionReport(
            year,
            personalYearNumber
        )
            .run {
                Result.Success(
                    data = YearlyPrediction(
                        personalYearNumber = personalYearNumber,
                        consideredYear = year,
                        reports = this ?: listOf()
                    )
                )
            }

    }
}
