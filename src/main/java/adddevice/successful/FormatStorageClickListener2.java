/*
 * Click handler that calls the fragment's navigateToGuide, exactly as FormatRetryClickListener
 * does. It holds only the fragment passed to its constructor.
 */
package adddevice.successful;

import android.view.View;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormatStorageClickListener2 implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.navigateToGuide();
    }

    public FormatStorageClickListener2(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
