/*
 * Builds a two-element list by delegating to UnmodifiableLists.toUnmodifiableList.
 */
package ui;

import app.model.UnmodifiableLists;

import java.util.List;

public abstract class Lists {

    public static List listOf( Object first,  Object second) {
        return UnmodifiableLists.toUnmodifiableList(first, second);
    }
}
