/*
 * Lets the signed-in user edit their profile (English name, name, gender, birthday and avatar) and
 * save it to the server. onCreate injects the repositories, wires the title bar's save action to
 * validateUserInfo, then fills the view model from the application's student info and attaches the
 * picker listeners. A picked avatar is shrunk, written as a JPEG temp file in the cache directory,
 * and its path is stored in viewModel.avatarPath. On save, all four text fields must be non-empty.
 * An avatar still starting with "http" is saved as is; any other avatar goes through
 * fetchAvatarUploadToken, then uploadAvatar, then saveUserInfo, with the loading dialog shown
 * before this chain and hidden on each failure or at the end.
 */
package com.zalrevo.panoworld.sapp.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityUserInfoBinding
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.sapp.models.eventbus.UserProfileUpdateEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo
import com.zalrevo.panoworld.sapp.ui.clazz.view.SelectImageUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.app.IntentUtils
import com.xuexiang.xutil.app.PathUtils
import com.xuexiang.xutil.display.ImageUtils
import java.io.File
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class UserInfoActivity : AppCompatActivity() {


    /**
     * Filled by the Dagger injection in onCreate, so none of these may be read before that call.
     */
    @Inject lateinit var accountRepo: AccountRepo
    @Inject lateinit var accountPreference: AccountPreference
    @Inject lateinit var uploadFileRepo: UploadFileRepo

    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var viewModel: UserInfoSettingViewModel
    /**
     * Assigned only in showLoading; hideLoading relies on showLoading having run first, which
     * holds because every hideLoading call comes from a callback started after validateUserInfo
     * shows the dialog.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        // Sizes the barHeight view to the status bar's height, so the layout's content starts
        // below the status bar.
        var statusBarHeight =StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.barHeight.layoutParams = layoutParams


        // Must run before initViewModel, which reads accountRepo and accountPreference.
        DaggerMainComponent.builder().build().inject(this)

        binding.titleBar.setLeftClickListener { finish() }
        binding.titleBar.addAction(object : TitleBar.TextAction(getString(R.string.save)) {
            override fun performAction(view: View?) {
                validateUserInfo()
            }
        })

        // Keeps the keyboard closed when the screen opens, even though the form starts with text
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        initViewModel()
        initEvents()
    }

    /**
     * 选择头像图片回调处理
     *
     * @param requestCode 请求码，从DocumentPicker中传递进来的
     * @param resultCode 结果码，系统会在intent传递前判断结果，如果成功则传递RESULT_OK,否则RESULT_CANCELED
     * @param data 返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_IMAGE is handled, which is the code selectAvatarImageFromDocument starts
        // the document picker with; cancelled results or ones without a URI leave the avatar
        // unchanged.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                val uri = data.data
                if (uri != null) {
                    // The picked image is decoded at the 128 by 128 size passed here and
                    // re-encoded into a new "avatar…jpg" temp file, so a local file path replaces
                    // the remote avatar URL in the view model.
                    val bitmap = ImageUtils.getBitmap(PathUtils.getFilePathByUri(uri), 128, 128);
                    val tempFile = File.createTempFile("avatar",".jpg", this.cacheDir)
                    ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG)
                    viewModel.avatarPath = tempFile.absolutePath
                    Glide.with(this).load(tempFile.absolutePath).into(binding.avatar)
                }
            }
        }
    }

    /**
     * Maps 1 to "男" and 0 to "女"; null or any other value gives an empty string, which
     * validateUserInfo rejects if it reaches the gender field unchanged.
     */
    private fun genderTextFromInt(value: Int?) : String {
        var result = ""
        if (value != null) {
            if (value == 1) {
                result = "男"
            } else if (value == 0) {
                result = "女"
            }
        }
        return result
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoSettingViewModel::class.java)
        binding.viewModel = viewModel

        val studentInfo = (application as SApp).studentInfo
        // The !! throws if no user id is stored, so this screen needs a signed-in user; the avatar
        // starts as the account's remote URL.
        viewModel.avatarPath = accountRepo.getAvatarUrl(accountPreference.getUserId(this)!!)
        // With no student info, every field starts as an empty string.
        viewModel.setEnglishName(studentInfo?.enName ?: "")
        viewModel.setName(studentInfo?.name ?: "")
        viewModel.setGender(genderTextFromInt(studentInfo?.gender))
        viewModel.setBirthday(studentInfo?.getBirthdayFormat() ?: "")

        // A new signature on each load gives Glide a fresh cache key, so an avatar replaced at the
        // same URL is fetched again rather than shown from cache.
        Glide.with(this)
            .load(viewModel.getAvatar())
            .signature(ObjectKey(System.currentTimeMillis())).into(binding.avatar)
    }

    private fun initEvents() {
        // 选择头像
        binding.avatar.setOnClickListener {
            // The picker opens only once storage permission is granted; if any permission is
            // denied, whether for now or forever, only a toast is shown.
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        selectAvatarImage()
                    }

                    override fun onDenied(
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        ToastUtil.normal(getString(R.string.permission_needed))
                    }
                })
                .theme { activity ->
                    ScreenUtils.setFullScreen(activity)
                }.request()
        }

        // 选择性别
        binding.genderLayout.setOnClickListener {
            // Hides the keyboard first so the picker that opens next is not covered by it.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏虚拟键盘
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            selectGender()
        }

        // 选择生日
        binding.birthdayLayout.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏虚拟键盘
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            selectBirthday()
        }
    }

    /**
     * Its result arrives in onActivityResult under REQUEST_IMAGE.
     */
    private fun selectAvatarImageFromDocument() {
        // 选择头像
        val intent = IntentUtils.getDocumentPickerIntent("image/*")
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    internal fun selectAvatarImage() {
        SelectImageUtil.selectImage(this,  PictureMimeType.ofImage(), 1, 60, null)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(data: MutableList<LocalMedia>?) {
                    // A null or empty result does nothing; only the first picked item is used.
                    if (data?.isNotEmpty() == true) {
                        val image = data[0]
                        val bitmap = ImageUtils.getBitmap(image.realPath, 128, 128);

                        // The preview is set even when decoding failed and gave null.
                        binding.avatar.setImageBitmap(bitmap)
                        // avatarPath changes only when decoding succeeded; otherwise the earlier
                        // avatar stays in place and only the error is logged.
                        if (bitmap != null) {
                            val tempFile = File.createTempFile("avatar",".jpg", this@UserInfoActivity.cacheDir)
                            ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG)
                            viewModel.avatarPath = tempFile.absolutePath
                        } else {
                            Log.e(TAG, "选择头像，无法生成Bitmap，原图片路径:${image.path}")
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun selectGender() {
        val genders = resources.getStringArray(R.array.genders)

        val optionsPickerView: OptionsPickerView<String> = OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: View?, option1: Int, option2: Int,
                                             options3: Int
                ): Boolean {
                    // Writes the chosen entry from the genders array straight into the gender
                    // view, with the first entry preselected.
                    binding.gender.setText(genders[option1])
                    return false
                }
            }).setTitleText(getString(R.string.title_sex_select))
            .setSelectOptions(0).build()
        optionsPickerView.setPicker(genders)
        optionsPickerView.show()
    }

    private fun selectBirthday() {
        TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelected(date: Date?, v: View?) {
                // Assumes the picker always hands back a date when one is confirmed.
                setBirthdayTime(date!!)
            }
        }).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date?) {
            }
        })
            .setTitleText("日期选择").build().show()
    }

    private fun setBirthdayTime(date: Date) {
        val dateTime = DateTime(date)
        // Writes the date as four-digit year, month and day separated by dashes into the birthday
        // field.
        findViewById<EditText>(R.id.birthday).setText(dateTime.toString("yyyy-MM-dd"))
    }

    // Gets the upload token from the server
    private fun fetchAvatarUploadToken() {
        // A failed response or one with no data ends the chain here: the dialog is hidden and the
        // server's message, or a fallback text, is shown.
        uploadFileRepo.getAvatarUploadToken().observe(this, Observer<BaseResponse<UploadToken>> { response ->
            if (!response.isSuccess || response.data == null) {
                hideLoading()
                ToastUtil.normal(response.codeMessage ?: "获取头像token失败")
                return@Observer
            }

            uploadAvatar(response.data!!)
        })
    }

    private fun uploadAvatar(result: UploadToken) {
        // Any nonzero code counts as failure. On success, the profile is saved with the token's
        // path as the avatar value, not with the local file path.
        uploadFileRepo.upload(result, viewModel.getAvatar()).observe(this, Observer { response ->
            if (response.code != 0) {
                hideLoading()
                ToastUtil.normal(response.codeMessage ?: "头像上传失败")
                return@Observer
            }

            saveUserInfo(result.path)
        })
    }

    /**
     * The dialog is hidden as soon as the server answers, whether the save succeeded or not.
     */
    private fun saveUserInfo(avatar: String) {
        accountRepo.saveStudentInfo(
            viewModel.getEnglishName(),
            viewModel.getName(),
            viewModel.getGender(),
            viewModel.getBirthday(),
            avatar
        ).observe(this, { res ->
            hideLoading()

            // On failure, the server's message is shown and the screen stays open, so the user can
            // retry.
            if (res.code != 0) {
                return@observe ToastUtil.normal(res.message)
            }

            // Tells EventBus subscribers that the profile changed, then closes the screen.
            EventBus.getDefault().post(UserProfileUpdateEvent())
            ToastUtil.normal(getString(R.string.save_success))
            finish()
        })
    }

    fun validateUserInfo() {
        // Any empty field stops the save before the dialog is shown, so nothing needs hiding here.
        if (viewModel.getEnglishName().isEmpty()
            || viewModel.getName().isEmpty()
            || viewModel.getGender().isEmpty()
            || viewModel.getBirthday().isEmpty()
            ) {
            ToastUtil.normal(getString(R.string.profile_empty))
            return
        }

        showLoading()

        // An avatar starting with "http" (which also covers "https") is treated as already
        // uploaded, so the upload steps are skipped.
        if (viewModel.getAvatar().startsWith("http")) {
            saveUserInfo(viewModel.getAvatar())
            return
        }

        // Uploads avatar before saving userprofile
        fetchAvatarUploadToken()
    }

    private fun showLoading() {
        // Each call builds a new dialog and replaces the field, so only the latest dialog can be
        // hidden.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.submit_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Skips the dismiss when the dialog is already gone.
        if (!loadingDialog.isShowing) return
        loadingDialog.dismiss()
    }

    companion object {
        private const val TAG = "UserInfoActivity"

        /**
         * Matched only in onActivityResult to recognise the document picker's result.
         */
        private const val REQUEST_IMAGE = 1000
    }
}
