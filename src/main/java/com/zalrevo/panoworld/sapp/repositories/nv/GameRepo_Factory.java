/*
 * Gives Dagger GameRepo objects: create returns one shared factory, and get builds a new GameRepo
 * through newInstance on each call.
 */
package com.zalrevo.panoworld.sapp.repositories.nv;

import dagger.internal.Factory;

public final class GameRepo_Factory implements Factory<GameRepo> {
  @Override
  public GameRepo get() {
    return newInstance();
  }

  public static GameRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameRepo newInstance() {
    return new GameRepo();
  }

  /**
   * The holder delays building the factory until create first uses it.
   */
  private static final class InstanceHolder {
    private static final GameRepo_Factory INSTANCE = new GameRepo_Factory();
  }
}
