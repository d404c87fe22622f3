/*
 * Builds the rows of one first-aid step screen as a fixed six-row list: a numbered step text, a
 * header, a first image strip, a subheader, a second image strip and a next-step button. All text
 * comes from string resources found by name at bind time, from the type key and the step number;
 * images come from hard-coded drawable lists for two types only. Rows with nothing to show are set
 * to GONE instead of being removed, so the row count never changes. The button's listener opens
 * the same step activity for step + 1, and when that screen returns RESULT_OK, this activity
 * closes with RESULT_OK too.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import app.base2.ScreenTracker;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.jalmetix.zachranka.ZachrankaImageView;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoStepActivity;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoStepCircle;

import java.util.ArrayList;
import java.util.List;

import app.resources2.Drawables;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import util.StringHelper;

/**
 * Has no backing data set; every row is worked out from the three constructor values and the
 * position alone.
 */
public class FirstAidStepAdapter extends BaseAdapter{

    /**
     * Host screen, used to resolve resources by name, as the context for the next-step intent, and
     * as the activity that is given a result and finished by the click listener.
     */
    private final FragmentActivity activity;
    /**
     * Static, so all instances share one inflater, and each new adapter replaces it with one from
     * its own activity.
     */
    private static LayoutInflater inflater = null;
    /**
     * Must equal one of the FIRSTAID_TYPE_* case strings in the lookup methods; any other value
     * makes every text lookup return null and shows no images.
     */
    private final String type;
    /**
     * Number of the step this screen shows; it is put into resource names, chooses the image
     * lists, and is compared with numOfSteps to decide whether the button appears.
     */
    private final int step;
    /**
     * Total steps for the type; it is passed on unchanged to the next screen so the last-step
     * check works there too.
     */
    private final int numOfSteps;

    /**
     * Built once per adapter from the host screen; the click listener hands it the next-step
     * intent along with a callback for the result.
     */
    private final ScreenTracker launcher;

    /**
     * The step number and type are fixed for the adapter's lifetime; to show another step, the
     * code opens a new activity with a new adapter and does not change this one.
     */
    public FirstAidStepAdapter(FragmentActivity context, String type, int step, int numOfSteps){
        activity = context;
        this.type = type;
        this.step = step;
        this.numOfSteps = numOfSteps;
        launcher = ScreenTracker.forScreen(context);
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        // Always six rows. Positions 0 to 5 are text, header, images, subheader, extra images and
        // button, and getView and getItemViewType both depend on this exact layout.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        // The item is just the position itself, boxed as an Integer; nothing reads row data
        // through it.
        return i;
    }

    @Override
    public long getItemId(int i)
    {
        return (long) i;
    }

    @Override
    public int getItemViewType(int position) {

        // This mapping must match the inflate choice in getView. The list recycles convertView
        // only within a type, so if they disagreed, a row could get a layout that lacks the views
        // it looks up, and findViewById would return null.
        if(position == 0)
            return 0; // text + postup
        if (position == 1 || position == 3 )
            return 1; // title
        if (position == 2 || position == 4 )
            return 2; // image
        return 3; // tlacitko

    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0 to 3), or recycling
        // between types could break.
        return 4;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row takes list clicks or selection; the button at position 5 still gets its own
        // clicks through the listener set in getView.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Records whether this row was inflated in this call.
        Boolean viewJustInflated = false;
        View v = convertView;
        // A view is inflated only when there is nothing to recycle. The binding below then runs
        // for both new and recycled views, so each branch has to set every visibility it depends
        // on again.
        if (convertView == null)
        {
            viewJustInflated = true;
            if(position == 0)
                v = inflater.inflate(ResourceIdsTertiary.stepTextRow, null);
            else if (position == 1 || position == 3 )
                v = inflater.inflate(ResourceIdsTertiary.stepTitleRow, null);
            else if (position == 2 || position == 4 )
                v = inflater.inflate(ResourceIdsTertiary.stepImageRow, null);
            else
                v = inflater.inflate(ResourceIdsTertiary.stepButtonRow, null);
        }

