/*
 * Invoking it checks or unchecks the binding's switcher to match the given value, the same as
 * SwitchStateBinder.
 */
package app.account.setting.listener

import com.module.usermanager.databinding.AccountSettingListBinding

internal class SwitchStateUpdater(
    private val binding:
    AccountSettingListBinding
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        binding.switcher.isChecked = value
    }
}
