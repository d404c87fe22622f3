/*
 * Builds the intent that opens the first-aid screen, with an optional deep-link route and its
 * parameters as extras. On creation it places a first-aid menu fragment into the frame container.
 * The fragment manager is set from outside through FirstAidHostActivityBinder and must be present
 * before onCreate runs.
 */
package app.firstaid.ui;

import app.model.DeepLinkScreen;

import app.base2.BaseTransitionActivity;

import app.resources2.ResourceIdsPrimary;

import app.ui.binding.FrameBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.jalmetix.zachranka.core.ui.firstaid.FirstAidActivity;
import com.jalmetix.zachranka.core.ui.firstaid.FirstAidFragment;

import java.util.HashMap;

public abstract class FirstAidHostActivity
extends BaseTransitionActivity
{

  public static Intent createIntent(Context context) {
    return createIntentWithRoute(context, null, null);
  }

  public static Intent createIntentWithRoute(Context context, DeepLinkScreen route, HashMap routeParams) {
    // The intent targets FirstAidActivity, not this abstract class. Each extra is added only when
    // it is non-null, so a plain createIntent call carries no route at all.
    Intent intent = new Intent(context, FirstAidActivity.class);
    if (route != null) {
      intent.putExtra("route", route);
    }

    if (routeParams != null) {
      intent.putExtra("routeParams", routeParams);
    }

    return intent;
  }

  FragmentManager fragmentManager;

  @Override
  protected FrameBinding inflateBinding(LayoutInflater inflater) {
    return FrameBinding.inflate(inflater);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The true argument marks the fragment as standalone in its arguments.
    FirstAidFragment fragment = FirstAidMenuFragment.newInstance(true);
    // Uses the injected fragmentManager, so FirstAidHostActivityBinder must have set it before
    // this point. Replace leaves only this fragment in the container.
    fragmentManager.beginTransaction().replace(ResourceIdsPrimary.frameContainer, fragment).commit();
  }
}
