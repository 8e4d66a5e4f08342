// Stand-in for ReflectionUtils of the BidMachine SDK (BidMachine is not served): reads fields by
// name, declared on an object's class or on any class above it, whatever their access.
package io.bidmachine.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    // The named field's value, or null when no class in the chain declares it.
    @SuppressWarnings("unchecked")
    public static <T> T findValue(Object target, String name) throws IllegalAccessException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    // Follows the field names in order from the root; null as soon as one is missing or null.
    public static Object findValueByPath(Object root, String[] path) throws IllegalAccessException {
        Object value = root;
        for (String name : path) {
            if (value == null) {
                return null;
            }
            value = findValue(value, name);
        }
        return value;
    }
}
