/*
 * Turns a query result into the period options for the screen. On success it reads range and
 * current settings from the view model's repository, copies time and period into the view model,
 * derives isFirstHalf and posts a PeriodBean on periodEvent. On any other result it shows the stub
 * view. The success result's data is only logged; the published values come from the repository
 * state.
 */
package app.bellazo

import android.view.View
import com.module.core.bean.param.BellaZoData
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.module.fenvatec.functionsettings.bellazo.BellaZoViewModel
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import app.result.Result
import app.ui.model.ValueHolder

/**
 * Handle query result for the bellazo screen
 */
class QueryEventHandler(
    val fragment: BellaZoFragment
) : Function1<Result<*>, Unit> {
    
    companion object {
        private const val DEFAULT_FLAG = "BellaZoFragment"
    }

    override fun invoke(queryResult: Result<*>) {
        Log.i(DEFAULT_FLAG, "queryEvent: $queryResult")
        
        if (ResultUtils.isSuccess(queryResult)) {
            // Success case - update UI with data
            @Suppress("UNCHECKED_CAST")
            val successResult = queryResult as Result.Success<BellaZoData>
            val viewModel = fragment.viewModel
            val data = successResult.data
            Log.d("BellaZoViewModel", "generateItems data is = $data")
            val state = viewModel.repository
            val rangeData = state.rangeData
            // If range data, current data or the period items are missing or empty, nothing is
            // published and no error view is shown either.
            if (rangeData != null) {
                val currentData = state.currentData
                if (currentData != null) {
                    // Publish the period options only when the range and current settings are both known
                    val items = rangeData.period.items
                    if (items.isNotEmpty()) {
                        viewModel.time = currentData.time
                        viewModel.mode = currentData.period
                        // A time of 5 or below counts as the first half: 5 gives true, 6 gives
                        // false.
                        viewModel.isFirstHalf = viewModel.time <= 5
                        viewModel.periodEvent.value =
                            ValueHolder(BellaZoViewModel.PeriodBean(items, currentData.period))
                    }
                }
            }
        } else {
            // Error case - show error view
            fragment.mBinding.stubView.visibility = View.VISIBLE
        }
    }
}
