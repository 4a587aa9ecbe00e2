/*
 * Keeps the profile form's avatar, English name, nickname, gender and birthday as strings, and
 * publishes whether the OK button may be enabled. The view attaches the four TextWatchers from the
 * getters to its input fields. Each edit copies the field's text into the matching property and
 * recomputes okButtonLiveData, and assigning avatarPath runs the same recomputation. The get/set
 * functions read and write the stored values directly.
 */
package com.zalrevo.panoworld.sapp.viewmodel

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserInfoSettingViewModel : ViewModel() {
    // 按钮状态
    val okButtonLiveData = MutableLiveData<Boolean>()

    // 头像
    private var avatar: String = ""
    /**
     * Assigning here refreshes the button state, which calling setAvatar does not do.
     */
    var avatarPath: String
        get() = avatar
        set(path) {
            avatar = path
            updateOkButtonStatus()
        }

    // 英文名
    private var englishName: String = ""

    // 昵称
    private var name: String = ""

    // 性别
    private var gender: String = ""

    // 生日
    private var birthday: String = ""

    fun getAvatar(): String {
        return avatar
    }

    /**
     * Stores the value only; okButtonLiveData changes on the next watcher event or avatarPath
     * assignment.
     */
    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    fun getEnglishName(): String {
        return englishName
    }

    fun setEnglishName(englishName: String) {
        this.englishName = englishName
    }

    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getGender(): String {
        return gender
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    fun getBirthday(): String {
        return birthday
    }

    fun setBirthday(birthday: String) {
        this.birthday = birthday
    }

    private val enNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Takes the field's whole current text, not just the changed range; a null s becomes the
        // string "null" through Kotlin's nullable toString, and that string counts as non-blank.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            englishName = s.toString()
            updateOkButtonStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private val nameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            name = s.toString()
            updateOkButtonStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private val genderTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            gender = s.toString()
            updateOkButtonStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private val birthdayTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            birthday = s.toString()
            updateOkButtonStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Returns the same watcher instance on every call, so attaching it to two fields makes both of
     * them write englishName.
     */
    fun getEnNameTextWatcher(): TextWatcher {
        return enNameTextWatcher
    }

    fun getNameTextWatcher(): TextWatcher {
        return nameTextWatcher
    }

    fun getGenderTextWatcher(): TextWatcher {
        return genderTextWatcher
    }

    fun getBirthdayTextWatcher(): TextWatcher {
        return birthdayTextWatcher
    }

    /**
     * True only when all five values contain a non-whitespace character; for example, a gender of
     * "  " keeps it false. Setting value must happen on the main thread.
     */
    private fun updateOkButtonStatus() {
        okButtonLiveData.value = avatar.isNotBlank() && englishName.isNotBlank() && name.isNotBlank()
                && gender.isNotBlank() && birthday.isNotBlank()
    }

}
