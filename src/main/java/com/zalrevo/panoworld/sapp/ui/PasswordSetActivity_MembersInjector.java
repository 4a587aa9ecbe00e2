/*
 * Assigns PasswordSetActivity's accountRepo from the AccountRepo provider held since construction,
 * through injectMembers or the static setter.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordSetActivity_MembersInjector implements MembersInjector<PasswordSetActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  public PasswordSetActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<PasswordSetActivity> create(
      Provider<AccountRepo> accountRepoProvider) {
    return new PasswordSetActivity_MembersInjector(accountRepoProvider);
  }

  /**
   * Fetches from the provider at each call; a repeat call overwrites the field with the provider's
   * latest result.
   */
  @Override
  public void injectMembers(PasswordSetActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  /**
   * Direct field assignment with no null check, callable on its own without a provider.
   */
  public static void injectAccountRepo(PasswordSetActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
