package reflect.types;

import java.util.HashMap;
import java.util.Map;

public class ClassTypeUtil {

    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE = new HashMap<>();

    static {
        WRAPPER_TO_PRIMITIVE.put(Boolean.class, boolean.class);
        WRAPPER_TO_PRIMITIVE.put(Byte.class, byte.class);
        WRAPPER_TO_PRIMITIVE.put(Character.class, char.class);
        WRAPPER_TO_PRIMITIVE.put(Short.class, short.class);
        WRAPPER_TO_PRIMITIVE.put(Integer.class, int.class);
        WRAPPER_TO_PRIMITIVE.put(Long.class, long.class);
        WRAPPER_TO_PRIMITIVE.put(Float.class, float.class);
        WRAPPER_TO_PRIMITIVE.put(Double.class, double.class);
        WRAPPER_TO_PRIMITIVE.put(Void.class, void.class);
    }

    /** The primitive type of a wrapper class (Integer gives int), or null for any other class. */
    public static Class<?> unwrapPrimitive(Class<?> type) {
        return WRAPPER_TO_PRIMITIVE.get(type);
    }

    /** Whether {@code type} can be assigned to {@code target} (implements or extends it). */
    public static boolean isImplementation(Class<?> type, Class<?> target) {
        return type != null && target != null && target.isAssignableFrom(type);
    }
}
