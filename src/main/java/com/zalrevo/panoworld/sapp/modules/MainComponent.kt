/*
 * Declares the Dagger component that fills the @Inject members of screens and view models after
 * they have been created elsewhere. Each activity, fragment or view model passes itself to the
 * matching inject overload, and the generated implementation sets its annotated fields. The
 * component lists no modules, so it can only supply types that have an @Inject constructor, such
 * as AccountPreference. It has no scope annotation, so every injection builds fresh instances of
 * what it supplies, and no object is shared between two injected targets through this component.
 */
package com.zalrevo.panoworld.sapp.modules

import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.LoginActivity
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.PasswordResetActivity
import com.zalrevo.panoworld.sapp.ui.PasswordSetActivity
import com.zalrevo.panoworld.sapp.ui.RegisterActivity
import com.zalrevo.panoworld.sapp.ui.RegisterPasswordSetActivity
import com.zalrevo.panoworld.sapp.ui.SettingActivity
import com.zalrevo.panoworld.sapp.ui.SplashActivity
import com.zalrevo.panoworld.sapp.ui.UserInfoSettingActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.CheckPointFragment
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzFragment
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment
import com.zalrevo.panoworld.sapp.ui.me.MeFragment
import com.zalrevo.panoworld.sapp.ui.me.UserInfoActivity
import com.zalrevo.panoworld.sapp.ui.me.points.ScoreBoardActivity
import com.zalrevo.panoworld.sapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.sapp.viewmodel.CourseDetailViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextBookDetailActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextbooksActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song.SongActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubDownloadActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.home.HomeFragmentViewModel
import com.zalrevo.panoworld.sapp.viewmodel.me.clazzes.ClazzesActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.PractiseFragmentViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.exercise.ExerciseActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.HomeworkActivityViewModel
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.LoadingActivityViewModel

import dagger.Component

@Component
interface MainComponent {
    /**
     * Overloads are chosen by static type: an object injected through a supertype's overload gets
     * only that type's members and its supertypes' members filled, so a subclass needs its own
     * overload here.
     */
    fun inject(activity: UserInfoSettingActivity)
    fun inject(activity: MainActivity)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: CheckPointFragment)
    fun inject(activity: SongActivity)
    fun inject(fragment: ClazzFragment)
    fun inject(fragment: MeFragment)
    fun inject(fragment: PractiseFragment)
    fun inject(activity: SplashActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: PasswordSetActivity)
    fun inject(activity: PasswordResetActivity)
    fun inject(activity: RegisterPasswordSetActivity)
    fun inject(activity: JoinClazzActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: UserInfoActivity)
    fun inject(activity: ScoreBoardActivity)

    //ViewModel
    fun inject(viewModel: CourseDetailViewModel)
    /**
     * These take a view model that already exists, so its dependencies arrive through fields set
     * after construction rather than through its constructor.
     */
    fun inject(viewModel: DubActivityViewModel)
    fun inject(viewModel: ChapterListFragmentViewModel)
    fun inject(viewModel: HomeFragmentViewModel)
    fun inject(viewModel: DubDownloadActivityViewModel)
    fun inject(viewModel: ClazzesActivityViewModel)
    fun inject(viewModel: TextBookDetailActivityViewModel)
    fun inject(viewModel: SongActivityViewModel)
    fun inject(viewModel: TextbooksActivityViewModel)
    fun inject(viewModel: ChapterListActivityViewModel)
    /**
     * Two view model classes share the simple name TextbooksActivityViewModel, and the imported
     * one is from the follow package, so this one is written with its full package to keep the
     * overloads apart.
     */
    fun inject(viewModel: com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel)
    fun inject(viewModel: PractiseFragmentViewModel)
    fun inject(viewModel: ExerciseActivityViewModel)
    fun inject(viewModel: HomeworkActivityViewModel)
    fun inject(viewModel: LoadingActivityViewModel)
}
