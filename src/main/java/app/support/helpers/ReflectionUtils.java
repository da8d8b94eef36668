/*
 * Reflection helpers for looking up fields and methods. getOuterInstanceField returns the
 * accessible synthetic this$0 field through which an inner-class instance refers to its enclosing
 * instance. It caches one Field per class in a shared map guarded by its own lock. findMethod
 * searches a class, then its superclasses, for a named method accessible from a package with
 * matching parameter types, testing each candidate with isAccessible and parametersMatch.
 */
package app.support.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public abstract class ReflectionUtils {

    /**
     * Keys are instance classes, values their this$0 fields; read and written only inside
     * synchronized (outerFieldCache).
     */
    public static final HashMap outerFieldCache = new HashMap();

    public static boolean isReflectionException(Throwable ex) {
        return ex instanceof NoSuchFieldException
                || ex instanceof NoSuchMethodException
                || ex instanceof ClassNotFoundException;
    }

    public static Field findDeclaredField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        return clazz.getDeclaredField(fieldName);
    }

    public static Method findDeclaredMethod(Class<?> clazz, String method, Class<?> ... parameterTypes) throws NoSuchMethodException {
        return clazz.getDeclaredMethod(method, parameterTypes);
    }

    /**
     * Throws NoSuchFieldException when the class declares no this$0 field, such as for static
     * nested classes; a failed lookup is not cached.
     */
    public static Field getOuterInstanceField(Object currentinstance) throws NoSuchFieldException {
        Field field = null;
        synchronized (outerFieldCache) {
            Class instanceClass = currentinstance.getClass();
            if (!outerFieldCache.containsKey(instanceClass)) {
                field = findDeclaredField(currentinstance.getClass(), "this$0");
                field.setAccessible(true);
                outerFieldCache.put(instanceClass, field);
            } else {
                field = (Field)outerFieldCache.get(instanceClass);
            }

            return field;
        }
    }

    public static Method findMethod(Package callingPackage, Class clazz, String methodName, Class[] parameterTypes, boolean exactMatch) throws NoSuchMethodException {
        if (clazz == null) {
            throw new NoSuchMethodException("No class");
        } else if (methodName == null) {
            throw new NoSuchMethodException("No method name");
        } else {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            Method found = null;

            // Candidates come in getDeclaredMethods order, which is unspecified, and the first
            // match ends the loop.
            for(int i = 0; i < declaredMethods.length && found == null; ++i) {
                if (declaredMethods[i].getName().equals(methodName) && isAccessible(callingPackage, declaredMethods[i])) {
                    Class[] methodParameterTypes = declaredMethods[i].getParameterTypes();
                    if (parametersMatch(methodParameterTypes, parameterTypes, exactMatch)) {
                        found = declaredMethods[i];
                    }
                }
            }

            if (found != null) {
                return found;
            } else {
                // On a miss the superclass is searched, with the current class's package replacing
                // the caller's for access checks: if B extends A, A's package-private methods
                // count only when A shares B's package. Past Object the class is null, ending in
                // NoSuchMethodException("No class").
                return findMethod(clazz.getPackage(), clazz.getSuperclass(), methodName, parameterTypes, exactMatch);
            }
        }
    }

    /**
     * Returns true if the member is public or protected, or if it is not private and is
     * declared in the given package.
     *
     * @param packageOfCaller package of the caller.
     * @param method member that we're checking access for.
     * @return true if the member is accessible from the package.
     */
    public static boolean isAccessible(Package packageOfCaller, Member method) {

        if (method == null) {
            return false;
        }

        int modifiers = method.getModifiers();

        if (Modifier.isPublic(modifiers)) {
            return true;
        }

        if (Modifier.isProtected(modifiers)) {
            return true;
        }

        if (!Modifier.isPrivate(modifiers)) {
            Class<?> methodClass = method.getDeclaringClass();
            Package methodPackage = methodClass.getPackage();
            return packageOfCaller.equals(methodPackage);
        }

        return false;
    }

    /**
     * Null arrays match only each other, and differing lengths never match. In the non-exact case
     * a method taking (Object) matches requested (String), since
     * Object.class.isAssignableFrom(String.class), but a method taking (String) does not match
     * requested (Object).
     */
    public static boolean parametersMatch(Class[] methodTypes, Class[] requestedTypes, boolean exactMatch) {
        if (methodTypes == null && requestedTypes == null) {
            return true;
        } else if (methodTypes == null && requestedTypes != null) {
          return false;
        } else if(methodTypes != null && requestedTypes == null) {
            return false;
        } else if (methodTypes.length != requestedTypes.length) {
            return false;
        } else if (methodTypes.length == 0) {
            return true;
        } else {
            int matched = 0;
            int index;
            if (exactMatch) {
                for(index = 0; index < methodTypes.length && methodTypes[index].equals(requestedTypes[index]); ++index) {

                }

                matched = index;
            } else {
                for(index = 0; index < methodTypes.length && methodTypes[index].isAssignableFrom(requestedTypes[index]); ++index) {

                }

                matched = index;
            }

            // Each loop stops at the first mismatching position, so matched equals the length only
            // when every position passed.
            return matched == methodTypes.length;
        }
    }
}
