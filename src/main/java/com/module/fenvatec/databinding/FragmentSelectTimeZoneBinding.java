package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the select time zone fragment layout.
 */
public final class FragmentSelectTimeZoneBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Nested binding for the included app bar; its views are reached through this object.
	 */
	@NonNull
	public final FenvaTecAppbarBinding appBar;

	@NonNull
	public final AppCompatEditText searchInput;

	@NonNull
	public final RecyclerView zoneList;

	/**
	 * The search input and list must come from the same inflated layout as the root; references
	 * are stored as given.
	 */
	public FragmentSelectTimeZoneBinding(@NonNull final ConstraintLayout root,
										 @NonNull final FenvaTecAppbarBinding appBar,
										 @NonNull final AppCompatEditText searchInput,
										 @NonNull final RecyclerView zoneList)
	{
		this.root = root;

		this.appBar = appBar;
		this.searchInput = searchInput;

		this.zoneList = zoneList;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}
}
