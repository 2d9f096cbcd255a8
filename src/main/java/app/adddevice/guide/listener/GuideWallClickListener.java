/*
 * Click handler in the installation guide that records a wall mount on the hosting activity. It
 * always passes the fixed string Wall, the same value GuideJsonActionConsumer falls back to when a
 * Finish message has no install type. A host other than InstallationGuideWebActivity is left
 * unchanged, and the click has no other effect.
 */
package app.adddevice.guide.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selmelin.adddevice.guide.InstallationGuideWebActivity;
import com.selmelin.adddevice.guide.InstallationGuideWebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GuideWallClickListener implements android.view.View.OnClickListener{
    // 定义一个公有的final变量fragment，类型为InstallationGuideWebFragment
    public final InstallationGuideWebFragment fragment;

    // 构造函数，接收一个InstallationGuideWebFragment类型的参数
    public GuideWallClickListener(InstallationGuideWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override // 重写onClick方法
    public final void onClick(View view) {
        // 将fragment赋值给searchDeviceFragment
        InstallationGuideWebFragment searchDeviceFragment = GuideWallClickListener.this.fragment;
        // 使用Intrinsics.checkNotNullParameter检查是否为空，为空则抛出异常
        Intrinsics.checkNotNullParameter(searchDeviceFragment, "this$0");
        // 获取fragment所在的Activity
        FragmentActivity requireActivity = searchDeviceFragment.requireActivity();
        // 检查该Activity是否是InstallationGuideWebActivity类型
        if (requireActivity instanceof InstallationGuideWebActivity) {
            // 如果是，调用setDeviceMounted方法，传递"Wall"作为参数
            ((InstallationGuideWebActivity) searchDeviceFragment.requireActivity()).setDeviceMounted("Wall");
        }
    }
}
