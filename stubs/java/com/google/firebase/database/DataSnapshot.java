// Stand-in for DataSnapshot of Firebase Realtime Database (not served by Maven Central). getValue
// maps a node of the in-memory tree onto a class: the value itself when it already has that type,
// or, for a map, a new instance (no-argument constructor) whose fields are set by name.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return convert(value, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object v, Class<T> type) {
        if (v == null) return null;
        Class<?> boxed = box(type);
        if (boxed.isInstance(v)) return (T) v;
        if (v instanceof Number) {
            Number n = (Number) v;
            // A long outside the int range wraps here, while the real mapper throws a
            // DatabaseException instead.
            if (boxed == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (boxed == Long.class) return (T) Long.valueOf(n.longValue());
            if (boxed == Double.class) return (T) Double.valueOf(n.doubleValue());
            if (boxed == Float.class) return (T) Float.valueOf(n.floatValue());
        }
        // Any non-string value becomes its text here, whereas the real mapper throws for a String
        // target.
        if (boxed == String.class) return (T) String.valueOf(v);
        if (!(v instanceof Map)) {
            throw new DatabaseException("Can't convert " + v.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T bean = ctor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
                    Map<?, ?> map = (Map<?, ?>) v;
                    if (!map.containsKey(f.getName())) continue;
                    f.setAccessible(true);
                    f.set(bean, convert(map.get(f.getName()), f.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't convert to " + type.getName() + ": " + e);
        }
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        return t;
    }
}
