/*
 * Handles child-view clicks in the motion-detection option list. A click on either check view
 * rewrites the states of all CheckExpandItem rows by label, redraws the list, then copies the
 * clicked row's new value into the repository channel's detection types and publishes when they
 * changed. A click on the expand view flips one fragment-wide flag and expands or collapses the
 * clicked row. The label rules keep the all-motion row and the AI rows exclusive. They refuse to
 * uncheck the last checked AI sub-item and mark the AI parent row as fully or partly selected.
 */
package app.motion.detection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.module.fenvatec.R
import app.ui.model.item.CheckExpandItem
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment
import com.tencent.mars.xlog.Log

/**
 * Reaches everything through the fragment: its adapter mSimpleItemAdapter, its viewModel and
 * repository, its expanded flag and its string resources. Every entry in the clicked adapter's
 * data must be a CheckExpandItem, because each loop casts with as and any other type throws
 * ClassCastException partway through a pass, after earlier rows may already have been rewritten.
 */
class MotionDetectionItemClickListener(val fragment: MotionDetectionFragment) : OnItemChildClickListener {
    /**
     * Dispatches on the id of the clicked child view. position indexes adapter.data directly, so
     * it must be a valid index into that list or the lookup throws. Views with any other id fall
     * to the empty else and are ignored.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // The check-icon path runs three stages in order. It rewrites the in-list states by
            // label, calls notifyDataSetChanged so the rows redraw, then pushes the clicked row's
            // final value into the repository. Any return inside the first stage ends
            // onItemChildClick outright and skips both later stages.
            R.id.iv_check -> {
                val item = adapter.data[position] as CheckExpandItem
                // checked is the row's value before this click. Each label branch below writes the
                // toggled state, so a row reading false ends up true and the rows that depend on
                // it follow.
                val checked = item.liveData.value
                val message = StringBuilder("label = ")
                    .append(item.label)
                    .append(", value = ")
                    .append(item.liveData.value)
                    .toString()
                Log.d("MotionDetectionFragment", message)
                // A null state means the row has no value yet, so the click is dropped without
                // touching the list, the drawables or the repository.
                when (checked) {
                    null -> {
                        return
                    }
                    else -> {
                        // The when compares item.label for equality against each resource string
                        // in turn, and the first match wins. A label that matches none of them
                        // goes to the empty else but still reaches the redraw and repository
                        // stages below.
                        when (item.label) {
                            // A click on the AI parent only ever turns it on: if it already reads
                            // true, the handler returns at once. Turning it on sets every row
                            // except all-motion to true, the parent and both sub-items included,
                            // and clears all-motion so the two modes stay exclusive.
                            fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                if (checked) {
                                    return
                                }

                                // One pass over every row. Each row other than all-motion is set
                                // to true, and only the AI parent also gets its drawable swapped
                                // to the fully selected icon, replacing a partial or unselected
                                // one left by an earlier click.
                                adapter.data.forEach {
                                    val it_ = it as CheckExpandItem
                                    when (it_.label) {
                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                            it_.liveData.value = false
                                        }
                                        else -> {
                                            it_.liveData.value = true

                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The person row's outcome depends on whether a vehicle row exists
                            // and, if so, on its current state. The AI parent must show full
                            // selection only when both sub-items are on, and the part-selected
                            // drawable when exactly one is.
                            fragment.getString(R.string.remote_setting_md_person) -> {
                                // any compares every row's label against the vehicle string. A
                                // list without a vehicle row takes the single-sub-item rules in
                                // the false branch further down.
                                val hasVehicle = adapter.data.any { (it as CheckExpandItem).label == fragment.getString(R.string.remote_setting_md_vehicle) }
                                when (hasVehicle) {
                                    true -> {
                                        var vehicleCheckStatus = false
                                        // Reads the vehicle row's state. forEach is inline, so
                                        // this return is a non-local return from onItemChildClick:
                                        // a null value on any row, not just the vehicle row,
                                        // aborts the whole click before the redraw or the
                                        // repository sync.
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem

                                            val subCheckInfo = it_.liveData.value
                                            if (subCheckInfo == null) {
                                                return
                                            } else {
                                                when (it_.label) {
                                                    fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                        vehicleCheckStatus = subCheckInfo
                                                    }
                                                }
                                            }
                                        }

                                        // Example: vehicle on and person on, click person: person
                                        // goes off, and the parent becomes false with the
                                        // part-selected drawable. Vehicle on and person off:
                                        // person and the parent go on with the full drawable, and
                                        // all-motion is cleared.
                                        when (vehicleCheckStatus) {
                                            true -> {
                                                when (checked) {
                                                    true -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = false
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                                }
                                                            }
                                                        }
                                                    }
                                                    false -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = true
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                                    it_.liveData.value = true
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // With vehicle off, person is the only sub-item left
                                            // on, so a checked person just returns and cannot be
                                            // cleared. An unchecked person is turned on and
                                            // all-motion is cleared. The parent stays false with
                                            // the part-selected drawable because only one of the
                                            // two sub-items is on.
                                            false -> {
                                                if (checked) {
                                                    return
                                                }

                                                adapter.data.forEach {
                                                    val it_ = it as CheckExpandItem
                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_person) -> {
                                                            it_.liveData.value = true
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                            it_.liveData.value = false
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.liveData.value = false
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // With no vehicle row, person is the only sub-item. It cannot
                                    // be unchecked (return), and checking it fully selects the AI
                                    // parent and clears all-motion.
                                    false -> {
                                        if (checked) {
                                            return
                                        }

                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                    it_.liveData.value = true
                                                }
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.liveData.value = true
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The vehicle row mirrors the person rules with the two roles swapped.
                            // It looks for a person row, reads that row's state with the same
                            // non-local return on any null row, and then takes one of the cases
                            // below.
                            fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                val hasPerson = adapter.data.any { (it as CheckExpandItem).label == fragment.getString(R.string.remote_setting_md_person) }
                                when (hasPerson) {
                                    true -> {
                                        var personCheckStatus = false
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem

                                            val subCheckInfo = it_.liveData.value
                                            if (subCheckInfo == null) {
                                                return
                                            } else {
                                                when (it_.label) {
                                                    fragment.getString(R.string.remote_setting_md_person) -> {
                                                        personCheckStatus = subCheckInfo
                                                    }
                                                }
                                            }
                                        }

                                        // The four outcomes here depend on personCheckStatus,
                                        // which stays false if no row carries the person label,
                                        // and on the vehicle row's pre-click value in checked.
                                        when (personCheckStatus) {
                                            true -> {
                                                when (checked) {
                                                    // Both sub-items on and vehicle clicked: vehicle
                                                    // goes off, and the parent drops to false with the
                                                    // part-selected drawable. All-motion is also written
                                                    // false here.
                                                    true -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = false
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Person on and vehicle off: the parent becomes true
                                                    // with the full drawable. The else sets every row
                                                    // other than the parent and all-motion to true, so
                                                    // vehicle, person and any other labelled row are
                                                    // turned on.
                                                    false -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = true
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                                }
                                                                else -> {
                                                                    if (it_.label != fragment.getString(R.string.remote_setting_md_all_motion)) {
                                                                        it_.liveData.value = true
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Person off: a checked vehicle is the last sub-item
                                            // on and cannot be cleared. An unchecked vehicle is
                                            // turned on, all-motion is cleared, and the parent is
                                            // marked part-selected.
                                            false -> {
                                                if (checked) {
                                                    return
                                                }

                                                adapter.data.forEach {
                                                    val it_ = it as CheckExpandItem
                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                            it_.liveData.value = true
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                            it_.liveData.value = false
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.liveData.value = false
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // With no person row, vehicle is alone under the AI parent, so
                                    // the same single-sub-item rules apply as for person: no
                                    // unchecking, and checking it fully selects the parent.
                                    false -> {
                                        if (checked) {
                                            return
                                        }

                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                    it_.liveData.value = true
                                                }
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.liveData.value = true
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Clicking all-motion while it is on changes nothing in the list, yet
                            // the redraw and repository stages below still run. Clicking it while
                            // off turns it on and every other row off, and resets the AI parent's
                            // drawable to unselected, leaving no AI row checked.
                            fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                when (checked) {
                                    true -> {

                                    }
                                    false -> {
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = true
                                                }
                                                else -> {
                                                    it_.liveData.value = false

                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_unselected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }

                        // Redraws every row after states and drawables were rewritten. It runs
                        // before the repository stage, so the list shows the click even if the
                        // sync below finds nothing to change or returns early.
                        fragment.mSimpleItemAdapter.notifyDataSetChanged()

                        // item的Checked状态变更，更新repository关联属性的值
                        val viewModel = fragment.viewModel
                        // The repository stage works from the clicked item's numeric id, not its
                        // label. It compares the row's new value with what the channel's
                        // detectionType held before this click.
                        val repository = viewModel.repository
                        var isChanged = false

                        // Without a channel nothing is synced and isChanged stays false, so only
                        // the error log runs and nothing is published.
                        when (repository.channel) {
                            null -> {
                                Log.e("MotionDetectionViewModel", "get data is null")
                            }
                            else -> {
                                // checked was non-null above and the label branches only ever
                                // assign true or false, so the clicked row still holds a value for
                                // this assertion.
                                val checkedStatus = item.liveData.value!!
                                val tempList = ArrayList<String>()
                                val emptyTypeList = ArrayList<String>()
                                val detectionType = repository.channel!!.detectionType
                                // A missing detectionType or aiType falls back to an empty list,
                                // which makes each has flag false. The same holds for normalType
                                // and the All_Motion flag below.
                                val prevAiType = detectionType?.aiType ?: mutableListOf<String>()
                                val hasPedestrian = prevAiType.size > 0 && prevAiType.contains("Pedestrian")
                                val hasVehicle = prevAiType.size > 0 && prevAiType.contains("Vehicle")
                                val prevNormalType = detectionType?.normalType ?: mutableListOf<String>()
                                val hasAllMotion = prevNormalType.size > 0 && prevNormalType.contains("All_Motion")

                                // The id picks which stored entry the clicked row drives: 21
                                // rebuilds the whole aiType list, 31 toggles Pedestrian, 32
                                // toggles Vehicle, and 22 toggles All_Motion in normalType. Any
                                // other id leaves isChanged false.
                                when (item.id) {
                                    21 -> {
                                        // Id 21 returns early when the stored pair already agrees
                                        // with the new state, for example both Pedestrian and
                                        // Vehicle stored and the row now true, or the row now
                                        // false and at least one of the two missing. Otherwise
                                        // aiType is rebuilt from scratch.
                                        if ((hasPedestrian && hasVehicle) == checkedStatus) {
                                            return
                                        } else {
                                            tempList.clear()

                                            val wholeMutableList = ArrayList<String>()
                                            // When turned on, only the types the view model
                                            // reports through hasPedestrian and hasVehicle are
                                            // added, Pedestrian first. For example, true and false
                                            // yields [Pedestrian]. When turned off, the list stays
                                            // empty.
                                            when (checkedStatus) {
                                                true -> {
                                                    if (viewModel.hasPedestrian) {
                                                        wholeMutableList.add("Pedestrian")
                                                    }
                                                    if (viewModel.hasVehicle) {
                                                        wholeMutableList.add("Vehicle")
                                                    }
                                                }
                                                false -> {
                                                    wholeMutableList.clear()
                                                }
                                            }

                                            val newDetectionType = repository.channel!!.detectionType
                                            isChanged = when (newDetectionType) {
                                                null -> {
                                                    false
                                                }
                                                else -> {
                                                    // A non-empty aiType replaces normalType with an
                                                    // empty list, so the stored AI and normal types stay
                                                    // exclusive as in the UI. An empty aiType leaves
                                                    // normalType as it was. buildItems then receives the
                                                    // updated channel.
                                                    newDetectionType.aiType = wholeMutableList
                                                    if (wholeMutableList.size > 0) {
                                                        newDetectionType.normalType = emptyTypeList
                                                    }
                                                    viewModel.buildItems(repository.channel!!)
                                                    true
                                                }
                                            }
                                        }
                                    }

                                    31 -> {
                                        // Id 31 acts only when the stored Pedestrian flag differs
                                        // from the row's new value. Equal values reach the empty
                                        // false branch, leave isChanged false and publish nothing.
                                        when (hasPedestrian != checkedStatus) {
                                            true -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        // Uses aiType itself when present, or a fresh list.
                                                        // Example: aiType [Vehicle] and the row now on gives
                                                        // [Pedestrian, Vehicle]. This branch is entered only
                                                        // when the earlier read lacked Pedestrian, so the
                                                        // insert at index 0 does not add a second copy.
                                                        val pedestrianChecked: MutableList<String> =
                                                            newDetectionType.aiType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                // 确保Pedestrian在最前面
                                                                pedestrianChecked.add(0, "Pedestrian")
                                                            }
                                                            false -> {
                                                                // remove drops only the first occurrence of
                                                                // Pedestrian. The size guard just skips the call on
                                                                // an empty list.
                                                                if (pedestrianChecked.size > 0) {
                                                                    pedestrianChecked.remove("Pedestrian")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.aiType = pedestrianChecked
                                                        // Same exclusivity rule as for id 21: if any AI type
                                                        // remains, normalType is cleared. Removing the last
                                                        // one leaves normalType untouched.
                                                        if (pedestrianChecked.size > 0) {
                                                            newDetectionType.normalType = emptyTypeList
                                                        }
                                                        viewModel.buildItems(repository.channel!!)
                                                        true
                                                    }
                                                }
                                            }
                                            false -> {

                                            }
                                        }
                                    }

                                    32 -> {
                                        // Id 32 follows the id 31 pattern for Vehicle but appends
                                        // it at the end. Example: aiType [Pedestrian] and the row
                                        // now on gives [Pedestrian, Vehicle]. This branch sets
                                        // isChanged without calling buildItems.
                                        when (hasVehicle != checkedStatus) {
                                            true -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        val vehicleChecked: MutableList<String> =
                                                            newDetectionType.aiType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                vehicleChecked.add("Vehicle")
                                                            }
                                                            false -> {
                                                                if (vehicleChecked.size > 0) {
                                                                    vehicleChecked.remove("Vehicle")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.aiType = vehicleChecked
                                                        if (vehicleChecked.size > 0) {
                                                            newDetectionType.normalType = emptyTypeList
                                                        }
                                                        true
                                                    }
                                                }
                                            }
                                            false -> {

                                            }
                                        }
                                    }

                                    22 -> {
                                        // Id 22 writes the test the other way round from 31 and
                                        // 32: equal stored and new values hit the empty true
                                        // branch, and only a difference updates normalType.
                                        when (hasAllMotion == checkedStatus) {
                                            true -> {

                                            }
                                            false -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        val allMotionChecked: MutableList<String> =
                                                            newDetectionType.normalType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                allMotionChecked.add("All_Motion")
                                                            }
                                                            false -> {
                                                                if (allMotionChecked.size > 0) {
                                                                    allMotionChecked.remove("All_Motion")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.normalType = allMotionChecked
                                                        if (allMotionChecked.size > 0) {
                                                            newDetectionType.aiType = emptyTypeList
                                                        }
                                                        viewModel.buildItems(repository.channel!!)
                                                        true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // publishChanged runs only when an id branch changed detectionType. The
                        // early returns above, such as the unchanged id 21 case, skip it as well.
                        if (isChanged) {
                            Log.i("MotionDetectionViewModel", "item isChanged: $isChanged")
                            repository.publishChanged()
                        }
                    }
                }
            }
            // The text view gets exactly the same three-stage handling as the check icon, so both
            // targets behave the same. A change to the rules in one branch has to be made in the
            // other too.
            R.id.tv_check -> {
                val item = adapter.data[position] as CheckExpandItem
                // As on the icon path, this is the pre-click value, and the label branches below
                // write its toggled state together with the dependent rows.
                val checked = item.liveData.value
                val message = StringBuilder("label = ")
                    .append(item.label)
                    .append(", value = ")
                    .append(item.liveData.value)
                    .toString()
                Log.d("MotionDetectionFragment", message)
                // A row whose state is still null is ignored, as on the icon path, with no redraw
                // and no repository write.
                when (checked) {
                    null -> {
                        return
                    }
                    else -> {
                        when (item.label) {
                            // Tapping the AI parent's text while it is checked does nothing. While
                            // unchecked, it selects every row but all-motion and clears
                            // all-motion.
                            fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                if (checked) {
                                    return
                                }

                                adapter.data.forEach {
                                    val it_ = it as CheckExpandItem
                                    when (it_.label) {
                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                            it_.liveData.value = false
                                        }
                                        else -> {
                                            it_.liveData.value = true

                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Person text: if a vehicle row exists, the vehicle row's current
                            // state decides between toggling person with a partial or full parent.
                            // Without one, person behaves as the sole sub-item.
                            fragment.getString(R.string.remote_setting_md_person) -> {
                                val hasVehicle = adapter.data.any { (it as CheckExpandItem).label == fragment.getString(R.string.remote_setting_md_vehicle) }
                                when (hasVehicle) {
                                    true -> {
                                        var vehicleCheckStatus = false
                                        // Any row holding null ends the whole handler here through
                                        // the inline forEach, skipping notifyDataSetChanged and
                                        // the repository sync.
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem

                                            val subCheckInfo = it_.liveData.value
                                            if (subCheckInfo == null) {
                                                return
                                            } else {
                                                when (it_.label) {
                                                    fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                        vehicleCheckStatus = subCheckInfo
                                                    }
                                                }
                                            }
                                        }

                                        // Example: vehicle off and person on: the tap returns at
                                        // the check in the false branch below, so the list and the
                                        // repository stay as they were.
                                        when (vehicleCheckStatus) {
                                            true -> {
                                                when (checked) {
                                                    true -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = false
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                                }
                                                            }
                                                        }
                                                    }
                                                    false -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = true
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                                    it_.liveData.value = true
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Vehicle off: only the unchecked-to-checked direction
                                            // is allowed, and it leaves exactly one sub-item on,
                                            // hence the part-selected parent drawable.
                                            false -> {
                                                if (checked) {
                                                    return
                                                }

                                                adapter.data.forEach {
                                                    val it_ = it as CheckExpandItem
                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_person) -> {
                                                            it_.liveData.value = true
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                            it_.liveData.value = false
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.liveData.value = false
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Sole person row: checked returns, unchecked becomes checked
                                    // together with a fully selected parent and all-motion off.
                                    false -> {
                                        if (checked) {
                                            return
                                        }

                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_person) -> {
                                                    it_.liveData.value = true
                                                }
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.liveData.value = true
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Vehicle text uses the person row's state the same way the person
                            // path uses the vehicle row's state.
                            fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                val hasPerson = adapter.data.any { (it as CheckExpandItem).label == fragment.getString(R.string.remote_setting_md_person) }
                                when (hasPerson) {
                                    true -> {
                                        var personCheckStatus = false
                                        // personCheckStatus keeps the last person row's value if
                                        // several rows carry that label, and stays false if none
                                        // do.
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem

                                            val subCheckInfo = it_.liveData.value
                                            if (subCheckInfo == null) {
                                                return
                                            } else {
                                                when (it_.label) {
                                                    fragment.getString(R.string.remote_setting_md_person) -> {
                                                        personCheckStatus = subCheckInfo
                                                    }
                                                }
                                            }
                                        }

                                        // Example: person on and vehicle on, tap vehicle: vehicle,
                                        // the parent and all-motion are all written false, and the
                                        // parent shows the part-selected drawable.
                                        when (personCheckStatus) {
                                            true -> {
                                                when (checked) {
                                                    true -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = false
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                                }
                                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                                    it_.liveData.value = false
                                                                }
                                                            }
                                                        }
                                                    }
                                                    false -> {
                                                        adapter.data.forEach {
                                                            val it_ = it as CheckExpandItem
                                                            when (it_.label) {
                                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                                    it_.liveData.value = true
                                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                                }
                                                                else -> {
                                                                    if (it_.label != fragment.getString(R.string.remote_setting_md_all_motion)) {
                                                                        it_.liveData.value = true
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // With person off, the vehicle row cannot be cleared.
                                            // Turning it on leaves one sub-item on and marks the
                                            // parent part-selected.
                                            false -> {
                                                if (checked) {
                                                    return
                                                }

                                                adapter.data.forEach {
                                                    val it_ = it as CheckExpandItem
                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                            it_.liveData.value = true
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                            it_.liveData.value = false
                                                        }
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.liveData.value = false
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_part_selected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // With no person row, the vehicle row alone decides the
                                    // parent: checked returns, unchecked becomes checked with the
                                    // parent fully selected.
                                    false -> {
                                        if (checked) {
                                            return
                                        }

                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_vehicle) -> {
                                                    it_.liveData.value = true
                                                }
                                                fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                    it_.liveData.value = true
                                                    it_.checkStatusDrawable = R.drawable.ic_checkbox_selected
                                                }
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // All-motion text: turning it on empties the AI side and sets the
                            // parent's drawable to unselected. Tapping it while already on leaves
                            // the rows as they are.
                            fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                when (checked) {
                                    true -> {

                                    }
                                    false -> {
                                        adapter.data.forEach {
                                            val it_ = it as CheckExpandItem
                                            when (it_.label) {
                                                fragment.getString(R.string.remote_setting_md_all_motion) -> {
                                                    it_.liveData.value = true
                                                }
                                                else -> {
                                                    it_.liveData.value = false

                                                    when (it_.label) {
                                                        fragment.getString(R.string.remote_setting_md_ai_motion) -> {
                                                            it_.checkStatusDrawable = R.drawable.ic_checkbox_unselected
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }

                        // The redraw always follows the label stage, even when no label matched or
                        // the all-motion row was already on.
                        fragment.mSimpleItemAdapter.notifyDataSetChanged()

                        // item的Checked状态变更，更新repository关联属性的值
                        val viewModel = fragment.viewModel
                        val repository = viewModel.repository
                        var isChanged = false

                        // The sync below re-reads the repository channel through the view model
                        // each time and needs it non-null. Otherwise only the error is logged.
                        when (repository.channel) {
                            null -> {
                                Log.e("MotionDetectionViewModel", "get data is null")
                            }
                            else -> {
                                // The clicked row's value after the label stage, not checked, is
                                // what is compared with the stored types.
                                val checkedStatus = item.liveData.value!!
                                val tempList = ArrayList<String>()
                                val emptyTypeList = ArrayList<String>()
                                val detectionType = repository.channel!!.detectionType
                                // Flags are taken from the stored lists before any change. For
                                // example, aiType [Vehicle] gives hasPedestrian false and
                                // hasVehicle true.
                                val prevAiType = detectionType?.aiType ?: mutableListOf<String>()
                                val hasPedestrian = prevAiType.size > 0 && prevAiType.contains("Pedestrian")
                                val hasVehicle = prevAiType.size > 0 && prevAiType.contains("Vehicle")
                                val prevNormalType = detectionType?.normalType ?: mutableListOf<String>()
                                val hasAllMotion = prevNormalType.size > 0 && prevNormalType.contains("All_Motion")

                                // Same id mapping as on the icon path: 21 whole aiType, 31
                                // Pedestrian, 32 Vehicle, 22 All_Motion. Other ids publish
                                // nothing.
                                when (item.id) {
                                    21 -> {
                                        if ((hasPedestrian && hasVehicle) == checkedStatus) {
                                            return
                                        } else {
                                            tempList.clear()

                                            val wholeMutableList = ArrayList<String>()
                                            // Example: row now on and the view model reporting
                                            // both types gives [Pedestrian, Vehicle]. Row now off
                                            // gives [], which keeps normalType unchanged.
                                            when (checkedStatus) {
                                                true -> {
                                                    if (viewModel.hasPedestrian) {
                                                        wholeMutableList.add("Pedestrian")
                                                    }
                                                    if (viewModel.hasVehicle) {
                                                        wholeMutableList.add("Vehicle")
                                                    }
                                                }
                                                false -> {
                                                    wholeMutableList.clear()
                                                }
                                            }

                                            val newDetectionType = repository.channel!!.detectionType
                                            isChanged = when (newDetectionType) {
                                                null -> {
                                                    false
                                                }
                                                else -> {
                                                    // aiType is replaced outright by the rebuilt list,
                                                    // and a non-empty result clears normalType before
                                                    // buildItems runs on the channel.
                                                    newDetectionType.aiType = wholeMutableList
                                                    if (wholeMutableList.size > 0) {
                                                        newDetectionType.normalType = emptyTypeList
                                                    }
                                                    viewModel.buildItems(repository.channel!!)
                                                    true
                                                }
                                            }
                                        }
                                    }

                                    31 -> {
                                        when (hasPedestrian != checkedStatus) {
                                            true -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                // A null detectionType leaves isChanged false, so
                                                // nothing is published even though the stored
                                                // Pedestrian flag differed.
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        val pedestrianChecked: MutableList<String> =
                                                            newDetectionType.aiType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                // 确保Pedestrian在最前面
                                                                pedestrianChecked.add(0, "Pedestrian")
                                                            }
                                                            false -> {
                                                                if (pedestrianChecked.size > 0) {
                                                                    pedestrianChecked.remove("Pedestrian")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.aiType = pedestrianChecked
                                                        if (pedestrianChecked.size > 0) {
                                                            newDetectionType.normalType = emptyTypeList
                                                        }
                                                        viewModel.buildItems(repository.channel!!)
                                                        true
                                                    }
                                                }
                                            }
                                            false -> {

                                            }
                                        }
                                    }

                                    32 -> {
                                        when (hasVehicle != checkedStatus) {
                                            true -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                // For Vehicle the same null check applies. A
                                                // non-null detectionType always reports a change,
                                                // and publishing follows below.
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        val vehicleChecked: MutableList<String> =
                                                            newDetectionType.aiType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                vehicleChecked.add("Vehicle")
                                                            }
                                                            false -> {
                                                                if (vehicleChecked.size > 0) {
                                                                    vehicleChecked.remove("Vehicle")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.aiType = vehicleChecked
                                                        if (vehicleChecked.size > 0) {
                                                            newDetectionType.normalType = emptyTypeList
                                                        }
                                                        true
                                                    }
                                                }
                                            }
                                            false -> {

                                            }
                                        }
                                    }

                                    22 -> {
                                        when (hasAllMotion == checkedStatus) {
                                            true -> {

                                            }
                                            false -> {
                                                tempList.clear()

                                                val newDetectionType = repository.channel!!.detectionType
                                                // For All_Motion a non-empty normalType clears
                                                // aiType, the reverse of the AI branches, so
                                                // enabling all-motion removes any stored AI types.
                                                isChanged = when (newDetectionType) {
                                                    null -> {
                                                        false
                                                    }
                                                    else -> {
                                                        val allMotionChecked: MutableList<String> =
                                                            newDetectionType.normalType ?: ArrayList()
                                                        when (checkedStatus) {
                                                            true -> {
                                                                allMotionChecked.add("All_Motion")
                                                            }
                                                            false -> {
                                                                if (allMotionChecked.size > 0) {
                                                                    allMotionChecked.remove("All_Motion")
                                                                }
                                                            }
                                                        }
                                                        newDetectionType.normalType = allMotionChecked
                                                        if (allMotionChecked.size > 0) {
                                                            newDetectionType.aiType = emptyTypeList
                                                        }
                                                        viewModel.buildItems(repository.channel!!)
                                                        true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Publishes once per click at most, after all of detectionType has been
                        // updated.
                        if (isChanged) {
                            Log.i("MotionDetectionViewModel", "item isChanged: $isChanged")
                            repository.publishChanged()
                        }
                    }
                }
            }
            // Expansion follows one flag on the fragment rather than the row's own state, so the
            // flag flips on every tap whatever the position, and the new value picks expand or
            // collapse. The two true arguments ask BaseQuickAdapter to animate and to notify the
            // change.
            R.id.iv_check_expand -> {
                fragment.expanded = !fragment.expanded
                when (fragment.expanded) {
                    true -> {
                        Log.d("MotionDetectionFragment", "expand list")
                        fragment.mSimpleItemAdapter.expand(position, true, true)
                    }
                    false -> {
                        Log.d("MotionDetectionFragment", "collapse list")
                        fragment.mSimpleItemAdapter.collapse(position, true, true)
                    }
                }
            }
            else -> {}
        }
    }
}
