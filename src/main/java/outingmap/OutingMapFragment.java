// Wizard page 6, the last: shows the planned route and opens its first located point in a map app.
package outingmap;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.ui.binding.ActionCardBinding;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;

import java.util.Locale;

import outing2.Outing2;
import outing2.RoutePoint;

/**
 * Reads the outing from OutingActivity on every resume and click, so the page always works on the
 * activity's current outing rather than a copy kept here.
 */
public class OutingMapFragment extends BaseFragment<ActionCardBinding> {

    public static OutingMapFragment newInstance() {
        return new OutingMapFragment();
    }

    @Override public void initViews() {
        com.jalmetix.zachranka.core.ui.outing.OutingComponent component =
                (com.jalmetix.zachranka.core.ui.outing.OutingComponent) ((OutingActivity) requireActivity()).getViewModel();
        if (component != null) component.injectPage(this);
    }

    @Override protected void initData() {
        super.initData();
        // This card uses only its primary button, which opens the map.
        binding.secondaryButton.setVisibility(View.GONE);
        binding.actionButton.setOnClickListener(this::onShowMapClick);
    }

    @Override public void onResume() {
        super.onResume();
        Outing2 outing = ((OutingActivity) requireActivity()).getOuting();
        if (outing == null) return;
        // Each missing place shows as empty text, e.g. start "A" and no end give "A – ".
        binding.titleText.setText((outing.getStartPlace() != null ? outing.getStartPlace() : "") + " – " + (outing.getEndPlace() != null ? outing.getEndPlace() : ""));
        // The button shows only when at least one point has both coordinates.
        binding.actionButton.setVisibility(firstLocated(outing) != null ? View.VISIBLE : View.GONE);
    }

    private static RoutePoint firstLocated(Outing2 outing) {
        // Points are checked in list order, so the first located one wins; each element of the
        // list is cast to RoutePoint.
        for (Object o : outing.getRoutePoints()) {
            RoutePoint point = (RoutePoint) o;
            if (point.getLatitude() != null && point.getLongitude() != null) return point;
        }
        return null;
    }

    private void onShowMapClick(View view) {
        Outing2 outing = ((OutingActivity) requireActivity()).getOuting();
        // Read again at click time, since the route may have changed since the last resume.
        RoutePoint point = outing != null ? firstLocated(outing) : null;
        if (point == null) return;
        // Locale.US keeps a dot as the decimal mark; e.g. 49.5 and 16.25 give
        // geo:49.500000,16.250000?q=49.500000,16.250000.
        String geo = String.format(Locale.US, "geo:%f,%f?q=%f,%f", point.getLatitude(), point.getLongitude(), point.getLatitude(), point.getLongitude());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
        // Without an app that handles geo URIs the tap does nothing.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override protected ActionCardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // false because the fragment's container attaches the view itself.
        return ActionCardBinding.inflate(inflater, container, false);
    }
}
