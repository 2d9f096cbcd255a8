/*
 * Click listener that closes the activity hosting the sort fragment.
 */
package app.device.sort;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.device.devicesort.DeviceSortFragment;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Finishes the fragment's host activity on click.
public final class FinishClickListener implements View.OnClickListener {

    public final DeviceSortFragment fragment;

    public FinishClickListener(DeviceSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        DeviceSortFragment deviceSortFragment = DeviceSortFragment.Companion.getInstance();
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late click does nothing
        // instead of failing.
        if (activity != null) {
            activity.finish();
        }
    }
}
