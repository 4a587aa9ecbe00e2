/*
 * Fills the textbookRepo field of TextbooksActivityViewModel for Dagger. The Provider is held
 * unresolved until injectMembers, which fetches one TextbookRepo per call. The static
 * injectTextbookRepo can also be called on its own to set a chosen repo, and it assigns the field
 * directly, so the field must stay reachable from this package.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextbooksActivityViewModel_MembersInjector implements MembersInjector<TextbooksActivityViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  public TextbooksActivityViewModel_MembersInjector(Provider<TextbookRepo> textbookRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
  }

  public static MembersInjector<TextbooksActivityViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider) {
    return new TextbooksActivityViewModel_MembersInjector(textbookRepoProvider);
  }

  @Override
  public void injectMembers(TextbooksActivityViewModel instance) {
    injectTextbookRepo(instance, textbookRepoProvider.get());
  }

  public static void injectTextbookRepo(TextbooksActivityViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }
}
