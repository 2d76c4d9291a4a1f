// Stand-in for HMS's ObjectWrapper (HMS is not served): wraps an object for a binder call and unwraps it.
package com.huawei.hms.feature.dynamic;

public final class ObjectWrapper extends IObjectWrapper.Stub {
    private final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).object : null;
    }
}
