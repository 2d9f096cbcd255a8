/*
 * Rebuilds the Wdr settings list of a WdrFragment from a WdrData: a switch title item whose state
 * comes from channel CH1, then two image option items for off and on. The items are gathered in a
 * new list, appended to the view model's itemList, and that list is then posted through
 * mutableItems.
 */
package app.remote.wdr

import app.common.util.ResultUtils
import app.core.ActivityUtils
import app.ui.model.item.BaseItem
import app.ui.model.item.ImageItem
import app.util.CommonUtils
import com.module.core.bean.param.WdrData
import com.module.fenvatec.R
import com.module.fenvatec.general.wdr.WdrFragment

class WdrInitializer(
  private val fragment: WdrFragment
) : (WdrData) -> Unit {

  override fun invoke(wdrData: WdrData) {
    val viewModel = fragment.viewModel

    // The cast throws ClassCastException if clearAndNewList returns anything other than an
    // ArrayList.
    val newList = CommonUtils.clearAndNewList(viewModel.itemList) as ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity>

    // 标题

    val titleItem = ResultUtils.createSwitchItem(
      0,
      ActivityUtils.getString(R.string.remote_setting_wdr),
      ActivityUtils.getString(R.string.remote_setting_wdr_tips)
    )

    // The value is null when channelInfo is null or has no "CH1" entry, and setValue must run on
    // the main thread.
    titleItem.liveData.setValue(
      wdrData.channelInfo?.get("CH1")?.enable
    )

    newList.add(titleItem)

    // 选项
    newList.add(
      ImageItem(
        1,
        ActivityUtils.getString(R.string.remote_setting_wdr_off),
        ActivityUtils.getDrawable(R.mipmap.wdr_off),
        9
      )
    )

    newList.add(
      ImageItem(
        2,
        ActivityUtils.getString(R.string.remote_setting_wdr_on),
        ActivityUtils.getDrawable(R.mipmap.wdr_on),
        9
      )
    )

    viewModel.itemList.addAll(newList)
    viewModel.mutableItems.setValue(viewModel.itemList)
  }
}
