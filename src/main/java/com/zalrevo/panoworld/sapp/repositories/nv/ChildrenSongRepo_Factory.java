/*
 * Provides ChildrenSongRepo objects to Dagger: create returns one shared stateless factory, while
 * get and newInstance each construct a new ChildrenSongRepo with its no-argument constructor.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class ChildrenSongRepo_Factory implements Factory<ChildrenSongRepo> {
  @Override
  public ChildrenSongRepo get() {
    return newInstance();
  }

  public static ChildrenSongRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenSongRepo newInstance() {
    return new ChildrenSongRepo();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE when create first accesses it.
   */
  private static final class InstanceHolder {
    private static final ChildrenSongRepo_Factory INSTANCE = new ChildrenSongRepo_Factory();
  }
}
