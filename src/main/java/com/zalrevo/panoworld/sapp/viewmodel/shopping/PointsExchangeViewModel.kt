/*
 * Backs the points exchange screen with three LiveData outputs: the goods list, the order created
 * by an exchange, and the current user's profile. Each method observes a repository LiveData with
 * the activity as lifecycle owner and copies the result into its own field. Failures reset the
 * matching field to null and show a toast. The exception is getUserInfo, which shows no toast and
 * leaves userInfo unchanged. getUserInfo also stores the built User on the SApp application
 * object.
 */
package com.zalrevo.panoworld.sapp.viewmodel.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.SApp
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.GoodsItem
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.sapp.models.app.User
import com.zalrevo.panoworld.sapp.repositories.AccountRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil

class PointsExchangeViewModel : ViewModel() {

    companion object {
        /**
         * Server result codes from the exchange call, mapped to specific toasts in onExchange.
         */
        private const val ORDER_INSUFFICIENT_FUND = 411001
        private const val ORDER_OUT_OF_STOCK = 411002
    }

    private val repo: ShoppingCenterRepo = ShoppingCenterRepo()
    private val userRepo: AccountRepo = AccountRepo()

    /**
     * Set to null, not emptied, when the goods request fails, so observers must handle null.
     */
    var listData: MutableLiveData<List<GoodsItem>> = MutableLiveData()

    var orderInfo: MutableLiveData<OrderInfo> = MutableLiveData()

    var userInfo: MutableLiveData<User> = MutableLiveData()

    fun getGoodsList(context: AppCompatActivity, oid: String, pageNum: Int) {
        repo.getGoodsList(oid, pageNum).observe(context, Observer {
            if (it.isSuccess && it.data != null) {
                listData.value = it.data?.list
            } else {
                listData.value = null
                ToastUtil.normal(it.codeMessage ?: context.getString(R.string.data_error))
            }
        })
    }

    /**
     * Toasts come in two steps that both read the same response. The when below maps the result
     * code to an error toast, with code 1 showing none. The later isSuccess check then publishes
     * the order and shows exchange_success.
     */
    fun onExchange(context: AppCompatActivity, aid: String, pid: String, quantity: Int) {
        repo.onExchange(aid, pid, quantity).observe(context, Observer {

            when (it.code) {
                1 -> {
                    // success code: no error toast
                }
                // Points shortage and stock shortage get their own messages. Every other code
                // other than 1 falls to the generic exchange_failure toast.
                ORDER_INSUFFICIENT_FUND -> {
                    ToastUtil.normal(context.getString(R.string.account_points_not_enough))
                }
                ORDER_OUT_OF_STOCK -> {
                    ToastUtil.normal(context.getString(R.string.storage_not_enough))
                }
                else -> {
                    ToastUtil.normal(context.getString(R.string.exchange_failure))
                }
            }

            if (it.isSuccess && it.data != null) {
                orderInfo.value = it.data?.order
                ToastUtil.normal(context.getString(R.string.exchange_success))
            } else {
                // A null orderInfo tells observers that no order was created, whatever message the
                // when above showed.
                orderInfo.value = null
            }

        })
    }

    /**
     * Does nothing when the response or its data is null, so userInfo keeps its previous value.
     * Otherwise it flattens student, org and account into one User.
     */
    fun getUserInfo(context: AppCompatActivity) {
        userRepo.getUserInfo().observe(context, Observer {
            if (null != it&&null != it.data) {
                val student = it.data.student
                val studentId = student.studentId
                val birthday = student.birthday
                val enName = student.enName
                val name = student.name
                val sex = student.sex
                val oid = it.data.org?.oid
                val orgName = it.data.org?.name
                // Missing account values fall back to defaults. With no account object, balance
                // and frozen become 0L and the account id becomes "0". A missing org gives "" for
                // both oid and orgName.
                var airAccountScore = it.data.account?.balance
                if (null == airAccountScore) {
                    airAccountScore = 0L
                }

                var airAccountFrozen = it.data.account?.frozen
                if (null == airAccountFrozen) {
                    airAccountFrozen = 0L
                }

                val studentAccountId = it.data.account?.id ?: "0"

                val user = User(
                    studentId,
                    birthday,
                    enName,
                    name,
                    sex,
                    oid ?: "",
                    orgName ?: "",
                    airAccountScore,
                    airAccountFrozen,
                    studentAccountId
                )
                (context.application as SApp).studentInfo = user

                // studentInfo is assigned just before this, so anything reacting to userInfo finds
                // the same User on the application object.
                userInfo.value = user
            }
        })
    }
}
