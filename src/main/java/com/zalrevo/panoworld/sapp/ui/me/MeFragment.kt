/*
 * Shows the signed-in student's profile screen (name, avatar and points balance) with buttons that
 * open related activities. Dependencies are injected in onCreate, the view is bound in
 * onCreateView, and initView reads the student record cached on the SApp application object. On
 * each onResume, and 2000 ms after a UserProfileUpdateEvent or JoinClazzEvent arrives over
 * EventBus, getUserInfo fetches fresh data, stores it back on the application and reruns initView.
 * Class-scoped buttons read the current class from the activity-shared MainActivityViewModel and
 * do not navigate while it holds no class.
 */
package com.zalrevo.panoworld.sapp.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.FragmentMeBinding
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.sapp.models.eventbus.UserProfileUpdateEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.ui.SettingActivity
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.clazzes.ClazzesActivity
import com.zalrevo.panoworld.sapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.sapp.ui.me.report.ReportListActivity
import com.zalrevo.panoworld.sapp.ui.me.task.TaskListActivity
import com.zalrevo.panoworld.sapp.ui.me.work.WorkListActivity
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.xuexiang.xutil.XUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [MeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MeFragment : Fragment() {
    private lateinit var binding: FragmentMeBinding
    private lateinit var mainViewModel: MainActivityViewModel
    /**
     * Main-thread coroutine scope for the delayed refetches; it is cancelled in onDestroy, so
     * pending delays end with the fragment.
     */
    private val eventScope = MainScope()

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var accountPreference: AccountPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills accountRepo and accountPreference; both are lateinit and throw if read before this
        // runs.
        DaggerMainComponent.builder().build().inject(this)

        // Paired with the unregister in onDestroy, so subscriptions span the fragment's whole life
        // rather than just its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        eventScope.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)

        // Scoped to the host activity, so this fragment reads the same classModel that the
        // activity and its other fragments share.
        mainViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        initView()
        initListener()

        return binding.root
    }

    private fun initView() {
        // User info
        val userInfo = (requireActivity().application as SApp).studentInfo
        // With no cached student the nickname keeps its layout value, and the points below fall
        // back to 0.
        userInfo?.let {
            binding.nickname.text = it.enName
        }

        // AVATAR
        val userId = accountPreference.getUserId(XUtil.getContext())
        // A null user id is passed as an empty string rather than skipping the avatar load.
        val url = accountRepo.getAvatarUrl(userId ?: "")

        // The current-time signature makes every call a distinct cache key, so Glide fetches the
        // avatar again on each initView instead of reusing a cached image.
        Glide.with(this)
            .load(url)
            .signature(ObjectKey(System.currentTimeMillis()))
            .into(binding.avatar)

        binding.points.text = (userInfo?.balance ?: 0).toString()
    }

    fun initListener() {

        binding.profileEditBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), UserInfoActivity::class.java))
        }

        binding.myClazzes.setOnClickListener {
            startActivity(Intent(requireActivity(), ClazzesActivity::class.java))
        }

        binding.workList.setOnClickListener {
            // This check guards the !! reads below; with no class the click only shows a toast and
            // returns.
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), WorkListActivity::class.java)
            intent.putExtra(CLASS_ID, mainViewModel.classModel.value!!.xid)
            startActivity(intent)
        }

        binding.reports.setOnClickListener {
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), ReportListActivity::class.java)
            intent.putExtra(CLASS_ID, mainViewModel.classModel.value!!.xid)
            // Also passes whether the class is an AI class, read from the same classModel value.
            intent.putExtra(AI_COURSE, mainViewModel.classModel.value!!.isAiClass())
            startActivity(intent)
        }

        binding.taskList.setOnClickListener {
            // Task list and messages require a joined class, but they receive no class id extra.
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), TaskListActivity::class.java)
            startActivity(intent)
        }

        binding.setting.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        binding.myMessages.setOnClickListener {
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            startActivity(Intent(requireActivity(), MessagesActivity::class.java))
        }
        binding.help.setOnClickListener {
            // The help page path is appended to Constants.WEBAPP_URL, and the page opens with the
            // help-and-feedback string as its title.
            WebActivity.start(requireActivity(), Constants.WEBAPP_URL + "html/help.html", true, getString(R.string.help_and_feedback))
        }
    }

    private fun getUserInfo() {
        // Uses the fragment as lifecycle owner, so the result is delivered only while the fragment
        // is at least started.
        accountRepo.getUserInfo().observe(this) {
            // A null response or null data leaves the cached student untouched. Missing org or
            // account fields become empty strings, 0, or "0" for the account id.
            it?.data?.let { data ->
                var studentInfo = User(
                    data.student.studentId,
                    data.student.birthday,
                    data.student.enName,
                    data.student.name,
                    data.student.sex,
                    data.org?.oid ?: "",
                    data.org?.name ?: "",
                    data.account?.balance ?: 0,
                    data.account?.frozen ?: 0,
                    data.account?.id ?: "0"
                )
                (requireActivity().application as SApp).studentInfo = studentInfo
                // Redraws from the newly stored record, which also reloads the avatar.
                initView()
            }
        }
    }

    /**
     * 接收用户更新信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileUpdate(_event: UserProfileUpdateEvent) {
        // Refetches the user info 2000 ms after the event, on the main thread; the coroutine runs
        // in the fragment's scope, which is cancelled in onDestroy.
        eventScope.launch(Dispatchers.Main) {
            delay(2000)
            getUserInfo();
        }
    }

    /**
     * 接收用户更新信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdate(_event: JoinClazzEvent) {
        // Same 2000 ms delayed refetch as onUserProfileUpdate, triggered here by a JoinClazzEvent.
        eventScope.launch(Dispatchers.Main) {
            delay(2000)
            getUserInfo()
        }
    }

    override fun onResume() {
        // Refreshes on every resume, so returning from the profile editor or settings shows
        // current data even when no event was posted.
        getUserInfo()
        super.onResume()
    }

    companion object {
        /**
         * Intent extra keys for the class id and AI-class flag passed to the work and report list
         * activities.
         */
        const val CLASS_ID = "class_id"
        const val AI_COURSE = "ai_course"
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment MeFragment.
         */
        @JvmStatic
        fun newInstance() = MeFragment()
    }
}
