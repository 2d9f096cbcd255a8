/*
 * Click listener that triggers saveZoneInfo on the fragment's view model; the view model is looked
 * up from the fragment at click time.
 */
package quavolix;

import android.view.View;

import com.module.fenvatec.general.quavolix.QuavoLixFragment;

public final class QuavoLixSaveClickListener implements View.OnClickListener {
    public final QuavoLixFragment fragment;

    public QuavoLixSaveClickListener(QuavoLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().saveZoneInfo();
    }
}
