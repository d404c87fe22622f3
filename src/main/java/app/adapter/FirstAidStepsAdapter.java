/*
 * Feeds a list view with one first-aid guide, chosen by the type string given to the constructor.
 * The list starts with three fixed rows: title at position 0, images at 1 and description at 2.
 * One row per step follows, so getCount is getStepCount plus three. Each type-keyed switch maps
 * the same type string to a title, an image list, a description or step text. A type missing from
 * a switch yields null there, which getView turns into a hidden row. getView picks the layout by
 * position, fills it, then sets the row's separator.
 */
package app.adapter;

import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.jalmetix.zachranka.ZachrankaImageView;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoStepCircle;

import java.util.ArrayList;
import java.util.List;

public class FirstAidStepsAdapter extends BaseAdapter {

  private final Activity activity;
  /**
   * Compared by value against fixed string constants in every switch. A value matching none of
   * them gives zero steps and hides all three head rows, so nothing visible is shown.
   */
  private final String type;
  /**
   * Static, so all adapter instances share one inflater, and each constructor call replaces it
   * with one from its own activity.
   */
  private static LayoutInflater inflater = null;

  public FirstAidStepsAdapter(Activity activity, String type) {
    this.activity = activity;
    this.type = type;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Returns the title's string resource, or null for any type not listed. getView also hides the
   * title row when the resolved string is blank.
   */
  private Integer getTitleResId() {
    switch (type) {
      case "FIRSTAID_TYPE_KRVACENI":
        return ResourceIds.q1;
      case "FIRSTAID_TYPE_KRECE":
        return ResourceIds.o1;
      case "FIRSTAID_TYPE_OTRAVA":
        return ResourceIds.s1;
      case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
        return ResourceIds.y1;
      case "FIRSTAID_TYPE_ELPROUD":
        return ResourceIds.k1;
      case "FIRSTAID_TYPE_DUSENI":
        return ResourceIds.g1;
      case "FIRSTAID_TYPE_BEZVEDOMI":
        return ResourceIds.a1;
      case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
        return ResourceIds.e1;
      case "FIRSTAID_TYPE_HYPOGLYKEMIE":
        return ResourceIds.m1;
      case "FIRSTAID_TYPE_BOLESTNAHRUDI":
        return ResourceIds.c1;
      case "FIRSTAID_TYPE_ALERGICKAREAKCE":
        return ResourceIds.Y0;
      case "FIRSTAID_TYPE_PODCHLAZENI":
        return ResourceIds.u1;
      case "FIRSTAID_TYPE_DUSNOST":
        return ResourceIds.i1;
      case "FIRSTAID_TYPE_POPALENINY":
        return ResourceIds.w1;
      case "FIRSTAID_TYPE_URAZ":
        return ResourceIds.A1;
      default:
        return null;
    }
  }

  /**
   * Only FIRSTAID_TYPE_BEZVEDOMI has pictures. Each call builds a new one-element list with an
   * anonymous ArrayList subclass, and every other type returns null, so the image row is hidden.
   */
  private List getImagesList() {
    switch (type) {
      case "FIRSTAID_TYPE_BEZVEDOMI":
        List list = new ArrayList() {
          {
            add(Drawables.A);
          }
        };
        return list;
      default:
        return null;
    }
  }

  /**
   * Finds the step text by resource name instead of a fixed id. The name is a per-type prefix plus
   * position minus two, so for FIRSTAID_TYPE_KRVACENI position 3 resolves
   * firstaid_inthelp_info_krvaceni_step1 and position 11 resolves step9. getIdentifier returns 0
   * when no string has that name.
   */
  private Integer getStepTextResId(int position) {
    switch (type) {
      case "FIRSTAID_TYPE_KRVACENI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_krvaceni_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_KRECE":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_krece_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_OTRAVA":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_otrava_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_psychosocialnipomoc_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_ELPROUD":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_elproud_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_DUSENI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_duseni_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_BEZVEDOMI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_bezvedomi_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_cevmozkovaprihoda_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_HYPOGLYKEMIE":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_hypoglykemie_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_BOLESTNAHRUDI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_bolestnahrudi_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_ALERGICKAREAKCE":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_alergickareakce_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_PODCHLAZENI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_podchlazeni_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      // This type has step text and a step count but is absent from the title and description
      // switches, so those two rows are hidden for it.
      case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_zavaznaonemocneni_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_DUSNOST":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_dusnost_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_POPALENINY":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_popaleniny_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      case "FIRSTAID_TYPE_URAZ":
        return activity
            .getResources()
            .getIdentifier(
                "firstaid_inthelp_info_uraz_step"
                    + String.valueOf((position - 2)),
                "string",
                activity.getPackageName());
      default:
        return null;
    }
  }

  /**
   * Same rule as getTitleResId, for the description row at position 2.
   */
  private Integer getDescriptionResId() {
    switch (type) {
      case "FIRSTAID_TYPE_KRVACENI":
        return ResourceIds.r1;
      case "FIRSTAID_TYPE_KRECE":
        return ResourceIds.p1;
      case "FIRSTAID_TYPE_OTRAVA":
        return ResourceIds.t1;
      case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
        return ResourceIds.z1;
      case "FIRSTAID_TYPE_ELPROUD":
        return ResourceIds.l1;
      case "FIRSTAID_TYPE_DUSENI":
        return ResourceIds.h1;
      case "FIRSTAID_TYPE_BEZVEDOMI":
        return ResourceIds.b1;
      case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
        return ResourceIds.f1;
      case "FIRSTAID_TYPE_HYPOGLYKEMIE":
        return ResourceIds.n1;
      case "FIRSTAID_TYPE_BOLESTNAHRUDI":
        return ResourceIds.d1;
      case "FIRSTAID_TYPE_ALERGICKAREAKCE":
        return ResourceIds.Z0;
      case "FIRSTAID_TYPE_PODCHLAZENI":
        return ResourceIds.v1;
      case "FIRSTAID_TYPE_DUSNOST":
        return ResourceIds.j1;
      case "FIRSTAID_TYPE_POPALENINY":
        return ResourceIds.x1;
      case "FIRSTAID_TYPE_URAZ":
        return ResourceIds.B1;
      default:
        return null;
    }
  }

  /**
   * Each stepN from 1 up to this count is looked up by name, so those strings need to exist for
   * the type. An unlisted type gives 0, leaving only the three head rows.
   */
  public int getStepCount() {
    switch (type) {
      case "FIRSTAID_TYPE_KRVACENI":
        return 9;
      case "FIRSTAID_TYPE_KRECE":
        return 8;
      case "FIRSTAID_TYPE_OTRAVA":
        return 9;
      case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
        return 4;
      case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
        return 8;
      case "FIRSTAID_TYPE_ELPROUD":
      case "FIRSTAID_TYPE_URAZ":
        return 6;
      case "FIRSTAID_TYPE_DUSENI":
        return 5;
      case "FIRSTAID_TYPE_BEZVEDOMI":
        return 8;
      case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
        return 5;
      case "FIRSTAID_TYPE_HYPOGLYKEMIE":
        return 7;
      case "FIRSTAID_TYPE_BOLESTNAHRUDI":
        return 7;
      case "FIRSTAID_TYPE_ALERGICKAREAKCE":
        return 6;
      case "FIRSTAID_TYPE_PODCHLAZENI":
        return 7;
      case "FIRSTAID_TYPE_DUSNOST":
        return 6;
      case "FIRSTAID_TYPE_POPALENINY":
        return 4;
      default:
        return 0;
    }
  }

  @Override
  public int getCount() {
    // For example, FIRSTAID_TYPE_KRVACENI has 9 steps, giving 12 rows; positions 3 to 11 hold
    // steps 1 to 9.
    return getStepCount() + 3; // +3 for title, description, images
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 3;
  }

  /**
   * Positions 0 and 2 share view type 0 and one layout, position 1 alone is type 1, and every step
   * row is type 2. The list recycles a view only into a row of the same type, which is why
   * getViewTypeCount returns 3.
   */
  @Override
  public int getItemViewType(int position) {
    switch (position) {
      case 0:
      case 2:
        return 0;
      case 1:
        return 1;
      default:
        return 2;
    }
  }

  @Override
  public boolean isEnabled(int position) {
    return position > 2; // pouze sloky mají být enabled
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // True only when this call inflated the view; the image row uses it to load its pictures once.
    Boolean isZachrankaCustomTextViewCreated = false;
    if (convertView == null) {
      switch (position) {
        case 0:
        case 2:
          // Title and description use the same layout, so a view recycled from either of these
          // rows can arrive at the other.
          convertView = inflater.inflate(ResourceIdsTertiary.P1, null);
          break;
        case 1:
          convertView = inflater.inflate(ResourceIdsTertiary.N1, null);
          break;
        default:
          convertView = inflater.inflate(ResourceIdsTertiary.O1, null);
          break;
      }
      isZachrankaCustomTextViewCreated = true;
    }
    switch (position) {
      case 0: // title
        ZachrankaCustomTextView titleCtv = (ZachrankaCustomTextView) convertView.findViewById(
            ResourceIdsPrimary.p3);
        // getTitleResId is evaluated again for both the check and setText. A recycled view may
        // have been hidden before, so both branches set visibility on the text view and on the row
        // itself.
        if (getTitleResId() != null
            && !StringUtils.isBlank(activity.getResources().getString(getTitleResId()))) {
          titleCtv.setText(getTitleResId());
          titleCtv.setVisibility(View.VISIBLE);
          convertView.setVisibility(View.VISIBLE);
        } else {
          titleCtv.setVisibility(View.GONE);
          convertView.setVisibility(View.GONE);
        }
        break;
      case 1: // images
        ZachrankaImageView imageView = (ZachrankaImageView) convertView.findViewById(
            ResourceIdsPrimary.T2);
        if (getImagesList() != null) {
          // Position 1 is the only row of view type 1, so a recycled view here already holds the
          // list set when it was inflated. Images are set and shown only on a freshly inflated
          // view.
          if(isZachrankaCustomTextViewCreated) {
            imageView.setImages(getImagesList());
            imageView.showImages();
          }
        } else {
          ((RelativeLayout) convertView.findViewById(ResourceIdsPrimary.U2)).setVisibility(View.GONE);
          // When the type has no images, the container, the image view and the whole row are all
          // hidden.
          imageView.setVisibility(View.GONE);
          convertView.setVisibility(View.GONE);
        }
        break;
      case 2: // description
        ZachrankaCustomTextView descriptionCtv = (ZachrankaCustomTextView) convertView.findViewById(
            ResourceIdsPrimary.p3);
        if (getDescriptionResId() != null
            && !StringUtils.isBlank(activity.getResources().getString(getDescriptionResId()))) {
          descriptionCtv.setText(getDescriptionResId());
          descriptionCtv.setVisibility(View.VISIBLE);
          convertView.setVisibility(View.VISIBLE);
        } else {
          descriptionCtv.setVisibility(View.GONE);
          convertView.setVisibility(View.GONE);
        }
        break;
      default: // steps
        FirstAidInfoStepCircle stepCircle = (FirstAidInfoStepCircle) convertView.findViewById(
            ResourceIdsPrimary.L0);
        // Step numbers start at 1: position 3 shows 1, which matches the stepN suffix that
        // getStepTextResId builds from the same position.
        stepCircle.number = position - 2;
        ZachrankaCustomTextView ctv = (ZachrankaCustomTextView) convertView.findViewById(
            ResourceIdsPrimary.l3);
        // Every type with a nonzero step count has a name prefix in getStepTextResId. A type with
        // zero steps has no row in this branch, so the default null is never reached from here.
        ctv.setText(getStepTextResId(position));
        break;
    }

    View separator = convertView.findViewById(ResourceIdsPrimary.N6);
    // The separator is hidden on the three head rows and on the last row. Both branches set it
    // because views are recycled. With 12 rows, only positions 3 to 10 show it.
    if (position == getCount() - 1 || position <= 2) {
      separator.setVisibility(View.INVISIBLE);
    } else {
      separator.setVisibility(View.VISIBLE);
    }


    return convertView;
  }
}
