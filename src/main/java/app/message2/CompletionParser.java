package app.message2;

import app.json2.Json;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionParser implements Function {
    public static final CompletionParser INSTANCE = new CompletionParser();

    @Override
    public final Object apply(Object json) {
        Intrinsics.checkNotNullParameter((String) json, "it");
        // The parse runs, but its result is discarded; Unit.INSTANCE is always returned.
        Json.fromJson((String) json, Unit.class);
        return Unit.INSTANCE;
    }
}
