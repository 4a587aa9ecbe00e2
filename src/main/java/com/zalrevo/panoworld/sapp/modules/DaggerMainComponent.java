/*
 * Sets the repository and preference members of the app's activities, fragments and view models.
 * Each public inject overload takes a target that already exists and passes it to a private
 * helper, which sets each member through the matching _MembersInjector class. The component keeps
 * no fields. Every helper calls new for each dependency, so no two targets share a repository or
 * preference object, and neither does one target injected twice. Callers get a component from
 * create() or builder().build() and then call inject on a target; its members are set only once
 * that call has run.
 */
package com.zalrevo.panoworld.sapp.modules;

import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.repositories.CourseRepo;
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.ChildrenSongRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.GameRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo;
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity;
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.LoginActivity;
import com.zalrevo.panoworld.sapp.ui.LoginActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.MainActivity;
import com.zalrevo.panoworld.sapp.ui.MainActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.PasswordResetActivity;
import com.zalrevo.panoworld.sapp.ui.PasswordResetActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.PasswordSetActivity;
import com.zalrevo.panoworld.sapp.ui.PasswordSetActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.RegisterActivity;
import com.zalrevo.panoworld.sapp.ui.RegisterActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.RegisterPasswordSetActivity;
import com.zalrevo.panoworld.sapp.ui.RegisterPasswordSetActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.SettingActivity;
import com.zalrevo.panoworld.sapp.ui.SettingActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.SplashActivity;
import com.zalrevo.panoworld.sapp.ui.SplashActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.UserInfoSettingActivity;
import com.zalrevo.panoworld.sapp.ui.UserInfoSettingActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.checkpoint.CheckPointFragment;
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity;
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzFragment;
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzFragment_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment;
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.me.MeFragment;
import com.zalrevo.panoworld.sapp.ui.me.MeFragment_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.me.UserInfoActivity;
import com.zalrevo.panoworld.sapp.ui.me.UserInfoActivity_MembersInjector;
import com.zalrevo.panoworld.sapp.ui.me.points.ScoreBoardActivity;
import com.zalrevo.panoworld.sapp.ui.practise.PractiseFragment;
import com.zalrevo.panoworld.sapp.ui.practise.PractiseFragment_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.CourseDetailViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.CourseDetailViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextBookDetailActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextBookDetailActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextbooksActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextbooksActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song.SongActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song.SongActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubDownloadActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.DubDownloadActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.home.HomeFragmentViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.home.HomeFragmentViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.me.clazzes.ClazzesActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.me.clazzes.ClazzesActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.practise.PractiseFragmentViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.practise.PractiseFragmentViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.practise.exercise.ExerciseActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.practise.exercise.ExerciseActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.HomeworkActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.HomeworkActivityViewModel_MembersInjector;
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.LoadingActivityViewModel;
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.LoadingActivityViewModel_MembersInjector;

