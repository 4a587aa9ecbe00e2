/*
 * Supplies Dagger with ClassRepo objects: create returns a shared factory, and each get call
 * constructs a new ClassRepo through newInstance.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class ClassRepo_Factory implements Factory<ClassRepo> {
  @Override
  public ClassRepo get() {
    return newInstance();
  }

  public static ClassRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassRepo newInstance() {
    return new ClassRepo();
  }

  /**
   * The single factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ClassRepo_Factory INSTANCE = new ClassRepo_Factory();
  }
}
