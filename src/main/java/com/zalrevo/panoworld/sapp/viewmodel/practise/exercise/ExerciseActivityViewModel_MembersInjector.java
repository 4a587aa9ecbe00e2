/*
 * Fills the HomeworkRepo and GameRepo fields of an ExerciseActivityViewModel through Dagger's
 * MembersInjector contract, each field from its own Provider. The constructor and create only
 * store both providers. injectMembers reads one value from each provider and passes it to the
 * static injectors, which can also be called on their own.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.exercise;

import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.GameRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

// 为 ExerciseActivityViewModel 注入 HomeworkRepo 与 GameRepo。
public final class ExerciseActivityViewModel_MembersInjector implements MembersInjector<ExerciseActivityViewModel> {
  private final Provider<HomeworkRepo> homeworkRepoProvider;

  private final Provider<GameRepo> gameRepoProvider;

  public ExerciseActivityViewModel_MembersInjector(Provider<HomeworkRepo> homeworkRepoProvider,
      Provider<GameRepo> gameRepoProvider) {
    this.homeworkRepoProvider = homeworkRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  public static MembersInjector<ExerciseActivityViewModel> create(
      Provider<HomeworkRepo> homeworkRepoProvider, Provider<GameRepo> gameRepoProvider) {
    return new ExerciseActivityViewModel_MembersInjector(homeworkRepoProvider, gameRepoProvider);
  }

  @Override
  public void injectMembers(ExerciseActivityViewModel instance) {
    // The homework repository is set before the game repository. Each get() call may return a new
    // or a shared instance, depending on how the provider is bound.
    injectHomeworkRepo(instance, homeworkRepoProvider.get());
    injectGameRepo(instance, gameRepoProvider.get());
  }

  public static void injectHomeworkRepo(ExerciseActivityViewModel instance, HomeworkRepo homeworkRepo) {
    instance.homeworkRepo = homeworkRepo;
  }

  public static void injectGameRepo(ExerciseActivityViewModel instance, GameRepo gameRepo) {
    // Direct field assignment requires gameRepo to be visible from this package.
    instance.gameRepo = gameRepo;
  }
}
