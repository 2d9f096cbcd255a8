/*
 * One shared, stateless click listener instance whose onClick ignores every click it receives.
 */
package app.albums.preview;

import android.view.View;

// 自定义空的onclick监听器
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View v) {
        // 该方法体为空，不执行任何操作
    }
}
