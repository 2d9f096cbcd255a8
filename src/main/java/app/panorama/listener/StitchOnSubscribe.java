/*
 * Runs the native stitching of the saved pictures when subscribed. It builds the user's panorama
 * directory from the user home path and the application's channel, lists the accepted files in the
 * device's stitching folder and adds them in name order to a native stitch handle. The stitched
 * PNG path is emitted when the native call returns 0. A missing folder, no files, or a nonzero
 * return each end in an error.
 */
package app.panorama.listener;

import com.module.base.app.BaseApplication;
import com.module.panorama.ui.PanoramaViewModel;
import com.module.stitching.JniStitchingHandler;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.panorama.error.PanoramaException;
import app.util2.FileUtils;

public final class StitchOnSubscribe implements io.reactivex.ObservableOnSubscribe<String> {
    public final PanoramaViewModel viewModel;

    public StitchOnSubscribe(PanoramaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
        PanoramaViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The application's channel value is used as the user id in the path.
        String userId = BaseApplication.getInstance().getChannel();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        StringBuilder panoramaDirBuilder = new StringBuilder();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        StringBuilder userDirBuilder = new StringBuilder();
        String userHomePath = FileUtils.userHomePath;
        // An unset user home path throws Kotlin's uninitialized-property exception before anything
        // is emitted.
        if (userHomePath == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("USER_HOME_PATH");
            throw null;
        }
        StringBuilder userDir = userDirBuilder.append(userHomePath).append(userId);
        String separator = File.separator;
        // For example, home "/h/", user id "u" and separator "/" give "/h/u/Panorama/".
        String panoramaDir = panoramaDirBuilder.append(userDir.append(separator).toString()).append("Panorama").append(separator).toString();
        // Using the example above, device id "d" gives "/h/u/Panorama//d/stitching".
        File file = new File(new StringBuilder().append(panoramaDir).append('/').append(viewModel.getDid()).append("/stitching").toString());
        if (file.exists()) {
            String path = file.getPath();
            // File.list returns null if the path is not a directory or cannot be read; otherwise
            // only names accepted by StitchingFileFilter are returned.
            String[] fileNames = file.list(StitchingFileFilter.INSTANCE);
            if (fileNames != null) {
                // A directory that is empty or can't be listed emits an error below.
                if (fileNames.length != 0) {
                    // Feed the saved pictures, sorted by name, to the native stitcher
                    ArrayList sortedNames = new ArrayList();
                    kotlin.collections.CollectionsKt.addAll(sortedNames, fileNames);
                    // The pictures are added to the stitcher in this sorted order.
                    kotlin.collections.CollectionsKt.sortWith(sortedNames, FileNameComparator.INSTANCE);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The handle is created, used and released within this one call.
                    long stitchHandle = JniStitchingHandler.stitch_create();
                    Iterator it = sortedNames.iterator();
                    while (it.hasNext()) {
                        String fileName = (String) it.next();
                        Log.i("PanoramaViewModel", "stitch_add_pic: " + path + "/" + fileName);
                        JniStitchingHandler.stitch_add_pic(stitchHandle, path + "/" + fileName);
                    }
                    StringBuilder outFileBuilder = new StringBuilder().append(panoramaDir).append('/');
                    outFileBuilder.append(viewModel.getDid());
                    outFileBuilder.append('/');
                    outFileBuilder.append("stitching.png");
                    String outFilePath = outFileBuilder.toString();
                    Log.i("PanoramaViewModel", "outFilePath: " + outFilePath);
                    // The result is written to stitching.png in the device folder, one level above
                    // the stitching folder.
                    int stitch_proc = JniStitchingHandler.stitch_proc(stitchHandle, outFilePath);
                    Log.d("PanoramaViewModel", "stitch_proc ret: " + stitch_proc);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    StringBuilder haltTime = new StringBuilder("stitch halt time: ");
                    haltTime.append(currentTimeMillis2 - currentTimeMillis);
                    haltTime.append(" ms");
                    Log.d("PanoramaViewModel", haltTime.toString());
                    // The handle is released before any emission, whether stitching succeeded or
                    // failed.
                    JniStitchingHandler.stitch_release(stitchHandle);
                    if (stitch_proc == 0) {
                        // Only a return value of 0 counts as success; the path is emitted once and
                        // the stream completes.
                        emitter.onNext(outFilePath);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new PanoramaException("stitching failed"));
                    }
                    return;
                }
            }
            emitter.onError(new PanoramaException("no pictures to stitch"));
        } else {
            Log.e("PanoramaViewModel", file.getPath() + " not exists");
            Throwable fillInStackTrace = new Throwable(file.getPath() + " not exists").fillInStackTrace();
            // A missing folder gives a plain Throwable instead of a PanoramaException.
            emitter.onError(fillInStackTrace);
        }
    }
}
