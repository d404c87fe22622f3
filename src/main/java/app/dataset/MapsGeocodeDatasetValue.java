/*
 * Concrete value the adapter's read builds, passing address, language and limit unchanged to its
 * base.
 */
package app.dataset;

@SuppressWarnings("ALL")
final class MapsGeocodeDatasetValue extends MapsGeocodeDatasetBase {
    MapsGeocodeDatasetValue(final String address, final String language, final int limit) {
        super(address, language, limit);
    }
}
