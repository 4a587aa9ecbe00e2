/*
 * Sets three UserInfoSettingActivity fields, uploadFileRepo, accountRepo and accountPreference,
 * from providers stored at construction. injectMembers fetches one object from each provider in
 * turn and passes it to the static setter for that field. Callers can use a setter alone to
 * replace a single field.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is queried only when injectMembers runs, not when this object is built.
 */
public final class UserInfoSettingActivity_MembersInjector implements MembersInjector<UserInfoSettingActivity> {
  private final Provider<UploadFileRepo> uploadFileRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccountPreference> accountPreferenceProvider;

  public UserInfoSettingActivity_MembersInjector(
      Provider<UploadFileRepo> uploadFileRepoProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    this.uploadFileRepoProvider = uploadFileRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  public static MembersInjector<UserInfoSettingActivity> create(
      Provider<UploadFileRepo> uploadFileRepoProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountPreferenceProvider) {
    return new UserInfoSettingActivity_MembersInjector(uploadFileRepoProvider, accountRepoProvider, accountPreferenceProvider);
  }

  /**
   * Order is upload repo, account repo, preference. A provider that throws leaves the fields
   * before it already assigned and the later ones as they were. A repeat call overwrites all three
   * with whatever the providers then return.
   */
  @Override
  public void injectMembers(UserInfoSettingActivity instance) {
    injectUploadFileRepo(instance, uploadFileRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountPreference(instance, accountPreferenceProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectUploadFileRepo(UserInfoSettingActivity instance,
      UploadFileRepo uploadFileRepo) {
    instance.uploadFileRepo = uploadFileRepo;
  }

  /**
   * Replaces accountRepo with the argument, null included.
   */
  public static void injectAccountRepo(UserInfoSettingActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  /**
   * Stores the preference exactly as passed.
   */
  public static void injectAccountPreference(UserInfoSettingActivity instance,
      AccountPreference accountPreference) {
    instance.accountPreference = accountPreference;
  }
}
