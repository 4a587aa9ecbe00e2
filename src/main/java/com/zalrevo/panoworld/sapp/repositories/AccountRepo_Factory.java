/*
 * Hands Dagger an AccountRepo on request: create returns one shared factory, and get builds a new
 * repo through newInstance each time.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

public final class AccountRepo_Factory implements Factory<AccountRepo> {
  @Override
  public AccountRepo get() {
    return newInstance();
  }

  public static AccountRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepo newInstance() {
    return new AccountRepo();
  }

  /**
   * Lazily holds the single factory, which the JVM builds when create first touches it.
   */
  private static final class InstanceHolder {
    private static final AccountRepo_Factory INSTANCE = new AccountRepo_Factory();
  }
}
