/*
 * Lets the support-category presenter show the categories and close the view.
 */
package psychosocial;

import app.psychosocial.SupportCategory;

import java.util.List;

import presenterbase.DetailContext;

public interface GuideView extends DetailContext {
    void showItems(List<SupportCategory> items);

    void close();
}
