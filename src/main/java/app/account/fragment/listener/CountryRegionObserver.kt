/*
 * Stores the region name from each received event on the fragment and writes it into the search
 * field.
 */
package app.account.fragment.listener

import com.module.usermanager.databinding.ChooseFragmentBinding
import androidx.lifecycle.Observer
import com.module.usermanager.register.data.CountryRegion
import com.module.usermanager.register.ui.ChooseRegionFragment

/**
 * 根据收到的地区更新显示的地区名
 *
 */
class CountryRegionObserver(val fragment: ChooseRegionFragment) : Observer<Pair<Int, Any>> {

    override fun onChanged(event: Pair<Int, Any>) {
        // The Int in the pair is ignored. A second element that is not a CountryRegion throws
        // ClassCastException.
        val region = event.second as CountryRegion
        fragment.regionName = region.Name
        (fragment.binding as ChooseFragmentBinding).searchEdit.setText(fragment.regionName)
    }
}
