/*
 * Gives DubDownloadActivityViewModel its VideoDubblingRepo through Dagger's MembersInjector
 * contract. The provider is kept from construction. Each injectMembers call asks it for one repo
 * and stores the result in the view model's videoDubblingRepo field through the public static
 * helper, which can also be called without a provider.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub;

import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DubDownloadActivityViewModel_MembersInjector implements MembersInjector<DubDownloadActivityViewModel> {
  private final Provider<VideoDubblingRepo> videoDubblingRepoProvider;

  public DubDownloadActivityViewModel_MembersInjector(
      Provider<VideoDubblingRepo> videoDubblingRepoProvider) {
    this.videoDubblingRepoProvider = videoDubblingRepoProvider;
  }

  public static MembersInjector<DubDownloadActivityViewModel> create(
      Provider<VideoDubblingRepo> videoDubblingRepoProvider) {
    return new DubDownloadActivityViewModel_MembersInjector(videoDubblingRepoProvider);
  }

  @Override
  public void injectMembers(DubDownloadActivityViewModel instance) {
    // One get() per injection, so repeated injections share an instance only if the provider is
    // scoped to do so.
    injectVideoDubblingRepo(instance, videoDubblingRepoProvider.get());
  }

  public static void injectVideoDubblingRepo(DubDownloadActivityViewModel instance,
      VideoDubblingRepo videoDubblingRepo) {
    instance.videoDubblingRepo = videoDubblingRepo;
  }
}
