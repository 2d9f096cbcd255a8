package pdf.download;

import androidx.annotation.NonNull;

import l.b0;
import l.f0;
import l.g0;
import l.l0;
import l.q0.g.c;
import l.q0.h.g_2;
import l.y;
import l.z;

/**
 * Swaps each response body for a ProgressResponseBody and copies every other field unchanged.
 */
public class ProgressInterceptor implements b0 {

    public final ProgressResponseBody.ProgressListener callback;

    public ProgressInterceptor(Downloader downloader, ProgressResponseBody.ProgressListener callback) {
        this.callback = callback;
    }

    @Override
    @NonNull
    public l0 a(@NonNull b0.a chain) {
        g_2 realChain = (g_2) chain;
        l0 response = realChain.c(realChain.f);
        g0 request = response.n;
        f0 protocol = response.o;
        int code = response.q;
        String message = response.p;
        y handshake = response.r;
        z.a builder = response.s.h();
        l0 networkResponse = response.u;
        l0 cacheResponse = response.v;
        l0 priorResponse = response.w;
        long sentRequestAtMillis = response.x;
        long receivedResponseAtMillis = response.y;
        c exchange = response.z;
        // Rebuild the response with a body that reports download progress
        ProgressResponseBody body = new ProgressResponseBody(response.t, callback);
        // A negative code, or a null request, protocol or message, throws IllegalStateException
        // before any response is built.
        boolean codeValid = code >= 0;
        if (!codeValid) {
            String message2 = "code < 0: " + code;
            throw new IllegalStateException(message2.toString());
        }
        if (request == null) {
            throw new IllegalStateException("request == null".toString());
        } else if (protocol == null) {
            throw new IllegalStateException("protocol == null".toString());
        } else if (message == null) {
            throw new IllegalStateException("message == null".toString());
        }
        z headers = builder.d();
        // Only the body differs from the original, and it reports progress as the caller reads it.
        return new l0(request, protocol, message, code, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }
}
