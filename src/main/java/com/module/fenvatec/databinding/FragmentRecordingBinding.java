/*
 * Binds the recording screen: a ConstraintLayout root with the app bar, a RecyclerView of
 * recordings and a ViewStub for an alternate view. Only inflate builds it, looking the views up
 * directly, and there is no separate bind method.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the recording fragment layout.
 */
public final class FragmentRecordingBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	/**
	 * Inflatable once. Afterwards this field refers to the detached stub, and the inflated view
	 * has to be taken from the inflate call's return value.
	 */
	@NonNull
	public final ViewStub emptyStub;

	@NonNull
	public final RecyclerView recordingList;

	public FragmentRecordingBinding(@NonNull final ConstraintLayout root,
									@NonNull final FenvaTecAppbarBinding appBar,
									@NonNull final ViewStub emptyStub,
									@NonNull final RecyclerView recordingList)
	{
		this.root = root;

		this.appBar = appBar;
		this.emptyStub = emptyStub;
		this.recordingList = recordingList;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentRecordingBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View v = inflater.inflate(com.module.fenvatec.R.layout.fragment_recording, parent, false);
		// attachToParent true needs a non-null parent, since addView is called on it.
		if (attachToParent) parent.addView(v);
		// Ids differ from the field names: emptyStub comes from stub_view and recordingList from
		// recycler_view. These are the same ids the mobile notification binding reads.
		return new FragmentRecordingBinding((ConstraintLayout) v,
				FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view),
				(RecyclerView) v.findViewById(com.module.fenvatec.R.id.recycler_view));
	}
}
