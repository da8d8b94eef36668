/*
 * Lazily looks up reflective handles on the class named by packagePrefix plus .RealBufferedSource
 * and on its $1 inner class, keeping each one so later calls reuse it. NetworkEventUtils keeps one
 * instance per package name.
 */
package app.network;

import app.support.helpers.ReflectionUtils;

import com.jalvibex.library.util.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public final class SourceReflector {

    public final String packagePrefix;

    public Field outerField;

    public Class sourceClass;

    public Method requestMethod;

    public boolean requestMissing;

    public Method bufferMethod;

    public SourceReflector(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    public final Class getSourceClass() throws ClassNotFoundException {
        if (this.sourceClass == null) {
            this.sourceClass = Class.forName(StringUtils.formatWithDefaultLocale("{0}.RealBufferedSource", this.packagePrefix));
        }

        return this.sourceClass;
    }

    /**
     * this$0 is the synthetic field holding an inner-class object's enclosing instance, so this
     * Field reads the RealBufferedSource behind a $1 object; setAccessible allows reading the
     * non-public field.
     */
    public Field getOuterField() throws ClassNotFoundException, NoSuchFieldException {
        if (this.outerField == null) {
            final Class outerClass = Class.forName(StringUtils.formatWithDefaultLocale("{0}.RealBufferedSource$1", this.packagePrefix));
            this.outerField = ReflectionUtils.findDeclaredField(outerClass, "this$0");
            this.outerField.setAccessible(true);
        }
        return this.outerField;
    }

    public Method getBufferMethod() throws ClassNotFoundException, NoSuchMethodException {
        if (this.bufferMethod == null) {
            this.bufferMethod = this.getSourceClass().getMethod("buffer");
        }
        return this.bufferMethod;
    }

    /**
     * Returns request(long) or null. Once the method is found to be missing, requestMissing stops
     * further lookups and null is returned from then on, while a missing class still throws.
     */
    public Method getRequestMethod() throws ClassNotFoundException {
        Method ret = null;

        if (!this.requestMissing) {
            try {
                if (this.requestMethod == null) {
                    this.requestMethod = this.getSourceClass().getMethod("request", long.class);
                }
                ret = this.requestMethod;
            } catch (NoSuchMethodException e) {
                this.requestMissing = true;
            }
        }

        return ret;
    }
}
