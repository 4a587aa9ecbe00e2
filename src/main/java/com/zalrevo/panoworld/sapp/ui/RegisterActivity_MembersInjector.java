/*
 * Sets RegisterActivity's accountRepo from the AccountRepo provider passed to create or the
 * constructor, either through injectMembers or the static setter.
 */
package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  public RegisterActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<AccountRepo> accountRepoProvider) {
    return new RegisterActivity_MembersInjector(accountRepoProvider);
  }

  /**
   * The provider is queried on each call, so repeated injection replaces the field each time.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  /**
   * Plain field write; a null argument is stored unchanged.
   */
  public static void injectAccountRepo(RegisterActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
