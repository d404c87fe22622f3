/*
 * Injection provider that returns the test-mode flag from the deaf alarm arguments. Its static
 * create and isTestMode helpers let generated code build it or read the flag without an instance.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import javax.inject.Provider;

public final class TestModeProvider implements Provider {
  private final AlarmDeafContract.AlarmDeafArgs args;

  public TestModeProvider(AlarmDeafContract.AlarmDeafArgs args) {
    this.args = args;
  }

  public static TestModeProvider create(AlarmDeafContract.AlarmDeafArgs args) {
    return new TestModeProvider(args);
  }

  public static boolean isTestMode(AlarmDeafContract.AlarmDeafArgs instance) {
    return instance.getTestMode();
  }

  @Override
  public Boolean get() {
    // The primitive is autoboxed here, so get never returns null.
    return isTestMode(args);
  }
}
