/*
 * Click listener that ignores every click, shared through one static instance.
 */
package app.account.fragment.listener;

import android.view.View;

public final class ChooseRegionNoOpClick implements View.OnClickListener {
    public static final ChooseRegionNoOpClick instance = new ChooseRegionNoOpClick();

    @Override
    public final void onClick(View v) {
        // Does nothing.
    }
}
