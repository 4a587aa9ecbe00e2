/*
 * Gives TextbooksActivityViewModel its TextbookRepo through Dagger's MembersInjector contract. The
 * provider is held from construction, and each injectMembers call takes one repo from it. The repo
 * is written into the textbookRepo field by the static helper, which other setup code can also
 * call directly.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub;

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
    // The repo is fetched on each injection rather than cached in this object.
    injectTextbookRepo(instance, textbookRepoProvider.get());
  }

  public static void injectTextbookRepo(TextbooksActivityViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }
}
