/*
 * Provides UserRepo objects to Dagger, one new repository per get() call, from a factory shared
 * across all callers of create().
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepo_Factory implements Factory<UserRepo> {
  @Override
  public UserRepo get() {
    return newInstance();
  }

  public static UserRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepo newInstance() {
    return new UserRepo();
  }

  // Loaded by the JVM only when create() first runs.
  private static final class InstanceHolder {
    private static final UserRepo_Factory INSTANCE = new UserRepo_Factory();
  }
}
