/*
 * Click handler that calls saveData on the settings view model. It looks the view model up through
 * the fragment when the click happens, not when the listener is built.
 */
package app.lanlanex;

import android.view.View;

import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment;

public final class ApplyClickListener implements View.OnClickListener {

    public final LanlaNexSettingsFragment fragment;

    public ApplyClickListener(LanlaNexSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanlaNexSettingsFragment fragment = this.fragment;
//无需对比数据是否有变化，强制发送修改请求
        fragment.getViewModel().saveData();
    }
}
