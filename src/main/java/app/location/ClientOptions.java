/*
 * An immutable options object: the Builder collects a Handler, build passes it into a new
 * ClientOptions, and getHandler returns it to location code through HandlerProvider.
 */
package app.location;

import android.os.Handler;

/** Options of a location client: the handler its callbacks run on (null: the calling thread's looper). */
public final class ClientOptions implements HandlerProvider {
    private final Handler handler;

    private ClientOptions(Handler handler) {
        this.handler = handler;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public static final class Builder {
        private Handler handler;

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Each build makes a new instance, so later setHandler calls on the builder leave options
         * already built unchanged.
         */
        public ClientOptions build() {
            return new ClientOptions(handler);
        }
    }
}
