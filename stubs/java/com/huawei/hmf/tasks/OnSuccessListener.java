// Stand-in for OnSuccessListener of Huawei's HMF tasks library (not served by Maven Central).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
