package com.jalmetix.zachranka.core.ui.alarm.deaf;

import javax.inject.Provider;

/**
 * Supplies the zalreLio flag from the args. The value is fixed per screen, so every get()
 * returns the same result.
 */
public final class ZalreLioProvider implements Provider {
  private final AlarmDeafContract.AlarmDeafArgs args;

  public ZalreLioProvider(AlarmDeafContract.AlarmDeafArgs args) {
    this.args = args;
  }

  public static ZalreLioProvider create(AlarmDeafContract.AlarmDeafArgs args) {
    return new ZalreLioProvider(args);
  }

  public static boolean isZalreLio(AlarmDeafContract.AlarmDeafArgs instance) {
    return instance.getZalreLio();
  }

  @Override
  public Boolean get() {
    return isZalreLio(args);
  }
}
