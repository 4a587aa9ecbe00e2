/*
 * Injects a HomeRepo into a HomeFragmentViewModel: create wraps the provider, and each
 * injectMembers call fetches a repo from it and hands it to injectHomeRepo, which assigns the view
 * model's homeRepo field directly.
 */
package com.zalrevo.panoworld.sapp.viewmodel.home;

import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentViewModel_MembersInjector implements MembersInjector<HomeFragmentViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  @Override
  public void injectMembers(HomeFragmentViewModel instance) {
    injectHomeRepo(instance, homeRepoProvider.get());
  }

  public HomeFragmentViewModel_MembersInjector(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  public static MembersInjector<HomeFragmentViewModel> create(Provider<HomeRepo> homeRepoProvider) {
    return new HomeFragmentViewModel_MembersInjector(homeRepoProvider);
  }

  /**
   * Static, so the field can also be set with an already obtained repo, without going through a
   * provider.
   */
  public static void injectHomeRepo(HomeFragmentViewModel instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }
}
