/*
 * Inflate callback for the reset-device stub that builds its view binding by hand and sets up the
 * reset instructions. It looks up four child views in order and wraps them in a
 * LayoutResetDeviceBinding stored on the fragment. It then picks an icon and tip text from the
 * view model's device model and wires the reset button and the underlined title to their handlers.
 * A missing child view throws with that view's resource name.
 */
package app.adddevice.click;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutResetDeviceBinding;
import com.selmelin.adddevice.pre.ResetDeviceFragment;

import app.util2.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ResetDeviceInflateListener implements android.view.ViewStub.OnInflateListener {
    public final ResetDeviceFragment fragment;

    public ResetDeviceInflateListener(ResetDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(android.view.ViewStub stub, android.view.View view) {
        ResetDeviceFragment resetDeviceFragment = fragment;
        Intrinsics.checkNotNullParameter(resetDeviceFragment, "this$0");

        // viewId always holds the id of the lookup in progress, so whichever nested check fails
        // falls through to the throw at the end and names exactly the view that was not found.
        int viewId = R.id.btn_neg;
        TextView textView = view.findViewById(viewId);
        if (textView != null) {
            viewId = R.id.btn_pos;
            MaterialButton materialButton = view.findViewById(viewId);
            if (materialButton != null) {
                viewId = R.id.iv_reset;
                ImageView imageView = view.findViewById(viewId);
                if (imageView != null) {
                    viewId = R.id.tv_reset_tips;
                    TextView textView2 = view.findViewById(viewId);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout; any other root type
                        // throws ClassCastException here.
                        LayoutResetDeviceBinding bind = new LayoutResetDeviceBinding((ConstraintLayout) view, textView,
                                materialButton, imageView, textView2);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
                        resetDeviceFragment.setResetBinding(bind);
                        String model = resetDeviceFragment.getViewModel().getDeviceModel();
                        // An absent or empty model uses the generic reset picture and keeps the
                        // layout's own tip text.
                        if (model == null || model.length() == 0) {
                            bind.iconImage.setImageResource(R.drawable.camera_reset);
                        } else {
                            Context requireContext = resetDeviceFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            String deviceModel = resetDeviceFragment.getViewModel().getDeviceModel();
                            Intrinsics.checkNotNull(deviceModel);
                            // Looks up a drawable named from the model plus the _reset suffix; a
                            // result of 0 is treated as no match and falls back to the generic
                            // picture.
                            int drawableIdForCode = ThemeUtils.INSTANCE.getDrawableIdForCode(requireContext, deviceModel, "_reset");
                            if (drawableIdForCode == 0) {
                                bind.iconImage.setImageResource(R.drawable.camera_reset);
                            } else {
                                bind.iconImage.setImageResource(drawableIdForCode);
                            }
                            String tipModel = resetDeviceFragment.getViewModel().getDeviceModel();
                            Intrinsics.checkNotNull(tipModel);
                            // Locale.ROOT makes the lowercasing independent of the device
                            // language, so models starting with B and with b match the same way.
                            String lowerCase = tipModel.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            char[] charArray = lowerCase.toCharArray();
                            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                            // The empty check above guarantees at least one character here. Only a
                            // model whose first letter is b or B switches to
                            // add_device_reset_tips_b; others keep the default text.
                            if (charArray[0] == 'b') {
                                bind.descriptionText.setText(R.string.add_device_reset_tips_b);
                            }
                        }
                        bind.resetButton.setOnClickListener(new ResetDeviceNextClickListener(resetDeviceFragment));
                        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG; ORing it in underlines the
                        // title while keeping its existing flags.
                        bind.titleText.setPaintFlags(bind.titleText.getPaintFlags() | 8);
                        bind.titleText.setOnClickListener(new ResetDeviceShowTipsClickListener(resetDeviceFragment));
                        // Returning here skips the missing-view throw below.
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
