/*
 * Wraps a single object in a one-element list built by UnmodifiableLists.
 */
package app.search;

import app.model.UnmodifiableLists;

import java.util.List;

public abstract class ListFactory {
    public static List listOf(Object object){
        return UnmodifiableLists.toUnmodifiableList(new Object[]{object});
    }
}
