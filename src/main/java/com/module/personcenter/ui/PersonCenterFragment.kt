/*
 * Shows the person center menu: the person_center_list array with the my service and additional
 * service labels removed, in a vertical list with dividers under an app bar whose start icon gets
 * a PersonCenterBackClickListener. No version text is set on this screen. initView reaches the
 * binding through !!, so it needs the binding to be set first.
 */
package com.module.personcenter.ui

import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.module.base.BaseViewBindingFragment
import com.module.personcenter.R
import com.module.personcenter.adapter.PersonCenterListAdapter
import app.feedback.upload.PersonCenterBackClickListener
import app.feedback.upload.PersonCenterItemClickListener
import com.module.personcenter.databinding.PersonCenterFragmentBinding

class PersonCenterFragment : BaseViewBindingFragment<PersonCenterFragmentBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): PersonCenterFragmentBinding {
        // Inflated without a parent, so the root's layout_ attributes produce no layout params;
        // bind then finds the child views by id.
        val view = inflater.inflate(R.layout.person_center_fragment, null, false)
        return PersonCenterFragmentBinding.bind(view)
    }

    override fun initView() {
        // Labels are compared to array entries by exact string equality, so an entry is hidden
        // only if its text matches one of them exactly.
        val exist = arrayOf(
            getString(R.string.person_center_my_service),
            getString(R.string.person_center_additional_service)
        )
        val items = resources.getStringArray(R.array.person_center_list)
        val newItems = mutableListOf<String>()
        // Every occurrence of either label is dropped and the other entries keep their order; e.g.
        // [A, my service, B] becomes [A, B]. An empty array yields an empty list.
        items.forEach {
            if (!exist.contains(it)) {
                newItems.add(it)
            }
        }
        val adapter = PersonCenterListAdapter(R.layout.person_center_list, newItems.toMutableList(), true)
        // The listener keeps newItems while the adapter holds a copy in the same order, so in the
        // example above position 1 maps to B in both.
        adapter.setOnItemClickListener(PersonCenterItemClickListener(newItems, this))
        (binding!! as PersonCenterFragmentBinding).appbar.let {
            it.tvTitle.setText(R.string.person_center_title)
            it.ivStart.setOnClickListener(PersonCenterBackClickListener(this))
        }
        (binding!! as PersonCenterFragmentBinding).recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
            val dividerDrawable = AppCompatResources.getDrawable(
                requireContext(), R.drawable.item_divider
            )
            // If item_divider cannot be resolved, the decoration keeps the divider it took from
            // the theme's list divider attribute.
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = adapter
        }
    }
}
