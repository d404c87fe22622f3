/*
 * Sets the package-private resources field of an ItemLists from outside its constructor.
 */
package app.menu3;

import app.resources.ResourceHelper;

public abstract class ItemListsInjector {

    public static void setResources(ItemLists itemLists, ResourceHelper resources) {
        itemLists.resources = resources;
    }

}
