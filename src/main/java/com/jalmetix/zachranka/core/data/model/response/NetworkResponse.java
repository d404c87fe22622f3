/*
 * Lets each reply type define its own success check through isResponseOk.
 */
package com.jalmetix.zachranka.core.data.model.response;

// A server reply that decides for itself whether it counts as a success (checked by ResponseValidator).
public interface NetworkResponse {
    boolean isResponseOk();
}
