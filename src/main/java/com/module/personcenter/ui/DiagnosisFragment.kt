/*
 * Shows the diagnosis screen. It has an app bar titled for diagnosis whose start icon gets a
 * DiagnosisCloseClickListener, the app version text, and a vertical list with dividers built from
 * the diagnosis_list string array. Each access to the binding uses !!, so initView depends on the
 * binding already being set.
 */
package com.module.personcenter.ui

import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.module.base.BaseViewBindingFragment
import com.module.base.app.BaseApplication
import com.module.personcenter.R
import com.module.personcenter.adapter.PersonCenterListAdapter
import app.feedback.upload.DiagnosisCloseClickListener
import app.feedback.upload.DiagnosisItemClickListener
import com.module.personcenter.databinding.DiagnosisFragmentBinding

class DiagnosisFragment : BaseViewBindingFragment<DiagnosisFragmentBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): DiagnosisFragmentBinding {
        // No parent is passed, so the root's layout_ attributes produce no layout params; bind
        // then finds the child views by id.
        val view = inflater.inflate(R.layout.diagnosis_fragment, null, false)
        return DiagnosisFragmentBinding.bind(view)
    }

    override fun initView() {
        val appBar = (binding!! as DiagnosisFragmentBinding).appBar
        appBar.tvTitle.setText(R.string.person_center_diagnosis)
        appBar.ivStart.setOnClickListener(DiagnosisCloseClickListener(this))
        val items = resources.getStringArray(R.array.diagnosis_list)
        val adapter = PersonCenterListAdapter(R.layout.person_center_list, items.toMutableList(), true)
        // The adapter holds a mutable copy of items in the same order, so position n in the list
        // matches items[n] in the listener.
        adapter.setOnItemClickListener(DiagnosisItemClickListener(items, this))
        (binding!! as DiagnosisFragmentBinding).tvAppVersion.text =
            BaseApplication.getInstance().appVersion
        (binding!! as DiagnosisFragmentBinding).aboutListView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
            val dividerDrawable = AppCompatResources.getDrawable(
                requireContext(), R.drawable.item_divider
            )
            // If item_divider cannot be resolved, the divider the decoration took from the theme's
            // list divider is kept.
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            // The adapter is attached last, after the layout manager and divider are in place.
            recyclerView.adapter = adapter
        }
    }
}
