// Stand-in for Huawei's com.huawei.hmf.tasks.Task (HMS is not served): holds the outcome of one finished piece of work.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
