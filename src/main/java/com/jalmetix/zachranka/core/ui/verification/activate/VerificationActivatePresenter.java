/*
 * Checks the SMS activation code for two kinds of page, the newer VerificationView and the older
 * VerificationActivateView, and reports to whichever page is bound. Codes arrive from SMS text
 * posted on EventBus or from the clipboard and are handed to the page. Validity is computed from
 * the request time kept in HawkStore. Both attachView methods register with EventBus and
 * detachView unregisters, so each attach needs a detach before the next. A valid code clears the
 * stored time and marks the user registered.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Keep;

import app.emergency3.ChecksumFormatter;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;

import app.model.wrapper.NamedStringHolder;

import format.PhoneNumbers;

import injection.ViewInjector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.NetworkPolicy;

import storage.HawkStore;

import datetime.DateTime;

import verificationflow.BasePresenter;

import app.ui.verification.VerificationView;

import verificationactivate.VerificationActivateView;

public class VerificationActivatePresenter extends BasePresenter {
    Context context;
    ChecksumFormatter codeGenerator;
    UserStore dataStore;
    HawkStore preferences;

    /**
     * Only text containing "ZACHRANKA" (case-sensitive) is searched, and the first run of four
     * digits wins, so "ZACHRANKA 123456" gives "1234". Nothing happens when no page is attached.
     */
    private void extractCode(String body) {
        if (body.contains("ZACHRANKA")) {
            Matcher matcher = Pattern.compile("[0-9]{4}").matcher(body);
            if (matcher.find() && isViewAttached()) {
                if (getView() instanceof VerificationActivateView) {
                    ((VerificationActivateView) getView()).onCodeReceived(matcher.group());
                } else {
                    ((VerificationView) getView()).setCode(matcher.group());
                }
            }
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        // The older page is disposed whether or not it is attached; the newer page only while
        // attached.
        if (getView() instanceof VerificationActivateView) {
            ((VerificationActivateView) getView()).dispose();
        } else if (isViewAttached()) {
            ((VerificationView) getView()).disposeSubscription();
        }
        super.detachView();
    }

    public void attachView(VerificationView view) {
        super.bindView(view);
        EventBus.getDefault().register(this);
        view.setupInputAndObserve();
        ViewInjector.forView(view.getScreenData()).inject();
    }

    public void pasteCode() {
        readClipboard();
        if (isViewAttached()) {
            // The page's screen data must be the VerificationActivity. Its held second value is
            // shown if set, otherwise the stored user phone, both in international form.
            String code = ((VerificationActivity) ((VerificationView) getView()).getScreenData()).getCode();
            if (code != null) {
                ((VerificationView) getView()).showPhoneNumber(PhoneNumbers.toInternational(code));
            } else {
                ((VerificationView) getView()).showPhoneNumber(PhoneNumbers.toInternational(dataStore.getUser().phone()));
            }
        }
    }

    private void readClipboard() {
        // "clipboard" is the clipboard service name. Any failure while reading, such as an item
        // with no text, is logged and ignored.
        ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService("clipboard");
        if (clipboardManager != null) {
            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    extractCode(clipData.getItemAt(0).getText().toString());
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public void resendCode() {
        if (getView() instanceof VerificationActivateView) {
            // The older page asks for a new code on the page before it.
            this.preferences.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
            ((VerificationActivateView) getView()).goBack();
        } else if (isViewAttached()) {
            ((VerificationView) getView()).showConfirmationDialog();
        }
    }

    public void onCodeRequested() {
        // Clearing the request time makes every code fail until a new time is stored.
        this.preferences.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
        if (isViewAttached()) {
            ((VerificationView) getView()).finishVerification();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(NamedStringHolder holder) {
        extractCode(holder.name);
    }

    public void verifyCode(String code) {
        if (isViewAttached()) {
            if (isCodeValid(code)) {
                // Clearing the time makes the same code fail afterwards, because isCodeValid
                // returns false without a request time.
                this.preferences.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
                this.dataStore.setRegistered(Boolean.TRUE);
                ((VerificationView) getView()).onVerified();
                return;
            }
            ((VerificationView) getView()).showFailureDialog();
        }
    }

    /** The code computed from the time it was requested; debug and mock builds also accept 0000. */
    private boolean isCodeValid(String code) {
        // Without a stored time every code fails, even 0000 in debug builds. code must not be
        // null, since equals is called on it.
        DateTime requested = (DateTime) this.preferences.read("com.jalmetix.zachranka.cz.verification.requestDate");
        if (requested == null) {
            return false;
        }
        boolean debugCode = (NetworkPolicy.isDebugBuild() || NetworkPolicy.isMockEnabled()) && code.equals("0000");
        return code.equals(this.codeGenerator.computeCode(requested)) || debugCode;
    }

    // The older (ButterKnife) activation page.

    public void attachView(VerificationActivateView view) {
        super.bindView(view);
        EventBus.getDefault().register(this);
        view.initForm();
        // The stored user phone is shown in international form.
        view.showInfo(PhoneNumbers.toInternational(dataStore.getUser().phone()));
    }

    /** Each time the page shows, a code already copied (from the SMS) is taken over. */
    public void onViewShown() {
        readClipboard();
    }

    public void onResendCodeClicked() {
        if (isViewAttached()) {
            ((VerificationActivateView) getView()).showResendDialog();
        }
    }

    public void activate(String code) {
        if (!isViewAttached()) {
            return;
        }
        // Follows the same rule as verifyCode, but reports the result to the older page.
        if (isCodeValid(code)) {
            this.preferences.write("com.jalmetix.zachranka.cz.verification.requestDate", null);
            this.dataStore.setRegistered(Boolean.TRUE);
            ((VerificationActivateView) getView()).onActivationSucceeded();
        } else {
            ((VerificationActivateView) getView()).showInvalidCodeError();
        }
    }
}
