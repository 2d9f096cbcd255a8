/*
 * One settings row: name, content, Int-returning start callback and an optional switch.
 */
package app.account.setting.listener

import androidx.appcompat.widget.SwitchCompat

data class AccountSettingItem(
    val startIntent: () -> Int,
    val itemName: String,
    val itemContent: String,
    val hasSwitch: SwitchCompat?
)
