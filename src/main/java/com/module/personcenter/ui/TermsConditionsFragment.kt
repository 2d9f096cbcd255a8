/*
 * Builds the terms and conditions screen. inflateBinding inflates the layout and checks that the
 * app bar and the list exist. initView then sets the app bar title, wires its start icon to
 * TermsBackClickListener and fills a vertical, divided list from the terms_condition string array.
 * Item taps go to TermsItemClickListener, which receives the same array the list shows.
 */
package com.module.personcenter.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.upload.TermsBackClickListener
import app.feedback.upload.TermsItemClickListener
import com.module.base.BaseViewBindingFragment
import com.module.personcenter.R
import com.module.personcenter.adapter.PersonCenterListAdapter
import com.module.personcenter.databinding.PersonCenterAppbarBinding
import com.module.personcenter.databinding.TermsConditionFragmentBinding

class TermsConditionsFragment
    : BaseViewBindingFragment<TermsConditionFragmentBinding>() {

  companion object {
    const val defaultCode = 0
  }

  override fun inflateBinding(inflater: LayoutInflater): TermsConditionFragmentBinding {
    // Views are looked up in order, and missingId follows the lookup, so the exception names the
    // first id not found. For example, with app_bar present but terms_list_view absent, the
    // message names terms_list_view. The method returns only when both views exist.
    val view = inflater.inflate(R.layout.terms_condition_fragment, null, false)
    // id of the view that is checked next, reported when it is missing
    var missingId = R.id.app_bar
    val appBarView = view.findViewById<View>(missingId)
    if (appBarView != null) {
      val appBar = PersonCenterAppbarBinding.bind(appBarView)
      missingId = R.id.terms_list_view
      val termsListView = view.findViewById<RecyclerView>(missingId)
      if (termsListView != null) {
        return TermsConditionFragmentBinding(view as LinearLayout, appBar, termsListView)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun initView() {
    // binding must already have been set from inflateBinding, otherwise !! throws a
    // NullPointerException before any view is touched.
    binding!!.apply {
      appbar.apply {
        tvTitle.setText(R.string.person_center_term_and_conditions)
        ivStart.setOnClickListener(TermsBackClickListener(this@TermsConditionsFragment))
      }

      val stringArray = resources.getStringArray(R.array.terms_condition)
      // The adapter gets a mutable copy of the array while the click listener keeps the original.
      // Both hold the strings in the same order, so a tapped position indexes the string that row
      // shows.
      val adapter = PersonCenterListAdapter(
          R.layout.person_center_list,
          stringArray.toMutableList(),
          true
      )
      adapter.setOnItemClickListener(TermsItemClickListener(stringArray, this@TermsConditionsFragment))
      recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.item_divider)
        // If the drawable cannot be loaded, the decoration keeps its default divider instead of
        // item_divider.
        if (dividerDrawable != null) {
          itemDecoration.setDrawable(dividerDrawable)
        }
        addItemDecoration(itemDecoration)
        setAdapter(adapter)
      }
    }
  }
}
