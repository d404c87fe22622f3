/*
 * A concrete subclass of AreaStore that declares no members of its own.
 */
package com.jalmetix.zachranka.core.data.store;

public class DataStore extends AreaStore {
}
