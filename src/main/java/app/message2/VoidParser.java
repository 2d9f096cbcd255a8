package app.message2;

import app.json2.Json;
import h.a.y.d_2;
import j.r;
import j.y.c.j_2;

public final class VoidParser implements d_2 {
    public static final VoidParser INSTANCE = new VoidParser();

    @Override
    public final Object apply(Object obj) {
        j_2.e((String) obj, "it");
        // Parsing runs, but its result is discarded; r.a is always returned.
        Json.fromJson((String) obj, r.class);
        return r.a;
    }
}
