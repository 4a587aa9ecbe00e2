/*
 * Supplies AccountPreference objects to Dagger, where get and newInstance each build a new
 * AccountPreference on every call.
 */
package com.zalrevo.panoworld.sapp.preference;

import dagger.internal.Factory;

public final class AccountPreference_Factory implements Factory<AccountPreference> {
  @Override
  public AccountPreference get() {
    return newInstance();
  }

  public static AccountPreference_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountPreference newInstance() {
    return new AccountPreference();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AccountPreference_Factory INSTANCE = new AccountPreference_Factory();
  }
}
