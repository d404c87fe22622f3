/*
 * Common base that lets callers test any response through isResponseOk.
 */
package com.jalmetix.zachranka.data.model.response;

public abstract class NetworkResponse {
    public abstract boolean isResponseOk();
}
