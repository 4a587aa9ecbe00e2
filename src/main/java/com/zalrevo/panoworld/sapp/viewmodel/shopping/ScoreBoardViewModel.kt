/*
 * Loads the top-ten points list for a cid and publishes it in listData. The repository LiveData is
 * observed with the given activity as lifecycle owner.
 */
package com.zalrevo.panoworld.sapp.viewmodel.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil

class ScoreBoardViewModel : ViewModel() {

    private val repo: ShoppingCenterRepo = ShoppingCenterRepo()

    var listData: MutableLiveData<List<PointItem>> = MutableLiveData()

    fun getListTopTen(context: AppCompatActivity, cid: String) {
        repo.getListTopTen(cid).observe(context, Observer {
            if (it.isSuccess && it.data != null) {
                listData.value = it.data?.list
            } else {
                // On failure the list becomes null rather than keeping stale entries. The toast
                // uses the server's codeMessage when present, otherwise the data_error string.
                listData.value = null
                ToastUtil.normal(it.codeMessage ?: context.getString(R.string.data_error))
            }
        })
    }
}
