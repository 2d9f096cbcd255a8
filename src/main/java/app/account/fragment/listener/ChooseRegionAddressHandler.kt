/*
 * Handles a successful location fix by turning the device Address into a region name through
 * ResultUtils.findCountryRegion and showing that name in the fragment's search field. Once the
 * name is shown, it stops location updates on the fragment's locationManager and hides loading.
 */
package app.account.fragment.listener

import com.module.usermanager.databinding.ChooseFragmentBinding
import android.location.Address
import app.common.util.ResultUtils
import com.blankj.utilcode.util.RegexUtils
import com.module.usermanager.register.ui.ChooseRegionFragment

/**
 * 获取当前位置成功，获取成功城市经纬度看是否需要定位城市名
 */
class ChooseRegionAddressHandler(private val fragment: ChooseRegionFragment) : (Address) -> Unit {

    override fun invoke(address: Address) {
        // 国家名全是中文字符
        if (RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", address.countryName)) {
            if (address.countryCode.isNullOrBlank()) {
                address.countryCode = "CN"
            }
            // With the name cleared, the country code is the only non-empty key passed to the
            // lookup.
            address.countryName = ""
        }

        val region = ResultUtils.findCountryRegion(fragment.requireContext(), address.countryName, address.countryCode)
        // If no region matches, regionName keeps its previous value, and the search field shows
        // that value.
        region?.let { fragment.regionName = it.Name }

        (fragment.binding as ChooseFragmentBinding).searchEdit.setText(fragment.regionName)
        fragment.locationManager?.removeUpdates(fragment.locationListener)
        fragment.dismissLoading()
    }
}
