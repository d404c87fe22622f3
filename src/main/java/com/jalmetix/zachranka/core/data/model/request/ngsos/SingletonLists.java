/*
 * Builds a raw List holding one element through UnmodifiableLists.toUnmodifiableList.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import app.model.UnmodifiableLists;

import java.util.List;

public abstract class SingletonLists {

	public static List singletonList(final Object element) {
		return UnmodifiableLists.toUnmodifiableList(new Object[]{element});
	}

}
