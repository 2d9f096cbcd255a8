/*
 * Shared stateless ToIntFunction that unboxes each Integer to its int value; a null element throws
 * NullPointerException on unboxing.
 */
package app.motion.activityzone;

@SuppressWarnings("all")
public final class ActivityZoneIntConverter implements java.util.function.ToIntFunction {

    public static final ActivityZoneIntConverter INSTANCE = new ActivityZoneIntConverter();

    @Override
    public final int applyAsInt(Object obj) {
        Integer value = (Integer) obj;
        return value;
    }
}
