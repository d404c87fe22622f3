/*
 * Displays one mountain area's warning page and passes events between its views and a presenter.
 * newInstance packs the area, its page index and count, and a flag into the arguments. inject
 * unpacks them and builds the presenter and adapter through the activity's component, and
 * onViewCreated attaches the presenter and wires the list. The presenter then calls
 * showAreaWarningInfo to fill the name, list and button, and selectAreaWarning to forward a chosen
 * warning. Each resume schedules a spoken announcement of the area after half a second, and each
 * pause scrolls the list back to the top.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsComponent;

import mountainrescuearea.MountainRescueWarningsAreaPresenter;
import mountainrescuearea.MountainRescueWarningsAreaView;

import base.BaseActivity;
import base.BaseFragment;

/**
 * Shows one area's warnings: the area name, a list of warnings and an avalanche button. Selections
 * reach the host activity only if it implements AreaWarningListener.
 */
public class MountainRescueWarningsAreaFragment extends BaseFragment implements MountainRescueWarningsAreaView {

    /**
     * Set only by inject. The lifecycle methods below use it without a null check, so they assume
     * inject ran with arguments.
     */
    MountainRescueWarningsAreaPresenter presenter;

    /**
     * Given to the recycler in onViewCreated and filled by showAreaWarningInfo.
     */
    AreaMountainRescueWarningsAdapter adapter;



    @BindView(R.id.textview_itemmountainrescuewarningsarea_areaname)
    TextView areaNameTextView;

    @BindView(R.id.recycler_itemmountainrescuewarningsarea_warnings)
    RecyclerView warningsRecycler;

    @BindView(R.id.button_itemmountainrescuewarningsarea_avalanche)
    MaterialButton avalancheButton;

    /**
     * Created in onViewCreated and used by onPause to reset the scroll.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Read from the arguments. When true, only the first scheduled announcement is skipped; later
     * ones are spoken.
     */
    private boolean announcementDisabled = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If attaching makes the presenter call showAreaWarningInfo right away, setWarnings still
        // works, because the adapter already exists before the recycler is wired below.
        presenter.attachView(this);

        layoutManager = new LinearLayoutManager(requireContext());
        warningsRecycler.setLayoutManager(layoutManager);
        warningsRecycler.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mountainrescuewarningsarea;
    }

    @Override
    public void inject() {
        // The fragment must be built through newInstance. Without arguments nothing is injected,
        // and presenter and adapter stay null.
        if (getArguments() != null) {
            MountainRescueAreaWarningInfo areaWarning = getArguments().getParcelable("areaWarningInfo");
            int index = getArguments().getInt("index");
            int count = getArguments().getInt("count");

            // A missing key reads as false, so by default the first announcement is spoken.
            announcementDisabled = getArguments().getBoolean("disableFirstAnnouncement");

            // The host activity's component must be a MountainRescueWarningsComponent, or this
            // cast throws.
            MountainRescueWarningsComponent parent = (MountainRescueWarningsComponent) getBaseActivity().getActivityComponent();
            // With a null component nothing is injected, and presenter stays null.
            if (parent != null) {
                parent.plus(new MountainRescueWarningsAreaComponent.MountainRescueWarningsAreaModule(this, areaWarning, index, count)).inject(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Each return to the page therefore starts at the first warning.
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A Handler needs a looper, so this falls back to the main looper when the current thread
        // has none.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Runs once per resume. For example, with the flag set, the first resume stays silent and
        // the next resume is spoken.
        handler.postDelayed(this::announceAreaName, 500L);
    }

    /**
     * Speaks the content description set in showAreaWarningInfo, not the visible name. The view
     * field may be null by the time this delayed call runs. The flag is cleared after every run,
     * so at most one announcement is suppressed.
     */
    private void announceAreaName() {
        if (areaNameTextView != null) {
            if (!announcementDisabled) {
                areaNameTextView.announceForAccessibility(areaNameTextView.getContentDescription());
            }

            announcementDisabled = false;
        }
    }

    @Override
    public void showAreaWarningInfo(MountainRescueAreaWarningInfo info, String description) {
        // info.getArea() must be non-null here.
        areaNameTextView.setText(info.getArea().getName());
        // Screen readers speak this presenter-supplied description instead of the bare name shown.
        areaNameTextView.setContentDescription(description);

        // The adapter keeps this list as given, without copying it.
        adapter.setWarnings(info.getWarnings());

        // The avalanche button shows only for an active area.
        avalancheButton.setVisibility(info.isActive() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onViewCreated, so the presenter stops calling a view that is
        // being torn down.
        presenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that don't implement the listener are accepted; selections are then dropped in
        // selectAreaWarning.
        try {
            listener = (AreaWarningListener) context;
        } catch (ClassCastException ignored) { }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Any host that does not extend BaseActivity makes this cast throw; inject relies on it to
        // reach the activity component.
        return (BaseActivity)getActivity();
    }

    /**
     * The argument keys must match the ones read in inject. index and count are passed on to the
     * module unchanged.
     */
    public static MountainRescueWarningsAreaFragment newInstance(MountainRescueAreaWarningInfo areaWarningInfo, int index, int count, boolean disableFirstAnnouncement) {
        Bundle args = new Bundle();
        args.putParcelable("areaWarningInfo", areaWarningInfo);
        args.putInt("index", index);
        args.putInt("count", count);
        args.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);

        MountainRescueWarningsAreaFragment fragment = new MountainRescueWarningsAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Avalanche

    @OnClick
    public void onAvalanche() {
        // Reached from the avalanche button's debounced listener, which the view binding class
        // sets.
        presenter.onAvalancheClicked();
    }

    // Warning Selection

    private AreaWarningListener listener;

    @Override
    public void selectAreaWarning(MountainRescueAreaWarningInfo warning) {
        if (listener != null) {
            listener.onWarningSelected(warning);
        }
    }

    /**
     * Implemented by the host activity to receive the area warning the presenter selects.
     */
    public interface AreaWarningListener {
        void onWarningSelected(MountainRescueAreaWarningInfo warning);
    }
}
