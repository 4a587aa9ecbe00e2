/*
 * Dagger members injector that sets the courseRepo field of CourseDetailViewModel. injectMembers
 * asks the Provider for a CourseRepo on every call and passes it to the static injectCourseRepo.
 * That method writes the field directly, so the field must stay non-private and visible from this
 * package.
 */
package com.zalrevo.panoworld.sapp.viewmodel;

import com.zalrevo.panoworld.sapp.repositories.CourseRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailViewModel_MembersInjector implements MembersInjector<CourseDetailViewModel> {
  private final Provider<CourseRepo> courseRepoProvider;

  public CourseDetailViewModel_MembersInjector(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  public static MembersInjector<CourseDetailViewModel> create(
      Provider<CourseRepo> courseRepoProvider) {
    return new CourseDetailViewModel_MembersInjector(courseRepoProvider);
  }

  @Override
  public void injectMembers(CourseDetailViewModel instance) {
    injectCourseRepo(instance, courseRepoProvider.get());
  }

  public static void injectCourseRepo(CourseDetailViewModel instance, CourseRepo courseRepo) {
    instance.courseRepo = courseRepo;
  }
}
