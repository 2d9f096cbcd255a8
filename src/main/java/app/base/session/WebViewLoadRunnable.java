/*
 * Runnable that only calls showLoadingFailedView on its WebViewFragment, so that call can be
 * handed to anything that accepts a Runnable.
 */
package app.base.session;

import com.module.base.WebViewFragment;

/**
 * 调用WebViewFragment的showLoadingFailedView()的Runnable
 */
public final class WebViewLoadRunnable implements Runnable {
    public final WebViewFragment fragment;

    public WebViewLoadRunnable(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void run() {
        WebViewFragment fragment = this.fragment;
        fragment.showLoadingFailedView();
    }
}
