// Stand-in for CGLib-for-Android's proxy API: see Enhancer.
package com.android.cglib.proxy;

import java.lang.reflect.Method;

public class MethodProxy {

    private final Method method;

    public MethodProxy(Method method) {
        this.method = method;
    }

    public String getMethodName() {
        return method.getName();
    }

    /** Calls the method on the given object, as the proxied class's own code would run. */
    public Object invokeSuper(Object object, Object[] args) throws Exception {
        method.setAccessible(true);
        return method.invoke(object, args);
    }
}
