/*
 * Provides HomeRepo objects for Dagger: create returns one shared factory, and get constructs a
 * new HomeRepo through newInstance each time.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  @Override
  public HomeRepo get() {
    return newInstance();
  }

  public static HomeRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRepo newInstance() {
    return new HomeRepo();
  }

  /**
   * INSTANCE is built lazily when create first reads it.
   */
  private static final class InstanceHolder {
    private static final HomeRepo_Factory INSTANCE = new HomeRepo_Factory();
  }
}
