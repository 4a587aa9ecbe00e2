/*
 * Gives Dagger CourseRepo objects: create returns one shared factory, and each get call builds a
 * new CourseRepo through newInstance.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

public final class CourseRepo_Factory implements Factory<CourseRepo> {
  @Override
  public CourseRepo get() {
    return newInstance();
  }

  public static CourseRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseRepo newInstance() {
    return new CourseRepo();
  }

  /**
   * The factory singleton is built lazily on first access from create.
   */
  private static final class InstanceHolder {
    private static final CourseRepo_Factory INSTANCE = new CourseRepo_Factory();
  }
}
