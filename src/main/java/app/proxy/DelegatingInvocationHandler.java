/*
 * Dynamic-proxy handler that hands every call to one fixed delegate object. For each call it maps
 * the proxied method onto the delegate's class loader and invokes it reflectively, so callers see
 * the delegate's own result or exception.
 */
package app.proxy;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Forwards every proxied call to the matching method of the delegate, resolved
// against the delegate's class loader.
public final class DelegatingInvocationHandler implements InvocationHandler {

    @NonNull public final Object mDelegate;

    public DelegatingInvocationHandler(@NonNull Object delegate) {
        this.mDelegate = delegate;
    }

    @NonNull
    public Object getDelegate() {
        return mDelegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object delegate = mDelegate;
        ClassLoader classLoader = delegate.getClass().getClassLoader();
        try {
            // The method is looked up again on every call; nothing is cached here.
            Method delegateMethod = MethodResolver.dupeMethod(method, classLoader);
            return delegateMethod.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception, so proxy callers see the same failure as a
            // direct call would produce.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures are wrapped unchecked with the method name, since they are
            // not the delegate's own errors.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
