/*
 * Runs a location search for query through the view model's location service and stores the list,
 * or the thrown error, in liveData.
 */
package app.launcher.visitor

import androidx.lifecycle.MutableLiveData
import com.belmerix.launcher3.activity.LocationSelectViewModel
import com.belmerix.launcher3.geolocation.LocationResult

class AutocompleteCoroutine(
    private val owner: LocationSelectViewModel.AutocompleteLoader,
    private val liveData: MutableLiveData<Result<List<LocationResult>>>,
    private val query: String
) {
    suspend operator fun invoke() {
        // Assigning MutableLiveData.value must happen on the main thread.
        liveData.value = runCatching {
            owner.viewModel.locationService.searchLocationResults(query, 10)
        }
    }
}
