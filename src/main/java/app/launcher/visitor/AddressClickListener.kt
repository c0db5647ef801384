/*
 * Click handler for an address row. It sends the row's Address back as the "address" extra with
 * RESULT_OK, then finishes the owning adapter's activity.
 */
package app.launcher.visitor

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.view.View
import com.belmerix.launcher3.activity.LocationSelectActivity

class AddressClickListener(
                             private val address: Address,
                             private val owner: LocationSelectActivity.AddressAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.activity.setResult(Activity.RESULT_OK,
            Intent().
            putExtra(
                "address",
                address)
        )

        owner.activity.finish()
    }

}
