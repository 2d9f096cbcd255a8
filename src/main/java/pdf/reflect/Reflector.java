/*
 * Wraps an object together with a type used for reflective field lookups. getField finds a field
 * by name through findField, reads it from the target and wraps the value with the field's
 * declared type, so lookups can be chained. findField tries public fields first, then declared
 * fields up the superclass chain. It makes the field accessible and tries to clear its final flag.
 * Lookup failures surface as the unchecked ReflectException, and equality and hashing use only the
 * target.
 */
package pdf.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.Objects;

public final class Reflector {
    public final Class<?> type;
    public final Object target;

    public Reflector(Class<?> type, Object target) {
        this.type = type;
        this.target = target;
    }

    public static Reflector of(Object target) {
        // A null target gets Object as its type, so later lookups search Object's fields.
        Class<?> clazz = target == null ? Object.class : target.getClass();
        return new Reflector(clazz, target);
    }

    public final <T extends AccessibleObject> T makeAccessible(T object) {
        if (object == null) return null;
        if (object instanceof Member) {
            Member m = (Member) object;
            // A public member of a public class is returned unchanged; anything else has
            // accessibility switched on.
            if (Modifier.isPublic(m.getModifiers()) &&
                    Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
                return object;
            }
        }
        if (!object.isAccessible()) object.setAccessible(true);
        return object;
    }

    public Reflector getField(String name) {
        try {
            Field field = findField(name);
            // For a static field the target is ignored by Field.get, so a null target still works
            // there.
            return new Reflector(field.getType(), field.get(target));
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        }
    }

    public final Field findField(String name) throws IllegalAccessException {
        Class<?> currentClass = type;
        Field field;
        try {
            field = makeAccessible(currentClass.getField(name));
        } catch (NoSuchFieldException e) {
            // Walk up the hierarchy looking for a declared field
            while (true) {
                try {
                    field = makeAccessible(currentClass.getDeclaredField(name));
                    break;
                } catch (NoSuchFieldException ignored) {
                    currentClass = currentClass.getSuperclass();
                    // Running past the top of the hierarchy without a match wraps the exception
                    // from the public lookup.
                    if (currentClass == null) throw new ReflectException(e);
                }
            }
        }
        if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
            try {
                // Clears FINAL on the Field object's own modifiers; if that internal field is
                // absent, only accessibility is set.
                Field modifiers = Field.class.getDeclaredField("modifiers");
                modifiers.setAccessible(true);
                modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            } catch (NoSuchFieldException e) {
                field.setAccessible(true);
            }
        }
        return field;
    }

    @Override public boolean equals(Object obj) {
        return obj instanceof Reflector && Objects.equals(target, ((Reflector) obj).target);
    }

    @Override public int hashCode() {
        return Objects.hashCode(target);
    }

    @Override public String toString() {
        return String.valueOf(target);
    }
    public static class ReflectException extends RuntimeException {
        private static final long serialVersionUID = 858774075258496016L;

        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
