/*
 * Lists the doorbell audio settings and edits them against the activity's shared repository. On
 * first entry it loads settings from the device; on return from the ringtone picker it rebuilds
 * the list and writes the chosen ringtone into the edited copy. Results, save status, errors and
 * finish events come back through the repository's LiveData. Each is handled once by
 * EventObserver. Leaving with an edited copy that differs from the loaded settings shows a dialog
 * with exit or save.
 */
package com.module.fenvatec.functionsettings.doorbellaudiosettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.manager.CoreManager
import app.device.settings2.DeviceSettingsResponseMapper
import app.device.settings2.DeviceSettingsSource
import app.device.settings2.SettingsDataParser2
import app.dialog.message.MessageDialogBuilder
import app.lanlanex.ActionClickListener
import app.lanlanex.ApplyClickListener
import app.lanlanex.BackClickListener
import app.lanlanex.BooleanSink
import app.lanlanex.ChangedApplyClickListener
import app.lanlanex.ErrorLogConsumer
import app.lanlanex.ItemListObserver
import app.lanlanex.LanlaNexDataConsumer
import app.lanlanex.ResultConsumer
import app.lanlanex.StringSink
import app.lanlanex.UnitSink
import app.ui.model.item.NextItem
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.base.QuickItemAdapter
import com.module.fenvatec.databinding.FragmentLanlaNexSettingsBinding
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Doorbell and base-station volume and ringtone, and audio recording. */
class LanlaNexSettingsFragment : BaseFenvaTecFragment() {

    lateinit var binding: FragmentLanlaNexSettingsBinding
    lateinit var mAdapter: QuickItemAdapter

    /**
     * The cast requires that this fragment is hosted by LanlaNexSettingsActivity.
     */
    val viewModel by viewModels<LanlaNexSettingsViewModel> {
        ViewModelFactory((requireActivity() as LanlaNexSettingsActivity).repository, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLanlaNexSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivStart.setOnClickListener(ActionClickListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_doorbell_audio_settings)
        binding.appBar.tvEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.remote_setting_save)
            // ChangedApplyClickListener handles the save button, which is shown only after it is
            // made visible here.
            setOnClickListener(ChangedApplyClickListener(this@LanlaNexSettingsFragment))
        }
        // The adapter starts with no list. Rows arrive through ItemListObserver.
        mAdapter = QuickItemAdapter(null)
        binding.audioList.adapter = mAdapter
        viewModel.items.observe(viewLifecycleOwner, ItemListObserver(this))
        val repository = viewModel.repository
        // Repository events are consumed once each, so a view recreated after the picker does not
        // replay an old result.
        repository.settingsResultView.observe(viewLifecycleOwner, EventObserver(LanlaNexDataConsumer(this)))
        repository.saveStatusView.observe(viewLifecycleOwner, EventObserver(BooleanSink))
        repository.errorMessageView.observe(viewLifecycleOwner, EventObserver(StringSink))
        repository.finishResultView.observe(viewLifecycleOwner, EventObserver(UnitSink))
        registerBackHandler { onActionClick() }
        // A null settings value means nothing has loaded yet. A non-null value means the list is
        // being rebuilt.
        val settings = repository.settings
        if (settings == null) {
            loadData()
        } else {
            // Back from the ringtone picker: the chosen ringtone goes into the edited copy.
            viewModel.loadItems(settings)
            val ringtone = arguments?.getString("ringtone")
            viewModel.savedData?.let {
                if (ringtone != null) {
                    // The flag chooses which field the ringtone goes to: the doorbell's when true,
                    // the base station's when false or absent.
                    if (arguments?.getBoolean("isFromBellRingType") == true) it.bellRingType = ringtone else it.baseRingType = ringtone
                }
            }
        }
    }

    /**
     * The source runs on io. The string it emits is parsed, then mapped with plainMarkerEight on
     * the main thread, and handed to the repository's consumers. The subscription is kept in the
     * repository so the activity's onDestroy can dispose it.
     */
    fun loadData() {
        val repository = viewModel.repository
        @Suppress("UNCHECKED_CAST")
        repository.loadSubscription = Observable.create(DeviceSettingsSource.INSTANCE as ObservableOnSubscribe<String>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(SettingsDataParser2.INSTANCE)
            .map(DeviceSettingsResponseMapper(CoreManager.instance!!.plainMarkerEight))
            .subscribe(ResultConsumer(repository), ErrorLogConsumer(repository))
    }

    /** Leaving with unsaved edits asks first; otherwise the screen closes. */
    fun onActionClick() {
        // Edits count only when an edited copy exists and is not equal to the loaded settings.
        // Otherwise the activity simply finishes.
        if (viewModel.savedData != null && viewModel.savedData != viewModel.repository.settings) {
            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), so the dialog is
            // centred.
            MessageDialogBuilder(requireContext(), 17).apply {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(R.string.remote_setting_exit, listener = BackClickListener(this@LanlaNexSettingsFragment))
                setNegativeButton(R.string.remote_setting_save, listener = ApplyClickListener(this@LanlaNexSettingsFragment))
                setCancelable(false)
                show()
            }
        } else {
            requireActivity().finish()
        }
    }

    /** Opens the ringtone picker for the doorbell (ringtone row 1) or the base station (row 3). */
    fun openNextItem(item: NextItem, isFromBellRingType: Boolean) {
        // Nothing opens until an edited copy exists.
        val data = viewModel.savedData ?: return
        val fragment = RingtoneFragment()
        fragment.arguments = Bundle().apply {
            // The picker gets the currently edited value for the chosen target and the flag that
            // says which target it is.
            putString("ringtone", if (isFromBellRingType) data.bellRingType else data.baseRingType)
            putBoolean("isFromBellRingType", isFromBellRingType)
        }
        // Replacing in the same container, with a back-stack entry, lets back restore this
        // fragment. Its view is rebuilt, and onViewCreated then sees settings that are already
        // loaded.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment, null)
            .addToBackStack(null).commit()
    }
}
