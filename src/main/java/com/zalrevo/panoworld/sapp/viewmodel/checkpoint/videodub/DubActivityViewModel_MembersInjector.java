/*
 * Gives DubActivityViewModel three repositories through Dagger's MembersInjector contract. The
 * textbook, upload-file and dubbing providers are held from construction, and create takes them in
 * that same order. injectMembers pulls one instance from each provider per call and hands it to a
 * matching static helper. Each helper assigns a single field directly, so those fields must remain
 * reachable from this package. Because the helpers are public and static, tests or other setup
 * code can set any one of the three without a provider.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub;

import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DubActivityViewModel_MembersInjector implements MembersInjector<DubActivityViewModel> {
  private final Provider<TextbookRepo> textbookRepoProvider;

  private final Provider<UploadFileRepo> uploadFileRepoProvider;

  private final Provider<VideoDubblingRepo> dubblingRepoProvider;

  public DubActivityViewModel_MembersInjector(Provider<TextbookRepo> textbookRepoProvider,
      Provider<UploadFileRepo> uploadFileRepoProvider,
      Provider<VideoDubblingRepo> dubblingRepoProvider) {
    this.textbookRepoProvider = textbookRepoProvider;
    this.uploadFileRepoProvider = uploadFileRepoProvider;
    this.dubblingRepoProvider = dubblingRepoProvider;
  }

  public static MembersInjector<DubActivityViewModel> create(
      Provider<TextbookRepo> textbookRepoProvider, Provider<UploadFileRepo> uploadFileRepoProvider,
      Provider<VideoDubblingRepo> dubblingRepoProvider) {
    return new DubActivityViewModel_MembersInjector(textbookRepoProvider, uploadFileRepoProvider, dubblingRepoProvider);
  }

  @Override
  public void injectMembers(DubActivityViewModel instance) {
    // Order is textbook, then upload-file, then dubbing repo. A provider that throws leaves every
    // later field unassigned.
    injectTextbookRepo(instance, textbookRepoProvider.get());
    injectUploadFileRepo(instance, uploadFileRepoProvider.get());
    injectDubblingRepo(instance, dubblingRepoProvider.get());
  }

  /**
   * A plain field write with no null check. Calling it again replaces the previously injected
   * repo.
   */
  public static void injectTextbookRepo(DubActivityViewModel instance, TextbookRepo textbookRepo) {
    instance.textbookRepo = textbookRepo;
  }

  public static void injectUploadFileRepo(DubActivityViewModel instance,
      UploadFileRepo uploadFileRepo) {
    instance.uploadFileRepo = uploadFileRepo;
  }

  public static void injectDubblingRepo(DubActivityViewModel instance,
      VideoDubblingRepo dubblingRepo) {
    instance.dubblingRepo = dubblingRepo;
  }
}