        // Row 0 shows the step number in the circle view and the step text, and always hides its
        // own image, since pictures go in rows 2 and 4.
        if(position == 0){
            FirstAidInfoStepCircle fai = (FirstAidInfoStepCircle) v.findViewById(ResourceIdsPrimary.stepCircle);
            fai.number = step;
            ZachrankaCustomTextView titleTextView = v.findViewById(ResourceIdsPrimary.stepText);
            // getTextStringId returns null only for an unknown type. A missing resource gives 0
            // instead, and that passes this check.
            if (getTextStringId() != null)
            {
                titleTextView.setText(getTextStringId());
            }
            ImageView imageView = v.findViewById(ResourceIdsPrimary.stepImage);
            imageView.setVisibility(View.GONE);
        }
        else if (position == 1 || position == 3 ){
            ZachrankaCustomTextView titleTextView = v.findViewById(ResourceIdsPrimary.stepTitle);
            // Position 1 takes the header string and position 3 the subheader, with the same
            // layout and the same hide logic; for example, step 2 of FIRSTAID_TYPE_KRVACENI looks
            // up firstaid_inthelp_info_krvaceni_step2_header for row 1.
            Integer stringId = position == 1 ? getHeaderStringId() : getSubheaderStringId();
            // A subheader string that exists but is empty hides the row just as a missing one
            // does, so steps without a title take no space.
            if (stringId == null || StringHelper.isEmpty(activity.getResources().getString(stringId)))
            {
                titleTextView.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }
            else
            {
                titleTextView.setText(stringId);
                titleTextView.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
            }
        }
        else if (position == 2 || position == 4 ){
            ZachrankaImageView img2 = v.findViewById(ResourceIdsPrimary.stepImages);
            // Position 2 uses the main image list and position 4 the extra list; a null list hides
            // the whole row, so for most types both image rows are GONE.
            List<Integer> imageIds = position == 2 ? getImageIds() : getExtraImageIds();
            if (imageIds != null)
            {
                // Images are loaded on every bind, and visibility is restored, because a recycled
                // row may hold the images or hidden state of another position.
                img2.highResolution = Boolean.TRUE;
                img2.setImages(imageIds);
                img2.refresh();
                v.findViewById(ResourceIdsPrimary.stepImagesLayout).setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
            }
            else
            {
                // All three levels are hidden (layout, image view and row) so that a later bind of
                // the same recycled view can turn them back on one by one.
                RelativeLayout imageLayout = v.findViewById(ResourceIdsPrimary.stepImagesLayout);
                imageLayout.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }
        }
        else{
            AutoBackgroundButton button = v.findViewById(ResourceIdsPrimary.nextStepButton);
            // A new listener is attached on every bind; it holds only the adapter, so a recycled
            // button always opens the step after this adapter's step.
            button.setOnClickListener(new StepClickListener(this));

            // The button is hidden on the last step. For example, step 5 of numOfSteps 5 gives 5
            // >= 5, so no button, while step 4 shows it. It is also always hidden for
            // FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC, which is why getButtonStringId has no case for
            // that type.
            if (step >= numOfSteps || type.equals("FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC"))
            {
                v.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
            } else
            {
                // Runs only for types that getButtonStringId covers, because the one type it
                // leaves out is filtered out above.
                button.setText(getButtonStringId());
                button.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
            }
        }

        // oddelovac kroku: u prvniho radku viditelny, jinak podle viditelnosti radku
        View isHeaderView = v.findViewById(ResourceIdsPrimary.stepSeparator);
        // The separator follows the visibility just set on the row. A visible header row gets an
        // INVISIBLE separator that still takes space, and a GONE header row gets a GONE separator,
        // so a hidden row leaves no gap.
        if (position == 0)
            isHeaderView.setVisibility(View.VISIBLE);
        else
            isHeaderView.setVisibility(v.getVisibility() != View.GONE ? View.INVISIBLE : View.GONE);

