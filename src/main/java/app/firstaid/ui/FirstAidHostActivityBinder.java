/*
 * Sets FirstAidHostActivity's package-private fragmentManager from outside, so onCreate can use
 * it.
 */
package app.firstaid.ui;

import androidx.fragment.app.FragmentManager;

public abstract class FirstAidHostActivityBinder {

  public static void setFragmentManager(FirstAidHostActivity target, FragmentManager value) {
    target.fragmentManager = value;
  }
}
