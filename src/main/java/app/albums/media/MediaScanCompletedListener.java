package app.albums.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;


/**
 * Called by the media scanner for each scanned path. It logs the path and completes the emitter
 * even when uri is null, which the scanner passes on failure.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener  {
    public final io.reactivex.ObservableEmitter emitter;

    public MediaScanCompletedListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        io.reactivex.ObservableEmitter emitter = this.emitter;

        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // triggers LogConfig class initialisation
        Log.d("AlbumsUtils", CommonUtils.concatTwoStrings("onScanCompleted, path: ", path));

        emitter.onComplete();
    }
}
