/*
 * Fills RegisterPasswordSetActivity's accountRepo field with an AccountRepo obtained from the
 * provider stored at construction, either through injectMembers or through the static setter
 * directly.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPasswordSetActivity_MembersInjector implements MembersInjector<RegisterPasswordSetActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  public RegisterPasswordSetActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<RegisterPasswordSetActivity> create(
      Provider<AccountRepo> accountRepoProvider) {
    return new RegisterPasswordSetActivity_MembersInjector(accountRepoProvider);
  }

  /**
   * Each call fetches from the provider again, so whether the activity shares its repo depends on
   * how that provider is scoped.
   */
  @Override
  public void injectMembers(RegisterPasswordSetActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  /**
   * Writes the field with no null check, so a null repo is stored as is.
   */
  public static void injectAccountRepo(RegisterPasswordSetActivity instance,
      AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
