/*
 * Shows the camera's motion-detection grid as an editable zone and keeps it in step with the view
 * model. On start it unpacks the saved row masks from the activity's state into grid points. It
 * registers observers for every view-model stream, then posts those points through rectResult so
 * the zone view draws them. Each edit in the zone calls onChange, which packs the points back into
 * row masks as the pending data and updates the changed flag. Back either asks about unsaved edits
 * or finishes with the stored masks.
 */
package com.module.fenvatec.alertdetection.motiondetection.activityzone

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dialog.message.MessageDialogBuilder
import app.motion.activityzone.*
import app.ui.model.ValueHolder
import com.module.core.bean.param.MotionRectResponse
import com.module.fenvatec.R
import com.module.fenvatec.base.BaseFenvaTecFragment
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentActivityZoneBinding
import com.obrora.uikit.areasetting.ActivityZoneView

class ActivityZoneFragment : BaseFenvaTecFragment(), ActivityZoneView.ZoneChangeListener {

    private val actViewModel by activityViewModels<ActivityZoneActViewModel>()
    /**
     * The factory reads actViewModel.state, so this lazy property must first be touched while the
     * fragment is attached to its activity.
     */
    val viewModel by viewModels<ActivityZoneViewModel> { ViewModelFactory(actViewModel.state, this) }
    lateinit var mBinding: FragmentActivityZoneBinding
    @JvmField var activityZoneView: ActivityZoneView? = null
    @JvmField var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_zone, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setViewModel(viewModel)
        // The zone view is built in code rather than in the layout, and it fills the video frame
        // so it lies over that frame's whole area.
        activityZoneView = ActivityZoneView(requireContext())
        mBinding.videoFrame.addView(activityZoneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = actViewModel.state
        // motionRect holds one bit mask per grid row, bit n for column n.
        val rect = state.motionRect ?: emptyList()
        val points = HashSet<Point>()
        // A set bit n in row r becomes Point(n, r). For example, with width 4, a row 2 mask of 5
        // (binary 101) gives (0,2) and (2,2). Bits at or above width are skipped.
        rect.forEachIndexed { row, bits -> (0 until state.width).filter { bits shr it and 1 == 1 }.forEach { points.add(Point(it, row)) } }
        viewModel.rectResult.observe(viewLifecycleOwner, EventObserver(ActivityZoneResponseHandler(this)))
        viewModel.loadState.observe(viewLifecycleOwner, EventObserver(ActivityZoneToggleHandler(this)))
        viewModel.eventResult.observe(viewLifecycleOwner, EventObserver(ActivityZoneSaveCallback(this)))
        viewModel.changed.observe(viewLifecycleOwner, ActivityZoneTextColorObserver(this))
        viewModel.savingFlag.observe(viewLifecycleOwner, ActivityZoneGoBackObserver(this))
        viewModel.toggleFlag.observe(viewLifecycleOwner, ActivityZoneEnableObserver(this))
        viewModel.enabledFlag.observe(viewLifecycleOwner, ActivityZoneOrientationObserver(this))
        viewModel.switchFlag.observe(viewLifecycleOwner, ActivityZoneEraseModeObserver(this))
        viewModel.loadingFlag.observe(viewLifecycleOwner, ActivityZoneClearObserver(this))
        // This is posted after the observers are registered so that ActivityZoneResponseHandler
        // receives the initial grid.
        viewModel.mutableRectResult.value = ValueHolder(MotionRectResponse(state.width, state.height, points))
        registerBackHandler { goBack() }
    }

    override fun onChange() {
        val zone = activityZoneView ?: return
        // This reverses the unpacking done in onViewCreated, with one Int per row. Every point's y
        // must be below rowCount, and x between 0 and 31, to fit one Int.
        val rows = MutableList(zone.rowCount) { 0 }
        // For example, point (2,1) ORs 1 shl 2 = 4 into rows[1], so points (0,1) and (2,1) give
        // rows[1] = 5.
        zone.activityZoneData.forEach { rows[it.y] = rows[it.y] or (1 shl it.x) }
        viewModel.setPendingRects(ActivityZoneData(rows))
        // The flag is recomputed from the pending data on each edit, so undoing an edit can turn
        // it back to false.
        viewModel.mutableChanged.value = viewModel.isChanged()
    }

    /**
     * Without changes, the activity returns the masks it started with as RESULT_OK. Pending edits
     * only leave through the dialog's listeners.
     */
    fun goBack() {
        if (viewModel.isChanged()) {
            MessageDialogBuilder(requireContext(), Gravity.CENTER).run {
                create()
                setMessageResource(R.string.remote_setting_data_changed)
                setPositiveButton(R.string.remote_setting_exit, listener = ActivityZoneFinishClickListener(this@ActivityZoneFragment))
                setNegativeButton(R.string.remote_setting_save, listener = ActivityZoneBackClickListener(this@ActivityZoneFragment))
                setCancelable(false)
                show()
            }
        } else {
            // A null motionRect still yields an empty list under this key, so the caller always
            // gets the extra.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putIntegerArrayListExtra(
                "ACTIVITY_ZONE_BACK_DATA", ArrayList(actViewModel.state.motionRect ?: emptyList())))
            requireActivity().finish()
        }
    }
}
