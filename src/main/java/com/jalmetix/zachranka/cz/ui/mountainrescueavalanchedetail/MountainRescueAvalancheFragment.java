/*
 * Displays one area's avalanche forecast as a passive view. The injected presenter fills the
 * dangers, problems, tendency and description and sets which sections are visible through the show
 * and set methods, while taps are forwarded straight back to the presenter. Arguments written by
 * newInstance are read in inject, which builds the dependency component from the host activity's
 * component. onViewCreated prepares the lists and the language dialog before attaching the
 * presenter, and onDestroyView detaches it. The language choice is split into steps:
 * onDescriptionLanguage asks the presenter, showLanguageDialog opens the dialog at a position,
 * each radio pick is sent as selectDescriptionLanguage, and the confirm button sends
 * confirmDescriptionLanguage.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.MountainRescueAvalanchesCallbacks;

import avalanche.AvalanchePresenter;
import avalanche.AvalancheView;
import base.BaseActivity;
import base.BaseFragment;
import decoration.GridSpacingDecoration;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import app.avalanche.ItemAdapter;
import app.data.Danger;
import app.data.Problem;
import app.data.Tendency;
import app.intents.IntentHelper;
import app.model.Language;
import app.model.RescueRegion;
import radio.RadioItem;
import scrolling.ScrollHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link MountainRescueAvalancheFragment} shows the avalanche forecast detail of a selected area.
 * Implements {@link RadioButtonRecyclerViewAdapter.SelectionListener} to receive the selected
 * description language.
 */
