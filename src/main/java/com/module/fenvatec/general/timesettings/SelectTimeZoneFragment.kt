/*
 * Downloads the time zone list JSON into the app's external files directory and parses its
 * time_zone_list array into TimeZoneInfo entries. The entries are shown through an adapter built
 * with the activity-scoped TimeSettingsActViewModel. The download starts from onViewCreated, runs
 * on an IO thread and reports ProgressEvent values on the main thread. Progress is only logged,
 * while Finished triggers parsing, the list display, a scroll to the entry matching the cityName
 * argument and a notice dialog. A download error, or a failure reading or parsing the file, leads
 * to an exit-or-retry dialog; onDestroyView disposes the kept subscription.
 */
package com.module.fenvatec.general.timesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.endpoints2.EndpointsProxy
import fenvatec.timesettings.NoOpClickListener
import fenvatec.timesettings.TimeZoneBackClickListener
import fenvatec.timesettings.TimeZoneCancelClickListener
import fenvatec.timesettings.TimeZoneNavigateUpListener
import app.module.fenvatec.general.timesettings.TimeZoneRetryClickListener
import fenvatec.timesettings.TimeZoneSearchWatcher
import app.download2.FileDownloader
import app.download2.ProgressEvent
import app.dialog.message.MessageDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.databinding.FragmentSelectTimeZoneBinding
import com.module.fenvatec.general.timesettings.adapter.SelectTimeZoneAdapter
import com.module.fenvatec.general.timesettings.bean.TimeZoneInfo
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class SelectTimeZoneFragment : BaseFenvaTecFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView; the download callbacks read it, which is why the subscription is
     * disposed in onDestroyView.
     */
    lateinit var binding: FragmentSelectTimeZoneBinding
    lateinit var selectTimeZoneAdapter: SelectTimeZoneAdapter

    private val timeSettingsViewModel by activityViewModels<TimeSettingsActViewModel>()

    /**
     * Filled in file order while the Finished event is handled, and the adapter receives this same
     * list instance.
     */
    val timeZoneList = ArrayList<TimeZoneInfo>()
    /**
     * Replaced by the parsed root object once the download finishes.
     */
    var timeZoneJson = JsonObject()
    val gson = Gson()
    var cityName = ""
    private var timeZoneDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectTimeZoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before loadTimeZones so the Finished handling can assign its items.
        selectTimeZoneAdapter = SelectTimeZoneAdapter(requireActivity(), timeSettingsViewModel)
        // requireArguments throws IllegalStateException if the fragment has no arguments; a
        // missing cityName key yields the given default.
        cityName = requireArguments().getString("cityName", "")
        binding.apply {
            searchTimeZoneEt.addTextChangedListener(TimeZoneSearchWatcher(this@SelectTimeZoneFragment))
            appBar.apply {
                ivStart.apply {
                    // Inside ivStart.apply, this is the ivStart view, so the listener receives the
                    // view rather than the fragment.
                    setOnClickListener(TimeZoneNavigateUpListener(this))
                }
                tvTitle.setText(R.string.remote_setting_time_settings_select_time_zone)
            }
        }
        loadTimeZones()
    }

    override fun onDestroyView() {
        // Disposing here keeps callbacks that use binding and requireContext from running after
        // the view is destroyed, and nulling drops the handle.
        timeZoneDisposable?.dispose()
        timeZoneDisposable = null
        super.onDestroyView()
    }

    fun loadTimeZones() {
        // getExternalFilesDir(null) can return null when external storage is unavailable, and File
        // then treats the name as a path relative to the working directory.
        val timeZoneJsonFile =
            File(requireActivity().baseContext.getExternalFilesDir(null), "TimeZoneList.json")

        // To Show Loading dialog
        showLoading()
        // The cast lets Observable.create take the downloader as its subscribe source; a
        // downloader that is not an ObservableOnSubscribe fails here with ClassCastException.
        Observable.create(
            FileDownloader(EndpointsProxy.INSTANCE.getTimeZoneListUrl(), timeZoneJsonFile) as io.reactivex.ObservableOnSubscribe<ProgressEvent>
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProgressEvent> {
                override fun onSubscribe(d: Disposable) {
                    // Saved so onDestroyView can dispose the download.
                    timeZoneDisposable = d
                }

                override fun onNext(t: ProgressEvent) {
                    when (t) {
                        is ProgressEvent.Progress -> {
                            Log.i(tag, "progress: ${t.progress}")
                        }
                        is ProgressEvent.Finished -> {
                            // To dismiss Loading dialog
                            dismissLoading()
                            // Runs on the main thread because of observeOn. A read failure,
                            // invalid JSON or a root that is not an object goes to onError, and
                            // the return keeps the list from being built.
                            try {
                                val timeZoneJsonStr = timeZoneJsonFile.readText()
                                timeZoneJson = JsonParser().parse(timeZoneJsonStr).asJsonObject
                            } catch (e: Exception) {
                                onError(e)
                                return
                            }
                            // A missing time_zone_list key makes getAsJsonArray return null, so
                            // nothing is added.
                            timeZoneJson.getAsJsonArray("time_zone_list")?.forEach {
                                val timeZoneInfo: TimeZoneInfo = gson.fromJson(
                                    it,
                                    object : TypeToken<TimeZoneInfo?>() {}.type
                                )
                                timeZoneList.add(timeZoneInfo)
                                // Scrolls to the entry just added: if the third entry matches,
                                // size is 3 and the position is 2, and with several matches the
                                // last call wins.
                                if (timeZoneInfo.cityName == cityName) {
                                    binding.timeSettingsRv.scrollToPosition(timeZoneList.size - 1)
                                }
                            }

                            // The list is attached only once it is complete, so the adapter
                            // receives every entry together.
                            selectTimeZoneAdapter.items = timeZoneList
                            binding.timeSettingsRv.adapter = selectTimeZoneAdapter

                            // Cancel is on the positive button with TimeZoneCancelClickListener
                            // and confirm is on the negative with a no-op listener;
                            // setCancelable(false) is applied before show.
                            MessageDialogBuilder(requireContext(), 17).apply {
                                create()
                                setTitleResource(R.string.remote_setting_notice)
                                setMessageResource(R.string.remote_setting_time_settings_will_be_changed)
                                setPositiveButton(
                                    R.string.remote_setting_cancel,
                                    listener = TimeZoneCancelClickListener(this@SelectTimeZoneFragment)
                                )
                                setNegativeButton(R.string.remote_setting_confirm, listener = NoOpClickListener.INSTANCE)
                                setCancelable(false)
                                show()
                            }
                        }
                    }
                }

                // Also called directly from the parse catch block, where dismissLoading has
                // already run once.
                override fun onError(e: Throwable) {
                    Log.printErrStackTrace(
                        tag,
                        e,
                        "%s",
                        e.message
                    )
                    dismissLoading()

                    // Exit and retry each hand this fragment to their listeners.
                    MessageDialogBuilder(requireContext(), 17).apply {
                        create()
                        setMessageResource(R.string.remote_setting_time_settings_dialog_content)
                        setPositiveButton(
                            R.string.remote_setting_time_settings_dialog_btn_exit,
                            listener = TimeZoneBackClickListener(this@SelectTimeZoneFragment)
                        )
                        setNegativeButton(
                            R.string.remote_setting_time_settings_dialog_btn_retry,
                            listener = TimeZoneRetryClickListener(this@SelectTimeZoneFragment)
                        )
                        setCancelable(false)
                        show()
                    }
                }

                // Nothing is done on completion, because all handling happens on the Finished
                // event.
                override fun onComplete() {
                }

            })

    }
}