/**
 * Implements MainComponent with one inject overload per target type. Java picks the overload from
 * the static type of the argument, so a target passed as a supertype would not reach these
 * methods.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Private so that outside code must go through builder() or create(); the nested Builder can
   * still call it.
   */
  private DaggerMainComponent() {
  }

  /**
   * The returned Builder takes no settings, so builder().build() gives the same result as
   * create().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new component. Because the component holds no state and creates every
   * dependency inside each inject call, separate components act the same as one shared component.
   */
  public static MainComponent create() {
    return new Builder().build();
  }

  /**
   * Each public inject below only delegates to a private helper of the same name. That keeps the
   * per-target wiring in one place, below the overloads.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(PasswordResetActivity passwordResetActivity) {
    injectPasswordResetActivity(passwordResetActivity);
  }

  @Override
  public void inject(PasswordSetActivity passwordSetActivity) {
    injectPasswordSetActivity(passwordSetActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(RegisterPasswordSetActivity registerPasswordSetActivity) {
    injectRegisterPasswordSetActivity(registerPasswordSetActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(UserInfoSettingActivity userInfoSettingActivity) {
    injectUserInfoSettingActivity(userInfoSettingActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(JoinClazzActivity joinClazzActivity) {
    injectJoinClazzActivity(joinClazzActivity);
  }

  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  @Override
  public void inject(PractiseFragment practiseFragment) {
    injectPractiseFragment(practiseFragment);
  }

  @Override
  public void inject(ClazzFragment clazzFragment) {
    injectClazzFragment(clazzFragment);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(HomeFragmentViewModel homeFragmentViewModel) {
    injectHomeFragmentViewModel(homeFragmentViewModel);
  }

  @Override
  public void inject(CourseDetailViewModel courseDetailViewModel) {
    injectCourseDetailViewModel(courseDetailViewModel);
  }

  @Override
  public void inject(LoadingActivityViewModel loadingActivityViewModel) {
    injectLoadingActivityViewModel(loadingActivityViewModel);
  }

  @Override
  public void inject(HomeworkActivityViewModel homeworkActivityViewModel) {
    injectHomeworkActivityViewModel(homeworkActivityViewModel);
  }

  @Override
  public void inject(TextbooksActivityViewModel textbooksActivityViewModel) {
    injectTextbooksActivityViewModel(textbooksActivityViewModel);
  }

  @Override
  public void inject(TextBookDetailActivityViewModel textBookDetailActivityViewModel) {
    injectTextBookDetailActivityViewModel(textBookDetailActivityViewModel);
  }

  /**
   * A second class named TextbooksActivityViewModel lives in the videodub package, and the import
   * already takes the short name for the follow package's class. So this overload spells out the
   * full name, and its helper is named with a trailing 2 to keep the two apart.
   */
  @Override
  public void inject(
      com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel textbooksActivityViewModel) {
    // Routes to the helper for the videodub class, not to injectTextbooksActivityViewModel, which
    // takes the follow-package type.
    injectTextbooksActivityViewModel2(textbooksActivityViewModel);
  }

  @Override
  public void inject(ChapterListActivityViewModel chapterListActivityViewModel) {
    injectChapterListActivityViewModel(chapterListActivityViewModel);
  }

  @Override
  public void inject(ChapterListFragmentViewModel chapterListFragmentViewModel) {
    injectChapterListFragmentViewModel(chapterListFragmentViewModel);
  }

  @Override
  public void inject(SongActivityViewModel songActivityViewModel) {
    injectSongActivityViewModel(songActivityViewModel);
  }

  @Override
  public void inject(SongActivity songActivity) {
    injectSongActivity(songActivity);
  }

  @Override
  public void inject(DubDownloadActivityViewModel dubDownloadActivityViewModel) {
    injectDubDownloadActivityViewModel(dubDownloadActivityViewModel);
  }

  @Override
  public void inject(DubActivityViewModel dubActivityViewModel) {
    injectDubActivityViewModel(dubActivityViewModel);
  }

  @Override
  public void inject(ExerciseActivityViewModel exerciseActivityViewModel) {
    injectExerciseActivityViewModel(exerciseActivityViewModel);
  }

  @Override
  public void inject(PractiseFragmentViewModel practiseFragmentViewModel) {
    injectPractiseFragmentViewModel(practiseFragmentViewModel);
  }

  @Override
  public void inject(ClazzesActivityViewModel clazzesActivityViewModel) {
    injectClazzesActivityViewModel(clazzesActivityViewModel);
  }

  /**
   * Sets three members on the splash screen. Each comes from a new object, so the AccountRepo
   * given here is a different instance from the one given to LoginActivity or any other target.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // A fresh AccountPreference per call; any state it keeps in memory is not shared with the
    // preferences given to other screens.
    SplashActivity_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    SplashActivity_MembersInjector.injectClazzRepo(instance, new ClassRepo());
    SplashActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    return instance;
  }

  /**
   * Gives the login screen the same two dependency types that MeFragment receives, but as separate
   * instances.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    LoginActivity_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    return instance;
  }

  /**
   * The password reset, password set, register and register password set screens each receive only
   * an AccountRepo. They receive no AccountPreference.
   */
  private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
    PasswordResetActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    return instance;
  }

  private PasswordSetActivity injectPasswordSetActivity(PasswordSetActivity instance) {
    PasswordSetActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    return instance;
  }

  /**
   * Like the two password screens above, this sets a single AccountRepo member; each inject call
   * creates a new one.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    return instance;
  }

  private RegisterPasswordSetActivity injectRegisterPasswordSetActivity(
      RegisterPasswordSetActivity instance) {
    RegisterPasswordSetActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    return instance;
  }

  /**
   * The main screen receives only a ClassRepo, under the member name clazzRepo, as SplashActivity,
   * JoinClazzActivity and ClazzesActivityViewModel do.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectClazzRepo(instance, new ClassRepo());
    return instance;
  }

  /**
   * Sets the upload, account and preference members; UserInfoActivity receives the same three,
   * each as its own new instance.
   */
  private UserInfoSettingActivity injectUserInfoSettingActivity(UserInfoSettingActivity instance) {
    UserInfoSettingActivity_MembersInjector.injectUploadFileRepo(instance, new UploadFileRepo());
    UserInfoSettingActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    UserInfoSettingActivity_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    return instance;
  }

  /**
   * The home fragment receives both a HomeRepo and a CourseRepo, while HomeFragmentViewModel
   * receives only a HomeRepo. The fragment and its view model therefore hold different HomeRepo
   * objects.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectHomeRepo(instance, new HomeRepo());
    HomeFragment_MembersInjector.injectCourseRepo(instance, new CourseRepo());
    return instance;
  }

  /**
   * Only the clazzRepo member is set here.
   */
  private JoinClazzActivity injectJoinClazzActivity(JoinClazzActivity instance) {
    JoinClazzActivity_MembersInjector.injectClazzRepo(instance, new ClassRepo());
    return instance;
  }

  /**
   * Same member names and types as LoginActivity: AccountRepo into accountRepo and
   * AccountPreference into accountPreference.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    // As in every helper, each dependency is created right here, so no AccountRepo or
    // AccountPreference is shared with LoginActivity.
    MeFragment_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    MeFragment_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    return instance;
  }

  /**
   * PractiseFragment gets a CourseRepo while PractiseFragmentViewModel gets a HomeRepo, so the two
   * read through different repository types.
   */
  private PractiseFragment injectPractiseFragment(PractiseFragment instance) {
    PractiseFragment_MembersInjector.injectCourseRepo(instance, new CourseRepo());
    return instance;
  }

  /**
   * ClazzFragment is the only target in this component that receives a MomentRepo.
   */
  private ClazzFragment injectClazzFragment(ClazzFragment instance) {
    ClazzFragment_MembersInjector.injectMomentRepo(instance, new MomentRepo());
    return instance;
  }

  /**
   * Mirrors injectUserInfoSettingActivity member for member, with its own new instances.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivity_MembersInjector.injectUploadFileRepo(instance, new UploadFileRepo());
    UserInfoActivity_MembersInjector.injectAccountRepo(instance, new AccountRepo());
    UserInfoActivity_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    return instance;
  }

  /**
   * The settings screen receives only the preference member and no repository.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectAccountPreference(instance, new AccountPreference());
    return instance;
  }

  /**
   * Separate from the HomeRepo given to HomeFragment, because each helper creates its own.
   */
  private HomeFragmentViewModel injectHomeFragmentViewModel(HomeFragmentViewModel instance) {
    HomeFragmentViewModel_MembersInjector.injectHomeRepo(instance, new HomeRepo());
    return instance;
  }

  /**
   * The course detail view model is injected through this component like the screens above, and
   * receives a new CourseRepo.
   */
  private CourseDetailViewModel injectCourseDetailViewModel(CourseDetailViewModel instance) {
    CourseDetailViewModel_MembersInjector.injectCourseRepo(instance, new CourseRepo());
    return instance;
  }

  /**
   * LoadingActivityViewModel, HomeworkActivityViewModel and ExerciseActivityViewModel each receive
   * a HomeworkRepo, but never the same instance.
   */
  private LoadingActivityViewModel injectLoadingActivityViewModel(LoadingActivityViewModel instance) {
    LoadingActivityViewModel_MembersInjector.injectHomeworkRepo(instance, new HomeworkRepo());
    return instance;
  }

  private HomeworkActivityViewModel injectHomeworkActivityViewModel(HomeworkActivityViewModel instance) {
    HomeworkActivityViewModel_MembersInjector.injectHomeworkRepo(instance, new HomeworkRepo());
    return instance;
  }

  /**
   * Handles the follow-package TextbooksActivityViewModel, the class named in the import list.
   */
  private TextbooksActivityViewModel injectTextbooksActivityViewModel(
      TextbooksActivityViewModel instance) {
    TextbooksActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    return instance;
  }

  /**
   * Receives its own TextbookRepo instance, distinct from the one given to
   * TextbooksActivityViewModel.
   */
  private TextBookDetailActivityViewModel injectTextBookDetailActivityViewModel(
      TextBookDetailActivityViewModel instance) {
    TextBookDetailActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    return instance;
  }

  /**
   * Handles the videodub-package class of the same simple name. The full name is needed for the
   * type, the parameter and the injector class alike.
   */
  private com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel injectTextbooksActivityViewModel2(
      com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel instance) {
    // Uses the videodub package's own injector class; the imported
    // TextbooksActivityViewModel_MembersInjector belongs to the follow package.
    com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    return instance;
  }

  /**
   * Only the textbook repository is set for the chapter list screen's view model.
   */
  private ChapterListActivityViewModel injectChapterListActivityViewModel(
      ChapterListActivityViewModel instance) {
    ChapterListActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    return instance;
  }

  private ChapterListFragmentViewModel injectChapterListFragmentViewModel(
      ChapterListFragmentViewModel instance) {
    // The fragment view model receives two repositories: a TextbookRepo and a VideoDubblingRepo
    // under the member name dubblingRepo.
    ChapterListFragmentViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    ChapterListFragmentViewModel_MembersInjector.injectDubblingRepo(instance, new VideoDubblingRepo());
    return instance;
  }

  /**
   * The song screen's view model receives a TextbookRepo, while SongActivity itself receives a
   * ChildrenSongRepo. The screen and its view model therefore read through different repository
   * types.
   */
  private SongActivityViewModel injectSongActivityViewModel(SongActivityViewModel instance) {
    SongActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    return instance;
  }

  /**
   * SongActivity is the only target here that receives a ChildrenSongRepo.
   */
  private SongActivity injectSongActivity(SongActivity instance) {
    SongActivity_MembersInjector.injectChildrenSongRepo(instance, new ChildrenSongRepo());
    return instance;
  }

  /**
   * Here the dubbing repository goes into a member named videoDubblingRepo; the other dubbing view
   * models use the name dubblingRepo.
   */
  private DubDownloadActivityViewModel injectDubDownloadActivityViewModel(
      DubDownloadActivityViewModel instance) {
    DubDownloadActivityViewModel_MembersInjector.injectVideoDubblingRepo(instance, new VideoDubblingRepo());
    return instance;
  }

  /**
   * Sets three members, textbook, upload and dubbing, each as a new instance on every call.
   */
  private DubActivityViewModel injectDubActivityViewModel(DubActivityViewModel instance) {
    DubActivityViewModel_MembersInjector.injectTextbookRepo(instance, new TextbookRepo());
    DubActivityViewModel_MembersInjector.injectUploadFileRepo(instance, new UploadFileRepo());
    DubActivityViewModel_MembersInjector.injectDubblingRepo(instance, new VideoDubblingRepo());
    return instance;
  }

  /**
   * Combines a HomeworkRepo with a GameRepo; no other target in this component receives a
   * GameRepo.
   */
  private ExerciseActivityViewModel injectExerciseActivityViewModel(
      ExerciseActivityViewModel instance) {
    ExerciseActivityViewModel_MembersInjector.injectHomeworkRepo(instance, new HomeworkRepo());
    ExerciseActivityViewModel_MembersInjector.injectGameRepo(instance, new GameRepo());
    return instance;
  }

  /**
   * Sets only the homeRepo member.
   */
  private PractiseFragmentViewModel injectPractiseFragmentViewModel(
      PractiseFragmentViewModel instance) {
    PractiseFragmentViewModel_MembersInjector.injectHomeRepo(instance, new HomeRepo());
    return instance;
  }

  /**
   * Shares the member name clazzRepo with the activities that take a ClassRepo, but gets its own
   * instance.
   */
  private ClazzesActivityViewModel injectClazzesActivityViewModel(ClazzesActivityViewModel instance) {
    ClazzesActivityViewModel_MembersInjector.injectClazzRepo(instance, new ClassRepo());
    return instance;
  }

  @Override
  public void inject(CheckPointFragment checkPointFragment) {

  }

  @Override
  public void inject(ScoreBoardActivity scoreBoardActivity) {

  }

  /**
   * The Builder has no setters and no modules to supply, so build() needs nothing first and can be
   * called at any time.
   */
  public static final class Builder {
    /**
     * Private so that builder() and create() are the only ways to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Each call returns a new, independent component; calling build() more than once is allowed
     * and creates no shared state.
     */
    public MainComponent build() {
      return new DaggerMainComponent();
    }
  }
}
