/*
 * Dagger member injector that fills SongActivity's childrenSongRepo field. create wraps a
 * repository provider, and injectMembers asks that provider for a repository on each call and
 * passes it to the static setter.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.song;

import com.zalrevo.panoworld.sapp.repositories.nv.ChildrenSongRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongActivity_MembersInjector implements MembersInjector<SongActivity> {
  private final Provider<ChildrenSongRepo> childrenSongRepoProvider;

  public SongActivity_MembersInjector(Provider<ChildrenSongRepo> childrenSongRepoProvider) {
    this.childrenSongRepoProvider = childrenSongRepoProvider;
  }

  public static MembersInjector<SongActivity> create(
      Provider<ChildrenSongRepo> childrenSongRepoProvider) {
    return new SongActivity_MembersInjector(childrenSongRepoProvider);
  }

  @Override
  public void injectMembers(SongActivity instance) {
    // A new get() call is made on every injection, so whether activities share one repository
    // depends on how the provider is bound.
    injectChildrenSongRepo(instance, childrenSongRepoProvider.get());
  }

  public static void injectChildrenSongRepo(
      SongActivity instance, ChildrenSongRepo childrenSongRepo) {
    // The field is written directly, so it must not be private, and it stays unset until
    // injectMembers runs.
    instance.childrenSongRepo = childrenSongRepo;
  }
}
