// Wizard page 3: sums up the outing being edited (area or start/end places, times) and moves on.
package summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.ui.binding.ActionCardBinding;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;

import format.DateFormats;

import outing2.Outing2;

public class OutingSummaryFragment extends BaseFragment<ActionCardBinding> {

    public static OutingSummaryFragment newInstance() {
        return new OutingSummaryFragment();
    }

    /**
     * Casts the host to OutingActivity and its view model to OutingComponent. Another host or
     * view-model type throws ClassCastException, and a null view model skips injection.
     */
    @Override public void initViews() {
        com.jalmetix.zachranka.core.ui.outing.OutingComponent component =
                (com.jalmetix.zachranka.core.ui.outing.OutingComponent) ((OutingActivity) requireActivity()).getViewModel();
        if (component != null) component.injectPage(this);
    }

    @Override protected void initData() {
        super.initData();
        binding.secondaryButton.setVisibility(View.GONE);
        // The secondary button is hidden so only this action shows; it calls the host's retryLoad.
        binding.actionButton.setOnClickListener(view -> ((OutingActivity) requireActivity()).retryLoad());
    }

    @Override public void onResume() {
        super.onResume();
        // The model changes on the earlier pages, so the summary is refreshed each time it shows.
        Outing2 outing = ((OutingActivity) requireActivity()).getOuting();
        // With no outing yet, the texts keep whatever they last showed.
        if (outing == null) return;
        String title = outing.getArea() != null ? outing.getArea().getLocalizedName() : null;
        // The title is the area's localized name when there is an area and that name is non-null,
        // else the route.
        binding.titleText.setText(title != null ? title : route(outing));
        // A missing time becomes an empty string, so the dash between the times always shows.
        String start = outing.getStartTime() != null ? DateFormats.formatDateTime(outing.getStartTime()) : "";
        String end = outing.getEndTime() != null ? DateFormats.formatDateTime(outing.getEndTime()) : "";
        // With an area title the subtitle has two lines, route then times. Otherwise it shows only
        // the times, since the route is already the title. For example, start A, end B, no area
        // and no times give the title "A – B" and the subtitle " – ".
        binding.subtitleText.setText(title != null ? route(outing) + "\n" + start + " – " + end : start + " – " + end);
    }

    /**
     * Null places become empty strings, so an outing with neither place gives just " – ". Being
     * static, it can be used without a fragment instance.
     */
    static String route(Outing2 outing) {
        String start = outing.getStartPlace() != null ? outing.getStartPlace() : "";
        String end = outing.getEndPlace() != null ? outing.getEndPlace() : "";
        return start + " – " + end;
    }

    @Override protected ActionCardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ActionCardBinding.inflate(inflater, container, false);
    }
}
