/*
 * Gives SongActivityViewModel its TextbookRepo through Dagger's MembersInjector contract. The
 * provider is stored once at construction, and each injectMembers call takes one repo from it and
 * writes it into the view model's textbookRepo field through the static helper, which callers can
 * also use directly.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongActivityViewModel_MembersInjector implements MembersInjector<SongActivityViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  public SongActivityViewModel_MembersInjector(Provider<TextbookRepo> textbookRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
  }

  public static MembersInjector<SongActivityViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider) {
    return new SongActivityViewModel_MembersInjector(textbookRepoProvider);
  }

  @Override
  public void injectMembers(SongActivityViewModel instance) {
    // get() is called on every injection, so whether two view models share a repo depends on how
    // the provider is scoped.
    injectTextbookRepo(instance, textbookRepoProvider.get());
  }

  public static void injectTextbookRepo(SongActivityViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }
}
