/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for 88
 * layouts, and answers two name lookups for the data binding runtime. A layout id from R.layout is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 88. That
 * number picks one of two private switch methods in blocks of 50, and the chosen case checks that
 * the root view's tag equals the expected "layout/<name>_0" string before constructing the
 * BindingImpl class for that layout. getLayoutId goes the other way, from a tag string back to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric BR id into a
 * property name through InnerBrLookup. Every table is static, filled once in a static initialiser
 * and only read afterwards.
 */
package com.zalrevo.panoworld.sapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.databinding.ActivitAiCourseDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowBasicBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowFollowFinishBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowQuestionPlayBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowTextBookDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowTextbooksBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointSongBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubChapterListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubDownloadBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubFinishBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubDubPlayBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubTextBooksBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzDoTaskBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzReplyBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzShareDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzTaskDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzesBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityCourseDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityLoginBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityMainBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityMessagesBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityOrderDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordResetBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordResetSuccessBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordSetBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeLogBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsScoreBoardBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPractiseExerciseBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewHomeworkBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewLevelResultBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewLoadingBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityPrivacyConfirmationBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityRecordYyBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityRegisterBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityRegisterPasswordSetBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityReportDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityReportListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivitySchoolMessageDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivitySettingBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityShareBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityShowImageBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityTaskListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityUserInfoBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityUserInfoSettingBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityVideoPlayBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.ActivityWorkListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterAiCourseItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterAiSummaryBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterClazzCommentBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterClazzItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterImageGridViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterReportAiCourseBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterReportDetailBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterReportDetailItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterShareDetailLayout1BindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterShareDetailLayout2BindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterShareItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterTaskDetailLayout1BindingImpl;
import com.zalrevo.panoworld.sapp.databinding.AdapterTaskListItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.CheckPointFollowQuestionViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.CheckPointSongListItemBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointFollowTextbookListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointSongListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointVideodubChapterListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointVideodubTextbookListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentClazzBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentHomeBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentHomeworkMessagesBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentMeBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentPointsExchangeNotReceivedBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentPointsExchangeReceivedBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentPractiseBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentReportListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentSchoolMessagesBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.FragmentWorkListBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkPictureChooseViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkPictureWordMatchViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkSceneFollowViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkSentenceChooseViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkSentenceReadViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.HomeworkWordReadViewBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.IncludeToolbarBindingImpl;
import com.zalrevo.panoworld.sapp.databinding.WorkListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every lookup table is static, so separate instances of this mapper
 * share the same tables and give identical answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "layout not handled here". Numbering 0 would make the first
   * layout indistinguishable from an unknown one. The constants run in alphabetical order of their
   * layout names, and numbers 1 to 50 are handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITAICOURSEDETAIL = 1;

  /**
   * The number 2 sits in block 0, since (2 - 1) / 50 = 0. Its layout name is a prefix of the next
   * constant's layout name, but the two are never confused, because both the resource-id lookup
   * and the tag test use exact matching.
   */
  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOW = 2;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC = 3;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH = 4;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY = 5;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS = 7;

  private static final int LAYOUT_ACTIVITYCHECKPOINTSONG = 8;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST = 9;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB = 10;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD = 11;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH = 12;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY = 13;

  private static final int LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS = 14;

  /**
   * Worked dispatch: (15 - 1) / 50 = 14 / 50 = 0 in integer division, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCLAZZDOTASK = 15;

  private static final int LAYOUT_ACTIVITYCLAZZREPLY = 16;

  private static final int LAYOUT_ACTIVITYCLAZZSHAREDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCLAZZTASKDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCLAZZES = 19;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  /**
   * For 22: (22 - 1) / 50 = 0, so activity_main goes through block 0. There, the
   * LAYOUT_ACTIVITYMAIN case accepts only the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMESSAGES = 23;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 25;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 27;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGE = 28;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPOINTSEXCHANGELOG = 30;

  private static final int LAYOUT_ACTIVITYPOINTSSCOREBOARD = 31;

  private static final int LAYOUT_ACTIVITYPRACTISEEXERCISE = 32;

  private static final int LAYOUT_ACTIVITYPREVIEWHOMEWORK = 33;

  private static final int LAYOUT_ACTIVITYPREVIEWLEVELRESULT = 34;

  private static final int LAYOUT_ACTIVITYPREVIEWLOADING = 35;

  private static final int LAYOUT_ACTIVITYPRIVACYCONFIRMATION = 36;

  /**
   * Layout names are used as they stand throughout. This constant is tied to activity_record_yy,
   * both in the resource-id table and in the tag "layout/activity_record_yy_0".
   */
  private static final int LAYOUT_ACTIVITYRECORDYY = 37;

  private static final int LAYOUT_ACTIVITYREGISTER = 38;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORDSET = 39;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 41;

  private static final int LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSHARE = 44;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 45;

  private static final int LAYOUT_ACTIVITYTASKLIST = 46;

  private static final int LAYOUT_ACTIVITYUSERINFO = 47;

  private static final int LAYOUT_ACTIVITYUSERINFOSETTING = 48;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 49;

  /**
   * This is the last number of the first block: (50 - 1) / 50 = 49 / 50 = 0. Subtracting 1 before
   * dividing is what keeps 50 in block 0; 50 / 50 alone would give 1.
   */
  private static final int LAYOUT_ACTIVITYWORKLIST = 50;

  /**
   * This is the first number of the second block: (51 - 1) / 50 = 1. This constant and every later
   * one up to 88 are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERAICOURSEITEM = 51;

  private static final int LAYOUT_ADAPTERAISUMMARY = 52;

  private static final int LAYOUT_ADAPTERCLAZZCOMMENT = 53;

  private static final int LAYOUT_ADAPTERCLAZZITEM = 54;

  private static final int LAYOUT_ADAPTERIMAGEGRIDVIEW = 55;

  private static final int LAYOUT_ADAPTERREPORTAICOURSE = 56;

  private static final int LAYOUT_ADAPTERREPORTDETAIL = 57;

  private static final int LAYOUT_ADAPTERREPORTDETAILITEM = 58;

  /**
   * The numbers 59 and 60 name two layouts whose names differ by one digit. Each has its own
   * binding class and its own tag, and both fall in block 1: (59 - 1) / 50 = 1 and (60 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_ADAPTERSHAREDETAILLAYOUT1 = 59;

  private static final int LAYOUT_ADAPTERSHAREDETAILLAYOUT2 = 60;

  private static final int LAYOUT_ADAPTERSHAREITEM = 61;

  private static final int LAYOUT_ADAPTERTASKDETAILLAYOUT1 = 62;

  private static final int LAYOUT_ADAPTERTASKLISTITEM = 63;

  /**
   * The second block is not limited to adapter layouts. It continues alphabetically through
   * check_point_, fragment_, homework_, include_toolbar and work_list_item, all under the same (n
   * - 1) / 50 = 1 rule.
   */
  private static final int LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW = 64;

  private static final int LAYOUT_CHECKPOINTSONGLISTITEM = 65;

  private static final int LAYOUT_FRAGMENTCHECKPOINT = 66;

  private static final int LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST = 67;

  private static final int LAYOUT_FRAGMENTCHECKPOINTSONGLIST = 68;

  private static final int LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST = 69;

  private static final int LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST = 70;

  private static final int LAYOUT_FRAGMENTCLAZZ = 71;

  private static final int LAYOUT_FRAGMENTHOME = 72;

  private static final int LAYOUT_FRAGMENTHOMEWORKMESSAGES = 73;

  private static final int LAYOUT_FRAGMENTME = 74;

  /**
   * Here 75 and 76 are separate layouts for the not-received and received lists. Their tags differ
   * by the "not_" part, and each maps to its own binding class.
   */
  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED = 75;

  private static final int LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED = 76;

  private static final int LAYOUT_FRAGMENTPRACTISE = 77;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 78;

  private static final int LAYOUT_FRAGMENTSCHOOLMESSAGES = 79;

  private static final int LAYOUT_FRAGMENTWORKLIST = 80;

  private static final int LAYOUT_HOMEWORKPICTURECHOOSEVIEW = 81;

  private static final int LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW = 82;

  private static final int LAYOUT_HOMEWORKSCENEFOLLOWVIEW = 83;

  private static final int LAYOUT_HOMEWORKSENTENCECHOOSEVIEW = 84;

  private static final int LAYOUT_HOMEWORKSENTENCEREADVIEW = 85;

  private static final int LAYOUT_HOMEWORKWORDREADVIEW = 86;

  private static final int LAYOUT_INCLUDETOOLBAR = 87;

  /**
   * This is the highest internal number: (88 - 1) / 50 = 1. A number of 101 or above would give
   * block 2, which getDataBinder's switch has no case for, so such a layout would fall through to
   * return null.
   */
  private static final int LAYOUT_WORKLISTITEM = 88;

  /**
   * Translates real R.layout resource ids, whose values are large and sparse, into the dense
   * numbers 1..88 above. The initial size of 88 equals the number of puts in the static block, one
   * per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Each put pairs one R.layout id with its internal number. A layout absent from this table is
    // never bound by this mapper, even if a switch case exists for it, because the lookup returns
    // 0 and getDataBinder returns null before any switch runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activit_ai_course_detail, LAYOUT_ACTIVITAICOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow, LAYOUT_ACTIVITYCHECKPOINTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_basic, LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_follow_finish, LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_question_play, LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_text_book_detail, LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_follow_textbooks, LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_song, LAYOUT_ACTIVITYCHECKPOINTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_chapter_list, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_download, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_finish, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_dub_play, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_point_videodub_text_books, LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_do_task, LAYOUT_ACTIVITYCLAZZDOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_reply, LAYOUT_ACTIVITYCLAZZREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_share_detail, LAYOUT_ACTIVITYCLAZZSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazz_task_detail, LAYOUT_ACTIVITYCLAZZTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clazzes, LAYOUT_ACTIVITYCLAZZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset_success, LAYOUT_ACTIVITYPASSWORDRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange, LAYOUT_ACTIVITYPOINTSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange_detail, LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_exchange_log, LAYOUT_ACTIVITYPOINTSEXCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_score_board, LAYOUT_ACTIVITYPOINTSSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practise_exercise, LAYOUT_ACTIVITYPRACTISEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_homework, LAYOUT_ACTIVITYPREVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_level_result, LAYOUT_ACTIVITYPREVIEWLEVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_loading, LAYOUT_ACTIVITYPREVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_confirmation, LAYOUT_ACTIVITYPRIVACYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_yy, LAYOUT_ACTIVITYRECORDYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password_set, LAYOUT_ACTIVITYREGISTERPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_message_detail, LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_setting, LAYOUT_ACTIVITYUSERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // The entry at number 50 closes block 0. Together, the puts up to here cover every activit_
    // and activity_ layout handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_list, LAYOUT_ACTIVITYWORKLIST);
    // The entry at number 51 is the first key whose value lands in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_course_item, LAYOUT_ADAPTERAICOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_summary, LAYOUT_ADAPTERAISUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clazz_comment, LAYOUT_ADAPTERCLAZZCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clazz_item, LAYOUT_ADAPTERCLAZZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_grid_view, LAYOUT_ADAPTERIMAGEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_ai_course, LAYOUT_ADAPTERREPORTAICOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_detail, LAYOUT_ADAPTERREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_detail_item, LAYOUT_ADAPTERREPORTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_detail_layout1, LAYOUT_ADAPTERSHAREDETAILLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_detail_layout2, LAYOUT_ADAPTERSHAREDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_share_item, LAYOUT_ADAPTERSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_detail_layout1, LAYOUT_ADAPTERTASKDETAILLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_list_item, LAYOUT_ADAPTERTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_point_follow_question_view, LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_point_song_list_item, LAYOUT_CHECKPOINTSONGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point, LAYOUT_FRAGMENTCHECKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_follow_textbook_list, LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_song_list, LAYOUT_FRAGMENTCHECKPOINTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_videodub_chapter_list, LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_point_videodub_textbook_list, LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clazz, LAYOUT_FRAGMENTCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homework_messages, LAYOUT_FRAGMENTHOMEWORKMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_exchange_not_received, LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_exchange_received, LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practise, LAYOUT_FRAGMENTPRACTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_messages, LAYOUT_FRAGMENTSCHOOLMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_picture_choose_view, LAYOUT_HOMEWORKPICTURECHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_picture_word_match_view, LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_scene_follow_view, LAYOUT_HOMEWORKSCENEFOLLOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_sentence_choose_view, LAYOUT_HOMEWORKSENTENCECHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_sentence_read_view, LAYOUT_HOMEWORKSENTENCEREADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_word_read_view, LAYOUT_HOMEWORKWORDREADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    // This is the last put, giving 88 entries in total. The next free internal number would be 89,
    // and (89 - 1) / 50 = 1 still falls in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_list_item, LAYOUT_WORKLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 88 known layouts. For a known layout it throws RuntimeException if the root has no tag,
   * and the block method throws IllegalArgumentException if the tag is not the expected string.
   * Example: a layoutId mapped to 72 gives block (72 - 1) / 50 = 1, reaching the
   * LAYOUT_FRAGMENTHOME case, which needs the tag "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id reads back as 0 here, which is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only read inside this branch, so views from layouts this mapper does not know
    // never need a tag to get a null result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check has to happen before dispatch. The block methods compare with
      // "literal".equals(tag), which would simply be false for null and would then throw
      // IllegalArgumentException. Checking here reports a missing tag separately, as a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Divides the numbers 1..88 into blocks of 50, so no single switch holds more than 50 cases:
      // 1..50 give 0 and 51..88 give 1. Examples: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1, and 88 gives 87 / 50 = 1.
      int i = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have a case. Any other block value leaves the switch and reaches the
      // final return null.
      switch(i) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for a block number with no
    // case.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. It returns null for a null or empty array and for an
   * unknown layout. For a known layout it throws RuntimeException when the first view has no tag;
   * otherwise it also returns null, because this method never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both tests run before views[0] is read, so a null or zero-length array returns null instead
    // of raising a NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; views at index 1 and above are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload always receive null.
    return null;
  }

  /**
   * Reverse of the tag checks: maps a tag such as "layout/fragment_home_0" to
   * R.layout.fragment_home. It returns 0 for null or unrecognised tags, the same "not found" value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered here with 0 before the map is consulted. The map holds no null key, so a
    // lookup with null would end at 0 as well.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initialiser, so the 88-entry map
    // is built the first time any tag is resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing happens only when a mapping exists. Testing tmpVal for null first avoids the
    // NullPointerException that unboxing a missing entry would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR property id in InnerBrLookup. Ids 0 to 6 are known; for example, 5 gives "model"
   * and 0 gives "_all". Any other id gives null rather than an exception, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further DataBinderMapper instances from other packages. A new list with capacity 2
   * and two new mapper objects are created on every call, so changes a caller makes to the
   * returned list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx.databinding.library.baseAdapters package, created fresh on each
    // call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, written fully qualified because it has the
    // same simple name as this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50, all of them activit_ or activity_ layouts. Each case accepts
   * exactly one tag, "layout/" + layout name + "_0", and otherwise throws
   * IllegalArgumentException. A number outside 1..50 matches no case and returns null, but
   * getDataBinder only calls this method for block 0.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITAICOURSEDETAIL: {
        // Calling equals on the string literal means a tag of any type just compares unequal. A
        // non-String tag therefore reaches the throw below, not a ClassCastException.
        if ("layout/activit_ai_course_detail_0".equals(tag)) {
          return new ActivitAiCourseDetailBindingImpl(component, view);
        }
        // The message names the layout and includes the received tag. A known layout with a wrong
        // tag therefore fails loudly, unlike an unknown layout, which getDataBinder answers with
        // null.
        throw new IllegalArgumentException("The tag for activit_ai_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOW: {
        // The comparison is exact, so a view tagged "layout/activity_check_point_follow_basic_0"
        // fails this case even though it starts with the same text. It can only pass the case for
        // number 3.
        if ("layout/activity_check_point_follow_0".equals(tag)) {
          return new ActivityCheckPointFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWBASIC: {
        if ("layout/activity_check_point_follow_basic_0".equals(tag)) {
          return new ActivityCheckPointFollowBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWFOLLOWFINISH: {
        if ("layout/activity_check_point_follow_follow_finish_0".equals(tag)) {
          return new ActivityCheckPointFollowFollowFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow_follow_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWQUESTIONPLAY: {
        if ("layout/activity_check_point_follow_question_play_0".equals(tag)) {
          return new ActivityCheckPointFollowQuestionPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow_question_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKDETAIL: {
        // Two similar names are kept apart: this case needs "text_book_detail" with an underscore
        // inside "text_book", while number 7 needs "textbooks" with no underscore. A tag with one
        // spelling never satisfies the other case.
        if ("layout/activity_check_point_follow_text_book_detail_0".equals(tag)) {
          return new ActivityCheckPointFollowTextBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow_text_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTFOLLOWTEXTBOOKS: {
        if ("layout/activity_check_point_follow_textbooks_0".equals(tag)) {
          return new ActivityCheckPointFollowTextbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_follow_textbooks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTSONG: {
        if ("layout/activity_check_point_song_0".equals(tag)) {
          return new ActivityCheckPointSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBCHAPTERLIST: {
        if ("layout/activity_check_point_videodub_chapter_list_0".equals(tag)) {
          return new ActivityCheckPointVideodubChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUB: {
        if ("layout/activity_check_point_videodub_dub_0".equals(tag)) {
          return new ActivityCheckPointVideodubDubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBDOWNLOAD: {
        if ("layout/activity_check_point_videodub_dub_download_0".equals(tag)) {
          return new ActivityCheckPointVideodubDubDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBFINISH: {
        if ("layout/activity_check_point_videodub_dub_finish_0".equals(tag)) {
          return new ActivityCheckPointVideodubDubFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBDUBPLAY: {
        if ("layout/activity_check_point_videodub_dub_play_0".equals(tag)) {
          return new ActivityCheckPointVideodubDubPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_dub_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPOINTVIDEODUBTEXTBOOKS: {
        if ("layout/activity_check_point_videodub_text_books_0".equals(tag)) {
          return new ActivityCheckPointVideodubTextBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_point_videodub_text_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAZZDOTASK: {
        if ("layout/activity_clazz_do_task_0".equals(tag)) {
          return new ActivityClazzDoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_do_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAZZREPLY: {
        if ("layout/activity_clazz_reply_0".equals(tag)) {
          return new ActivityClazzReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAZZSHAREDETAIL: {
        if ("layout/activity_clazz_share_detail_0".equals(tag)) {
          return new ActivityClazzShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_share_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAZZTASKDETAIL: {
        if ("layout/activity_clazz_task_detail_0".equals(tag)) {
          return new ActivityClazzTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAZZES: {
        if ("layout/activity_clazzes_0".equals(tag)) {
          return new ActivityClazzesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazzes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Worked example: internal number 22 reaches this case from block 0. A root tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl; a root tagged, say,
        // "layout/activity_login_0" throws, naming activity_main and echoing the received tag.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDRESET: {
        if ("layout/activity_password_reset_0".equals(tag)) {
          return new ActivityPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDRESETSUCCESS: {
        if ("layout/activity_password_reset_success_0".equals(tag)) {
          return new ActivityPasswordResetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSET: {
        if ("layout/activity_password_set_0".equals(tag)) {
          return new ActivityPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSEXCHANGE: {
        if ("layout/activity_points_exchange_0".equals(tag)) {
          return new ActivityPointsExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSEXCHANGEDETAIL: {
        if ("layout/activity_points_exchange_detail_0".equals(tag)) {
          return new ActivityPointsExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_exchange_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSEXCHANGELOG: {
        if ("layout/activity_points_exchange_log_0".equals(tag)) {
          return new ActivityPointsExchangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_exchange_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSSCOREBOARD: {
        if ("layout/activity_points_score_board_0".equals(tag)) {
          return new ActivityPointsScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_score_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTISEEXERCISE: {
        if ("layout/activity_practise_exercise_0".equals(tag)) {
          return new ActivityPractiseExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practise_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWHOMEWORK: {
        if ("layout/activity_preview_homework_0".equals(tag)) {
          return new ActivityPreviewHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWLEVELRESULT: {
        if ("layout/activity_preview_level_result_0".equals(tag)) {
          return new ActivityPreviewLevelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_level_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWLOADING: {
        if ("layout/activity_preview_loading_0".equals(tag)) {
          return new ActivityPreviewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYCONFIRMATION: {
        if ("layout/activity_privacy_confirmation_0".equals(tag)) {
          return new ActivityPrivacyConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDYY: {
        // The tag string keeps the layout name exactly as written, "activity_record_yy", and the
        // same spelling is the key in InnerLayoutIdLookup, so getLayoutId resolves it back to
        // R.layout.activity_record_yy.
        if ("layout/activity_record_yy_0".equals(tag)) {
          return new ActivityRecordYyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_yy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPASSWORDSET: {
        if ("layout/activity_register_password_set_0".equals(tag)) {
          return new ActivityRegisterPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLMESSAGEDETAIL: {
        if ("layout/activity_school_message_detail_0".equals(tag)) {
          return new ActivitySchoolMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSETTING: {
        if ("layout/activity_user_info_setting_0".equals(tag)) {
          return new ActivityUserInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKLIST: {
        // This is the last case in block 0, number 50. Its tag "layout/activity_work_list_0" is
        // distinct from the block 1 layout fragment_work_list, whose tag is
        // "layout/fragment_work_list_0".
        if ("layout/activity_work_list_0".equals(tag)) {
          return new ActivityWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_list is invalid. Received: " + tag);
      }
    }
    // Only reached if this method is called with a number outside 1..50, which getDataBinder's
    // block split does not do.
    return null;
  }

  /**
   * Handles internal numbers 51 to 88: the adapter_, check_point_, fragment_, homework_ layouts
   * plus include_toolbar and work_list_item. Its tag rule and exceptions are the same as in
   * internalGetViewDataBinding0, and a number outside 51..88 falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ADAPTERAICOURSEITEM: {
        // Number 51 is the first case here, reached because (51 - 1) / 50 = 1 in getDataBinder.
        if ("layout/adapter_ai_course_item_0".equals(tag)) {
          return new AdapterAiCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAISUMMARY: {
        if ("layout/adapter_ai_summary_0".equals(tag)) {
          return new AdapterAiSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLAZZCOMMENT: {
        if ("layout/adapter_clazz_comment_0".equals(tag)) {
          return new AdapterClazzCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_clazz_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLAZZITEM: {
        if ("layout/adapter_clazz_item_0".equals(tag)) {
          return new AdapterClazzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_clazz_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGEGRIDVIEW: {
        if ("layout/adapter_image_grid_view_0".equals(tag)) {
          return new AdapterImageGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTAICOURSE: {
        if ("layout/adapter_report_ai_course_0".equals(tag)) {
          return new AdapterReportAiCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_ai_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTDETAIL: {
        if ("layout/adapter_report_detail_0".equals(tag)) {
          return new AdapterReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTDETAILITEM: {
        if ("layout/adapter_report_detail_item_0".equals(tag)) {
          return new AdapterReportDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHAREDETAILLAYOUT1: {
        // Numbers 59 and 60 are two layouts differing only in the digit before "_0". Matching is
        // exact, so a "layout2" tag sent to the layout1 case throws instead of building the wrong
        // binding class.
        if ("layout/adapter_share_detail_layout1_0".equals(tag)) {
          return new AdapterShareDetailLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_detail_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHAREDETAILLAYOUT2: {
        if ("layout/adapter_share_detail_layout2_0".equals(tag)) {
          return new AdapterShareDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_detail_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHAREITEM: {
        if ("layout/adapter_share_item_0".equals(tag)) {
          return new AdapterShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTASKDETAILLAYOUT1: {
        if ("layout/adapter_task_detail_layout1_0".equals(tag)) {
          return new AdapterTaskDetailLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_detail_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTASKLISTITEM: {
        if ("layout/adapter_task_list_item_0".equals(tag)) {
          return new AdapterTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKPOINTFOLLOWQUESTIONVIEW: {
        if ("layout/check_point_follow_question_view_0".equals(tag)) {
          return new CheckPointFollowQuestionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_point_follow_question_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKPOINTSONGLISTITEM: {
        if ("layout/check_point_song_list_item_0".equals(tag)) {
          return new CheckPointSongListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_point_song_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPOINT: {
        // This case needs "layout/fragment_check_point_0". The longer fragment_check_point_*
        // layouts each have their own case and their own tag.
        if ("layout/fragment_check_point_0".equals(tag)) {
          return new FragmentCheckPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPOINTFOLLOWTEXTBOOKLIST: {
        if ("layout/fragment_check_point_follow_textbook_list_0".equals(tag)) {
          return new FragmentCheckPointFollowTextbookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_point_follow_textbook_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPOINTSONGLIST: {
        if ("layout/fragment_check_point_song_list_0".equals(tag)) {
          return new FragmentCheckPointSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_point_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPOINTVIDEODUBCHAPTERLIST: {
        if ("layout/fragment_check_point_videodub_chapter_list_0".equals(tag)) {
          return new FragmentCheckPointVideodubChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_point_videodub_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPOINTVIDEODUBTEXTBOOKLIST: {
        if ("layout/fragment_check_point_videodub_textbook_list_0".equals(tag)) {
          return new FragmentCheckPointVideodubTextbookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_point_videodub_textbook_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAZZ: {
        if ("layout/fragment_clazz_0".equals(tag)) {
          return new FragmentClazzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // Number 72 gives (72 - 1) / 50 = 1, so this case is reached through block 1. The same tag
        // string "layout/fragment_home_0" is the key that getLayoutId maps back to
        // R.layout.fragment_home.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORKMESSAGES: {
        if ("layout/fragment_homework_messages_0".equals(tag)) {
          return new FragmentHomeworkMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSEXCHANGENOTRECEIVED: {
        // The not-received and received layouts (75 and 76) each test their own full tag, so the
        // shorter "received" tag never satisfies this case.
        if ("layout/fragment_points_exchange_not_received_0".equals(tag)) {
          return new FragmentPointsExchangeNotReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_exchange_not_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSEXCHANGERECEIVED: {
        if ("layout/fragment_points_exchange_received_0".equals(tag)) {
          return new FragmentPointsExchangeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_exchange_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTISE: {
        if ("layout/fragment_practise_0".equals(tag)) {
          return new FragmentPractiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTLIST: {
        if ("layout/fragment_report_list_0".equals(tag)) {
          return new FragmentReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLMESSAGES: {
        if ("layout/fragment_school_messages_0".equals(tag)) {
          return new FragmentSchoolMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLIST: {
        if ("layout/fragment_work_list_0".equals(tag)) {
          return new FragmentWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKPICTURECHOOSEVIEW: {
        // The homework_ layouts, numbers 81 to 86, all end in "_view". Each still needs its full
        // name in the tag, for example "layout/homework_picture_choose_view_0".
        if ("layout/homework_picture_choose_view_0".equals(tag)) {
          return new HomeworkPictureChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_picture_choose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKPICTUREWORDMATCHVIEW: {
        if ("layout/homework_picture_word_match_view_0".equals(tag)) {
          return new HomeworkPictureWordMatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_picture_word_match_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSCENEFOLLOWVIEW: {
        if ("layout/homework_scene_follow_view_0".equals(tag)) {
          return new HomeworkSceneFollowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_scene_follow_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSENTENCECHOOSEVIEW: {
        if ("layout/homework_sentence_choose_view_0".equals(tag)) {
          return new HomeworkSentenceChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_sentence_choose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSENTENCEREADVIEW: {
        if ("layout/homework_sentence_read_view_0".equals(tag)) {
          return new HomeworkSentenceReadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_sentence_read_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKWORDREADVIEW: {
        if ("layout/homework_word_read_view_0".equals(tag)) {
          return new HomeworkWordReadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_word_read_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        // The include_toolbar layout, number 87, is handled like any other layout: its root needs
        // the tag "layout/include_toolbar_0" to be bound here.
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKLISTITEM: {
        // This is the last case, number 88: (88 - 1) / 50 = 1. A new layout with number 89 would
        // also need a case in this switch, or it would fall through to return null.
        if ("layout/work_list_item_0".equals(tag)) {
          return new WorkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_list_item is invalid. Received: " + tag);
      }
    }
    // Only reached if this method is called with a number outside 51..88.
    return null;
  }

  /**
   * Table for convertBrIdToString, mapping BR ids to property names. Its initial capacity of 7
   * equals its seven entries, ids 0 to 6. As a nested static class, it is built only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". The other six names follow in alphabetical order, so each id is the name's
      // rank: 1 is "basicFinish", 3 is "data", and 6 is "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "basicFinish");
      sKeys.put(2, "completeFinish");
      sKeys.put(3, "data");
      sKeys.put(4, "isLike");
      sKeys.put(5, "model");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Table for getLayoutId, mapping each root tag string back to its R.layout id. Each key is the
   * same string that one switch case above accepts, one per layout, so any tag accepted by
   * getDataBinder also resolves to a non-zero id here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 88 up to 128; with the default load factor of 0.75
     * that allows 96 entries before rehashing, so all 88 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Keys must use the full "layout/<name>_0" form. A tag missing the "layout/" prefix or the
      // "_0" suffix finds no entry, and getLayoutId returns 0.
      sKeys.put("layout/activit_ai_course_detail_0", com.zalrevo.panoworld.sapp.R.layout.activit_ai_course_detail);
      // The value is the real resource id R.layout.activity_check_point_follow, not an internal
      // number such as 2. Callers of getLayoutId receive a value they can pass back to
      // getDataBinder, where INTERNAL_LAYOUT_ID_LOOKUP turns it into the internal number.
      sKeys.put("layout/activity_check_point_follow_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow);
      sKeys.put("layout/activity_check_point_follow_basic_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow_basic);
      sKeys.put("layout/activity_check_point_follow_follow_finish_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow_follow_finish);
      sKeys.put("layout/activity_check_point_follow_question_play_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow_question_play);
      sKeys.put("layout/activity_check_point_follow_text_book_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow_text_book_detail);
      sKeys.put("layout/activity_check_point_follow_textbooks_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_follow_textbooks);
      sKeys.put("layout/activity_check_point_song_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_song);
      sKeys.put("layout/activity_check_point_videodub_chapter_list_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_chapter_list);
      sKeys.put("layout/activity_check_point_videodub_dub_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_dub);
      sKeys.put("layout/activity_check_point_videodub_dub_download_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_dub_download);
      sKeys.put("layout/activity_check_point_videodub_dub_finish_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_dub_finish);
      sKeys.put("layout/activity_check_point_videodub_dub_play_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_dub_play);
      sKeys.put("layout/activity_check_point_videodub_text_books_0", com.zalrevo.panoworld.sapp.R.layout.activity_check_point_videodub_text_books);
      sKeys.put("layout/activity_clazz_do_task_0", com.zalrevo.panoworld.sapp.R.layout.activity_clazz_do_task);
      sKeys.put("layout/activity_clazz_reply_0", com.zalrevo.panoworld.sapp.R.layout.activity_clazz_reply);
      sKeys.put("layout/activity_clazz_share_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_clazz_share_detail);
      sKeys.put("layout/activity_clazz_task_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_clazz_task_detail);
      sKeys.put("layout/activity_clazzes_0", com.zalrevo.panoworld.sapp.R.layout.activity_clazzes);
      sKeys.put("layout/activity_course_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_course_detail);
      sKeys.put("layout/activity_login_0", com.zalrevo.panoworld.sapp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zalrevo.panoworld.sapp.R.layout.activity_main);
      sKeys.put("layout/activity_messages_0", com.zalrevo.panoworld.sapp.R.layout.activity_messages);
      sKeys.put("layout/activity_order_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_password_reset_0", com.zalrevo.panoworld.sapp.R.layout.activity_password_reset);
      sKeys.put("layout/activity_password_reset_success_0", com.zalrevo.panoworld.sapp.R.layout.activity_password_reset_success);
      sKeys.put("layout/activity_password_set_0", com.zalrevo.panoworld.sapp.R.layout.activity_password_set);
      sKeys.put("layout/activity_points_exchange_0", com.zalrevo.panoworld.sapp.R.layout.activity_points_exchange);
      sKeys.put("layout/activity_points_exchange_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_points_exchange_detail);
      sKeys.put("layout/activity_points_exchange_log_0", com.zalrevo.panoworld.sapp.R.layout.activity_points_exchange_log);
      sKeys.put("layout/activity_points_score_board_0", com.zalrevo.panoworld.sapp.R.layout.activity_points_score_board);
      sKeys.put("layout/activity_practise_exercise_0", com.zalrevo.panoworld.sapp.R.layout.activity_practise_exercise);
      sKeys.put("layout/activity_preview_homework_0", com.zalrevo.panoworld.sapp.R.layout.activity_preview_homework);
      sKeys.put("layout/activity_preview_level_result_0", com.zalrevo.panoworld.sapp.R.layout.activity_preview_level_result);
      sKeys.put("layout/activity_preview_loading_0", com.zalrevo.panoworld.sapp.R.layout.activity_preview_loading);
      sKeys.put("layout/activity_privacy_confirmation_0", com.zalrevo.panoworld.sapp.R.layout.activity_privacy_confirmation);
      sKeys.put("layout/activity_record_yy_0", com.zalrevo.panoworld.sapp.R.layout.activity_record_yy);
      sKeys.put("layout/activity_register_0", com.zalrevo.panoworld.sapp.R.layout.activity_register);
      sKeys.put("layout/activity_register_password_set_0", com.zalrevo.panoworld.sapp.R.layout.activity_register_password_set);
      sKeys.put("layout/activity_report_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_list_0", com.zalrevo.panoworld.sapp.R.layout.activity_report_list);
      sKeys.put("layout/activity_school_message_detail_0", com.zalrevo.panoworld.sapp.R.layout.activity_school_message_detail);
      sKeys.put("layout/activity_setting_0", com.zalrevo.panoworld.sapp.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.zalrevo.panoworld.sapp.R.layout.activity_share);
      sKeys.put("layout/activity_show_image_0", com.zalrevo.panoworld.sapp.R.layout.activity_show_image);
      sKeys.put("layout/activity_task_list_0", com.zalrevo.panoworld.sapp.R.layout.activity_task_list);
      sKeys.put("layout/activity_user_info_0", com.zalrevo.panoworld.sapp.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_setting_0", com.zalrevo.panoworld.sapp.R.layout.activity_user_info_setting);
      sKeys.put("layout/activity_video_play_0", com.zalrevo.panoworld.sapp.R.layout.activity_video_play);
      sKeys.put("layout/activity_work_list_0", com.zalrevo.panoworld.sapp.R.layout.activity_work_list);
      // From here on the keys belong to the block 1 layouts. getLayoutId does not care about
      // blocks; the split applies only when building bindings.
      sKeys.put("layout/adapter_ai_course_item_0", com.zalrevo.panoworld.sapp.R.layout.adapter_ai_course_item);
      sKeys.put("layout/adapter_ai_summary_0", com.zalrevo.panoworld.sapp.R.layout.adapter_ai_summary);
      sKeys.put("layout/adapter_clazz_comment_0", com.zalrevo.panoworld.sapp.R.layout.adapter_clazz_comment);
      sKeys.put("layout/adapter_clazz_item_0", com.zalrevo.panoworld.sapp.R.layout.adapter_clazz_item);
      sKeys.put("layout/adapter_image_grid_view_0", com.zalrevo.panoworld.sapp.R.layout.adapter_image_grid_view);
      sKeys.put("layout/adapter_report_ai_course_0", com.zalrevo.panoworld.sapp.R.layout.adapter_report_ai_course);
      sKeys.put("layout/adapter_report_detail_0", com.zalrevo.panoworld.sapp.R.layout.adapter_report_detail);
      sKeys.put("layout/adapter_report_detail_item_0", com.zalrevo.panoworld.sapp.R.layout.adapter_report_detail_item);
      sKeys.put("layout/adapter_share_detail_layout1_0", com.zalrevo.panoworld.sapp.R.layout.adapter_share_detail_layout1);
      sKeys.put("layout/adapter_share_detail_layout2_0", com.zalrevo.panoworld.sapp.R.layout.adapter_share_detail_layout2);
      sKeys.put("layout/adapter_share_item_0", com.zalrevo.panoworld.sapp.R.layout.adapter_share_item);
      sKeys.put("layout/adapter_task_detail_layout1_0", com.zalrevo.panoworld.sapp.R.layout.adapter_task_detail_layout1);
      sKeys.put("layout/adapter_task_list_item_0", com.zalrevo.panoworld.sapp.R.layout.adapter_task_list_item);
      sKeys.put("layout/check_point_follow_question_view_0", com.zalrevo.panoworld.sapp.R.layout.check_point_follow_question_view);
      sKeys.put("layout/check_point_song_list_item_0", com.zalrevo.panoworld.sapp.R.layout.check_point_song_list_item);
      sKeys.put("layout/fragment_check_point_0", com.zalrevo.panoworld.sapp.R.layout.fragment_check_point);
      sKeys.put("layout/fragment_check_point_follow_textbook_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_check_point_follow_textbook_list);
      sKeys.put("layout/fragment_check_point_song_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_check_point_song_list);
      sKeys.put("layout/fragment_check_point_videodub_chapter_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_check_point_videodub_chapter_list);
      sKeys.put("layout/fragment_check_point_videodub_textbook_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_check_point_videodub_textbook_list);
      sKeys.put("layout/fragment_clazz_0", com.zalrevo.panoworld.sapp.R.layout.fragment_clazz);
      sKeys.put("layout/fragment_home_0", com.zalrevo.panoworld.sapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_homework_messages_0", com.zalrevo.panoworld.sapp.R.layout.fragment_homework_messages);
      sKeys.put("layout/fragment_me_0", com.zalrevo.panoworld.sapp.R.layout.fragment_me);
      sKeys.put("layout/fragment_points_exchange_not_received_0", com.zalrevo.panoworld.sapp.R.layout.fragment_points_exchange_not_received);
      sKeys.put("layout/fragment_points_exchange_received_0", com.zalrevo.panoworld.sapp.R.layout.fragment_points_exchange_received);
      sKeys.put("layout/fragment_practise_0", com.zalrevo.panoworld.sapp.R.layout.fragment_practise);
      sKeys.put("layout/fragment_report_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_report_list);
      sKeys.put("layout/fragment_school_messages_0", com.zalrevo.panoworld.sapp.R.layout.fragment_school_messages);
      sKeys.put("layout/fragment_work_list_0", com.zalrevo.panoworld.sapp.R.layout.fragment_work_list);
      sKeys.put("layout/homework_picture_choose_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_picture_choose_view);
      sKeys.put("layout/homework_picture_word_match_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_picture_word_match_view);
      sKeys.put("layout/homework_scene_follow_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_scene_follow_view);
      sKeys.put("layout/homework_sentence_choose_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_sentence_choose_view);
      sKeys.put("layout/homework_sentence_read_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_sentence_read_view);
      sKeys.put("layout/homework_word_read_view_0", com.zalrevo.panoworld.sapp.R.layout.homework_word_read_view);
      sKeys.put("layout/include_toolbar_0", com.zalrevo.panoworld.sapp.R.layout.include_toolbar);
      // This is the last of 88 entries. Adding a layout means updating this map,
      // INTERNAL_LAYOUT_ID_LOOKUP, a new constant and a switch case together, or the tag and
      // resource-id lookups stop agreeing.
      sKeys.put("layout/work_list_item_0", com.zalrevo.panoworld.sapp.R.layout.work_list_item);
    }
  }
}
