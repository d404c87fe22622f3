/*
 * Writes a presenter, resource helpers and a chat URL straight into the package-private fields of
 * ChatActivity and ChatPresenter. The two injectResources overloads differ only in the type of
 * their first argument, so the static type at the call site decides which object gets the helper.
 */
package com.jalmetix.zachranka.core.ui.chat;

import app.resources.ResourceHelper;

/**
 * Static setters for the package-private fields of ChatActivity and ChatPresenter. All must be set
 * before onCreate attaches the presenter.
 */
public abstract class ChatInjector {

    public static void injectPresenter(ChatActivity instance, ChatPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResources(ChatActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }

    public static void injectChatUrl(ChatPresenter instance, String chatUrl) {
        instance.chatUrl = chatUrl;
    }

    public static void injectResources(ChatPresenter instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
