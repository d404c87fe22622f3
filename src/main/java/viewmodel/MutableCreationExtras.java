/*
 * A writable CreationExtras whose entries start as a copy of another CreationExtras, empty by
 * default; put adds or replaces entries.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras creationExtras, int i, DefaultConstructorMarker marker) {
        // Bit 0 of i set means the argument was omitted, so CreationExtras.Empty.INSTANCE is used.
        // The no-argument constructor passes 1.
        this((i & 1) != 0 ? CreationExtras.Empty.INSTANCE : creationExtras);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    public final void put(CreationExtras.Key key, Object value) {
        getMap$lifecycle_viewmodel_release().put(key, value);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // Returns null for an absent key. The cast is unchecked, so a value of another type fails
        // only where the caller uses it.
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
