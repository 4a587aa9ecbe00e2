/*
 * Loads a class list from ClassRepo into clazzesLiveData and joins a class by code. Both requests
 * are observed under the given activity's lifecycle. A successful join toasts, posts a
 * JoinClazzEvent on the default EventBus and then reloads the list, while a loading dialog covers
 * the join.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.clazzes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ClazzesActivityViewModel : ViewModel(){
    @Inject
    lateinit var clazzRepo: ClassRepo

    private lateinit var loadingDialog:MiniLoadingDialog

    init {
        // Dagger fills clazzRepo here, so this must run before any method touches the repo.
        DaggerMainComponent.builder().build().inject(this)
    }

    val clazzesLiveData:MutableLiveData<List<Clazz>> = MutableLiveData()

    fun getMyClazzes(context: AppCompatActivity) {
        clazzRepo.getClassList(true).observe(context, Observer {
            // A nonzero code means failure: the server message or a fixed fallback is toasted, and
            // an empty list is posted so observers still get a value.
            if (it.code != 0) {
                ToastUtil.normal(it.codeMessage ?: "班级列表获取失败")
                clazzesLiveData.postValue(listOf<Clazz>())
            } else {
                // Null and empty data both post an empty list, so observers never receive null.
                if(!it.data.isNullOrEmpty()) clazzesLiveData.postValue(it.data)
                else clazzesLiveData.postValue(listOf<Clazz>())
            }
        })
    }

    fun joinClazz(context: AppCompatActivity, code: String){
        showLoading(context)

        clazzRepo.joinClass(code).observe(context, Observer {
            // Dismissed for any result, before the code is checked.
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.codeMessage ?: "加入班级失败")
            } else {
                ToastUtil.normal(context.getString(R.string.join_clazz_success))
                EventBus.getDefault().post(JoinClazzEvent())
                getMyClazzes(context)
            }
        })
    }

    private fun showLoading(mAty: AppCompatActivity){
        // Each call builds a new dialog and replaces the field. hideLoading needs showLoading to
        // have run first, or the lateinit read throws.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(mAty)
        loadingDialog.show()
    }

    private fun hideLoading(){
        if(loadingDialog.isShowing) loadingDialog.dismiss()
    }
}
