/*
 * Click listener that finishes the whole activity hosting QuavoLixFragment rather than popping
 * only the fragment; requireActivity throws if the fragment is detached.
 */
package quavolix;

import android.view.View;

import com.module.fenvatec.general.quavolix.QuavoLixFragment;

public final class QuavoLixCloseClickListener implements View.OnClickListener {
    public final QuavoLixFragment fragment;

    public QuavoLixCloseClickListener(QuavoLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
