/*
 * Sets AddressFormatter's package-private resources field, which formatAddress needs before use.
 */
package format;

import app.resources.ResourceHelper;

public abstract class AddressFormatterInjector {
  public static void injectResources(AddressFormatter instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
