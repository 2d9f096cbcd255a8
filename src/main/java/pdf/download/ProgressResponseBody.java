package pdf.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l.c0;
import l.m0;

import m.i_2;

public class ProgressResponseBody extends m0 {
    public final m0 body;
    public i_2 bufferedSource;
    public final ProgressListener listener;

    public ProgressResponseBody(m0 body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public long a() {
        return this.body.a();
    }

    @Override
    @Nullable
    public c0 d() {
        return this.body.d();
    }

    @Override
    @NonNull
    public i_2 l() {
        // Built once and cached, so every reader shares one ProgressSource and its byte count.
        if (this.bufferedSource == null) {
            this.bufferedSource = j.c0.w.b.a1.m.o1.c.w(new ProgressSource(this, body.l()));
        }
        return this.bufferedSource;
    }

    /**
     * Declares no methods; DownloadHolder implements it.
     */
    public interface ProgressListener {
    }
}
