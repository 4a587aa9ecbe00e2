/*
 * Supplies UploadFileRepo objects to Dagger: create returns one shared factory, and get delegates
 * to newInstance, which builds a new UploadFileRepo each time.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class UploadFileRepo_Factory implements Factory<UploadFileRepo> {
  @Override
  public UploadFileRepo get() {
    return newInstance();
  }

  public static UploadFileRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadFileRepo newInstance() {
    return new UploadFileRepo();
  }

  /**
   * Lazy holder, so the single factory exists only once create has been called.
   */
  private static final class InstanceHolder {
    private static final UploadFileRepo_Factory INSTANCE = new UploadFileRepo_Factory();
  }
}
