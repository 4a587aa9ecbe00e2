package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * Despite the name, this supplies an AccountPreference, and it ends up in the field
   * accountService.
   */
  private final Provider<AccountPreference> accountServiceProvider;

  public LoginActivity_MembersInjector(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountServiceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AccountRepo> accountRepoProvider,
      Provider<AccountPreference> accountServiceProvider) {
    return new LoginActivity_MembersInjector(accountRepoProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  public static void injectAccountRepo(LoginActivity instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAccountService(LoginActivity instance, AccountPreference accountService) {
    instance.accountService = accountService;
  }
}
