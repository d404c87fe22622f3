/*
 * Detail row that also carries a title and a Callable action.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

public interface ActionableItem extends DetailItem {
    String getTitle();

    Callable getAction();
}
