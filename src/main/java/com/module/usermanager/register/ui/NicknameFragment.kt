/*
 * Edits the user's nickname. `initView` prefills the stored nickname and, on each later edit,
 * enables save only for non-blank text and otherwise shows an "empty" error tip under the field.
 * The back and save actions go to listener classes.
 */
package com.module.usermanager.register.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.NicknameNavigateUpClickListener
import app.account.fragment.listener.NicknameSaveClickListener
import app.config.ConfigStore
import com.module.base.BaseViewBindingFragment
import com.module.usermanager.R
import com.module.usermanager.databinding.LayoutAppbarBinding
import com.module.usermanager.databinding.NickNameFragmentBinding
import com.obrora.uikit.edittext.CustomEditText

class NicknameFragment : BaseViewBindingFragment<ViewBinding>() {

    /**
     * Casts on every access, so it is only valid while `binding` holds the NickNameFragmentBinding
     * from inflateBinding.
     */
    private val nickNameBinding get() = binding!! as NickNameFragmentBinding

    /**
     * Same lookup pattern: `id` names whichever required view is missing; the root must be a
     * LinearLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.nick_name_fragment, null, false)
        var id = R.id.app_bar
        val appBarView = view.findViewById<View>(id)
        if (appBarView != null) {
            val appBar = LayoutAppbarBinding.bind(appBarView)
            id = R.id.nickname_edit
            val nickNameEdit = view.findViewById<CustomEditText>(id)
            if (nickNameEdit != null) {
                id = R.id.save_tv
                val saveButton = view.findViewById<AppCompatButton>(id)
                if (saveButton != null) {
                    id = R.id.textinput_error_tip
                    val countText = view.findViewById<TextView>(id)
                    if (countText != null) {
                        return NickNameFragmentBinding(view as LinearLayout, appBar, nickNameEdit, saveButton, countText)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        nickNameBinding.appBar.titleText.setText(R.string.person_center_change_nickname)
        nickNameBinding.appBar.startIcon.setOnClickListener(NicknameNavigateUpClickListener(this))
        nickNameBinding.saveButton.setOnClickListener(NicknameSaveClickListener(this))

        // If userConfig is null, nickname is null and setText leaves the field empty.
        var nickname = ConfigStore.userConfig?.getNickname()
        if (nickname.isNullOrBlank()) {
            nickname = ConfigStore.userConfig?.getNickname()
        }
        // The watcher is added after this, so prefilling does not run it and the save button keeps
        // its layout state until the first edit.
        nickNameBinding.nickNameEdit.setText(nickname)

        nickNameBinding.nickNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "  " counts as blank and disables save.
                if (s.toString().isBlank()) {
                    nickNameBinding.saveButton.isEnabled = false
                    nickNameBinding.countText.setText(R.string.person_center_error_message_nickName_cannot_be_empty)
                    nickNameBinding.countText.visibility = View.VISIBLE
                } else {
                    nickNameBinding.saveButton.isEnabled = true
                    // GONE hides the tip and frees its space.
                    nickNameBinding.countText.visibility = View.GONE
                }
            }
        })
    }

    companion object {
        const val placeholder = 0
    }
}
