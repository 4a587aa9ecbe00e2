/*
 * Fills a UserInfoActivity's uploadFileRepo, accountRepo and accountPreference fields. The
 * constructor or create captures three providers. injectMembers calls get() on each of them in a
 * fixed order (upload repo, account repo, preference) and passes each result to a static setter.
 * Each setter assigns the field directly, so the fields must be visible from this package, and
 * each can also be called alone to set one field from a value already in hand.
 */
package com.zalrevo.panoworld.sapp.ui.me;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UploadFileRepo> uploadFileRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccountPreference> accountPreferenceProvider;

  /**
   * Each provider is stored unchanged and is not used until injectMembers runs.
   */
  public UserInfoActivity_MembersInjector(Provider<UploadFileRepo> uploadFileRepoProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    this.uploadFileRepoProvider = uploadFileRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UploadFileRepo> uploadFileRepoProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    return new UserInfoActivity_MembersInjector(uploadFileRepoProvider, accountRepoProvider, accountPreferenceProvider);
  }

  /**
   * Each call makes fresh get() requests, so injecting twice may store different instances,
   * depending on the providers.
   */
  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectUploadFileRepo(instance, uploadFileRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  public static void injectUploadFileRepo(UserInfoActivity instance, UploadFileRepo uploadFileRepo) {
    instance.uploadFileRepo = uploadFileRepo;
  }

  public static void injectAccountRepo(UserInfoActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  /**
   * Overwrites any earlier value of accountPreference with the given one, even when it is null.
   */
  public static void injectAccountPreference(UserInfoActivity instance,
      AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
