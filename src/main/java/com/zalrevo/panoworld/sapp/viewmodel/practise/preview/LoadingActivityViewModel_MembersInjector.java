/*
 * Fills the homeworkRepo field of a LoadingActivityViewModel through Dagger's MembersInjector
 * interface. The constructor, or create, keeps a Provider. Each injectMembers call takes one
 * HomeworkRepo from it with get() and hands that repo to the static injectHomeworkRepo. A
 * component that already holds a repo can call injectHomeworkRepo directly.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.preview;

import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivityViewModel_MembersInjector implements MembersInjector<LoadingActivityViewModel> {
  private final Provider<HomeworkRepo> homeworkRepoProvider;

  public LoadingActivityViewModel_MembersInjector(Provider<HomeworkRepo> homeworkRepoProvider) {
    this.homeworkRepoProvider = homeworkRepoProvider;
  }

  public static MembersInjector<LoadingActivityViewModel> create(
      Provider<HomeworkRepo> homeworkRepoProvider) {
    return new LoadingActivityViewModel_MembersInjector(homeworkRepoProvider);
  }

  @Override
  public void injectMembers(LoadingActivityViewModel instance) {
    // The provider's binding decides whether get() returns a new repo or a shared one.
    injectHomeworkRepo(instance, homeworkRepoProvider.get());
  }

  /**
   * Assigns the field directly, so homeworkRepo must stay non-private in LoadingActivityViewModel.
   */
  public static void injectHomeworkRepo(LoadingActivityViewModel instance, HomeworkRepo homeworkRepo) {
    instance.homeworkRepo = homeworkRepo;
  }
}
