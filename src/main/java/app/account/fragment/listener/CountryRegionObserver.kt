package app.account.fragment.listener

import androidx.lifecycle.Observer
import com.module.usermanager.register.data.CountryRegion
import com.module.usermanager.register.ui.ChooseRegionFragment

/**
 * 根据收到的地区更新显示的地区名
 *
 */
class CountryRegionObserver(val fragment: ChooseRegionFragment) : Observer<j.j_2<*, *>?> {

    override fun onChanged(event: j.j_2<*, *>?) {
        // Needs a non-null event whose payload is a CountryRegion.
        val region = event!!.n as CountryRegion
        fragment.regionName = region.name
        fragment.binding.searchEdit.setText(fragment.regionName)
    }
}
