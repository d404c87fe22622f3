/*
 * Maintenance screen that displays what the presenter pushes through VerificationView. initViews
 * builds the DI component, which injects the presenter and is kept in component. onCreate attaches
 * the presenter, which renders at once, and onDestroy detaches it. Error message text goes to the
 * title, the message resource to the image and the toast text to the label.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import application.App2;

import app.base2.BaseTransitionActivity;

import app.ui.binding.InfoCardBinding;

import app.callback.ViewConsumer;

import app.verification.injection.VerificationView;

public class MaintenanceActivity
        extends BaseTransitionActivity<InfoCardBinding>
        implements VerificationView
{

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MaintenanceActivity.class);

        // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes activities above
        // an existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
    DefaultMaintenancePresenter presenter;
    @Override
    public void initViews() {
        // The component's accept injects this activity's fields, presenter included.
        ViewConsumer action = App2.getInstance().getAppComponent().maintenanceComponent(new MaintenanceView.MaintenanceActivityBinder(this));

        action.accept(this);
        component = action;
    }

    @Override
    protected InfoCardBinding inflateBinding(LayoutInflater inflater) {
        return InfoCardBinding.inflate(inflater);
    }

    @Override
    public void showErrorMessage(String text) {
        binding.titleText.setText(text);
    }

    @Override
    public void showMessageResource(int res) {
        binding.imageB.setImageResource(res);
    }

    @Override
    public void showToast(String text) {
        binding.labelText.setText(text);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is null until the component built in initViews has injected it, and attachView
        // renders immediately, so injection and binding inflation must already be done here.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }
}
