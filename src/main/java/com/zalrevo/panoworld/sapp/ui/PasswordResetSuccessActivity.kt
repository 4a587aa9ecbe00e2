/*
 * Shows the screen that confirms a password reset. Its only action opens LoginActivity and
 * finishes this screen.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPasswordResetSuccessBinding
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class PasswordResetSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPasswordResetSuccessBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_password_reset_success)
        // Calling finish after starting LoginActivity keeps this confirmation screen from
        // returning on back.
        binding.backLoginBtn.setOnClickListener {
            // back login
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }

    }
}
