/*
 * Fills JoinClazzActivity's clazzRepo field with a ClassRepo drawn from the provider given to
 * create or the constructor.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinClazzActivity_MembersInjector implements MembersInjector<JoinClazzActivity> {
  private final Provider<ClassRepo> clazzRepoProvider;

  public JoinClazzActivity_MembersInjector(Provider<ClassRepo> clazzRepoProvider) {
    this.clazzRepoProvider = clazzRepoProvider;
  }

  public static MembersInjector<JoinClazzActivity> create(Provider<ClassRepo> clazzRepoProvider) {
    return new JoinClazzActivity_MembersInjector(clazzRepoProvider);
  }

  /**
   * Each call asks the provider for a ClassRepo and assigns it, so a repeat call replaces the
   * earlier value.
   */
  @Override
  public void injectMembers(JoinClazzActivity instance) {
    injectClazzRepo(instance, clazzRepoProvider.get());
  }

  /**
   * Direct field write with no null check, usable on its own without a provider.
   */
  public static void injectClazzRepo(JoinClazzActivity instance, ClassRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }
}
