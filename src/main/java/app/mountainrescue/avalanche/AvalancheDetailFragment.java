/*
 * Shows one avalanche-area page as a label with a child detail fragment, and reads the label aloud
 * for accessibility. newInstance packs the area info, index, count and an announcement flag into
 * the arguments. initViews reads them back and has the screen's component inject this fragment.
 * onViewCreated binds presenter8, which calls back showAvalancheInfo, and mounts the child
 * fragment. Each onResume schedules a delayed announcement.
 */
package app.mountainrescue.avalanche;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.resources2.ResourceIdsPrimary;
import app.ui.binding.FrameLabelBinding;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.StandaloneMountainRescueAvalancheDetailFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesComponent;

public class AvalancheDetailFragment extends BaseFragment<FrameLabelBinding>
    implements AvalancheDetailView {

  /**
   * Must be assigned before onViewCreated and onDestroyView, which call it with no null check;
   * AvalancheDetailFragmentInjector.injectPresenter sets it.
   */
  AvalancheDetailPresenter presenter8;
  /**
   * When true, the next delayed announcement is skipped; initViews loads it from the arguments and
   * announceDescription clears it.
   */
  private boolean disableFirstAnnouncement = false;

  public static AvalancheDetailFragment newInstance(MountainRescueAreaAvalancheInfo areaAvalancheInfo, int index, int count, boolean disableFirstAnnouncement) {
    Bundle args = new Bundle();
    AvalancheDetailFragment fragment = new AvalancheDetailFragment();
    args.putParcelable("areaAvalancheInfo", areaAvalancheInfo);
    args.putInt("index", index);
    args.putInt("count", count);
    args.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDestroyView() {
    presenter8.detach();
    super.onDestroyView();
  }

  @Override
  public void showAvalancheInfo(MountainRescueAreaAvalancheInfo info, String more) {
    binding.labelText.setText(info.area().getLocalizedName());
    // more is null when the presenter matches no page position, which leaves the label with no
    // content description to announce.
    binding.labelText.setContentDescription(more);
  }

  @Override
  public BaseTransitionActivity<?> getScreenData() {
    return (BaseTransitionActivity<?>) requireActivity();
  }

  @Override
  public BaseFragment getDetailData() {
    return this;
  }

  @Override public void onResume() {
    super.onResume();
    // Uses the calling thread's looper if it has one, else the main looper, and runs the
    // announcement 500 ms after each resume.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceDescription, 500);
  }

  // Reads the label aloud unless the announcement was suppressed for this page.
  private void announceDescription() {
    if (!disableFirstAnnouncement) {
      binding.labelText.announceForAccessibility(binding.labelText.getContentDescription());
    }
    // Cleared after every run, so only the first announcement after the flag is read is suppressed
    // and later resumes announce normally.
    disableFirstAnnouncement = false;
  }

  @Override
  public void initViews() {
    if (getArguments() != null) {
      MountainRescueAreaAvalancheInfo areaAvalancheInfo = getArguments().getParcelable("areaAvalancheInfo");
      int index = getArguments().getInt("index");
      int count = getArguments().getInt("count");
      disableFirstAnnouncement = getArguments().getBoolean("disableFirstAnnouncement");

      // If the activity's view model is null, no component is built and presenter8 is not injected
      // here.
      MountainRescueAvalanchesComponent model = (MountainRescueAvalanchesComponent) getScreenData().getViewModel();
      if (model != null) {
        AvalancheDetailSubcomponent.AvalancheDetailArgs args = new AvalancheDetailSubcomponent.AvalancheDetailArgs(this, areaAvalancheInfo, index, count);
        model.createRegionPickerComponent(args)
                .inject(this);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter8.bindView(this);
    if (getArguments() != null) {
      MountainRescueAreaAvalancheInfo areaAvalancheInfo = getArguments().getParcelable("areaAvalancheInfo");
      // Only the area's id and locale reach the child fragment; replace swaps out any fragment
      // already in avalancheDetailContainer.
      StandaloneMountainRescueAvalancheDetailFragment standaloneFragment = MountainRescueAvalancheDetailFragment.newInstance(areaAvalancheInfo.area().getId(), areaAvalancheInfo.area().locale, false, false);
      getChildFragmentManager().beginTransaction().replace(ResourceIdsPrimary.avalancheDetailContainer, standaloneFragment).commit();
    }
  }

  @Override
  protected FrameLabelBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FrameLabelBinding.inflate(inflater, container, false);
  }
}
