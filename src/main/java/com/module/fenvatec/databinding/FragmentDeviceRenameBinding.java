package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obrora.uikit.edittext.CustomEditLayout;

/**
 * View binding for the device rename fragment layout.
 */
public final class FragmentDeviceRenameBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MaterialButton renameButton;

	@NonNull
	public final CustomEditLayout nameInputLayout;

	/**
	 * The binding only holds view references handed in by the caller. It does no lookup or
	 * checking, so each argument must come from the matching inflated layout.
	 */
	public FragmentDeviceRenameBinding(@NonNull final ConstraintLayout root,
									   @NonNull final MaterialButton renameButton,
									   @NonNull final CustomEditLayout nameInputLayout)
	{
		this.root = root;

		this.renameButton = renameButton;
		this.nameInputLayout = nameInputLayout;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		// Returns the same ConstraintLayout passed in, typed as View as the ViewBinding contract
		// requires.
		return root;
	}
}
