/*
 * Binds the sound detection screen: app bar, enable switch, a content layout with a list of sound
 * entries and a divider, and a ViewStub. inflate always hands its result to bind, so inflating and
 * binding an existing view produce the same wiring.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the sound detection fragment layout.
 */
public final class FragmentLanraRaBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	/**
	 * Once inflated, this stub is replaced in the hierarchy. The field then holds the detached
	 * stub, and calling inflate on it again throws.
	 */
	@NonNull
	public final ViewStub firstStub;

	@NonNull
	public final View divider;

	@NonNull
	public final RecyclerView soundList;

	@NonNull
	public final SwitchCompat enableSwitch;

	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * Parameters are positional. bind passes its lookups in exactly this order, so a change here
	 * must be mirrored there.
	 */
	public FragmentLanraRaBinding(@NonNull final ConstraintLayout root,
										 @NonNull final FenvaTecAppbarBinding appBar,
										 @NonNull final ViewStub firstStub,
										 @NonNull final View divider,
										 @NonNull final RecyclerView soundList,
										 @NonNull final SwitchCompat enableSwitch,
										 @NonNull final ConstraintLayout contentLayout,
										 @NonNull final TextView titleText)
	{
		this.root = root;

		this.appBar = appBar;

		this.firstStub = firstStub;
		this.divider = divider;
		this.soundList = soundList;

		this.enableSwitch = enableSwitch;
		this.contentLayout = contentLayout;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentLanraRaBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_lanra_ra, parent, false);
		// attachToParent true needs a non-null parent, since addView is called on it directly.
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static FragmentLanraRaBinding bind(@NonNull View v) {
		// Takes the root of an already inflated layout, for example a fragment's view, and maps
		// ids to fields. The divider is taken as a plain View, so no cast can fail for it. Every
		// other lookup throws ClassCastException if the layout gives that id a different type.
		return new FragmentLanraRaBinding((ConstraintLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ViewStub) v.findViewById(com.module.fenvatec.R.id.first_stub), v.findViewById(com.module.fenvatec.R.id.divider),
				(RecyclerView) v.findViewById(com.module.fenvatec.R.id.sound_list), (SwitchCompat) v.findViewById(com.module.fenvatec.R.id.enable_switch),
				(ConstraintLayout) v.findViewById(com.module.fenvatec.R.id.content_layout), (TextView) v.findViewById(com.module.fenvatec.R.id.title_text));
	}
}
