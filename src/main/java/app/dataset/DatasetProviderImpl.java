/*
 * Concrete provider built by DatasetProvider.create; it passes the GuardianAngel2 straight to
 * GuardianAngelDatasetAutoValue.
 */
package app.dataset;

import guardian.angel.GuardianAngel2;

@SuppressWarnings("ALL")
final class DatasetProviderImpl extends GuardianAngelDatasetAutoValue {
    DatasetProviderImpl(final GuardianAngel2 guardianAngel) {
        super(guardianAngel);
    }
}
