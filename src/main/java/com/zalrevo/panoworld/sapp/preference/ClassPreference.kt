/*
 * Stores the user's current class as a JSON string in its own preferences file and reads it back,
 * returning an empty placeholder when nothing is saved.
 */
package com.zalrevo.panoworld.sapp.preference

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz

class ClassPreference(private val context: Context) {

    fun saveClass(classModel: Clazz) {
        val sharedPreferences = context.getSharedPreferences(SP_CLASS, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // The whole Clazz is serialized under this key, not only its id.
        edit.putString(CLASS_ID, GsonUtils.toJson(classModel))
        edit.commit()
    }

    fun getClazz(): Clazz {
        val sharedPreferences = context.getSharedPreferences(SP_CLASS, Context.MODE_PRIVATE)
        val jsonString = sharedPreferences.getString(CLASS_ID, "") ?: ""
        if (TextUtils.isEmpty(jsonString)) {
            // With nothing saved, callers get a placeholder whose strings are empty and whose
            // flags are false, so classId is then an empty string rather than null.
            return Clazz("", "", false, "", "", "", false)
        }

        return GsonUtils.fromJson(jsonString, Clazz::class.java)

    }

    /**
     * Each access reads and parses the preferences again, because nothing is cached.
     */
    val classId: String
        get() = getClazz().xid

    fun clear() {
        val sharedPreferences = context.getSharedPreferences(SP_CLASS, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.remove(CLASS_ID)
        edit.commit()
    }

    companion object {
        private const val SP_CLASS = "tp_class"
        const val CLASS_ID = "class_id"
    }
}
