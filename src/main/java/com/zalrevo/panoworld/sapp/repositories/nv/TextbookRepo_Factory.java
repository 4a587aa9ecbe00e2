/*
 * Provides TextbookRepo objects to Dagger: create returns one shared factory, and every get call
 * builds a new TextbookRepo through newInstance.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class TextbookRepo_Factory implements Factory<TextbookRepo> {
  @Override
  public TextbookRepo get() {
    return newInstance();
  }

  public static TextbookRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextbookRepo newInstance() {
    return new TextbookRepo();
  }

  /**
   * The JVM initialises this holder, and so the factory, on create's first call.
   */
  private static final class InstanceHolder {
    private static final TextbookRepo_Factory INSTANCE = new TextbookRepo_Factory();
  }
}