        return v;
    }

    /**
     * Builds the resource name firstaid_inthelp_info_<key>_step<step> and resolves it through
     * getIdentifier, which gives 0 rather than null when no such string exists; for example,
     * FIRSTAID_TYPE_DUSENI at step 3 looks up firstaid_inthelp_info_duseni_step3.
     */
    private Integer getTextStringId(){
        switch (type) {
            case "FIRSTAID_TYPE_KRVACENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krvaceni_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_cevmozkovaprihoda_step" + step, "string", activity.getPackageName());
            // The name part here is not the type suffix in lower case (ZAVAZONEMOCNENI against
            // zavaznaonemocneni), so each type needs its own explicit case, and the four lookup
            // methods must be kept in step whenever a type is added.
            case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_zavaznaonemocneni_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSNOST":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_dusnost_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_duseni_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_psychosocialnipomoc_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_OTRAVA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_otrava_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BOLESTNAHRUDI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bolestnahrudi_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ELPROUD":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_elproud_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_URAZ":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_uraz_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PODCHLAZENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_podchlazeni_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_POPALENINY":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_popaleniny_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ALERGICKAREAKCE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_alergickareakce_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BEZVEDOMI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bezvedomi_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_HYPOGLYKEMIE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_hypoglykemie_step" + step, "string", activity.getPackageName());
            case "FIRSTAID_TYPE_KRECE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krece_step" + step, "string", activity.getPackageName());
        }
        // Reached only when type matches no case; the caller then leaves the text view as
        // inflated.
        return null;
    }

    /**
     * Same mapping as getTextStringId with the suffix _header added; its result feeds row 1, and
     * null or an empty string hides that row.
     */
    private Integer getHeaderStringId() {
        switch (type) {
            case "FIRSTAID_TYPE_KRVACENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krvaceni_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_cevmozkovaprihoda_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_zavaznaonemocneni_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSNOST":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_dusnost_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_duseni_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_psychosocialnipomoc_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_OTRAVA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_otrava_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BOLESTNAHRUDI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bolestnahrudi_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ELPROUD":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_elproud_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_URAZ":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_uraz_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PODCHLAZENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_podchlazeni_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_POPALENINY":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_popaleniny_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ALERGICKAREAKCE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_alergickareakce_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BEZVEDOMI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bezvedomi_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_HYPOGLYKEMIE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_hypoglykemie_step" + step + "_header", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_KRECE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krece_step" + step + "_header", "string", activity.getPackageName());
        }
        return null;
    }

    /**
     * Same mapping with the suffix _subheader added, used for row 3 under the same hide rule as
     * the header.
     */
    private Integer getSubheaderStringId() {
        switch (type) {
            case "FIRSTAID_TYPE_KRVACENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krvaceni_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_cevmozkovaprihoda_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_zavaznaonemocneni_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSNOST":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_dusnost_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_duseni_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_psychosocialnipomoc_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_OTRAVA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_otrava_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BOLESTNAHRUDI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bolestnahrudi_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ELPROUD":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_elproud_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_URAZ":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_uraz_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PODCHLAZENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_podchlazeni_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_POPALENINY":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_popaleniny_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ALERGICKAREAKCE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_alergickareakce_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BEZVEDOMI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bezvedomi_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_HYPOGLYKEMIE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_hypoglykemie_step" + step + "_subheader", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_KRECE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krece_step" + step + "_subheader", "string", activity.getPackageName());
        }
        return null;
    }

    /**
     * Same mapping with the suffix _button added, but it has no FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC
     * case; that type would return null here, and getView never calls this method for it.
     */
    private Integer getButtonStringId() {
        switch (type) {
            case "FIRSTAID_TYPE_KRVACENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krvaceni_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_cevmozkovaprihoda_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_zavaznaonemocneni_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSNOST":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_dusnost_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_DUSENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_duseni_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_OTRAVA":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_otrava_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BOLESTNAHRUDI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bolestnahrudi_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ELPROUD":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_elproud_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_URAZ":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_uraz_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_PODCHLAZENI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_podchlazeni_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_POPALENINY":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_popaleniny_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_ALERGICKAREAKCE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_alergickareakce_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_BEZVEDOMI":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_bezvedomi_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_HYPOGLYKEMIE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_hypoglykemie_step" + step + "_button", "string", activity.getPackageName());
            case "FIRSTAID_TYPE_KRECE":
                return activity.getResources().getIdentifier("firstaid_inthelp_info_krece_step" + step + "_button", "string", activity.getPackageName());
        }
        // A null return here reaches button.setText, so any new type without a case must also be
        // kept off the button path in getView.
        return null;
    }

    /**
     * Only two types have pictures. Each step gives its own list of one or more drawables, shown
     * together in one image view, and any other type or step returns null, which hides row 2.
     */
    private List<Integer> getImageIds() {
        switch (type) {
            case "FIRSTAID_TYPE_DUSENI":
                if (step == 1)
                {
                    // Double-brace initialisation creates an anonymous ArrayList subclass filled
                    // in its instance initialiser, so each call builds a new list.
                    return new ArrayList<Integer>() {{
                        add(Drawables.duseniStep1);
                    }};
                }
                else if (step == 2)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.duseniStep2);
                    }};
                }
                else if (step == 3)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.duseniStep3);
                    }};
                }
                else if (step == 4)
                {
                    // Step 4 of this type has two pictures, and both go to the same image view
                    // through setImages.
                    return new ArrayList<Integer>() {{
                        add(Drawables.duseniStep4a);
                        add(Drawables.duseniStep4b);
                    }};
                }
                return null;
            case "FIRSTAID_TYPE_BEZVEDOMI":
                if (step == 1)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep1a);
                        add(Drawables.bezvedomiStep1b);
                    }};
                }
                else if (step == 2)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep2);
                    }};
                }
                else if (step == 3)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep3a);
                        add(Drawables.bezvedomiStep3b);
                    }};
                }
                else if (step == 4)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep4);
                    }};
                }
                else if (step == 5)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep5a);
                        add(Drawables.bezvedomiStep5b);
                    }};
                }
                else if (step == 6)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep6a);
                        add(Drawables.bezvedomiStep6b);
                    }};
                }
                else if (step == 7)
                {
                    // The longest list, four drawables for step 7, all shown in the single row 2
                    // image view.
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep7a);
                        add(Drawables.bezvedomiStep7b);
                        add(Drawables.bezvedomiStep7c);
                        add(Drawables.bezvedomiStep7d);
                    }};
                }
                return null;
            // Covers every type except the two above; with null, row 2 is set to GONE.
            default:
                return null;
        }
    }

    /**
     * Supplies the second image strip (row 4) for a few steps only: step 2 of FIRSTAID_TYPE_DUSENI
     * and steps 4 and 6 of FIRSTAID_TYPE_BEZVEDOMI; every other combination returns null, which
     * hides row 4.
     */
    private List<Integer> getExtraImageIds() {
        switch (type) {
            case "FIRSTAID_TYPE_DUSENI":
                if (step == 2)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.duseniStep2Extra);
                    }};
                }
                return null;
            case "FIRSTAID_TYPE_BEZVEDOMI":
                if (step == 4)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep4Extra);
                    }};
                }
                else if (step == 6)
                {
                    return new ArrayList<Integer>() {{
                        add(Drawables.bezvedomiStep6Extra);
                    }};
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * A static nested class with an explicit adapter reference instead of an inner class; it can
     * still read the adapter's private fields because it is nested in the same top-level class.
     */
    static class StepClickListener implements View.OnClickListener
    {
        final FirstAidStepAdapter adapter;

        StepClickListener(FirstAidStepAdapter a)
        {
            adapter = a;
        }

        /**
         * Only RESULT_OK has an effect; any other code, such as the user backing out of the next
         * step, leaves this screen open on its current step.
         */
        private void handleResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK)
            {
                adapter.activity.setResult(Activity.RESULT_OK);
                // Setting the result before finishing is what carries the OK back to whatever
                // started this activity, so a completion signal from a later step closes this
                // screen as well.
                adapter.activity.finishAfterTransition();
            }
        }

        /**
         * Sends the same type and total with the step number raised by one; for example, from step
         * 2 of 5 the next screen gets step 3 and numOfSteps 5.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(adapter.activity, FirstAidInfoStepActivity.class);
            intent.putExtra("type", adapter.type);
            intent.putExtra("step", adapter.step + 1);
            intent.putExtra("numOfSteps", adapter.numOfSteps);
            // The lambda calls handleResult, which acts on the host activity held by this
            // listener's adapter and not on the clicked view.
            adapter.launcher.track(intent, (ActivityResult result) -> handleResult(result));
        }
    }
}
