/*
 * Lists seven first-aid type labels, each with an icon, in a single row layout. The row count
 * comes from typeLabelIds, and getView reads both arrays at the same position, so typeIconIds
 * needs at least as many entries. All seven icons are the same drawable, tinted with one color
 * through ResourceHelper. The separator is hidden only on the last row.
 */
package app.adapter;

import app.resources.ResourceHelper;
import app.resources2.Colors2;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

public class FirstAidTypesAdapter extends BaseAdapter {

  public static int[] typeLabelIds = new int[]{
      ResourceIds.w0,
      ResourceIds.y0,
      ResourceIds.z0,
      ResourceIds.B0,
      ResourceIds.D0,
      ResourceIds.E0,
      ResourceIds.J0,
  };
  public static int[] typeIconIds =
      new int[]{
          Drawables.O0,
          Drawables.O0,
          Drawables.O0,
          Drawables.O0,
          Drawables.O0,
          Drawables.O0,
          Drawables.O0,
      };

  private final Activity activity;
  /**
   * Static and shared by all instances; each constructor replaces it.
   */
  private static LayoutInflater inflater = null;
  ResourceHelper iconHelper;

  public FirstAidTypesAdapter(Activity activity) {
    this.activity = activity;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    iconHelper = new ResourceHelper(activity);
  }

  @Override
  public int getCount() {
    return typeLabelIds.length;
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
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(ResourceIdsTertiary.L1, null);
    }

    TextView labelTv = (ZachrankaCustomTextView) convertView.findViewById(ResourceIdsPrimary.l3);
    ImageView iconIv = (ImageView) convertView.findViewById(ResourceIdsPrimary.O2);

    // The two trailing arguments go into getString's format-argument list, so they appear only if
    // a label contains format specifiers.
    labelTv.setText(activity.getResources().getString(typeLabelIds[position], "string", activity.getPackageName()));

    // The tinted drawable is requested from iconHelper on every bind, including for recycled rows.
    iconIv.setImageDrawable(iconHelper.getTintedDrawableFromResource(typeIconIds[position],Colors2.n));

    View separator = convertView.findViewById(ResourceIdsPrimary.N6);
    if (position == getCount() - 1) {
      separator.setVisibility(View.INVISIBLE);
    } else {
      separator.setVisibility(View.VISIBLE);
    }

    return convertView;
  }
}
