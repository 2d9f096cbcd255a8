/*
 * Shows a searchable list of country regions and lets the user filter it by name as they type.
 * initView loads every region once into allRegions and copies them into filteredRegions. The same
 * filteredRegions instance is passed to the adapter, and the text watcher clears and refills it in
 * place before telling the adapter to redraw. Item clicks and the app bar's start icon go to
 * listener classes that receive this fragment. hideKeyboardAndGoBack dismisses the soft keyboard
 * and then pops the navigation back stack.
 */
package com.module.usermanager.register.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.RegionItemClickListener
import app.account.fragment.listener.ShowRegionSearchClickListener
import com.module.base.BaseViewBindingFragment
import com.module.usermanager.R
import com.module.usermanager.databinding.LayoutAppbarBinding
import com.module.usermanager.databinding.ShowFragmentBinding
import com.module.usermanager.register.adapter.CountryPhoneListAdapter
import com.module.usermanager.register.data.CountryRegion
import com.obrora.uikit.edittext.CustomEditText
import app.common.util.ResultUtils

class ShowRegionFragment : BaseViewBindingFragment<ShowFragmentBinding>() {
    /**
     * This is the list object the adapter was built with. It is declared val, so searches only
     * clear and refill it and never reassign it.
     */
    @JvmField val filteredRegions: MutableList<CountryRegion> = ArrayList<CountryRegion>()
    /**
     * Holds the complete unfiltered set, filled once in initView. Every search reads from it and
     * never changes it.
     */
    private val allRegions: MutableList<CountryRegion> = ArrayList<CountryRegion>()

    override fun inflateBinding(inflater: LayoutInflater): ShowFragmentBinding {
        return ShowFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        allRegions.addAll(ResultUtils.loadCountryRegions(requireContext()))
        filteredRegions.addAll(allRegions)
        // The list is passed by reference through an unchecked cast to MutableList<Any>, so later
        // in-place changes to filteredRegions are the ones the adapter is notified about.
        val adapter = CountryPhoneListAdapter(R.layout.item_country_prephone_list, filteredRegions as MutableList<Any>)
        adapter.setOnItemClickListener(RegionItemClickListener(this))

        // top banner & region list
        val appbarBinding: LayoutAppbarBinding = binding!!.appbar
        appbarBinding.titleText.setText(R.string.register_choose_region)
        appbarBinding.startIcon.setOnClickListener(ShowRegionSearchClickListener(this))
        val recyclerView: RecyclerView = binding!!.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
        // getDrawable can return null, and in that case the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setAdapter(adapter)

        // search bar
        val editText: CustomEditText = binding!!.searchEditText
        editText.setLeftIcon(R.drawable.ic_search)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Matching is a case-insensitive substring test on Name, so typing "AP" keeps
                // "Japan". An empty query restores the full list.
                val searchValue = editable.toString()
                filteredRegions.clear()
                if (searchValue.isNotEmpty()) {
                    // Matches are collected into a temporary list and then added in one call after
                    // filteredRegions has already been cleared.
                    filteredRegions.addAll(ArrayList<CountryRegion>().apply {
                        allRegions.forEach { region ->
                            if (region.Name.contains(searchValue, ignoreCase = true)) {
                                this.add(region)
                            }
                        }
                    })
                } else {
                    filteredRegions.addAll(allRegions)
                }
                // Nothing replaced the adapter's list, only its contents changed, so a full
                // data-set notification is needed for the new rows to appear.
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    fun hideKeyboardAndGoBack(editText: EditText) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when this field is the active input target. It uses the
        // decor view's window token, which can be absent before the window has a decor view.
        if (imm.isActive(editText)) {
            val view = activity?.window?.peekDecorView()
            view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        }
        // The back stack is popped whether or not the keyboard was hidden.
        findNavController().popBackStack()
    }

    companion object {
        const val NONE_INDEX: Int = 0
    }
}
