package com.belmerix.launcher3.settings.ui.controllers

import android.content.Context
import app.settings.ui.PreferenceController

/** A controller a preference XML names relatively (".SampleController"). */
class SampleController(@Suppress("UNUSED_PARAMETER") context: Context) : PreferenceController()
