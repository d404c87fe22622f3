/*
 * Concrete dashboard that adds a report-problem tile on fourthGrid and sets up its own injection.
 * initViews reads the host activity's view model as a TabBarComponent and, when there is one,
 * builds a profile component around a ReportProblemListener for this fragment and injects into it.
 */
package app.ui.dashboard;

import app.analytics2.ProfileSection;

import android.view.View;

import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;

/**
 * Report problem fragment
 */
public class ReportProblemFragment extends DashboardFragment implements DashboardView {

    public static ReportProblemFragment newInstance(){
        return new ReportProblemFragment();
    }

    @Override
    protected void initData() {
        super.initData();

        binding.fourthGrid.setOnClickListener(view -> onReportProblemClicked(view));
    }

    private void onReportProblemClicked(View view) {
        presenter.getInfoEvents().profileOpened(ProfileSection.REPORT_PROBLEM);
        startActivity(ReportProblemActivity.createIntent(getActivity()));
    }

    @Override
    public void initViews() {
        TabBarComponent component = ((TabBarComponent) getScreenData().getViewModel());

        // When the view model is null, the whole injection step is skipped.
        if (component != null) {
            component.createProfileComponent(new ReportProblemCallbacks.ReportProblemListener(this))
                    .inject(this);
        }
    }
}
