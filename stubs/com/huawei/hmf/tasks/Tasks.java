// Stand-in for Huawei's com.huawei.hmf.tasks.Tasks (HMS is not served): f runs the work and hands back its Task.
package com.huawei.hmf.tasks;

import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> f(Callable<T> callable) {
        try {
            return new Task<>(callable.call(), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }
}
