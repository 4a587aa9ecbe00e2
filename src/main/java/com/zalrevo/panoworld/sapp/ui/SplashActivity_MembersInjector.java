package com.zalrevo.panoworld.sapp.ui;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Despite the name, this provides an AccountPreference. The AccountRepo comes from
   * userRepoProvider and goes into field userRepo.
   */
  private final Provider<AccountPreference> accountRepoProvider;

  private final Provider<ClassRepo> clazzRepoProvider;

  private final Provider<AccountRepo> userRepoProvider;

  public SplashActivity_MembersInjector(Provider<AccountPreference> accountRepoProvider,
      Provider<ClassRepo> clazzRepoProvider, Provider<AccountRepo> userRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.clazzRepoProvider = clazzRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Arguments are positional: preference, class repo, account repo. All three types differ, so a
   * swap fails to compile.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AccountPreference> accountRepoProvider, Provider<ClassRepo> clazzRepoProvider,
      Provider<AccountRepo> userRepoProvider) {
    return new SplashActivity_MembersInjector(accountRepoProvider, clazzRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectClazzRepo(instance, clazzRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectAccountRepo(SplashActivity instance,
      AccountPreference accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectClazzRepo(SplashActivity instance, ClassRepo clazzRepo) {
    instance.clazzRepo = clazzRepo;
  }

  public static void injectUserRepo(SplashActivity instance, AccountRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
