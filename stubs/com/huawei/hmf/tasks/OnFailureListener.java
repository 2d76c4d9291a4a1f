// Stand-in for the Huawei HMF task listener (com.huawei.hmf.tasks), which is not served.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
