package com.jalmetix.zachranka.core.ui.verification;

import application.App2;
import app.callback.ViewConsumer;
import network.NetworkPolicy;
import resourceids.StringIds;
import verificationflow.VerificationHost;

public class VerificationActivity extends BaseVerificationActivity implements VerificationHost {
    @Override
    public void initViews() {
        boolean reregistering = getIntent().getBooleanExtra("reregistering", false);
        ViewConsumer component = App2.getInstance().getComponent().verification(
                new VerificationComponent.ReregistrationModule(this, reregistering));
        component.accept(this);
        consumer = component;
        setTitle(reregistering ? resources.getString(StringIds.title_reregistering)
                : resources.getString(StringIds.title_registration));
    }

    public void showPageEight() {
        showPage(8, true);
    }

    @Override
    public void showPage(int i, boolean animated) {
        if (NetworkPolicy.isOnline()) {
            switch (i) {
                default:
                    break;
                case 3:
                    animateToPage(2, animated);
                    return;
                case 4:
                    animateToPage(3, animated);
                    return;
                case 5:
                    animateToPage(4, animated);
                    return;
                case 6:
                    animateToPage(5, animated);
                    return;
                case 7:
                    animateToPage(0, animated);
                    return;
                case 8:
                    animateToPage(1, animated);
                    return;
            }
        }
        super.showPage(i, animated);
    }
}
