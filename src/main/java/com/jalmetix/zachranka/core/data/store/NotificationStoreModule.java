/*
 * An empty abstract class with no members or behaviour.
 */
package com.jalmetix.zachranka.core.data.store;

public abstract class NotificationStoreModule {}
