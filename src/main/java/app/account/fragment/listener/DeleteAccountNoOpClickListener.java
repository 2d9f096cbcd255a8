/*
 * Ignores every tap; it serves as the cancel action of the delete-account warning dialog.
 */
package app.account.fragment.listener;

import android.view.View;


public final class DeleteAccountNoOpClickListener implements View.OnClickListener {

    public final static DeleteAccountNoOpClickListener instance = new DeleteAccountNoOpClickListener();

    @Override
    public final void onClick(View v) {
    }
}
