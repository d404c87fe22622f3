/*
 * Runs a seven-page swipeable introduction. onCreate binds a ViewPager to an adapter that creates
 * one TourPageFragment per index, and links a dot indicator to the pager. Each fragment gets its
 * page index through its arguments and fills a title, subtitle, bottom text and icon from parallel
 * resource arrays indexed by that number, then applies one of two text styles. Only the last page,
 * index 6, shows a button; it records in the app settings that the tour was completed and closes
 * the activity.
 */
package deprecated.com.medicalit.zachranka.info;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.a.s;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;
import com.viewpagerindicator.CirclePageIndicator;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.constants.AppConstants;

public class TourActivity  extends FragmentActivity {
    /**
     * Only the length of this array is read, by getCount, so it fixes the number of pages at
     * seven; each of the fragment's resource arrays must hold at least that many entries.
     */
    private static final int[] pageIndexes = new int[] {
            0,
            1,
            2,
            3,
            4,
            5,
            6
    };

    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    private CirclePageIndicator pagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);

        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pagerAdapter = new TourPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // Bound after the adapter is attached so the indicator can read the page count from the
        // pager.
        this.pagerIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
        pagerIndicator.setViewPager(pager);
    }

    /**
     * Creates a new fragment for each requested index. getCount and getItem are the pager's only
     * inputs, so the page count and the fragment arrays must stay in step.
     */
    private class TourPagerAdapter extends s {
        public TourPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return pageIndexes.length;
        }

        @Override
        public Fragment getItem(int index) {
            return TourPageFragment.newInstance(index);
        }
    }

    public static class TourPageFragment extends Fragment {
        /**
         * Resource ids for the page texts, indexed by page number 0 to 6. Each Alt variant differs
         * from its counterpart only at the last index.
         */
        private static final int[] titleLabels = new int[] {
                R.string.tour_label_top1,
                R.string.tour_label_top2,
                R.string.tour_label_top3,
                R.string.tour_label_top4,
                R.string.tour_label_top5,
                R.string.tour_label_top6,
                R.string.tour_label_top7
        };

        private static final int[] titleLabelsAlt = new int[] {
                R.string.tour_label_top1,
                R.string.tour_label_top2,
                R.string.tour_label_top3,
                R.string.tour_label_top4,
                R.string.tour_label_top5,
                R.string.tour_label_top6,
                R.string.tour_label_top8
        };

        private static final int[] subtitleLabels = new int[] {
                R.string.tour_label_topSecond1,
                R.string.tour_label_topSecond2,
                R.string.tour_label_topSecond3,
                R.string.tour_label_topSecond4,
                R.string.tour_label_topSecond5,
                R.string.tour_label_topSecond6,
                R.string.tour_label_topSecond7
        };

        private static final int[] subtitleLabelsAlt = new int[] {
                R.string.tour_label_topSecond1,
                R.string.tour_label_topSecond2,
                R.string.tour_label_topSecond3,
                R.string.tour_label_topSecond4,
                R.string.tour_label_topSecond5,
                R.string.tour_label_topSecond6,
                R.string.tour_label_topSecond8
        };

        /**
         * Every page uses the same bottom text resource.
         */
        private static final int[] bottomLabels = new int[] {
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1,
                R.string.tour_label_bottom1
        };

        /**
         * Icon ids per page; only the last entry differs between this array and iconsAlt.
         */
        private static final int[] icons = new int[] {
                R.drawable.tour_start_icon,
                R.drawable.tour_alarm_icon,
                R.drawable.tour_alarmbutton_icon,
                R.drawable.tour_testmode_icon,
                R.drawable.tour_locator_icon,
                R.drawable.tour_firstaid_icon,
                R.drawable.tour_myprofile_icon,
        };

        private static final int[] iconsAlt = new int[] {
                R.drawable.tour_start_icon,
                R.drawable.tour_alarm_icon,
                R.drawable.tour_alarmbutton_icon,
                R.drawable.tour_testmode_icon,
                R.drawable.tour_locator_icon,
                R.drawable.tour_firstaid_icon,
                R.drawable.tour_settings_icon
        };

        private int pageIndex;

        /**
         * Stores the index in the fragment's arguments under "tour_page" rather than in a
         * constructor field, because the framework recreates fragments through the no-argument
         * constructor and restores their arguments bundle.
         */
        public static TourPageFragment newInstance(int index) {
            TourPageFragment fragment = new TourPageFragment();

            Bundle arguments = new Bundle();
            arguments.putInt("tour_page", index);
            fragment.setArguments(arguments);

            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Reads back the index stored by newInstance, so a recreated fragment shows the same
            // page.
            this.pageIndex = getArguments().getInt("tour_page");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tour, container, false);

            // Each lookup checks the index against the array length. With seven entries per array
            // and pages 0 to 6 from the adapter, every page takes the array branch. Example: page
            // 4 uses titleLabels[4], subtitleLabels[4], bottomLabels[4] and icons[4].
            int titleLabel = pageIndex < titleLabels.length ? titleLabels[pageIndex] : null;
            int subtitleLabel = pageIndex < subtitleLabels.length ? subtitleLabels[pageIndex] : null;
            int bottomLabel = pageIndex < bottomLabels.length ? bottomLabels[pageIndex] : null;
            int iconId = pageIndex < icons.length ? icons[pageIndex] : null;
            AutoBackgroundButton button = (AutoBackgroundButton) rootView.findViewById(R.id.button);

            ZachrankaCustomTextView titleView = (ZachrankaCustomTextView) rootView.findViewById(R.id.label_header);
            ZachrankaCustomTextView subtitleView = (ZachrankaCustomTextView) rootView.findViewById(R.id.label_subheader);
            ZachrankaCustomTextView bottomView = (ZachrankaCustomTextView) rootView.findViewById(R.id.label_bottom);
            ImageView iconView = (ImageView) rootView.findViewById(R.id.image);

            titleView.setText(titleLabel);
            subtitleView.setText(subtitleLabel);
            bottomView.setText(bottomLabel);
            iconView.setImageResource(iconId);

            // Index 6 is the last page, where the finish button replaces the bottom text. Both use
            // INVISIBLE, not GONE, so the hidden one still holds its space and the layout stays
            // the same from page to page.
            if (pageIndex != 6) {
                button.setVisibility(View.INVISIBLE);
                bottomView.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.INVISIBLE);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((App) getActivity().getApplication()).getSettings().setTourCompleted();
                        getActivity().finish();
                    }
                });
            }

            // Pages 0, 2 and 3 pair the header title with a smaller 14dip subtitle in the small
            // text font. Pages 1, 4, 5 and 6 use a 19dip subtitle in the large text font. Titles
            // look the same in both groups, and every text uses the dark green colour.
            if (pageIndex == 0 || pageIndex == 2 || pageIndex == 3) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19 );
                titleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppConstants.HEADER_FONT_PATH));
                titleView.setTextColor(getActivity().getResources().getColor(
                        R.color.zachranka_darkgreen));

                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 );
                subtitleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppConstants.SMALL_TEXT_FONT_PATH));
                subtitleView.setTextColor(getActivity().getResources().getColor(
                        R.color.zachranka_darkgreen));
            } else if (pageIndex == 1 || pageIndex == 4 || pageIndex == 5 || pageIndex == 6) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19 );
                titleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppConstants.HEADER_FONT_PATH));
                titleView.setTextColor(getActivity().getResources().getColor(
                        R.color.zachranka_darkgreen));

                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19 );
                subtitleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppConstants.LARGE_TEXT_FONT_PATH));
                subtitleView.setTextColor(getActivity().getResources().getColor(
                        R.color.zachranka_darkgreen));
            }

            return rootView;
        }
    }
}
