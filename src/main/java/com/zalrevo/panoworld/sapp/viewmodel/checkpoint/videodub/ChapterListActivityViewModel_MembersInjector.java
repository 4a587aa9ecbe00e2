/*
 * Gives ChapterListActivityViewModel its TextbookRepo through Dagger's MembersInjector contract.
 * The provider is kept from construction, and injectMembers asks it for a repo on each call. The
 * repo is then assigned to the view model's textbookRepo field by the static helper, so the field
 * must stay non-private and visible from this package.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListActivityViewModel_MembersInjector implements MembersInjector<ChapterListActivityViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  public ChapterListActivityViewModel_MembersInjector(Provider<TextbookRepo> textbookRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
  }

  public static MembersInjector<ChapterListActivityViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider) {
    return new ChapterListActivityViewModel_MembersInjector(textbookRepoProvider);
  }

  @Override
  public void injectMembers(ChapterListActivityViewModel instance) {
    // The provider is queried per call, so injecting two view models yields shared or separate
    // repos according to the provider's scoping.
    injectTextbookRepo(instance, textbookRepoProvider.get());
  }

  public static void injectTextbookRepo(ChapterListActivityViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }
}
