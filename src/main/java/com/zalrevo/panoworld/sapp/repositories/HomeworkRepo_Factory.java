/*
 * Builds HomeworkRepo objects for Dagger: create returns one shared factory, and get delegates to
 * newInstance, which calls the no-argument constructor.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

public final class HomeworkRepo_Factory implements Factory<HomeworkRepo> {
  @Override
  public HomeworkRepo get() {
    return newInstance();
  }

  public static HomeworkRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeworkRepo newInstance() {
    return new HomeworkRepo();
  }

  /**
   * Holds the one factory, created the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final HomeworkRepo_Factory INSTANCE = new HomeworkRepo_Factory();
  }
}
