/*
 * Applies a successful day-record load to the video line screen. It clears the querying flags,
 * sets empty-state titles when the day has no video records, and otherwise cancels any running
 * query and subscribes a VideoLineConsumer and a DayQueryErrorHandler on the io scheduler. Results
 * other than success are ignored.
 */
package app.ipc.listener

import app.core.ActivityUtils
import app.core.manager2.LoadResult
import app.core.manager2.RecordByDay
import app.ipc.videoline.rx.DayQueryErrorHandler
import app.ipc.videoline.rx.VideoLineConsumer
import com.client.ipc.R
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VideoLineRecordListHandler(private val fragment: IpcVideoLineFragment) : (LoadResult<*>) -> Unit {
    override fun invoke(result: LoadResult<*>) {
        if (result is LoadResult.Success) {
            result as LoadResult.Success
            val recordByDay = result.data as RecordByDay
            fragment.apply {
                activityViewModel.isQuerying.value = false
                activityViewModel.isTablet.value = false

                val viewModel = viewModel as IpcVideoLineViewModel
                // In list mode this handler clears the view model's querying flag only for an
                // empty day; in grid mode it always clears it. The !! requires playbackGridMode to
                // hold a value.
                if (!viewModel.playbackGridMode.value!!) {
                    if (recordByDay.videoRecords.isEmpty()) {
                        viewModel.isQuerying.value = false
                    }
                } else {
                    viewModel.isQuerying.value = false
                }

                if (recordByDay.videoRecords.isEmpty()) {
                    viewModel.title.value = ActivityUtils.getString(R.string.ipc_no_event_found)
                }

                if (recordByDay.videoRecords.isEmpty()) {
                    viewModel.apply {
                        // The activity view model's values are set with postValue, while the
                        // others here are set with value.
                        actViewModel.isEmpty.postValue(true)
                        actViewModel.title.postValue(ActivityUtils.getString(R.string.ipc_no_video_found))
                        selectedIndex.value = 0
                    }
                } else {
                    viewModel.apply {
                        // Cancel any previous query before starting a new one
                        queryDisposable?.let {
                            if (!it.isDisposed) {
                                it.dispose()
                            }
                        }
                        queryDisposable = null
                        // Observable.just wraps the record that is already loaded, so
                        // subscribeOn(io) moves only the consumer's processing off the calling
                        // thread.
                        queryDisposable = Observable.just(recordByDay)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                VideoLineConsumer(viewModel, recordByDay),
                                DayQueryErrorHandler(viewModel)
                            )

                        // selectedIndex becomes the record count, so 5 records give 5, while an
                        // empty day resets it to 0.
                        selectedIndex.value = recordByDay.videoRecords.size
                    }
                }
                // isSwitching is true exactly when the day has video records.
                activityViewModel.isSwitching.value = recordByDay.videoRecords.isNotEmpty()
            }
        }
    }
}
