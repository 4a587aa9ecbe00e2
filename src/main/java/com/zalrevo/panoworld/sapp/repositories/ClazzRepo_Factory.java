/*
 * Supplies Dagger with ClazzRepo objects: get() builds a new one on every call, while create()
 * hands out one shared factory.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClazzRepo_Factory implements Factory<ClazzRepo> {
  @Override
  public ClazzRepo get() {
    return newInstance();
  }

  public static ClazzRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClazzRepo newInstance() {
    return new ClazzRepo();
  }

  // The JVM initializes this holder only on the first create() call, so the factory is built
  // lazily.
  private static final class InstanceHolder {
    private static final ClazzRepo_Factory INSTANCE = new ClazzRepo_Factory();
  }
}
