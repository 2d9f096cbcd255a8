/*
 * Reacts to the result of a camera permission request on the feedback screen. When the permission
 * is granted, it creates an empty, timestamped PNG file in a share directory. It wraps that file
 * in a content or file URI, depending on the Android version. It then records the target view and
 * the URI on the fragment and launches an image-capture intent that tells the camera to write into
 * that file. A denied result returns without side effects.
 */
package app.feedback.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import app.util2.FileUtils;
import com.module.base.app.BaseApplication;
import com.module.personcenter.ui.FeedbackFragment;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    /**
     * Fragment that receives the pending view and the camera URI, and that owns the launcher.
     */
    public final FeedbackFragment fragment;
    /**
     * Picture view the capture is meant for; it is copied onto the fragment only once the
     * permission is granted.
     */
    public final ImageView imageView;

    @Override
    public final void onResult(boolean granted, @androidx.annotation.NonNull List<String> grantedList, @androidx.annotation.NonNull List<String> deniedList) {
        FeedbackFragment fragment = this.fragment;
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (granted) {
            fragment.pendingImageView = imageView;
            // Millisecond timestamp names such as 1234.png keep photos from overwriting each
            // other, unless two captures start within the same millisecond.
            String fileName = System.currentTimeMillis() + ".png";
            StringBuilder builder = new StringBuilder();
            String userId = BaseApplication.getInstance().getChannel();
            Intrinsics.checkNotNullParameter(userId, "userId");
            String sharePath;
            // Both path sources are checked for null, and a null value throws
            // UninitializedPropertyAccessException here instead of building a path from null.
            if (FileUtils.INSTANCE.getSharePathEnabled()) {
                sharePath = FileUtils.INSTANCE.getSharePath();
                if (sharePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("SHARE_PATH");
                    throw null;
                }
            } else {
                // <user home>/<userId>/Share/
                Intrinsics.checkNotNullParameter(userId, "userId");
                String userHomePath = FileUtils.INSTANCE.getUserHomePath();
                if (userHomePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("USER_HOME_PATH");
                    throw null;
                }
                String separator = File.separator;
                // userHomePath is joined without an added separator, so it must already end with
                // one: home /h/ and id 7 give /h/7/Share/, and the photo becomes
                // /h/7/Share/1234.png.
                String userPath = userHomePath + userId + separator;
                sharePath = userPath + "Share" + separator;
            }
            builder.append(sharePath);
            builder.append(fileName);
            String photoPath = builder.toString();
            File photoFile = new File(photoPath);
            // The file has to exist before its URI is handed to the camera; createOrExistsFile
            // also creates missing parent folders and leaves an existing file alone.
            com.blankj.utilcode.util.FileUtils.createOrExistsFile(photoFile);
            Uri photoUri;
            if (Build.VERSION.SDK_INT >= 24) {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                photoUri = androidx.core.content.FileProvider.getUriForFile(context, com.blankj.utilcode.util.Utils.getApp().getPackageName() + ".fileprovider", photoFile);
            } else {
                photoUri = Uri.fromFile(photoFile);
            }
            if (photoUri != null) {
                // Kept on the fragment because a capture that uses EXTRA_OUTPUT usually returns no
                // image data, so the saved URI is how the result is found.
                fragment.cameraUri = photoUri;
                Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is the EXTRA_OUTPUT key, which tells the camera app where to write the
                // full-size picture.
                takePictureIntent.putExtra("output", photoUri);
                takePictureIntent.addFlags(1);
                fragment.settingsLauncher.launch(takePictureIntent);
            }
        }
    }

    public CameraPermissionCallback(FeedbackFragment feedbackFragment, ImageView imageView) {
        this.fragment = feedbackFragment;
        this.imageView = imageView;
    }
}
