/*
 * On tap, asks the user to confirm the region typed in the search field. It does so only when the
 * field is not empty, using a CustomDialog whose message is that text. The positive button runs
 * ChooseRegionConfirmClickListener, and the negative button runs ChooseRegionNoOpClickListener.
 * Each button's listener is wrapped together with the dialog.
 */
package app.account.fragment.listener;

import com.module.usermanager.databinding.ChooseFragmentBinding;
import android.content.Context;
import android.view.View;

import app.account.dialog.CustomDialog;
import app.account.dialog.DialogDismissOnClickListener;
import app.account.dialog.DialogDismissOnClickWrapper;
import com.module.usermanager.register.ui.ChooseRegionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LocationConfirmClickListener implements View.OnClickListener {

    public final ChooseRegionFragment fragment;

    public LocationConfirmClickListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChooseRegionFragment chooseRegionFragment = fragment;
        Intrinsics.checkNotNullParameter(chooseRegionFragment, "this$0");
        // With an empty field nothing happens, so an empty region can never reach the confirm step
        // from here.
        if (((ChooseFragmentBinding) chooseRegionFragment.binding).searchEdit.getText().length() > 0) {
            Context requireContext = chooseRegionFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CustomDialog dialog = new CustomDialog(requireContext);
            // The text shown is taken now; the confirm listener reads the field again when
            // pressed, so both reads come from the same field.
            String title = ((ChooseFragmentBinding) chooseRegionFragment.binding).searchEdit.getText().toString();
            Intrinsics.checkNotNullParameter(title, "title");
            dialog.binding.messageText.setText(title);
            ChooseRegionConfirmClickListener confirmListener = new ChooseRegionConfirmClickListener(chooseRegionFragment);
            Intrinsics.checkNotNullParameter(confirmListener, "listener");
            // Passing the dialog into the wrapper gives the button access to it as well as to the
            // confirm listener.
            dialog.binding.positiveButton.setOnClickListener(new DialogDismissOnClickListener(confirmListener, dialog));
            ChooseRegionNoOpClickListener instance = ChooseRegionNoOpClickListener.instance;
            Intrinsics.checkNotNullParameter(instance, "listener");
            dialog.binding.negativeButton.setOnClickListener(new DialogDismissOnClickWrapper(instance, dialog));
            // Called only after both buttons are wired, so no tap can reach an unset button.
            dialog.show();
        }
    }
}
