/*
 * Dagger members injector that gives TextBookDetailActivityViewModel its textbookRepo. create and
 * the constructor only store the Provider, and nothing is resolved until injectMembers runs. That
 * method calls Provider.get once per instance being injected and hands the result to
 * injectTextbookRepo. injectTextbookRepo assigns the field directly, which requires the field to
 * be non-private and visible from this package.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextBookDetailActivityViewModel_MembersInjector implements MembersInjector<TextBookDetailActivityViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  public TextBookDetailActivityViewModel_MembersInjector(
      Provider<TextbookRepo> textbookRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
  }

  public static MembersInjector<TextBookDetailActivityViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider) {
    return new TextBookDetailActivityViewModel_MembersInjector(textbookRepoProvider);
  }

  @Override
  public void injectMembers(TextBookDetailActivityViewModel instance) {
    injectTextbookRepo(instance, textbookRepoProvider.get());
  }

  public static void injectTextbookRepo(TextBookDetailActivityViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }
}
