/*
 * Reverse-geocodes latLng through the view model's location service and puts the first result's
 * Address into liveData as a Result.
 */
package app.launcher.visitor

import android.location.Address
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.belmerix.launcher3.activity.LocationSelectViewModel

class AddressLookupCoroutine(
    private val owner: LocationSelectViewModel.AddressLoader,
    private val liveData: MutableLiveData<Result<Address>>,
    private val latLng: LatLng
) {
    suspend operator fun invoke() {
        liveData.value = runCatching {
            val locationResults = owner.viewModel.locationService.getLocationResultsAt(latLng.latitude,  latLng.longitude)
            // first() throws on an empty list; runCatching turns that into a failed Result instead
            // of an exception.
            locationResults.first().address
        }
    }
}
