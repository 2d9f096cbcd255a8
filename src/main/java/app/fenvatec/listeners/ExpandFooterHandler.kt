/*
 * Adds a footer below the measured settings list, either by inflating the footer layout straight
 * into the adapter or by calling the fragment's addFootView.
 */
package app.fenvatec.listeners

import app.core.ActivityUtils
import app.fenvatec.bean.ExpandBean
import com.module.fenvatec.R
import com.module.fenvatec.fragment.FenvaTecFragment

class ExpandFooterHandler(private val fragment: FenvaTecFragment) : (ExpandBean) -> Unit {
    override fun invoke(it: ExpandBean) {
        val recyclerViewHeight = fragment.mBinding.settingList.measuredHeight
        //列表高度扣除底部尺寸后超出屏幕可用高度时，直接追加底部视图
        if (recyclerViewHeight - fragment.footHeight - fragment.footTopMargin > ActivityUtils.getScreenHeight() - fragment.headerHeight) {
            fragment.mAdapter.addFooterView(
                fragment.layoutInflater.inflate(
                    R.layout.remote_setting_foot, fragment.mBinding.rootLayout, false
                )
            )

            // Later checks then subtract no margin.
            fragment.footTopMargin = 0
        } else {
            fragment.addFootView()
        }
    }
}
