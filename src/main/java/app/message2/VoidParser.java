package app.message2;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VoidParser implements Function {
    public static final VoidParser INSTANCE = new VoidParser();

    @Override
    public final Object apply(Object json) {
        Intrinsics.checkNotNullParameter((String) json, "it");
        // Parsing runs, but its result is discarded; Unit.INSTANCE is always returned.
        Json.fromJson((String) json, Unit.class);
        return Unit.INSTANCE;
    }
}
