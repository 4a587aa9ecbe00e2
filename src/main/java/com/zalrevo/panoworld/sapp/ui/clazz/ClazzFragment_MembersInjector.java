/*
 * Fills the momentRepo field of a ClazzFragment. The injector keeps a Provider, and each
 * injectMembers call takes one MomentRepo from it and writes it into the fragment through the
 * static injectMomentRepo, which a caller that already holds a repo can also use directly.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import com.zalrevo.panoworld.sapp.repositories.MomentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClazzFragment_MembersInjector implements MembersInjector<ClazzFragment> {
  private final Provider<MomentRepo> momentRepoProvider;

  public ClazzFragment_MembersInjector(Provider<MomentRepo> momentRepoProvider) {
    this.momentRepoProvider = momentRepoProvider;
  }

  public static MembersInjector<ClazzFragment> create(Provider<MomentRepo> momentRepoProvider) {
    return new ClazzFragment_MembersInjector(momentRepoProvider);
  }

  @Override
  public void injectMembers(ClazzFragment instance) {
    injectMomentRepo(instance, momentRepoProvider.get());
  }

  public static void injectMomentRepo(ClazzFragment instance, MomentRepo momentRepo) {
    instance.momentRepo = momentRepo;
  }
}
