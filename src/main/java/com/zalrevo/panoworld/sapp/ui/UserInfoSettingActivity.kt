/*
 * Runs a profile setup screen where the user picks an avatar, gender and birthday and then saves
 * them. The OK button starts a chain of steps: get an upload token, upload the avatar file, save
 * the student fields with the token's remote path, reload the user info, store it on the
 * application and open the main screen. Each step observes a LiveData from a repository and starts
 * the next step only on success. On failure it shows a toast and stops. The view model holds the
 * form values and the local avatar path, which the image pickers set before the upload reads it.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.databinding.ActivityUserInfoSettingBinding
import com.zalrevo.panoworld.sapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.repositories.nv.UploadFileRepo
import com.zalrevo.panoworld.sapp.ui.clazz.view.SelectImageUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.app.IntentUtils
import com.xuexiang.xutil.app.PathUtils
import com.xuexiang.xutil.display.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils

import java.io.File
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

class UserInfoSettingActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, because initViewModel and initEvents both read it.
     */
    private lateinit var binding: ActivityUserInfoSettingBinding
    private lateinit var viewModel: UserInfoSettingViewModel

    /**
     * The three injected fields are filled by the component's inject call in onCreate, and reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountPreference: AccountPreference

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var uploadFileRepo: UploadFileRepo

    /**
     * Created only by showLoading, so hideLoading has to check isInitialized because failure paths
     * and onDestroy can run before any dialog exists.
     */
    internal lateinit var loadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_setting)
        // Injection runs before the title bar listener and initEvents, which use the preference
        // and the repositories.
        DaggerMainComponent.builder().build().inject(this)

        // Keeps the keyboard closed when the screen opens, even though the form contains text
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The back action clears the stored account and goes to login instead of just closing, and
        // finish removes this screen so Back from login cannot return here.
        binding.titleBar.setLeftClickListener{
            accountPreference.clearAccount(this);
            val intent = Intent(this@UserInfoSettingActivity, LoginActivity::class.java)
            startActivity(intent)
            finish();
        }
        initViewModel()
        initEvents()
    }

    /**
     * Handles only the document picker request code, and any other result is left to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                val uri: Uri? = data.data
                uri?.let {
                    val path = PathUtils.getFilePathByUri(it)
                    val originalImage = ImageUtils.getBitmap(path, 128, 128)
                    binding.avatar.setImageBitmap(originalImage)

                    // createTempFile gives each pick a new unique name in cacheDir, so earlier
                    // avatar files stay there, and only the latest absolute path is kept in the
                    // view model for uploadAvatar.
                    var imageFile = File.createTempFile("avatar", ".jpg", cacheDir)
                    ImageUtils.save(originalImage, imageFile, Bitmap.CompressFormat.JPEG)

                    viewModel.avatarPath = imageFile.absolutePath
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoSettingViewModel::class.java)
        binding.viewModel = viewModel

        // Observed with this activity as lifecycle owner, so the enabled state follows the view
        // model's rules and updates stop once the activity is destroyed.
        viewModel.okButtonLiveData.observe(this, Observer<Boolean> {
            binding.okBtn.isEnabled = it;
        })
    }

    private fun initEvents() {
        binding.avatar.setOnClickListener {
            // The picker opens only after the storage permission group is granted, and on any
            // denial the user gets a toast and nothing else changes.
            PermissionUtils.permission("STORAGE")
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            selectAvatarImage()
                        }

                        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                            ToastUtil.normal(getString(R.string.permission_needed))
                        }
                    })
                    .theme { activity -> ScreenUtils.setFullScreen(activity) }
                    .request()
        }

        binding.genderLayout.setOnClickListener {
            // close keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The clicked row's window token belongs to the same window as the text fields, so
            // this closes the keyboard whichever field had focus.
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            selectGender()
        }

        binding.birthdayLayout.setOnClickListener {
            // close keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            selectBirthday()
        }

        // The loading dialog appears only when saveUserInfo begins, so the token and upload steps
        // run without it.
        binding.okBtn.setOnClickListener {
            fetchAvatarUploadToken()
        }
    }

    private fun selectAvatarImageFromDocument() {
        startActivityForResult(IntentUtils.getDocumentPickerIntent("image/*"), REQUEST_IMAGE)
    }

    internal fun selectAvatarImage() {
        SelectImageUtil.selectImage(this,
                PictureMimeType.ofImage(),
                1,
                60,
                null)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first selected item is used, and a null or empty list leaves both
                    // the preview and the stored path unchanged.
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result != null && result.size > 0) {
                            val media = result[0];
                            val originalImage: Bitmap? = ImageUtils.getBitmap(media.realPath, 128, 128)
                            // The preview is set even when decoding failed, but avatarPath changes
                            // only on success, so a failed decode keeps the previous path.
                            binding.avatar.setImageBitmap(originalImage)
                            if (originalImage != null) {
                                var imageFile = File.createTempFile("avatar", ".jpg", cacheDir)
                                ImageUtils.save(originalImage, imageFile, Bitmap.CompressFormat.JPEG)

                                viewModel.avatarPath = imageFile.absolutePath
                            } else {
                                Log.e(TAG, "选择头像，无法生成Bitmap，原图片路径:" + media.path)
                            }
                        }
                    }

                    override fun onCancel() {}
                })

    }

    private fun selectGender() {
        val genders = resources.getStringArray(R.array.genders)
        val pvCustomOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            // option1 indexes the same genders array handed to setPicker, so the index stays in
            // range, and the list opens with entry 0 selected.
            override fun onOptionsSelect(options1: View?, option1: Int, option2: Int, options3: Int): Boolean {
                //返回的分别是三个级别的选中位置
                val tx = genders[option1]
                binding.gender.setText(tx);
                return false
            }
        })
                .setTitleText(getString(R.string.title_sex_select))
                .setSelectOptions(0)
                .build<String>()
        pvCustomOptions.setPicker(genders)
        pvCustomOptions.show()
    }

    private fun selectBirthday() {
        // Only a confirmed selection reaches setBirthdayTime, and the change listener ignores
        // intermediate scrolling.
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            setBirthdayTime(date)
        })
                .setTimeSelectChangeListener { date: Date? -> }
                .setTitleText("日期选择").build().show()
    }

    /**
     * Joda formats in the default time zone, so a Date for 5 March 2010 local time becomes
     * "2010-03-05", which is written into the birthday field found by id.
     */
    private fun setBirthdayTime(date: Date) {
        val dt = DateTime(date);
        findViewById<EditText>(R.id.birthday).setText(dt.toString("yyyy-MM-dd"))
    }

    /**
     * Each click adds a new observer on a fresh LiveData. Success needs both isSuccess and
     * non-null data, and otherwise the server's codeMessage or a fixed fallback text is shown.
     */
    private fun fetchAvatarUploadToken() {
        val obs = uploadFileRepo.getAvatarUploadToken()
        obs.observe(this, Observer {
            if (it.isSuccess && it.data != null) {
                uploadAvatar(it.data!!)
            } else {
                hideLoading()
                ToastUtil.normal(it.codeMessage ?: "获取头像token失败")
            }
        })
    }

    /**
     * Uploads the file at the view model's avatar path using the token. Code 0 counts as success,
     * and the token's path, not the local file path, is what gets saved as the avatar.
     */
    private fun uploadAvatar(result: UploadToken) {
        val obs = uploadFileRepo.upload(result, viewModel.getAvatar())
        obs.observe(this, Observer {
            if (it.code == 0) {
                saveUserInfo(result.path)
            } else {
                hideLoading()
                ToastUtil.normal(it.codeMessage ?: "头像上传失败")
            }
        })
    }

    /**
     * Form values are read from the view model at this moment, so edits made after the click but
     * before this step runs are included.
     */
    private fun saveUserInfo(avatar: String) {
        showLoading()
        val englishName = viewModel.getEnglishName()
        val name = viewModel.getName()
        val gender = viewModel.getGender()
        val birthday = viewModel.getBirthday()
        val obs = accountRepo.saveStudentInfo(englishName, name, gender, birthday, avatar)
        obs.observe(this, Observer {
            // The dialog is hidden on any response before branching, so it never stays up after
            // saving finishes.
            hideLoading()
            if (it.code == 0) {
                getUserInfo();
            } else {
                ToastUtil.normal(it.message)
            }
        })
    }

    private fun getUserInfo() {
        val obs = accountRepo.getUserInfo();
        obs.observe(this, Observer {
            // A null response or null data shows a toast and keeps the user on this screen with
            // the form intact.
            if (it == null || it.data == null) {
                ToastUtil.normal(XUtil.getContext().getString(R.string.userinfo_retrieve_failed))
            } else {
                val data = it.data
                val studentId = data.student.studentId;
                val birthday = data.student.birthday;
                val enName = data.student.enName;
                val name = data.student.name;
                val sex = data.student.sex;

                // A missing org gives an empty school id and name, and a missing account gives
                // balance 0, frozen 0 and account id "0".
                val schoolId = data.org?.oid ?: ""
                val schoolName = data.org?.name ?: ""
                val balance = data.account?.balance ?: 0L
                val frozen = data.account?.frozen ?: 0L
                val accountId = data.account?.id ?: "0";

                val studentInfo = User(
                        userId = studentId,
                        birthday = birthday,
                        enName = enName,
                        name = name,
                        gender = sex,
                        oid = schoolId,
                        orgName = schoolName,
                        balance = balance,
                        frozen = frozen,
                        accountId = accountId);

                (application as SApp).setStudentInfo(studentInfo);
                // The user is stored on the application object before MainActivity starts, and
                // finish keeps Back from returning to this form.
                ToastUtil.normal(getString(R.string.save_success));

                val intent = Intent(this@UserInfoSettingActivity, MainActivity::class.java)
                startActivity(intent)
                finish();
            }
        })
    }

    /**
     * Each call makes a new dialog and overwrites the field, so hideLoading can only dismiss the
     * most recently created one.
     */
    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.submit_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        if (this::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Dismisses any open dialog before the activity's window goes away, so the dialog does not
     * outlive the activity.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onActivityResult, and only selectAvatarImageFromDocument starts a request
         * with this code.
         */
        private const val REQUEST_IMAGE = 1000
        private const val TAG = "UserInfoSettingActivity"
    }
}