public class MountainRescueAvalancheFragment extends BaseFragment implements AvalancheView,
    RadioButtonRecyclerViewAdapter.SelectionListener {
  /**
   * Supplies the base margin used both for sizing the danger cards and for the spacing between
   * them.
   */
  @Inject
  app.resources.ResourceHelper dimenProvider;
  @Inject
  Context context;
  /**
   * Receives every user action; it is attached in onViewCreated and detached in onDestroyView.
   */
  @Inject
  AvalanchePresenter presenter;
  /**
   * Builds the intent that openUrl starts.
   */
  @Inject
  IntentHelper urlResolver;
  @Inject
  MountainRescueAvalancheProblemsAdapter problemsAdapter;
  @Inject
  ItemAdapter dangersAdapter;
  /**
   * Holds the language choices shown in the dialog; showRadioItems fills it, and this fragment
   * listens to its selections.
   */
  @Inject
  RadioButtonRecyclerViewAdapter radioAdapter;

  @BindView(R.id.recyclerview_mountainrescueavalanche_dangers)
  RecyclerView dangersRecyclerView;
  @BindView(R.id.layout_mountainrescueavalanche_dangers)
  RelativeLayout dangersLayout;
  @BindView(R.id.layout_mountainrescueavalanche_tendency)
  RelativeLayout tendencyLayout;
  @BindView(R.id.textview_mountainrescueavalanche_tendencydescription)
  TextView tendencyDescriptionTextView;
  @BindView(R.id.imageview_mountainrescueavalanche_tendency)
  ImageView tendencyImageView;
  @BindView(R.id.textview_mountainrescueavalanche_description)
  TextView descriptionTextView;
  @BindView(R.id.button_mountainrescueavalanche_datasource)
  AutoBackgroundButton datasourceButton;
  @BindView(R.id.layout_mountainrescueavalanche_headlinedescription)
  RelativeLayout descriptionHeadlineLayout;
  @BindView(R.id.layout_mountainrescueavalanche_descriptionlanguage)
  RelativeLayout descriptionLanguageLayout;
  @BindView(R.id.textview_mountainrescueavalanche_descriptionlanguage)
  TextView descriptionLanguageTextView;
  @BindView(R.id.layout_mountainrescueavalanche_problems)
  RelativeLayout problemsLayout;
  @BindView(R.id.recycler_mountainrescueavalanche_problems)
  RecyclerView problemsRecycler;
  @BindView(R.id.layout_mountainrescueavalanche_dayperiod)
  RelativeLayout dayPeriodLayout;
  @BindView(R.id.layout_mountainrescueavalanche_dayperiodbuttongroup)
  SegmentedButtonGroup dayPeriodButtonGroup;
  @BindView(R.id.scrollview_mountainrescueavalanche_content)
  NestedScrollView contentScrollView;

  /**
   * Created once in setUpViews and reused by every showLanguageDialog call, which therefore
   * requires onViewCreated to have run.
   */
  private c1.f_2 languageDialog;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mountainrescueavalanche;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views and adapters are wired before the presenter is attached, so any view callback the
    // presenter makes on attach finds the lists, dialog and listeners ready.
    setUpViews();
    presenter.attachView(this);
  }

  private void setUpViews() {
    // This manager is handed to the dialog's radio list, not to either list on the page.
    CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getHostActivity());
    centerLayoutManager.setScrollSpeedFactor(5f);
    // The language dialog's radio list reports picks back through onRadioItemSelected; confirming
    // the dialog is a separate step handled by onLanguageConfirmed.
    radioAdapter.setSelectionListener(this);
    languageDialog =
        AlertDialogBuilder.create(getHostActivity())
            .y(R.string.mountainrescueavalanche_descriptionlanguage).v(R.string.general_alertactionchoose)
            .p(R.string.general_alertactioncancel).s((dialog, which) -> onLanguageConfirmed(dialog, which))
            .a(radioAdapter, centerLayoutManager).d();

    // Problems are stacked vertically, while the dangers list below scrolls horizontally.
    problemsRecycler.setLayoutManager(new LinearLayoutManager(context));
    problemsRecycler.setAdapter(problemsAdapter);
    // Overriding checkLayoutParams lets the manager rewrite each child's size whenever params are
    // checked, instead of taking it from the item layout.
    LinearLayoutManager centeredLayoutManager = new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false) {
      @Override
      public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Child width is half of what is left after three base margins. The margin is cast to int
        // before being multiplied. Example: u0() = 1080 and margin 16 give (1080 - 48) / 2 = 516.
        int width = (getWidth() - (int) dimenProvider.getDimension(R.dimen.margin_layout_base) * 3) / 2;
        // Only when e() is 1 is the single child shifted; with the numbers above its left margin
        // becomes (1080 - 516) / 2 - 16 = 266.
        if (getItemCount() == 1) {
          // With two or more items the left margin is not touched here.
          lp.leftMargin = (getWidth() - width) / 2 - (int) dimenProvider.getDimension(R.dimen.margin_layout_base);
        }
        lp.width = width;
        // Returning true accepts the params after they are rewritten, so every check resizes the
        // child.
        return true;
      }
    };
    dangersRecyclerView.setLayoutManager(centeredLayoutManager);
    dangersRecyclerView.setAdapter(dangersAdapter);
    // Spacing uses the pixel size of the same base margin that the width calculation subtracts
    // three times.
    dangersRecyclerView.addItemDecoration(
        new GridSpacingDecoration(dimenProvider.getDimensionPixelSize(R.dimen.margin_layout_base), 0));

    // tap listeners
    dayPeriodButtonGroup.setOnClickedButtonListener(position -> onDayPeriodClicked(position));
  }

  /**
   * Both dialog arguments are ignored; the picked language has already reached the presenter
   * through onRadioItemSelected, so this call carries no language of its own.
   */
  private void onLanguageConfirmed(c1.f_2 dialog, c1.b_2 which) {
    presenter.confirmDescriptionLanguage();
  }

  /**
   * The segment index is passed on unchanged; setDayPeriod moves the group in the other direction.
   */
  private void onDayPeriodClicked(int position) {
    presenter.selectDayPeriod(position);
  }

  private void selectRadioButton(int position) {
    radioAdapter.setSelectedPosition(position);
  }

  private void onLanguageDialogShown(int position, DialogInterface dialogInterface) {
    // The dialog list scrolls to the position as soon as the dialog shows, while the selection is
    // posted 350 ms later on the current thread's looper, or on the main looper when this thread
    // has none.
    ScrollHelper.scrollToPosition(languageDialog.j(), position);

    // select the item shortly after the dialog is shown
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
        () -> selectRadioButton(position),
        350
    );
  }

  /**
   * Packs the four values into the arguments Bundle that inject later reads; categoryPk goes under
   * the key areaPk.
   */
  public static MountainRescueAvalancheFragment newInstance(int categoryPk, RescueRegion selectedRegion,
                                                            boolean isDatasourceVisible,
                                                            boolean isStandalone) {
    MountainRescueAvalancheFragment fragment = new MountainRescueAvalancheFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones read in readArguments.
    bundle.putBoolean("isStandalone", isStandalone);
    bundle.putBoolean("isDataSourceVisible", isDatasourceVisible);
    bundle.putSerializable("areaPk", categoryPk);
    bundle.putSerializable("region", selectedRegion);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showProblems(List<Problem> problems) {
    // An empty list hides the whole section; the adapter still receives it. A null list throws
    // here.
    problemsLayout.setVisibility(problems.isEmpty() ? View.GONE : View.VISIBLE);
    problemsAdapter.setProblems(problems);
  }

  @Override
  public void showTendency(Tendency tendency) {
    // A null tendency hides the section and leaves the old icon and text in place underneath it.
    tendencyLayout.setVisibility(tendency != null ? View.VISIBLE : View.GONE);
    if (tendency != null) {
      // The icon and the title both come from the same tendency type mapping.
      tendencyImageView.setImageResource(tendency.toTendencyType().getIconRes());
      tendencyDescriptionTextView.setText(tendency.toTendencyType().getTitleRes());
    }
  }

  @Override
  public void setDataSourceVisible(boolean dataSourceVisible) {
    datasourceButton.setVisibility(dataSourceVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showDescriptionLanguage(Language descriptionLanguage) {
    // With no language the label keeps whatever text it had before.
    if (descriptionLanguage != null) {
      descriptionLanguageTextView.setText(descriptionLanguage.getLabel(requireContext()));
    }
  }

  @Override
  public void showDangers(List<Danger> elevationRanges) {
    // Follows the same rule as showProblems: an empty list hides the section and a null one
    // throws.
    dangersLayout.setVisibility(elevationRanges.isEmpty() ? View.GONE : View.VISIBLE);
    dangersAdapter.setItems(elevationRanges);
    // Each new set of dangers starts scrolled back to the first card.
    dangersRecyclerView.scrollToPosition(0);
  }

  @OnClick(R.id.button_mountainrescueavalanche_datasource)
  public void onDataSource() {
    // Only forwards the tap; this fragment holds no address itself.
    presenter.openDataSource();
  }

  @OnClick(R.id.layout_mountainrescueavalanche_descriptionlanguage)
  public void onDescriptionLanguage() {
    // Only asks the presenter; the dialog itself is opened by showLanguageDialog, not here.
    presenter.chooseDescriptionLanguage();
  }

  @Override
  public void inject() {
    // With no arguments nothing is injected, so presenter and adapters stay unset.
    if (getArguments() == null) {
      return;
    }
    // Missing keys fall back to false, false and 0.
    boolean isDataSourceVisible = getArguments().getBoolean("isDataSourceVisible", false);
    boolean isStandalone = getArguments().getBoolean("isStandalone", false);
    int categoryPk = getArguments().getInt("areaPk", 0);
    // A region missing from the arguments is read as null and passed on as is.
    RescueRegion region = (RescueRegion) getArguments().getSerializable("region");
    Object baseComponent = getHostActivity().getComponent();
    // With no host component the method returns without injecting, the same as with no arguments.
    if (baseComponent != null) {
      // The host component is cast by mode, so a standalone flag that does not match the host's
      // component type throws ClassCastException.
      if (isStandalone) {
        ((MountainRescueAvalancheActivityComponent) baseComponent)
            .plus(new MountainRescueAvalancheFragmentComponent.PoiCategoryRoute(this, categoryPk, region, isDataSourceVisible)).inject(this);
      } else {
        ((MountainRescueAvalanchesCallbacks) baseComponent)
            .plus(new MountainRescueAvalancheFragmentComponent.PoiCategoryRoute(this, categoryPk, region, isDataSourceVisible)).inject(this);
      }
    }
  }

  @Override
  public void setDayPeriod(int position) {
    // Moves the segmented group to the position, the reverse direction of onDayPeriodClicked.
    dayPeriodButtonGroup.setPosition(position);
  }

  @Override
  public void setDescriptionLanguageVisible(boolean descriptionLanguageVisible) {
    descriptionLanguageLayout.setVisibility(descriptionLanguageVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDayPeriodVisible(boolean dayPeriodVisible) {
    dayPeriodLayout.setVisibility(dayPeriodVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showLanguageDialog(int position) {
    // The listener is replaced on every call, so the scroll and selection use the latest position.
    languageDialog.setOnShowListener(dialogInterface -> onLanguageDialogShown(position, dialogInterface));
    // The show listener runs every time the dialog appears, so each show scrolls and selects
    // again.
    languageDialog.show();
  }

  @Override
  public void showDescription(String description) {
    if (description != null) {
      descriptionTextView.setText(description);
    } else {
      // A null description shows a placeholder text instead of leaving the old one.
      descriptionTextView.setText(R.string.mountainrescueavalanche_nodescription);
    }
  }

  @Override
  public void openUrl(String url) {
    try {
      // Only ActivityNotFoundException is caught; when no app can open the address, an alert is
      // shown instead.
      startActivity(urlResolver.createViewIntent(Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      AlertDialogBuilder.create(getHostActivity())
          .y(R.string.general_alertwebbrowsernotfound)
          .h(R.string.general_alertwebbrowsernotfoundmessage)
          .v(R.string.general_alertactionok)
          .x();
    }
  }

  @Override
  public BaseActivity getHostActivity() {
    // getActivity returns null while the fragment is not attached, and so does this method then.
    return (BaseActivity) getActivity();
  }

  @Override
  public void showRadioItems(List<RadioItem> items) {
    radioAdapter.setItems(items, true);
  }

  @Override
  public void scrollToTop() {
    // Does nothing when the scroll view is not bound.
    if (contentScrollView != null) {
      contentScrollView.fullScroll(View.FOCUS_UP);
    }
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the superclass step runs.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Each pause resets the content to the top, so the fragment reappears scrolled up.
    contentScrollView.fullScroll(View.FOCUS_UP);
  }

  @Override
  public void setDescriptionHeadlineVisible(boolean isVisible) {
    descriptionHeadlineLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void finish() {
    // Ends the whole host activity, not only this fragment.
    getHostActivity().finish();
  }

  @Override
  protected void handleConfigurationChange(Configuration newConfig) {
    // Adds nothing to the base handling.
    super.handleConfigurationChange(newConfig);
  }

  @Override
  public void onRadioItemSelected(RadioButtonRecyclerViewAdapter adapter, RadioItem newData) {
    // Items from other adapters, or items whose data is not a DescriptionLanguage, are ignored.
    if (adapter == radioAdapter && newData.getData() instanceof Language) {
      presenter.selectDescriptionLanguage((Language) newData.getData());
    }
  }
}
