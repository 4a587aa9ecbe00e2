/*
 * Gives PasswordResetActivity its accountRepo by drawing an AccountRepo from the stored provider
 * whenever injectMembers runs.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  public PasswordResetActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<PasswordResetActivity> create(
      Provider<AccountRepo> accountRepoProvider) {
    return new PasswordResetActivity_MembersInjector(accountRepoProvider);
  }

  /**
   * A fresh get on every call, so a second injection replaces the earlier repo with whatever the
   * provider returns then.
   */
  @Override
  public void injectMembers(PasswordResetActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  /**
   * Static setter usable without a provider; it writes the field with no null check.
   */
  public static void injectAccountRepo(PasswordResetActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
