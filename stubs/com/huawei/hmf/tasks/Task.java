// Stand-in for the Huawei HMF task (com.huawei.hmf.tasks), which is not served: a task that is
// completed by its producer; listeners added after completion are called at once.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task() {
    }

    /** A task finished at once, as Tasks.call makes it. */
    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
    }

    public void setResult(TResult result) {
        this.result = result;
        this.complete = true;
        for (OnSuccessListener<TResult> listener : successListeners) {
            listener.onSuccess(result);
        }
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
