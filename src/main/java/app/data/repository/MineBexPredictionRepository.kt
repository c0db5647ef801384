/*
 * Serves one prediction as a flow of Result values, preferring the Room cache and falling back to
 * the network. A cached row is emitted alone, as Success, when its today prediction date, parsed
 * as dd-MM-yyyy, falls on the current day. Otherwise, with a connection, Loading is emitted and
 * then the fetched body, which is cached before it is emitted as Success. A missing body yields an
 * Error, and so does the lack of a connection. flowOn moves all of this work onto Dispatchers.IO.
 */
package app.data.repository

import android.content.Context
import android.text.format.DateUtils
import app.data.result.Result
import app.network.ApiService
import app.util.AppUtils
import com.app.horoscope.datalayer.R
import com.app.horoscope.datalayer.db.HoroscopeDatabase
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MineBexPredictionRepository(
    private val appContext: Context,
    private val apiService: ApiService,
    private val horoscopeDatabase: HoroscopeDatabase
) {
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val mineBexPredictionDao = horoscopeDatabase.mineBexPredictionDao()

    suspend fun getMineBexPrediction(mineBex: String) = flow<Result<MineBexPredictionResponse>> {
        // A cached prediction is only served while it is the one for today
        val localPrediction = horoscopeDatabase.mineBexPredictionDao().get(mineBex)
        if (localPrediction != null && localPrediction.today?.predictionDate?.run {
                runCatching {
                    // SimpleDateFormat is not thread-safe, hence the lock on the shared instance;
                    // a null date or a parse failure counts as stale.
                    synchronized(dateFormat) { dateFormat.parse(this) }?.let { DateUtils.isToday(it.time) } ?: false
                }.getOrElse { false }
            } == true) {
            emit(Result.Success(localPrediction))
            return@flow
        }

        if (AppUtils.isNetworkAvailable(appContext)) {
            emit(Result.Loading())
            apiService.getMineBexPrediction(mineBex).body()?.let {
                mineBexPredictionDao.insert(it)
                emit(Result.Success(it))
            } ?: emit(Result.Error(appContext.getString(R.string.server_unavailable)))

        } else {
            emit(Result.Error(appContext.getString(R.string.network_unavailable)))
        }
    }.flowOn(Dispatchers.IO)
}
