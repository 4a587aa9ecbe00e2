/*
 * Fetches the points-exchange order list for an aid and type and publishes it in listData, which
 * the calling fragment observes. The repository LiveData is observed with that fragment as
 * lifecycle owner.
 */
package com.zalrevo.panoworld.sapp.viewmodel.shopping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.ui.me.points.PointsExchangeReceivedFragment
import com.zalrevo.panoworld.sapp.util.ToastUtil

class PointsExchangeLogViewModel : ViewModel() {

    private val repo: ShoppingCenterRepo = ShoppingCenterRepo()

    var listData: MutableLiveData<List<OrderInfo>> = MutableLiveData()

    fun getOrderList(context: PointsExchangeReceivedFragment, aid: String, type: Int) {
        repo.getOrderList(aid, type).observe(context, Observer {
            if (it.isSuccess && it.data != null) {
                listData.value = it.data?.list
            } else {
                // A failed or empty response sets listData to null instead of leaving the old
                // list, so observers must handle null. The toast prefers the server's codeMessage
                // and falls back to the data_error string.
                listData.value = null
                ToastUtil.normal(it.codeMessage ?: context.getString(R.string.data_error))
            }
        })
    }
}
