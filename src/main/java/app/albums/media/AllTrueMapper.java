/*
 * Reduces a list of Boolean results to a single-item Observable. It emits false as soon as any
 * element is false and true otherwise, so an empty list gives true.
 */
package app.albums.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AllTrueMapper implements io.reactivex.functions.Function  {
    public static final AllTrueMapper INSTANCE = new AllTrueMapper();

    @Override
    public final Object apply(Object o) {
        List booleans = (List) o;
        Intrinsics.checkNotNullParameter(booleans, "booleans");
        Iterator it = booleans.iterator();

        while (true) {
            if (it.hasNext())  {
                Object next = it.next();
                // Each element is unboxed here, so a null element throws NullPointerException.
                if (!((Boolean) next)) {
                    o = io.reactivex.Observable.just(Boolean.FALSE);
                    break;
                }
            }
            else {
                o = io.reactivex.Observable.just(Boolean.TRUE);
                break;
            }
        }
        return o;
    }
}
