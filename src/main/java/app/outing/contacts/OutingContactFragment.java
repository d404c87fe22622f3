/*
 * Shows the outing's contacts in a RecyclerView and acts as the OutingContactView that
 * OutingContactPresenter drives. The presenter and adapter are injected in initViews through the
 * activity's OutingComponent. onViewCreated dereferences both, so injection must have run before
 * it. onViewCreated wires the list and attaches the view, and onDestroyView detaches it. Editing
 * goes through the contact detail activity, and its result is turned into a save or a remove on
 * the presenter.
 */
package app.outing.contacts;

import adapter.ContactListAdapter;

import animation.DefaultContactItemAnimator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base2.BaseFragment;
import app.base2.ScreenTracker;

import app.ui.binding.OptionsDialogBinding;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.contactdetail.OutingContactDetailActivity;

import java.util.List;

import outing2.Contact;

public class OutingContactFragment extends BaseFragment<OptionsDialogBinding> implements OutingContactView {

    /**
     * Package-private so that OutingContactFragmentInjector can assign it; the same holds for
     * adapter.
     */
    OutingContactPresenter presenter;
    ContactListAdapter adapter;

    private ScreenTracker activityResultHelper;

    public OutingContactFragment() {
    }

    public static OutingContactFragment newInstance() {
        return new OutingContactFragment();
    }

    private void setupRecyclerView() {
        // openContactDetail uses this helper, so a detail screen can only be opened after
        // onViewCreated has run.
        this.activityResultHelper = ScreenTracker.forScreen(this);
        // The presenter implements ContactListAdapter.ContactListListener, so item events reach
        // onContactClick and onNewContact directly.
        adapter.setListener(presenter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getScreenData()));
        binding.recyclerView.setAdapter(adapter);

        final SimpleItemAnimator animator = new DefaultContactItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);
    }

    private void onToggleClick(View v){
        presenter.toggleEditing();
    }

    private void onAddClick(View v){
        // This is the button whose enabled state the presenter sets through setSaveEnabled.
        getScreenData().retryLoad();
    }

    private void onNewContactClick(View v){
        presenter.onNewContact();
    }

    /**
     * Scheduled from onResume with a 750 ms delay.
     */
    private void requestAccessibilityFocus() {
        // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
        binding.recyclerView.sendAccessibilityEvent(8);
    }

    @Override
    public void showLoading(boolean show) {
        binding.checkbox.setChecked(show, false);
        // INVISIBLE keeps the list's layout space while hidden, unlike GONE.
        binding.listContainer.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        adapter.setItems(contacts);
        // An empty list shows primaryButton, which starts the new-contact flow, and hides the
        // RecyclerView; any non-empty list does the reverse.
        binding.primaryButton.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super, so the presenter's hasModel checks fail and it stops calling
        // view methods while the binding is torn down.
        this.presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.secondaryButton.setEnabled(enabled);
        binding.secondaryButton.setVisuallyDisabled(!enabled);
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
        // A Handler needs a Looper, so the current thread's looper is used if it has one and the
        // main looper otherwise.
        final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).postDelayed(this::requestAccessibilityFocus, 750L);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.optionContainer.setOnClickListener(this::onToggleClick);
        binding.secondaryButton.setOnClickListener(this::onAddClick);
        binding.primaryButton.setOnClickListener(this::onNewContactClick);
    }

    @Override
    public void initViews() {
        // If the activity has no component, nothing is injected and presenter and adapter keep
        // whatever values they had.
        final OutingComponent component = (OutingComponent) getScreenData().getViewModel();
        if (component != null) {
            // FragmentInjector wraps this fragment as a module for the list subcomponent, which
            // then fills the fragment's fields.
            component.injectListPresenter(new OutingContactFragmentComponent.FragmentInjector(this)).inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        presenter.attachView(this);
    }

    @Override
    public void openContactDetail(ContactPerson contact) {
        final Intent intent = OutingContactDetailActivity.createIntent(getScreenData(), contact, true);
        // The detail result comes back through this callback rather than onActivityResult, cast to
        // ActivityResult.
        activityResultHelper.trackWithCallback(
                intent,
        (rc) -> {
                    handleContactResult((ActivityResult) rc);
        },
                getScreenData().getActivityCompat()
        );
    }

    @Override
    public OutingActivity getScreenData() {
        return (OutingActivity) requireActivity();
    }

    private void handleContactResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as a cancel, leaves the list unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent intent = result.getData();
            // An OK result without a contactPerson extra means the selected contact was deleted.
            // With the extra present it is saved, and a null parcel is ignored.
            if (intent == null || !intent.hasExtra("contactPerson")) {
                presenter.removeContact();
            } else {
                final ContactPerson contact =
                        intent.getParcelableExtra("contactPerson");
                if (contact != null) {
                    presenter.saveContact(contact);
                }
            }
        }
    }

    @Override
    protected OptionsDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view itself.
        return OptionsDialogBinding.inflate(inflater, container, false);
    }
}
