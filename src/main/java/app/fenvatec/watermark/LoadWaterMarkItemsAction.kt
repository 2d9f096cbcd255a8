/*
 * Rebuilds the watermark screen's list from loaded WaterMarkData. It builds one group item holding
 * a logo check and a timestamp check, and ticks each check from the option strings of channel
 * "CH1". It then puts the group into the view model's itemList, adds the two checks to
 * historyList, and publishes itemList through mutableItems.
 */
package app.fenvatec.watermark

import app.core.ActivityUtils
import app.common.util.ResultUtils
import app.util.CommonUtils
import com.module.core.bean.param.WaterMarkData
import com.module.fenvatec.R
import app.ui.model.item.BaseItem
import com.module.fenvatec.general.watermark.WaterMarkFragment

internal class LoadWaterMarkItemsAction(private val fragment: WaterMarkFragment) :
    (WaterMarkData) -> Unit {

    override fun invoke(waterMarkData: WaterMarkData) {
        fragment.viewModel.itemList.clear()
        // The returned list receives the group header, and its contents are what get copied into
        // the displayed itemList below.
        val historyList = CommonUtils.clearAndNewList(
            fragment.viewModel.historyList
        ) as ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity>
        val itemList = mutableListOf<BaseItem<*>>()
        val group1 = ResultUtils.createGroupItem(-1, "")
        historyList.add(group1)
        val item2 =
            ResultUtils.createCheckItem(2, ActivityUtils.getString(R.string.remote_setting_logo))
        // Both checks start unchecked, so an option that is absent from the channel leaves its
        // check false.
        item2.liveData.setValue(false)
        itemList.add(item2)
        val item1 =
            ResultUtils.createCheckItem(1, ActivityUtils.getString(R.string.remote_setting_timestamp))
        item1.liveData.setValue(false)
        itemList.add(item1)
        // Only the "CH1" entry is read here. A null channelInfo, a missing key or a null option
        // list skips the loop, which leaves both checks false. For example, the options ["time"]
        // tick the timestamp check and leave the logo check unticked.
        val channelOption = waterMarkData.channelInfo?.get("CH1")?.watarMarkOption
        channelOption?.forEach {
            when (it) {
                "time" -> item1.liveData.setValue(true)
                "logo" -> item2.liveData.setValue(true)
            }
        }
        // The group item holds the two checks as its value, so they show under that group.
        group1.liveData.setValue(itemList)
        fragment.viewModel.itemList.addAll(historyList)
        fragment.viewModel.historyList.addAll(itemList)
        fragment.viewModel.mutableItems.setValue(fragment.viewModel.itemList)
    }

}
