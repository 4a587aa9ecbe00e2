/*
 * Keeps the logged-in user's id, the token and the privacy-consent flag in one private
 * SharedPreferences file, which the network interceptors read and which is cleared on forced
 * logout.
 */
package com.zalrevo.panoworld.sapp.preference

import android.content.Context

import javax.inject.Inject

/**
 * The class holds no state, so any number of instances read the same file, whether they are
 * injected or made with the plain constructor as the interceptors do.
 */
class AccountPreference @Inject constructor() {
    /**
     * 存储Uid
     */
    fun getUserId(context: Context): String? {
        return context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE).getString(SP_UID, null)
    }

    fun saveUserId(context: Context, uid: String) {
        val sharedPreferences = context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString(SP_UID, uid)
        // commit writes to disk synchronously on the calling thread before it returns.
        edit.commit()
    }

    /**
     * 保存Token
     */
    fun getToken(context: Context): String? {
        return context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE).getString(SP_TOKEN, null)
    }

    fun saveToken(context: Context, token: String) {
        val sharedPreferences = context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString(SP_TOKEN, token)
        edit.commit()
    }

    /**
     * 隐私保护协议
     */
    fun isPrivacyAgreement(context: Context): Boolean {
        // The flag is false until savePrivacyAgreement runs, and nothing here sets it back.
        return context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE).getBoolean(SP_PRIVACY, false)
    }

    fun savePrivacyAgreement(context: Context) {
        val sharedPreferences = context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean(SP_PRIVACY, true)
        edit.commit()
    }

    /**
     * 清除
     */
    fun clearAccount(context: Context) {
        val sharedPreferences = context.getSharedPreferences(SP_ACCOUNT, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // Only the id and the token are removed, so a logged-out user keeps the privacy consent.
        edit.remove(SP_UID)
        edit.remove(SP_TOKEN)
        edit.commit()
    }

    companion object {
        private const val SP_ACCOUNT = "tp_account"
        private const val SP_UID = "uid"
        private const val SP_TOKEN = "token"
        private const val SP_PRIVACY = "privacy"
    }
}
