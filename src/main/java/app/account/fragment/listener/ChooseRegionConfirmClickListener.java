/*
 * Confirms the region typed in the search field: the current text is put in a new intent as the
 * "countryName" extra and handed to the fragment's finishWithResult.
 */
package app.account.fragment.listener;

import com.module.usermanager.databinding.ChooseFragmentBinding;
import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.ui.ChooseRegionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseRegionConfirmClickListener implements View.OnClickListener {

    public final ChooseRegionFragment fragment;

    public ChooseRegionConfirmClickListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChooseRegionFragment chooseRegionFragment = fragment;
        Intrinsics.checkNotNullParameter(chooseRegionFragment, "this$0");
        Intent intent = new Intent();
        // The text is read at click time, so edits made after a confirmation dialog opened are
        // included. This class does not check for empty text itself.
        intent.putExtra("countryName", ((ChooseFragmentBinding) chooseRegionFragment.binding).searchEdit.getText().toString());
        chooseRegionFragment.finishWithResult(intent);
    }
}
