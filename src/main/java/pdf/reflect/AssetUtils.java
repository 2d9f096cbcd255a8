package pdf.reflect;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/** Files that PdfView can open: a copied asset, or a downloaded response, both in the cache dir. */
public final class AssetUtils {
    private AssetUtils() {
    }

    public static File getAssetFile(Context context, String source) throws IOException {
        String name = source.substring(source.lastIndexOf('/') + 1);
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getAssets().open(source.replaceFirst("^.*asset/", ""))) {
            copy(in, file);
        }
        return file;
    }

    public static File saveResponse(Context context, String url, Response response) throws IOException {
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = response.body().byteStream()) {
            copy(in, file);
        }
        return file;
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }
}
