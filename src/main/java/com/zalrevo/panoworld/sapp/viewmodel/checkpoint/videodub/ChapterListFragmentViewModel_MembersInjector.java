/*
 * Gives ChapterListFragmentViewModel both of its repositories through Dagger's MembersInjector
 * contract. Two providers are stored at construction, in the same order that create takes them.
 * Each injectMembers call asks each provider once and assigns the results to the textbookRepo and
 * dubblingRepo fields through two static helpers. The helpers can also be called one at a time, so
 * a caller can set a single field without the other.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragmentViewModel_MembersInjector implements MembersInjector<ChapterListFragmentViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  private final Provider<VideoDubblingRepo> dubblingRepoProvider;

  public ChapterListFragmentViewModel_MembersInjector(Provider<TextbookRepo> textbookRepoProvider,
      Provider<VideoDubblingRepo> dubblingRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
    this.dubblingRepoProvider = dubblingRepoProvider;
  }

  public static MembersInjector<ChapterListFragmentViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider,
      Provider<VideoDubblingRepo> dubblingRepoProvider) {
    return new ChapterListFragmentViewModel_MembersInjector(textbookRepoProvider, dubblingRepoProvider);
  }

  @Override
  public void injectMembers(ChapterListFragmentViewModel instance) {
    // The textbook repo is assigned before the dubbing repo. If a provider throws, a field that
    // comes after it stays unset while the ones before it are already filled.
    injectTextbookRepo(instance, textbookRepoProvider.get());
    injectDubblingRepo(instance, dubblingRepoProvider.get());
  }

  public static void injectTextbookRepo(ChapterListFragmentViewModel instance,
      TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }

  /**
   * Only writes the field. A null argument is stored as given, because nothing here checks it.
   */
  public static void injectDubblingRepo(ChapterListFragmentViewModel instance,
      VideoDubblingRepo dubblingRepo) {
    instance.dubblingRepo = dubblingRepo;
  }
}
