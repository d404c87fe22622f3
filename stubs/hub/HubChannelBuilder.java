// Stand-in for the SignalR Java client (not served by any registry here): its HubConnectionBuilder,
// under the name the project calls.
// Builds the hub channel for a hub URL. The host is the one the app's API uses when the setting
// zachranka.api.host names one (as ApiClientFactory chooses it); the path is kept.
package hub;

import java.net.URI;

public final class HubChannelBuilder {
    private final String url;

    private HubChannelBuilder(String url) {
        this.url = url;
    }

    public static HubChannelBuilder create(String url) {
        return new HubChannelBuilder(url);
    }

    public HubChannel build() {
        // Unlike SignalR, a set zachranka.api.host replaces the URL, keeping only its path.
        String host = System.getProperty("zachranka.api.host");
        if (host == null || host.isEmpty()) {
            return new HubChannel(url);
        }
        URI uri = URI.create(url);
        return new HubChannel(host.replaceAll("/+$", "") + uri.getRawPath());
    }
}
