/*
 * Lets Dagger obtain UploadRepo objects; every get() delegates to newInstance(), so no repository
 * is cached or reused between requests.
 */
package com.zalrevo.panoworld.sapp.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadRepo_Factory implements Factory<UploadRepo> {
  @Override
  public UploadRepo get() {
    return newInstance();
  }

  public static UploadRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadRepo newInstance() {
    return new UploadRepo();
  }

  // The nested class defers building INSTANCE until create() first reads it.
  private static final class InstanceHolder {
    private static final UploadRepo_Factory INSTANCE = new UploadRepo_Factory();
  }
}
