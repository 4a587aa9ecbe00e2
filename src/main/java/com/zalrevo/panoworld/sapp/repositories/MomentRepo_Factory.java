/*
 * Hands Dagger MomentRepo objects: create returns one shared factory, and get builds a new
 * MomentRepo through newInstance on every call.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

public final class MomentRepo_Factory implements Factory<MomentRepo> {
  @Override
  public MomentRepo get() {
    return newInstance();
  }

  public static MomentRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentRepo newInstance() {
    return new MomentRepo();
  }

  /**
   * The factory singleton is created lazily when create first reads it.
   */
  private static final class InstanceHolder {
    private static final MomentRepo_Factory INSTANCE = new MomentRepo_Factory();
  }
}
