/*
 * Binds the mobile notification screen: a ConstraintLayout root with the app bar, a RecyclerView
 * of notifications and a ViewStub for an alternate view. inflate delegates to bind, so both paths
 * wire the fields the same way.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the mobile notification fragment layout.
 */
public final class FragmentMobileNotificationBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FenvaTecAppbarBinding appBar;

	/**
	 * A ViewStub can be inflated only once. Afterwards this field refers to the detached stub, and
	 * the inflated view must be kept from the inflate call's return value.
	 */
	@NonNull
	public final ViewStub emptyStub;

	@NonNull
	public final RecyclerView notificationList;

	public FragmentMobileNotificationBinding(@NonNull final ConstraintLayout root,
			@NonNull final FenvaTecAppbarBinding appBar,
			@NonNull final ViewStub emptyStub,
			@NonNull final RecyclerView notificationList)
	{
		this.root = root;

		this.appBar = appBar;
		this.emptyStub = emptyStub;
		this.notificationList = notificationList;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentMobileNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_mobile_notification, parent, false);
		// The layout is inflated unattached and added here only on request, which needs a non-null
		// parent.
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static FragmentMobileNotificationBinding bind(@NonNull View v) {
		// Field names differ from the ids: emptyStub comes from stub_view and notificationList
		// from recycler_view. Search by id when editing the layout.
		return new FragmentMobileNotificationBinding((ConstraintLayout) v, FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
				(ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view), (RecyclerView) v.findViewById(com.module.fenvatec.R.id.recycler_view));
	}
}
