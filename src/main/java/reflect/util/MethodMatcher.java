/*
 * Ranks candidate parameter lists against actual argument types by a summed float distance, where
 * a smaller sum means a closer match. compareMatches scores each candidate with sumDistance, which
 * adds classDistance per argument; primitive targets go to primitiveDistance, which steps along
 * the widening order in PRIMITIVE_ORDER. The other methods are modifier checks and a helper that
 * opens public members of package-private classes to reflection.
 */
package reflect.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

import reflect.types.ClassTypeUtil;

public abstract class MethodMatcher {

    public static int compareMatches(Class<?>[] leftTypes, Class<?>[] rightTypes, Class<?>[] actualTypes) {
        // sumDistance loops over actualTypes, so each candidate array must be at least that long.
        float leftSum = sumDistance(actualTypes, leftTypes);
        float rightSum = sumDistance(actualTypes, rightTypes);
        return leftSum < rightSum ? -1 : rightSum < leftSum ? 1 : 0;
    }


    private static float primitiveDistance(Class<?> valueType, Class<?> targetType) {
        Class<?> resolvedType = valueType;
        float distance;
        // A boxed value costs 0.1 for unboxing before any widening.
        if(!valueType.isPrimitive()) {
            resolvedType = ClassTypeUtil.unwrapPrimitive(valueType);
            distance = 0.1F;
        } else {
            distance = 0.0F;
        }

        // Each match adds 0.1 and moves to the next wider type; int to long gives 0.1, and Integer
        // to long gives 0.2.
        for(int index = 0; resolvedType != targetType && index < PRIMITIVE_ORDER.length; ++index) {
            if(resolvedType == PRIMITIVE_ORDER[index]) {
                distance += 0.1F;
                if(index < PRIMITIVE_ORDER.length - 1) {
                    resolvedType = PRIMITIVE_ORDER[index + 1];
                }
            }
        }

        return distance;
    }

    private static float classDistance(Class<?> valueType, Class<?> targetType) {
        if(targetType.isPrimitive()) {
            return primitiveDistance(valueType, targetType);
        } else {
            float distance;
            Class resolvedType;
            // Each superclass step adds 1, so Integer to Number scores 1.0 and Integer to Object
            // 2.0; an implemented interface adds 0.25 and stops the walk.
            for(distance = 0.0F, resolvedType = valueType; resolvedType != null && !targetType.equals(resolvedType); ++distance) {
                if(targetType.isInterface() && ClassTypeUtil.isImplementation(resolvedType, targetType)) {
                    distance += 0.25F;
                    break;
                }
                resolvedType = resolvedType.getSuperclass();
            }
            // Walking past Object without a match adds 1.5 on top of the steps taken.
            if(resolvedType == null) {
                distance += 1.5F;
            }
            return distance;
        }
    }

    private static float sumDistance(Class<?>[] sourceTypes, Class<?>[] targetTypes) {
        float sum = 0.0F;
        for(int i = 0; i < sourceTypes.length; ++i) {
            sum += classDistance(sourceTypes[i], targetTypes[i]);
        }
        return sum;
    }


    public static void forceAccessible(AccessibleObject object) {
        if(object != null && !object.isAccessible()) {
            Member member = (Member)object;
            // Only public members of package-private classes are opened, and a SecurityException
            // leaves the object as it was.
            if(Modifier.isPublic(member.getModifiers()) && isPackagePrivate(member.getDeclaringClass().getModifiers())) {
                try {
                    object.setAccessible(true);
                } catch (SecurityException e) {
                    // ignored
                }
            }
        }

    }

    public static boolean isPublicMember(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers()) && !member.isSynthetic();
    }

    public static boolean isPackagePrivate(int modifiers) {
        return (modifiers & MethodMatcher.MODIFIER_MASK) == 0;
    }

    private static final Class<?>[] PRIMITIVE_ORDER = new Class<?>[] {
            Byte.TYPE, Short.TYPE, Character.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE
    };
    private static final int MODIFIER_MASK = Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE;
}
