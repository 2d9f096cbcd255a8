/*
 * Binds the door bell audio settings screen: a ConstraintLayout root, a nested app bar binding and
 * a RecyclerView of audio entries. It is built only through inflate, which looks the views up
 * directly.
 */
package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the door bell audio settings fragment layout.
 */
public final class FragmentLanlaNexSettingsBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final RecyclerView audioList;

	/**
	 * Public, so a caller holding these views can also assemble the binding without inflating.
	 */
	public FragmentLanlaNexSettingsBinding(@NonNull final ConstraintLayout root,
												@NonNull final FenvaTecAppbarBinding appBar,
												@NonNull final RecyclerView audioList)
	{
		this.root = root;

		this.appBar = appBar;
		this.audioList = audioList;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentLanlaNexSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the root gets parent-based layout params. attachToParent true
		// requires a non-null parent for the addView below.
		View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_lanla_nex_settings, parent, false);
		if (attachToParent) parent.addView(v);
		// The app bar is an included layout, so it is wrapped in its own binding through
		// FenvaTecAppbarBinding.bind instead of being cast. The audio list comes from
		// doorbell_audio_settings_rv, whose id does not match the field name.
		return new FragmentLanlaNexSettingsBinding((ConstraintLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(RecyclerView) v.findViewById(com.module.fenvatec.R.id.doorbell_audio_settings_rv));
	}
}
