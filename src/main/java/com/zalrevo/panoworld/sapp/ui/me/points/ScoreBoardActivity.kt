/*
 * Shows a points scoreboard by observing the view model's list: its first three entries fill the
 * podium views, and any later entries go to a recycler view adapter. onCreate builds the binding
 * and adapter before initData registers the observer, because updateView uses both. The list is
 * requested only when the view model has no value yet. The class id comes from the launching
 * intent.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsScoreBoardBinding
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.sapp.ui.WebActivity
import com.zalrevo.panoworld.sapp.ui.me.points.adapter.ScoreBoardAdapter
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.viewmodel.shopping.ScoreBoardViewModel
import com.xuexiang.xui.utils.StatusBarUtils

@Suppress("DEPRECATION")
class ScoreBoardActivity : AppCompatActivity() {
    companion object{
        const val CLASS_ID = "class_id"
        const val SCHOOL_ID = "school_id"
    }
    private lateinit var mAdapter : ScoreBoardAdapter
    private lateinit var binding: ActivityPointsScoreBoardBinding

    private lateinit var viewModel: ScoreBoardViewModel
    private lateinit var classId: String

    /**
     * Holds at most the first three entries and is rebuilt on each update. oneLayout, twoLayout
     * and threeLayout index into it, so each may run only once it has that many items.
     */
    private lateinit var threeData : MutableList<PointItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_points_score_board)
        viewModel = ViewModelProvider(this)
                .get(ScoreBoardViewModel::class.java)

        binding.backButton.setOnClickListener {
            finish()
        }

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // Builds the new params from the title bar's current ones, which keeps its width and
        // height.
        val params = RelativeLayout.LayoutParams(binding.titleBar.layoutParams)
        // Moves the title bar below the translucent status bar with a 16 pixel gap. For example, a
        // status bar height of 72 gives a top margin of 88.
        params.setMargins(0,statusBarHeight+16,0,0)
        binding.titleBar.layoutParams = params

        mAdapter = ScoreBoardAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ScoreBoardActivity)
            addItemDecoration(
                    DividerItemDecoration(
                            this@ScoreBoardActivity, DividerItemDecoration.VERTICAL))
            adapter = mAdapter
        }

        // A missing extra becomes an empty string, and that value is still passed to
        // getListTopTen.
        classId = intent.getStringExtra(CLASS_ID) ?: ""
        initData()
        // After a rotation the retained view model hands its list to the new adapter already.
        if (viewModel.listData.value == null) viewModel.getListTopTen(this,classId)
    }

    private fun initData() {
        binding.pointExchangeLink.setOnClickListener {
            // Reuses this activity's intent so its extras are passed on
            // This changes the target of the same intent object rather than a copy.
            intent.setClass(this,PointsExchangeActivity::class.java)
            startActivity(intent)
        }

        binding.rulesLink.setOnClickListener {
            // The rules page path is appended to the web app base URL constant.
            val url = Constants.WEBAPP_URL + "html/points_exchange_rules.html"
            WebActivity.start(this,url, true,"规则")
        }

        // The observer is bound to this activity's lifecycle. A null or empty list leaves the
        // podium and the list unchanged.
        viewModel.listData.observe(this, Observer {
            if(it.isNullOrEmpty()){
                return@Observer
            }
            updateView(it)
        })
    }

    /**
     * The list size picks which podium slots are filled. For example, with five entries, indices 0
     * to 2 go to the podium and entries 3 and 4 go to the adapter.
     */
    private fun updateView(it: List<PointItem>) {
        threeData = mutableListOf()
        if(it.size == 1){
            threeData.add(it[0])
            oneLayout()
            binding.oneLayout.visibility = View.VISIBLE
        }else if(it.size == 2){
            threeData.add(it[0])
            threeData.add(it[1])
            oneLayout()
            twoLayout()
            binding.oneLayout.visibility = View.VISIBLE
            binding.twoLayout.visibility = View.VISIBLE
        }else{
            threeData.add(it[0])
            threeData.add(it[1])
            threeData.add(it[2])
            oneLayout()
            twoLayout()
            threeLayout()
            binding.oneLayout.visibility = View.VISIBLE
            binding.twoLayout.visibility = View.VISIBLE
            binding.threeLayout.visibility = View.VISIBLE
            // With exactly three entries, nothing is added to the adapter.
            if(it.size<4){
                return
            }
            // drop(3) returns every entry after the podium, in its original order.
            mAdapter.addData(it.drop(3))
        }
    }

    /**
     * Fills the first-place slot, loading the avatar from the entry's uid and showing the balance
     * as text.
     */
    private fun oneLayout() {
        GlideUtil.loadHeadImage(this,threeData[0].uid,
                binding.championAvatar)
        binding.name1.text = threeData[0].enName
        binding.score1.text = threeData[0].balance.toString()
    }

    /**
     * Fills the second-place slot from index 1. It is called only when at least two entries exist.
     */
    private fun twoLayout(){
        GlideUtil.loadHeadImage(this,threeData[1].uid,
                binding.secondPlaceAvatar)
        binding.name2.text = threeData[1].enName
        binding.score2.text = threeData[1].balance.toString()
    }

    /**
     * Fills the third-place slot from index 2. It is called only in the branch that has three or
     * more entries.
     */
    private fun threeLayout(){
        GlideUtil.loadHeadImage(this,threeData[2].uid,
                binding.thirdPriceAvatar)
        binding.name3.text = threeData[2].enName
        binding.score3.text = threeData[2].balance.toString()
    }

}
