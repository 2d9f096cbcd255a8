/*
 * Function object that sets the bound row's switcher to the checked state it receives.
 */
package app.account.setting.listener

import com.module.usermanager.databinding.AccountSettingListBinding

internal class SwitchStateBinder(private val binding: AccountSettingListBinding) :
    (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        binding.switcher.isChecked = value
    }
}
