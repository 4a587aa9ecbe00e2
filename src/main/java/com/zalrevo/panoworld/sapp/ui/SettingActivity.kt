/*
 * Settings screen showing the app version, with entries for password reset, the user agreement and
 * privacy pages shown through WebActivity, download cleanup and logout. Cleanup asks for
 * confirmation, deletes everything under DownloadRepo's root path, then keeps a loading dialog up
 * for a fixed delay before a success toast. Logout deletes the same downloads, closes the other
 * activities, clears the stored account and class preferences and opens the login screen. The
 * delayed work runs in a MainScope owned by the activity, which onDestroy cancels.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.zalrevo.panoworld.sapp.BuildConfig
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivitySettingBinding
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.util.ActivitiesManager
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.xuexiang.xui.utils.WidgetUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingBinding

    /**
     * The scope lives as long as this activity; onDestroy cancels it so a pending cleanup
     * coroutine cannot touch a destroyed screen.
     */
    private val scope = MainScope()

    @Inject
    lateinit var accountPreference: AccountPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Injection must happen before quit() uses accountPreference.
        DaggerMainComponent.builder().build().inject(this)

        // The version_name string is a format string that receives BuildConfig.VERSION_NAME as its
        // argument.
        val version = getString(R.string.version_name, BuildConfig.VERSION_NAME)
        binding.version.text = version

        binding.titleBar.setLeftClickListener {
            finish()
        }

        binding.passwordReset.setOnClickListener {
            val intent = Intent(this, PasswordResetActivity::class.java)
            startActivity(intent)
        }

        binding.trashClean.setOnClickListener {
            cleanDownloadFiles()
        }

        binding.agreement.setOnClickListener {
            showAgreement()
        }

        binding.privacy.setOnClickListener {
            showPrivacy()
        }

        binding.logoutBtn.setOnClickListener {
            quit()
        }
    }

    private fun showPrivacy() {
        // The relative path is appended directly to Constants.WEBAPP_URL with no separator added,
        // so the base value must end with a slash.
        val privacyUrl = Constants.WEBAPP_URL + "html/privacy.html"

        val title = getString(R.string.privacy)

        WebActivity.start(this, privacyUrl, true, title)
    }

    private fun showAgreement() {
        val url = Constants.WEBAPP_URL + "html/agreement.html"

        val title = getString(R.string.user_agreement)

        WebActivity.start(this, url, true, title)
    }

    private fun cleanDownloadFiles() {
        // The dialog warns that cleaning deletes all downloaded resources. The positive button is
        // the "cancel" choice and only closes the dialog, while the negative "continue" button
        // runs the deletion.
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage("清理缓存会把所有下载的资源删除！")
            .setPositiveButton("取消") { dialog, id ->
            }
            .setNegativeButton("继续") { dialog, id ->
                doCleanDownloadFiles()
            }
            .show()
    }

    private fun doCleanDownloadFiles() {
        val path = DownloadRepo.getInstance().rootPath
        val loading = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.trash_cleaning))
        loading.show()
        // Deletion runs synchronously on the main thread before the coroutine starts, so the 2000
        // ms delay is fixed display time and does not track the real work.
        FileUtils.deleteAllInDir(path)
        scope.launch(Dispatchers.Main) {
            // If the activity is destroyed during this delay, the scope is cancelled and neither
            // the dismiss nor the toast runs.
            delay(2000)
            loading.dismiss()
            ToastUtil.normal(getString(R.string.trash_clean_success))
        }
    }

    private fun quit() {
        // Logout also removes downloaded files, so a later account starts with an empty download
        // directory.
        FileUtils.deleteAllInDir(DownloadRepo.getInstance().rootPath)
        ActivitiesManager.destroyAllActivitiesWithoutCurrent()
        accountPreference.clearAccount(this)
        ClassPreference(this).clear()
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy so pending coroutines stop while the
        // activity is still being torn down.
        scope.cancel()
        super.onDestroy()
    }


}
