/*
 * Gives Dagger StudentRepo objects; each get() call makes a fresh repository, but the factory
 * itself is a single lazily built instance.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentRepo_Factory implements Factory<StudentRepo> {
  @Override
  public StudentRepo get() {
    return newInstance();
  }

  public static StudentRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudentRepo newInstance() {
    return new StudentRepo();
  }

  // Initialized by the JVM once, when create() first touches it.
  private static final class InstanceHolder {
    private static final StudentRepo_Factory INSTANCE = new StudentRepo_Factory();
  }
}
