// Stand-in for CGLib-for-Android's Enhancer, which writes a subclass into a dex file at run time.
// The JVM that runs the app here has no dex, so create() refuses: the one caller, the crash
// watcher's instrumentation hook, is not installed by the app.
package com.android.cglib.proxy;

import android.content.Context;

public class Enhancer {

    private Class<?> superclass;

    public Enhancer(Context context) {
    }

    public void setSuperclass(Class<?> superclass) {
        this.superclass = superclass;
    }

    public void setInterceptor(MethodInterceptor interceptor) {
    }

    public Object create() {
        throw new UnsupportedOperationException("no run-time subclass of " + superclass + " without dex");
    }
}
