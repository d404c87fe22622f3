/*
 * Two outcome calls for a load: onSuccess when it worked, onFailure when it did not.
 */
package deprecated.com.medicalit.zachranka;

/**
 * Told when DataLoadTask has finished filling the V1 locator tables.
 */
public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
