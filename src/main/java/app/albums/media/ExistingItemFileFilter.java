/*
 * Passes a {source path, name} array on only when the path in its first slot exists on disk. A
 * null path throws.
 */
package app.albums.media;

import java.io.File;

public final class ExistingItemFileFilter implements io.reactivex.functions.Predicate
{
    public static final ExistingItemFileFilter INSTANCE = new ExistingItemFileFilter();

    @Override
    public final boolean test(Object o) {
        return new File((String)((String[])(Object)(String[])o)[0]).exists();
    }
}
