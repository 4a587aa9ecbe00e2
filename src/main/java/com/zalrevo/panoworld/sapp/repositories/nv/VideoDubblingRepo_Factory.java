/*
 * Hands Dagger VideoDubblingRepo objects: create returns one shared stateless factory, while get
 * and newInstance each construct a new VideoDubblingRepo with the no-argument constructor.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class VideoDubblingRepo_Factory implements Factory<VideoDubblingRepo> {
  @Override
  public VideoDubblingRepo get() {
    return newInstance();
  }

  public static VideoDubblingRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoDubblingRepo newInstance() {
    return new VideoDubblingRepo();
  }

  /**
   * The holder class defers building INSTANCE until create first accesses it.
   */
  private static final class InstanceHolder {
    private static final VideoDubblingRepo_Factory INSTANCE = new VideoDubblingRepo_Factory();
  }
}
