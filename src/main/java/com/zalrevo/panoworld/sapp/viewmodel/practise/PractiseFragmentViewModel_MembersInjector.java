/*
 * Sets the HomeRepo field of a PractiseFragmentViewModel through Dagger's MembersInjector
 * contract. The value comes from a Provider that is held and read each time members are injected.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise;

import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

// 为 PractiseFragmentViewModel 注入 HomeRepo。
public final class PractiseFragmentViewModel_MembersInjector implements MembersInjector<PractiseFragmentViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  public PractiseFragmentViewModel_MembersInjector(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  public static MembersInjector<PractiseFragmentViewModel> create(Provider<HomeRepo> homeRepoProvider) {
    return new PractiseFragmentViewModel_MembersInjector(homeRepoProvider);
  }

  @Override
  public void injectMembers(PractiseFragmentViewModel instance) {
    // get() runs on every injection, so whether instances share one HomeRepo depends on the
    // provider's binding.
    injectHomeRepo(instance, homeRepoProvider.get());
  }

  public static void injectHomeRepo(PractiseFragmentViewModel instance, HomeRepo homeRepo) {
    // Assigns the field directly, so homeRepo must stay non-private and reachable from this
    // package.
    instance.homeRepo = homeRepo;
  }
}
