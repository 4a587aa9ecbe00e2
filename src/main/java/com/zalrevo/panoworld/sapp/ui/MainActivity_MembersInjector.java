/*
 * Fills MainActivity's clazzRepo field with a ClassRepo taken from the provider supplied at
 * construction or through create.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ClassRepo> clazzRepoProvider;

  public MainActivity_MembersInjector(Provider<ClassRepo> clazzRepoProvider) {
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ClassRepo> clazzRepoProvider) {
    return new MainActivity_MembersInjector(clazzRepoProvider);
  }

  /**
   * The provider is asked on each call, and the value it returns overwrites any earlier clazzRepo.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  /**
   * Assigns the field directly, so a null argument is stored as is.
   */
  public static void injectClazzRepo(MainActivity instance, ClassRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }
}
