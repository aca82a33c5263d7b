// Stand-in for the turtle mod's ReflectionUtil (the host's turtle mod): optional look-ups and safe
// calls that answer null on any failure or a result of the wrong type.
package dan200.computercraft.shared.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {
    public static Class<?> getOptionalClass(String name) {
        try {
            return Class.forName(name);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    public static Method getOptionalMethod(Class<?> clazz, String name, Class<?>[] arguments) {
        try {
            return clazz.getMethod(name, arguments);
        } catch (Exception e) {
            return null;
        }
    }

    public static Field getOptionalField(Class<?> clazz, String name) {
        try {
            return clazz.getField(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T safeInvoke(Method method, Object object, Object[] arguments, Class<T> resultClass) {
        try {
            return cast(method.invoke(object, arguments), resultClass);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T safeGet(Field field, Object object, Class<T> resultClass) {
        try {
            return cast(field.get(object), resultClass);
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> T cast(Object value, Class<T> resultClass) {
        return resultClass.isInstance(value) ? resultClass.cast(value) : null;
    }
}
