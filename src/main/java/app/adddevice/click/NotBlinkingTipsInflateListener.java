/*
 * Inflate callback for the not-blinking tips stub on the reset-device screen. When the stub
 * inflates, it finds the confirm button, wraps the inflated root and that button in a
 * LayoutNotBlinkingTipsBinding, stores the binding on the fragment and points the button at
 * ResetDeviceHideTipsClickListener. The root must be a ConstraintLayout, or the cast throws
 * ClassCastException.
 */
package app.adddevice.click;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutNotBlinkingTipsBinding;
import com.selmelin.adddevice.pre.ResetDeviceFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the binding by hand when the not-blinking tips stub inflates; confirm then leads back to
 * the reset view through ResetDeviceHideTipsClickListener.
 */
public final class NotBlinkingTipsInflateListener implements android.view.ViewStub.OnInflateListener {

    /**
     * Fragment that receives the binding and whose views and tips flag the confirm button later
     * switches back; set once in the constructor.
     */
    public final ResetDeviceFragment fragment;


    public NotBlinkingTipsInflateListener(ResetDeviceFragment fragment){
        this.fragment = fragment;
    }

    @Override // 重写onInflate方法，参数为ViewStub stub和View inflated
    public final void onInflate(ViewStub stub, View inflated) {
        // 将fragment赋值给r，使用Intrinsics.checkNotNullParameter检查r是否为空，为空则抛出异常
        ResetDeviceFragment r = this.fragment;
        Intrinsics.checkNotNullParameter(r, "this$0");
        // 按钮的ID为R.id.btn_pos
        int buttonId = R.id.btn_pos;
        // 在inflated中查找该按钮，并将其转换为MaterialButton类型
        MaterialButton button = (MaterialButton) inflated.findViewById(buttonId);
        // 如果button为空，抛出一个NullPointerException异常
        if (button == null) {
            // The resource name of the missing id goes into the message, so a layout without the
            // button fails at once and names the view, rather than failing later on click.
            String resourceName = inflated.getResources().getResourceName(buttonId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // 将inflated转换为ConstraintLayout类型
        ConstraintLayout constraintLayout = (ConstraintLayout) inflated;
        // 创建一个新的LayoutNotBlinkingTipsBinding对象，并将其赋值给binding
        LayoutNotBlinkingTipsBinding binding = new LayoutNotBlinkingTipsBinding(constraintLayout, button);
        // 使用Intrinsics.checkNotNullExpressionValue检查binding是否为空
        Intrinsics.checkNotNullExpressionValue(binding, "bind(inflated)");
        // 将binding保存到r的notBlinkingTipsBinding属性上
        r.setNotBlinkingTipsBinding(binding);
        // 为binding的按钮设置点击监听器
        binding.confirmButton.setOnClickListener(new ResetDeviceHideTipsClickListener(r));
    }
}
