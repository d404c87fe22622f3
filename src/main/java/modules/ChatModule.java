// Module of the V2.5 chat screen: the chat URL from the intent, the screen's resources and its presenter.
package modules;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.chat.ChatActivity;
import com.jalmetix.zachranka.core.ui.chat.ChatInjector;
import com.jalmetix.zachranka.core.ui.chat.ChatPresenter;

import component.ChatComponent;

/**
 * Built by the chat screen and passed to AppComponentImpl.createChatComponent, which only calls
 * component().
 */
public class ChatModule {
    private final ChatActivity activity;
    private final String chatUrl;

    public ChatModule(ChatActivity activity, String chatUrl) {
        this.activity = activity;
        this.chatUrl = chatUrl;
    }

    ResourceHelper provideResourceHelper() {
        // A new helper on each call, always built on the constructor's activity.
        return new ResourceHelper(activity);
    }

    ChatPresenter providePresenter(ResourceHelper resources) {
        ChatPresenter presenter = new ChatPresenter();
        // The URL and resources are set before the presenter is returned, so the screen never
        // receives a presenter without them.
        ChatInjector.injectChatUrl(presenter, chatUrl);
        ChatInjector.injectResources(presenter, resources);
        return presenter;
    }

    /** The screen and its presenter share one ResourceHelper; nothing comes from the app graph. */
    public ChatComponent<ChatActivity> component() {
        // Each inject builds a new helper and a new presenter. The helper is built on the
        // constructor's activity even when a different target is passed.
        return target -> {
            ResourceHelper resources = provideResourceHelper();
            // Resources go in first. The presenter is then built on the same helper, so the screen
            // and its presenter share one instance.
            ChatInjector.injectResources(target, resources);
            ChatInjector.injectPresenter(target, providePresenter(resources));
        };
    }
}
