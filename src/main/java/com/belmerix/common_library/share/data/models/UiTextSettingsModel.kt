/*
 * Lists the text style toggles, bold, italic and underline, as sealed subclasses carrying a label
 * string and the shared text settings item layout.
 */
package com.belmerix.common_library.share.data.models

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable

import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.adapter.LayoutBinding

/**
 * layoutId defaults to the same layout for all three, so only the label differs.
 */
sealed class UiTextSettingsModel(@StringRes val text: Int,
                                 override val layoutId: Int = R.layout.layout_text_settings_list_item) : BaseObservable(), LayoutBinding {
    class Bold : UiTextSettingsModel(R.string.text_setting_bold)
    class Italic : UiTextSettingsModel(R.string.text_setting_italic)
    class Underline : UiTextSettingsModel(R.string.text_setting_underline)
}
