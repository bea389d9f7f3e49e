// Stand-in for CGLib-for-Android's proxy API: see Enhancer.
package com.android.cglib.proxy;

public interface MethodInterceptor {
    Object intercept(Object object, Object[] args, MethodProxy methodProxy) throws Exception;
}
