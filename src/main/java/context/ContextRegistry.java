/*
 * Holds the current Context and notifies listeners. setContext calls every registered listener,
 * and a listener added while a context is set is called with it at once.
 */
package context;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {

	private final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

	private volatile Context context;

	/**
	 * A listener added twice is called twice but stored once, because the set ignores duplicates.
	 */
	public void addListener(OnContextAvailableListener listener) {
		Context context = this.context;
		if (context != null) listener.onContextAvailable(context);
		listeners.add(listener);
	}

	/**
	 * Listeners are not notified here; they are called again only on the next setContext.
	 */
	public void clearContext() {
		context = null;
	}

	public void setContext(Context context) {
		this.context = context;
		for (OnContextAvailableListener listener : listeners) {
			listener.onContextAvailable(context);
		}
	}

}
