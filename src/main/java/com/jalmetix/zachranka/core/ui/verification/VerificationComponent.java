package com.jalmetix.zachranka.core.ui.verification;

import app.callback.ViewConsumer;

import codeentry.CodeEntryComponent;

import errorflow.ErrorFlowComponent;

import nameentry.NameEntryComponent;

import notification.NotificationContract;

import app.evnebex.EvneBexModule;

import di.providers.AppModuleBase;

import settings.SettingsContract;

import verificationui.SuccessFlowComponent;

public interface VerificationComponent extends ViewConsumer {
    NotificationContract provideSetup(NotificationContract.NotificationModule module);
    SettingsContract provideSummary(SettingsContract.SettingsModule module);
    ErrorFlowComponent provideErrorFlow(ErrorFlowComponent.FragmentHandle fragmentHandle);
    SuccessFlowComponent provideSuccessFlow(SuccessFlowComponent.VerificationFragmentHelper verificationFragmentHelper);
    CodeEntryComponent provideCodeEntry(CodeEntryComponent.VerificationModule verificationModule);
    NameEntryComponent provideNameEntry(NameEntryComponent.FragmentListener fragmentListener);
    EvneBexModule provideVerificationView(EvneBexModule.EvneBexListener evneBexListener);

    public static class ReregistrationModule extends AppModuleBase {
        private final boolean reregistering;

        ReregistrationModule(VerificationActivity activity, boolean reregistering2) {
            super(activity);
            this.reregistering = reregistering2;
        }

        boolean isReregistering() {
            return this.reregistering;
        }
    }
}
