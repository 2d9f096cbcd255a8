package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the time settings fragment layout.
 */
public final class FragmentTimeSettingsBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	/**
	 * Starts uninflated; once inflated it is removed from the layout and this field refers to a
	 * detached stub.
	 */
	@NonNull
	public final ViewStub stubView;

	@NonNull
	public final RecyclerView timeList;

	/**
	 * All four views must come from one inflation of the layout; the binding stores them as given.
	 */
	public FragmentTimeSettingsBinding(@NonNull final ConstraintLayout root,
			@NonNull final FenvaTecAppbarBinding appBar,
			@NonNull final ViewStub stubView,
			@NonNull final RecyclerView timeList)
	{
		this.root = root;

		this.appBar = appBar;
		this.stubView = stubView;

		this.timeList = timeList;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}
}
