/*
 * Provider that supplies the permission list from the test-mode result arguments to injection. Its
 * static helpers let generated code create it or resolve the list directly.
 */
package com.jalmetix.zachranka.core.ui.alarm.testmoderesult;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.ArrayList;

public final class ResultPermissionsProvider implements Provider {
  private final AlarmTestModeResultContract.AlarmTestModeResultArgs args;

  public ResultPermissionsProvider(AlarmTestModeResultContract.AlarmTestModeResultArgs args) {
    this.args = args;
  }

  public static ResultPermissionsProvider create(
      AlarmTestModeResultContract.AlarmTestModeResultArgs args) {
    return new ResultPermissionsProvider(args);
  }

  public static ArrayList resolvePermissions(
      AlarmTestModeResultContract.AlarmTestModeResultArgs instance) {
    // checkNotNull throws a NullPointerException when the intent carried no list, so a missing
    // extra fails when the list is requested, not later.
    return Preconditions.checkNotNull(instance.getPermissions());
  }

  @Override
  public ArrayList get() {
    return resolvePermissions(args);
  }
}
