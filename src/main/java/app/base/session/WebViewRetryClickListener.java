/*
 * Click listener that calls goBackOrExit on its WebViewFragment, passing the click on to the
 * fragment's own back-or-exit handling.
 */
package app.base.session;

import android.view.View;

import com.module.base.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebViewFragment中的点击事件监听器，点击时调用goBackOrExit()
 */
public final class WebViewRetryClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    public WebViewRetryClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewFragment fragment = this.fragment;
        // A null fragment fails this check before goBackOrExit is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.goBackOrExit();
    }
}
