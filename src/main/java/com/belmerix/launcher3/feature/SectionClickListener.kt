/*
 * Click handler that opens the activity described by a ResolveInfo through an explicit intent.
 * ComponentName takes its package from the FeatureActivity and its class from the activity info
 * name, so only that component is started.
 */
package com.belmerix.launcher3.feature

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.View

class SectionClickListener(
    private val info: ResolveInfo,
    private val activity: FeatureActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.startActivity(
            Intent().setComponent(
                ComponentName(
                    activity,
                    info.activityInfo.name
                )
            )
        )
    }
}
