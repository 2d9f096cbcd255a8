/*
 * Shows a searchable list of time zones during device setup. initView wires the adapter, app bar
 * and buttons, then either starts a download through loadTimeZoneList when timeZoneList is null or
 * empty, or reveals the search field and enables the button at once. The download runs on an IO
 * thread, is observed on the main thread by the success and error consumers, and is tracked in a
 * lazily created CompositeDisposable that onDestroyView clears. Typing filters the in-memory list
 * by city name, and a touch listener installed through the view tree hides the keyboard.
 */
package com.selmelin.adddevice.successful

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adddevice.guide.model.item.TimeZoneItem
import adddevice.successful.HideKeyboardTouchListener
import adddevice.successful.LoadingFailedInflateListener
import adddevice.successful.SetTimeZoneErrorConsumer
import adddevice.successful.TimeZoneBackClickListener
import adddevice.successful.TimeZoneItemClickListener
import adddevice.successful.TimeZoneLoadConsumer
import adddevice.successful.TimeZoneNextClickListener
import adddevice.successful.TimeZoneSaveClickListener
import app.download2.FileDownloader
import app.endpoints2.EndpointsProxy
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.R
import com.selmelin.adddevice.SetTimeZoneActivity
import com.selmelin.adddevice.adapter.SetTimeZoneAdapter
import com.selmelin.adddevice.databinding.FragmentSetTimeZoneBinding
import com.selmelin.adddevice.databinding.LayoutInitDeviceLoadingFailedBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class SetTimeZoneFragment : BaseViewBindingFragment<FragmentSetTimeZoneBinding>() {

    /**
     * Unfiltered source list; the search watcher only reads it, and when it is null or empty
     * initView downloads it instead of showing search.
     */
    var timeZoneList: List<TimeZoneItem>? = null
    val viewModel: DevInitViewModel by activityViewModels()
    var loadingFailedBinding: LayoutInitDeviceLoadingFailedBinding? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentSetTimeZoneBinding =
        FragmentSetTimeZoneBinding.inflate(inflater).apply {
            // Registered when the binding is created, so the listener is in place before the
            // failure layout is ever inflated.
            layoutLoadingFailed.setOnInflateListener(LoadingFailedInflateListener(this@SetTimeZoneFragment))
        }

    /**
     * The explicit JVM name keeps this property's getter from clashing with the hand-written
     * getAdapter() below, which would otherwise share its signature.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: SetTimeZoneAdapter by lazy {
        SetTimeZoneAdapter()
    }

    @get:JvmName("lazyDisposables")
    private val disposables: CompositeDisposable by lazy {
        return@lazy CompositeDisposable()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        adapter.setOnItemClickListener(TimeZoneItemClickListener(this))
        binding!!.apply {
            timeSettingsRv.adapter = adapter
            // Starts disabled; this method re-enables it only in the branch where timeZoneList
            // already holds entries.
            btnNext.isEnabled = false
            appbar.apply {
                titleText.setText(R.string.add_device_time_zone_title)
                startContainer.setOnClickListener(TimeZoneBackClickListener(this@SetTimeZoneFragment))
                // The two host checks are independent: the skip action appears only under
                // InitDeviceActivity, the save label only under SetTimeZoneActivity.
                if (requireActivity() is InitDeviceActivity) {
                    endText.setText(R.string.add_device_skip)
                    endText.visibility = View.VISIBLE
                    endContainer.setOnClickListener(TimeZoneNextClickListener(this@SetTimeZoneFragment))
                }
                if (requireActivity() is SetTimeZoneActivity) {
                    btnNext.setText(R.string.add_device_time_zone_save)
                }
            }
            // 搜索
            searchTimeZoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // With no source list there is nothing to filter, so the adapter keeps
                    // whatever it currently shows.
                    if (timeZoneList.isNullOrEmpty())
                        return
                    // A blank or whitespace-only query restores the full list.
                    if (s.toString().trim().isEmpty()) {
                        adapter.setList(timeZoneList)
                    } else {
                        val data = mutableListOf<TimeZoneItem>()
                        // Both sides are uppercased, so a case-sensitive contains still matches
                        // regardless of case: typing " par " becomes "PAR" and matches a city
                        // "Paris" via "PARIS".
                        val search = s.toString().trim().uppercase()
                        timeZoneList?.forEach {
                            val cityName = it.info.cityName.uppercase()
                            if (cityName.contains(search, false))
                                data.add(it)
                        }
                        // Matches keep the source list's order; no matches sets an empty list.
                        adapter.setList(data)
                    }
                }

            })
            // 保存
            btnNext.setOnClickListener(TimeZoneSaveClickListener(this@SetTimeZoneFragment))
            if (timeZoneList.isNullOrEmpty()) {
                // TimeZoneList为空先加载数据源
                loadTimeZoneList()
            } else {
                searchTimeZoneEt.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                btnNext.isEnabled = true
            }
            // 优化键盘关闭体验
            setupTouchListeners(root)
        }
    }

    /**
     * Every add and clear in this class goes through this accessor, so they all reach the same
     * lazily created composite.
     */
    fun getDisposables(): CompositeDisposable = disposables

    fun getAdapter(): SetTimeZoneAdapter = adapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a running download so its consumers never touch a destroyed view. The
        // composite is created once per fragment, so it is cleared rather than disposed and can
        // take new work when the view is recreated.
        getDisposables().clear()
    }

    fun loadTimeZoneList() {
        // Every load writes to the same fixed file in the app's external files directory, and the
        // same File is handed to the success consumer.
        val folder = File(requireActivity().applicationContext.getExternalFilesDir(null), "TimeZoneList.json")
        showLoading()
        // Adding the subscription here is what lets onDestroyView cancel a download still in
        // flight.
        getDisposables().add(
            io.reactivex.Observable.create(
                FileDownloader(
                    EndpointsProxy.INSTANCE.getTimeZoneListUrl(),
                    folder
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimeZoneLoadConsumer(this@SetTimeZoneFragment, folder), SetTimeZoneErrorConsumer(this@SetTimeZoneFragment))
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListeners(view: View) {
        // Text fields are skipped so touching them does not trigger the keyboard-hiding listener.
        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardTouchListener.instance)
        }
        // Recursion covers every nested container but stops at RecyclerView, so its rows never
        // receive the listener.
        if (view is ViewGroup && view !is RecyclerView) {
            for(i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupTouchListeners(innerView)
            }
        }
    }
}
