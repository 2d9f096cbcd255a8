/*
 * On tap, passes the region screen's search field to the fragment's hideKeyboardAndGoBack. The
 * fragment needs that view, presumably to close the keyboard, before leaving the screen.
 */
package app.account.fragment.listener;

import com.module.usermanager.databinding.ShowFragmentBinding;
import android.view.View;

import com.module.usermanager.register.ui.ShowRegionFragment;
import com.obrora.uikit.edittext.CustomEditText;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRegionSearchClickListener implements View.OnClickListener {

    public final ShowRegionFragment fragment;

    public ShowRegionSearchClickListener(ShowRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShowRegionFragment showRegionFragment = fragment;
        Intrinsics.checkNotNullParameter(showRegionFragment, "this$0");
        CustomEditText customEditText = ((ShowFragmentBinding) showRegionFragment.binding).searchEditText;
        // Throws if the binding has no search field, before the fragment is asked to go back.
        Intrinsics.checkNotNullExpressionValue(customEditText, "binding.searchEditText");
        showRegionFragment.hideKeyboardAndGoBack(customEditText);
    }
}
