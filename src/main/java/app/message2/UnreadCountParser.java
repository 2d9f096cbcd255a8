/*
 * Deserializes a JSON string straight into an UnReadNumResponse, with no result check, as a
 * stateless reactive mapping step.
 */
package app.message2;

import com.module.core.bean.message.UnReadNumResponse;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UnreadCountParser implements Function {
    public static final UnreadCountParser INSTANCE = new UnreadCountParser();

    @Override
    public final Object apply(Object value) {
        String json = (String) value;
        // A null input passes the cast but throws here; a non-String input has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(json, "it");
        return (UnReadNumResponse) Json.fromJson(json, UnReadNumResponse.class);
    }
}
