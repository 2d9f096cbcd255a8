/*
 * Handles the result of a night vision query. On success, it copies any non-null infraredLed and
 * nightVisionMode into the view model. It then looks up the CH1 entry in the view model's stored
 * range data. If that entry is found, it posts the entry's LED and mode option lists to
 * rangeLiveData as a RangePageData. A failed query shows the stub view instead.
 */
package app.nightvision

import com.module.core.bean.param.NightVisionData
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import com.module.fenvatec.functionsettings.nightvision.NightVisionViewModel
import com.tencent.mars.xlog.Log
import app.result.Result
import app.ui.model.ValueHolder
import app.common.util.ResultUtils
import android.view.View

internal class QueryEventConsumer(private val fragment: NightVisionFragment) : (Result<*>) -> Unit {

    override fun invoke(queryEvent: Result<*>) {
        Log.i("NightVisionFragment", "queryEvent: $queryEvent")

        // The cast below assumes that an event passing ResultUtils.isSuccess is a Result.Success.
        if (ResultUtils.isSuccess(queryEvent)) {
            val success = queryEvent as Result.Success<*>
            val data = success.data as NightVisionData

            val viewModel = fragment.viewModel

            Log.d("NightVisionViewModel", "data is = $data")
            // A null field leaves the view model's earlier value in place.
            data.infraredLed?.let { item ->
                viewModel.infraredLed = item
            }
            data.nightVisionMode?.let { item ->
                viewModel.nightVisionMode = item
            }

            val rangeData = viewModel.dataModel.rangeData
            // Only the CH1 entry is read; missing range data, channel info, items or CH1 all lead
            // to the error log, with no range update.
            val rangeItem =
                rangeData?.channelInfo?.items?.get("CH1")
            if (rangeItem == null) {
                Log.e("NightVisionViewModel", "get range item null")
            } else {
                Log.d("NightVisionViewModel", "range item is = $rangeItem")
                val rangePageData = NightVisionViewModel.RangePageData()
                // An option kind absent from the range leaves RangePageData's initial list for
                // that kind.
                rangeItem.items.infraredLed?.let { item ->
                    rangePageData.ledOptions = item.items
                }
                rangeItem.items.nightVisionMode?.let { item ->
                    rangePageData.modeOptions = item.items
                }

                viewModel.rangeLiveData.value = ValueHolder(rangePageData)
            }
        } else {
            fragment.mBinding.stubView.visibility = View.VISIBLE
        }
    }
}
