/*
 * Binds the ringtone screen: a LinearLayout with the app bar and a RadioGroup of ringtones. Only
 * bind exists, so the caller inflates the layout and passes in its root.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the ringtone fragment layout.
 */
public final class FragmentRingtoneBinding implements ViewBinding
{
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final RadioGroup ringtoneGroup;

	public FragmentRingtoneBinding(@NonNull final LinearLayout root,
			@NonNull final FenvaTecAppbarBinding appBar,
			@NonNull final RadioGroup ringtoneGroup,
			@NonNull final TextView footerText)
	{
		this.root = root;

		this.appBar = appBar;
		this.ringtoneGroup = ringtoneGroup;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentRingtoneBinding bind(@NonNull View v) {
		// Each lookup is cast, so ringtone_radio_group must be a RadioGroup and select_ringtone_tv
		// a TextView in the layout. Otherwise binding throws ClassCastException.
		return new FragmentRingtoneBinding((LinearLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(RadioGroup) v.findViewById(com.module.fenvatec.R.id.ringtone_radio_group),
				(TextView) v.findViewById(com.module.fenvatec.R.id.select_ringtone_tv));
	}
}
