package pl.lordator.android.lib.converter.jsonrpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonRpcRequest {

    // magic string used as a default string to indicate missing appropriate
    // jsonRpc request descriptor configuration, such as id and method
    String UNDEFINED = "undefined";

    String id() default UNDEFINED;
    String method() default UNDEFINED;
}
