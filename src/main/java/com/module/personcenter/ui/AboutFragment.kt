/*
 * Shows the about screen. It has a titled app bar whose start icon gets an AboutBackClickListener,
 * the app version text, and a vertical list with dividers built from the about_list string array.
 * initView reads the binding with !!, so it can only run once the binding has been set.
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
import app.feedback.upload.AboutBackClickListener
import app.feedback.upload.AboutItemClickListener
import com.module.personcenter.databinding.AboutFragmentBinding

class AboutFragment : BaseViewBindingFragment<AboutFragmentBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): AboutFragmentBinding {
        // With no parent, the root's layout_ attributes produce no layout params here; bind then
        // finds the child views by id.
        val view = inflater.inflate(R.layout.about_fragment, null, false)
        return AboutFragmentBinding.bind(view)
    }

    override fun initView() {
        val appBar = (binding!! as AboutFragmentBinding).appBar
        appBar.tvTitle.setText(R.string.person_center_about)
        appBar.ivStart.setOnClickListener(AboutBackClickListener(this))
        val items = resources.getStringArray(R.array.about_list)
        val adapter = PersonCenterListAdapter(R.layout.person_center_list, items.toMutableList(), true)
        // The listener gets the original array and the adapter gets a copy in the same order, so a
        // tapped position points to the same label in both.
        adapter.setOnItemClickListener(AboutItemClickListener(items, this))
        (binding!! as AboutFragmentBinding).tvAppVersion.text =
            BaseApplication.getInstance().appVersion
        (binding!! as AboutFragmentBinding).aboutListView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
            val dividerDrawable = AppCompatResources.getDrawable(
                requireContext(), R.drawable.item_divider
            )
            // If the drawable cannot be resolved, the decoration keeps the divider it took from
            // the theme's list divider attribute.
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            // Set after the layout manager and decoration, so the first layout pass already has
            // both.
            recyclerView.adapter = adapter
        }
    }
}
