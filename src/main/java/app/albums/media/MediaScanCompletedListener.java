package app.albums.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.CommonUtils;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

import xlog.setup.LogConfig;

/**
 * Called by the media scanner for each scanned path. It logs the path and calls a() on the emitter
 * even when uri is null, which the scanner passes on failure.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener  {
    public final h.a.m_2 emitter;

    public MediaScanCompletedListener(h.a.m_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        h.a.m_2 emitter = this.emitter;

        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // triggers LogConfig class initialisation
        int logLevel = LogConfig.logLevel;
        Log.d("AlbumsUtils", CommonUtils.concatTwoStrings("onScanCompleted, path: ", path));

        ((h.a.z.e.e.b.a) emitter).a();
    }
}
