package app.message2;

import com.module.core.bean.message.UnReadNumResponse;

import app.json2.Json;
import h.a.y.d_2;
import j.y.c.j_2;

public final class UnreadCountParser implements d_2 {
    public static final UnreadCountParser INSTANCE = new UnreadCountParser();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j_2.e(str, "it");
        // Parses the raw JSON string into an UnReadNumResponse; a non-String input fails at the
        // cast.
        return (UnReadNumResponse) Json.fromJson(str, UnReadNumResponse.class);
    }
}
