/*
 * Callbacks the selection presenter drives: closing, item list, current selection, chosen ids on
 * submit, save and loading state.
 */
package selection;

import java.util.HashSet;
import java.util.List;

import presenterbase.ScreenContext;

public interface SelectionView extends ScreenContext {

    void finish();

    void showSelection(HashSet selected);

    void showItems(List items);

    void showSelectedIds(HashSet selected);

    void setSaveEnabled(boolean enabled);

    void setLoading(boolean loading);
}
