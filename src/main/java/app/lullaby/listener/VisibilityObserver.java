/*
 * Maps each observed Boolean onto the fragment's loading indicator: true shows it and false
 * dismisses it.
 */
package app.lullaby.listener;

import androidx.lifecycle.Observer;

import com.module.lullaby.LullabiesFragment;

/**
 * 加载动画事件监听
 */
public final class VisibilityObserver implements Observer {
    public final LullabiesFragment fragment;

    public VisibilityObserver(LullabiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object any) {
        Boolean visible = (Boolean) any;
        // Unboxing a null value here throws NullPointerException.
        if (visible) {
            fragment.showLoading();
        } else {
            fragment.dismissLoading();
        }
    }
}
