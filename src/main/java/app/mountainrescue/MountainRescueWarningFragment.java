/*
 * Displays one area's warnings with an action button. newInstance packs the area info, page index,
 * page count and announcement flag into arguments. initViews reads them back and injects the
 * presenter and adapter through the host's warnings component. In onViewCreated the presenter
 * attaches and calls showWarning, which fills the title, its description, the list and the button,
 * before the list gets its layout manager and adapter. A button tap goes through the presenter
 * back to notifyWarningSelected and on to the host listener.
 */
package app.mountainrescue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.ui.binding.ButtonRecyclerBinding;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsComponent;

/**
 * Shows one area's warnings as a page; its position among the pages arrives in the fragment
 * arguments.
 */
public class MountainRescueWarningFragment extends BaseFragment<ButtonRecyclerBinding> implements MountainRescueWarningView {

    /**
     * Assigned through MountainRescueWarningFragmentInjector; onViewCreated, onDestroyView and the
     * button click all dereference it.
     */
    MountainRescueWarningPresenter presenter9;

    /**
     * Injected together with the presenter; showWarning fills it, and onViewCreated hands it to
     * the list.
     */
    MountainRescueWarningAdapter warningAdapter;

    /**
     * Only notifyWarningSelected reads it, and it checks for null first.
     */
    private OnWarningSelectedListener listener;

    /**
     * Read from the arguments in initViews; it suppresses only the next accessibility
     * announcement.
     */
    private boolean skipFirstAnnouncement = false;

    /**
     * Recreated in every onViewCreated; onPause uses it to send the list back to its first row.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The tapped view is ignored; the presenter answers through notifyWarningSelected only while
     * it still has a view.
     */
    private void onWarningClicked(View view) {
        presenter9.selectWarning();
    }

    /**
     * The flag is cleared every time, so at most one announcement is skipped.
     */
    private void announceIfNeeded() {
        if (!skipFirstAnnouncement) {
            // Reads the description that showWarning stored on the title view.
            binding.messageText.announceForAccessibility(binding.messageText.getContentDescription());
        }
        skipFirstAnnouncement = false;
    }

    /**
     * These argument keys must match the ones initViews reads.
     */
    public static MountainRescueWarningFragment newInstance(MountainRescueAreaWarningInfo warningInfo, int index, int total, boolean disableFirstAnnouncement) {
        // Example: newInstance(info, 2, 5, true) builds the third of five pages, and that page
        // skips its first announcement.
        Bundle args = new Bundle();
        args.putParcelable("areaWarningInfo", warningInfo);
        args.putInt("index", index);
        args.putInt("count", total);
        args.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);

        MountainRescueWarningFragment fragment = new MountainRescueWarningFragment();
        // The values travel as arguments, so they are available again when the framework recreates
        // the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, and selections are then
        // ignored.
        try {
            listener = (OnWarningSelectedListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the attach in onViewCreated, so each view lifetime attaches and detaches the
        // presenter once.
        presenter9.detach();
        super.onDestroyView();
    }


    @Override
    public void showWarning(MountainRescueAreaWarningInfo mostUpToDate, String contentDescription) {
        // The content description comes from the presenter and may be null.
        binding.messageText.setText(mostUpToDate.area().getName());
        binding.messageText.setContentDescription(contentDescription);
        // Replaces every row of the list with this area's warnings.
        warningAdapter.setWarnings(mostUpToDate.warnings());
        // The action button is shown only when the area has an avalanche warning.
        binding.actionButton.setVisibility(mostUpToDate.hasAvalanche() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause resets the list to its first row, so a page that is shown again starts at the
        // top.
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void notifyWarningSelected(MountainRescueAreaWarningInfo warningInfo) {
        if (listener != null) {
            listener.onWarningSelected(warningInfo);
        }
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // requireActivity throws IllegalStateException while detached, and the cast throws
        // ClassCastException for any other kind of host activity.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with disableFirstAnnouncement true, the first resume after initViews stays
        // silent, and every later resume announces after 500 ms.
        MountainRescueWarningFragment fragment = this;
        // Uses the current thread's looper, or the main one if there is none, and announces after
        // 500 ms.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(fragment::announceIfNeeded, 500);
    }

    @Override
    protected void initData() {
        super.initData();
        MountainRescueWarningFragment fragment = this;
        binding.actionButton.setOnClickListener(fragment::onWarningClicked);
    }

    @Override
    public void initViews() {
        // Without arguments the method returns early and nothing is injected.
        if (getArguments() == null) return;

        // A missing key gives null for the info and 0 for both ints; count 0 then leads the
        // presenter to a null description.
        MountainRescueAreaWarningInfo warningInfo = getArguments().getParcelable("areaWarningInfo");
        int index = getArguments().getInt("index");
        int count = getArguments().getInt("count");
        skipFirstAnnouncement = getArguments().getBoolean("disableFirstAnnouncement");
        // Injection happens only when the host's view model is a warnings component.
        MountainRescueWarningsComponent component = (MountainRescueWarningsComponent) getScreenData().getViewModel();
        if (component != null) {
            // The module carries this fragment and the three page values into the subgraph, which
            // then injects this fragment.
            component.warningComponent(new MountainRescueWarningComponent.MountainRescueWarningArgsModule(this, warningInfo, index, count)).inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here makes the presenter call showWarning at once, which sets the adapter's
        // data before it is attached below.
        presenter9.updateNavigation(this);

        layoutManager = new LinearLayoutManager(requireContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(warningAdapter);
    }

    /**
     * Must be implemented by the host context to receive selections.
     */
    public interface OnWarningSelectedListener {
        /**
         * Receives the same info object that the presenter was given.
         */
        void onWarningSelected(MountainRescueAreaWarningInfo warningInfo);
    }

    @Override
    protected ButtonRecyclerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to its
        // container itself.
        return ButtonRecyclerBinding.inflate(inflater, container, false);
    }


}
