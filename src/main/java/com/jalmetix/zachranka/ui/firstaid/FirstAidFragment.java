/*
 * Builds the first-aid screen. The metronome and interactive-help buttons each start a guide
 * activity, and only when accessibility is enabled a table of nine first-aid entries is filled
 * with tinted icons and labels. Three parallel static arrays describe the entries, and each row's
 * tag holds its array index so one shared click listener can find the entry's type. Every click
 * handler sets the session's firstAidOpened flag before starting its activity. Dependencies come
 * from a module built with this fragment, and the presenter is detached once the view is
 * destroyed.
 */
package com.jalmetix.zachranka.ui.firstaid;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseFragment;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.ui.firstaid.di.FirstAidModule;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.firstAid.FirstAidInfoActivity;
import deprecated.com.medicalit.zachranka.firstAid.FirstAidInfoListActivity;
import deprecated.com.medicalit.zachranka.firstAid.InteractiveHelpDecisionActivity;
import deprecated.com.medicalit.zachranka.firstAid.InteractiveHelpSingleButtonActivity;

public class FirstAidFragment extends BaseFragment implements FirstAidView
{
	// Bindings
	@BindView(R.id.label_header)
	ZachrankaCustomTextView headerLabel;
	@BindView(R.id.navbar_title)
	TextView navBarTitle;
	@BindView(R.id.button_metronome)
	AutoImageView metronomeButton;
	@BindView(R.id.button_interactivehelp)
	AutoBackgroundButton interactiveHelp;
	@BindView(R.id.firstaid_elems)
	TableLayout firstAidElems;

	// Injections
	@Inject
	FirstAidPresenter presenter;
	@Inject
	ResourceHelper resourceHelper;

	public FirstAidFragment()
	{
		// Required empty public constructor
	}

	public static FirstAidFragment newInstance()
	{
		return new FirstAidFragment();
	}

	/**
	 * Labels, icons and type strings are parallel: index i in each array describes the same entry.
	 * All three must keep nine items in the same order, because setupElements walks indices 0 to 8
	 * across them together.
	 */
	public static int[] elementLabelIds = {R.string.firstaid_elem_bezvedomi, R.string.firstaid_elem_duseni, R.string.firstaid_elem_krvaceni,
			R.string.firstaid_elem_zavazonemocneni, R.string.firstaid_elem_otrava, R.string.firstaid_elem_podchlazeni,
			R.string.firstaid_elem_uraz, R.string.firstaid_elem_popaleniny, R.string.firstaid_elem_elproud};
	public static int[] elementIconIds = {R.drawable.icon_bezvedomi, R.drawable.icon_duseni, R.drawable.icon_krvaceni, R.drawable.icon_zavazneonemocneni, R.drawable.icon_otrava,
			R.drawable.icon_podchlazeni, R.drawable.icon_uraz, R.drawable.icon_popaleniny, R.drawable.icon_elproud};
	public static String[] elementTypes = {"FIRSTAID_TYPE_BEZVEDOMI", "FIRSTAID_TYPE_DUSENI", "FIRSTAID_TYPE_KRVACENI", "FIRSTAID_TYPE_ZAVAZONEMOCNENI", "FIRSTAID_TYPE_OTRAVA",
			"FIRSTAID_TYPE_PODCHLAZENI", "FIRSTAID_TYPE_URAZ", "FIRSTAID_TYPE_POPALENINY", "FIRSTAID_TYPE_ELPROUD"};

	private void setupElements(View rootView)
	{
		// Reads back the Integer index stored as the row's tag and looks up its type. The entry at
		// index 3 opens the list screen with no extra, while every other entry opens the info
		// screen with its type string passed as "type".
		View.OnClickListener onClickListener = view ->
		{
			((App)getActivity().getApplication()).getSessionState().firstAidOpened = true;
			if (elementTypes[(int)view.getTag()] == "FIRSTAID_TYPE_ZAVAZONEMOCNENI")
			{
				Intent intent = new Intent(getActivity(), FirstAidInfoListActivity.class);
				getActivity().startActivity(intent);
			}
			else
			{
				Intent intent = new Intent(getActivity(), FirstAidInfoActivity.class);
				intent.putExtra("type", elementTypes[(int)view.getTag()]);
				getActivity().startActivity(intent);
			}
		};
		// The count of 9 is fixed, so the layout must define ids firstaid_elem1 to firstaid_elem9.
		// For example, i = 0 resolves "firstaid_elem1" and gives that row icon_bezvedomi and the
		// firstaid_elem_bezvedomi label.
		for (int i = 0; i < 9; i++)
		{
			int elemId = getActivity().getResources().getIdentifier("firstaid_elem" + (i + 1), "id", getActivity().getPackageName());
			RelativeLayout elem = (RelativeLayout)rootView.findViewById(elemId);
			AppCompatImageView icon = (AppCompatImageView)elem.findViewById(R.id.image);
			elem.setOnClickListener(onClickListener);
			// The index stored here is what the shared listener casts back to int to pick the
			// entry's type.
			elem.setTag(i);
			Drawable iconDrawable = ContextCompat.getDrawable(getContext(), elementIconIds[i]);
			// Every icon is tinted with the same medium green before it is shown.
			iconDrawable = resourceHelper.tintDrawable(iconDrawable, R.color.zachranka_mediumgreen);
			icon.setImageDrawable(iconDrawable);
			TextView label = (TextView)elem.findViewById(R.id.label);
			label.setText(elementLabelIds[i]);
		}
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_firstaid;
	}

	@Override
	public void injectDependencies()
	{
		// Extends the application component with a module that receives this fragment, which fills
		// the presenter and resource helper fields.
		App.get(getActivity()).getComponent().plus(new FirstAidModule(this)).inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The bound view fields are used right after this returns, so they must already be bound
		// here or the calls below would throw.
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The interactive-help button opens the decision screen, which has no extras.
		View.OnClickListener onClickListener = view ->
		{
			((App)getActivity().getApplication()).getSessionState().firstAidOpened = true;
			Intent intent = new Intent(getActivity(), InteractiveHelpDecisionActivity.class);
			getActivity().startActivity(intent);
		};
		metronomeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				((App)getActivity().getApplication()).getSessionState().firstAidOpened = true;
				Intent intent = new Intent(getActivity(), InteractiveHelpSingleButtonActivity.class);
				// The metronome starts the single-button guide directly in resuscitation mode for
				// one rescuer.
				intent.putExtra("resuscitation", true);
				intent.putExtra("moreRescuers", false);
				getActivity().startActivity(intent);
			}
		});
		interactiveHelp.setOnClickListener(onClickListener);
		// Without accessibility, the table and header become INVISIBLE, so they keep their space
		// in the layout, and their rows get no icons, labels or listeners.
		if (AccessibilityUtils.isAccessibilityEnabled(getActivity()))
		{
			firstAidElems.setVisibility(View.VISIBLE);
			headerLabel.setVisibility(View.VISIBLE);
			setupElements(rootView);
		}
        else
        {
            firstAidElems.setVisibility(View.INVISIBLE);
            headerLabel.setVisibility(View.INVISIBLE);
        }
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		presenter.detachView();
	}
}
