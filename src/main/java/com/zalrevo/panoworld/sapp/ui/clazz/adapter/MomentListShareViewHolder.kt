/*
 * Binds one share-type moment to a list row and wires the row's actions. addImages fills the text,
 * avatar, counters and like icon, and shows the image grid only when images exist. It also sets
 * click handlers that start the detail, reply and image-viewer activities, then begins loading the
 * like list. Liking and the like-name list run through MomentRepo LiveData observed with
 * MainActivity as lifecycle owner, so both do nothing when the context is any other Context. The
 * holder keeps the last like-list LiveData and observer so that a rebind detaches the previous one
 * before observing again.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.moment.AccountType
import com.zalrevo.panoworld.sapp.models.api.moment.Moment
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReplyResponse
import com.zalrevo.panoworld.sapp.models.api.moment.MomentType
import com.zalrevo.panoworld.sapp.repositories.MomentRepo
import com.zalrevo.panoworld.sapp.ui.MainActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzShareDetailActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ReplyActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.views.gridview.ImageGridRecycleView

class MomentListShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val nickName: TextView = view.findViewById(R.id.nickname)
    private val text: TextView = view.findViewById(R.id.text_content)
    private val time: TextView = view.findViewById(R.id.text_time)
    private val layout: LinearLayout = view.findViewById(R.id.layout_content)
    private val headImage: ImageView = view.findViewById(R.id.head_image)

    /**
     * Internal rather than private, so code elsewhere in the module, such as the adapter, can
     * reach this view, as it can toDetail, pingLunName and yyLayout.
     */
    internal val imagesView: ImageGridRecycleView = view.findViewById(R.id.images)

    private val likeNameList: TextView = view.findViewById(R.id.like_names)
    internal val toDetail: Button = view.findViewById(R.id.btn_to_detail)
    private val pingLun: LinearLayout = view.findViewById(R.id.ping_lun)

    private val like: LinearLayout = view.findViewById(R.id.like)
    private var likeImageView: ImageView = view.findViewById(R.id.like_image)

    internal val pingLunName: TextView = view.findViewById(R.id.ping_lun_name)
    internal val yyLayout: VoiceView = view.findViewById(R.id.layout_yy)

    private val layoutLike: LinearLayout = view.findViewById(R.id.layout_like)

    private val pingLunCount: TextView = view.findViewById(R.id.ping_lun_count)
    private val likeCount: TextView = view.findViewById(R.id.like_count)

    private val line: View = view.findViewById(R.id.line)

    /**
     * The LiveData and observer from the latest getLikeList call. Both stay null until the first
     * bind whose context is a MainActivity.
     */
    private var likeListData: LiveData<MomentLikeResponse>? = null
    private var likeListObserver: Observer<MomentLikeResponse>? = null


    /**
     * Runs on every bind and reassigns every listener, so each closure captures the moment now
     * shown rather than one from an earlier use of this recycled holder. position is only
     * forwarded to handleLike.
     */
    fun addImages(adapter: MomentListAdapter, context: Context, moment: Moment, position: Int) {
        nickName.text = moment.getShowName()
        text.text = moment.text
        time.text = moment.getTime()

        // The avatar is looked up by teacherId, the same id sent as the user id to the detail and
        // reply screens.
        GlideUtil.loadHeadImage(context, moment.teacherId, headImage)
        pingLunCount.text = moment.replyNum.toString()
        likeCount.text = moment.likeNum.toString()

        // After handleLike flips isLike and calls notifyItemChanged, the rebind reaches this check
        // and swaps the icon.
        if (moment.isLike)
            likeImageView.setImageResource(R.drawable.dianzan1)
        else
            likeImageView.setImageResource(R.drawable.dianzan)

        // A null or empty list sets the grid to GONE, so it takes no space and a recycled row
        // shows no stale images.
        if (moment.images != null && !moment.images.isEmpty()) {

            imagesView.visibility = View.VISIBLE

            // post queues the grid update on the view's message queue, so it runs after the
            // current bind returns instead of inside it.
            imagesView.post {
                imagesView.setDataList(moment.images)
                // The lambda's position shadows the bound row position. It is the index of the
                // tapped image within the grid and is sent as "index".
                imagesView.setListener { view, position ->
                    val intent = Intent(context, ShowImageActivity::class.java)
                    // The image list is attached as "data" only when its runtime type is
                    // ArrayList. Otherwise ShowImageActivity starts with no images.
                    if (moment.images is ArrayList<String>) {
                        intent.putStringArrayListExtra("data", moment.images as java.util.ArrayList<String>)
                    }
                    intent.putExtra("index", position)
                    context.startActivity(intent)
                }
            }
        } else {
            imagesView.visibility = View.GONE
        }


        // Tapping the content area opens the same detail screen, with the same "id" and
        // "momentUserId" extras, as the toDetail button set up in getReplyList.
        layout.setOnClickListener {
            val intent = Intent(context, ClazzShareDetailActivity::class.java)
            intent.putExtra("id", moment.xid)
            intent.putExtra("momentUserId", moment.teacherId)

            context.startActivity(intent)
        }

        like.setOnClickListener {
            handleLike(adapter, context, moment, position)
        }

        // The reply screen receives the moment id plus the SHARE moment type and TEACHER account
        // type values, with the author's id and display name.
        pingLun.setOnClickListener {
            val intent = Intent(context, ReplyActivity::class.java)
            intent.putExtra("id", moment.xid)
            intent.putExtra("type", MomentType.SHARE.value)
            intent.putExtra("userId", moment.teacherId)
            intent.putExtra("name", moment.getShowName())
            intent.putExtra("userType", AccountType.TEACHER.value)
            context.startActivity(intent)
        }



        // Runs last, after the listeners are set. The like names arrive asynchronously and fill
        // layoutLike once the observer fires.
        getLikeList(context, moment.xid)

    }

    private fun handleLike(adapter: MomentListAdapter, context: Context, moment: Moment, position: Int) {
        // A tap from any context other than MainActivity returns here without a request or a
        // toast.
        if (context !is MainActivity)
            return

        val momentRepo = MomentRepo()
        // The current isLike value decides between unlike and like. The flag and the count change
        // only when the server returns code 0. notifyItemChanged then rebinds the row to match.
        if (moment.isLike) {
            momentRepo.deleteClassMomentLike(moment.xid).observe(context, Observer<CommonResponse> {
                if (it.code != 0) {
                    ToastUtil.normal(it.message)
                } else {
                    moment.isLike = false
                    moment.likeNum--
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        // adapterPosition is read when the response arrives, not when the tap
                        // happened. If the row has since moved, the row now holding this holder is
                        // refreshed.
                        adapter.notifyItemChanged(adapterPosition)
                    ToastUtil.normal("取消点赞成功")
                }
            })
        } else {
            momentRepo.likeClassMoment(moment.xid).observe(context, Observer<CommonResponse> {
                if (it.code != 0) {
                    ToastUtil.normal(it.message)
                } else {
                    moment.isLike = true
                    moment.likeNum++
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        adapter.notifyItemChanged(adapterPosition)
                    ToastUtil.normal("点赞成功")
                }
            })
        }
    }

    private fun getLikeList(context: Context, id: String) {
        val momentRepo = MomentRepo()


        if (context !is MainActivity)
            return


        // Detaches the observer from the previous bind. Without this, a recycled row could later
        // be filled with another moment's like names.
        likeListObserver?.let { likeListData?.removeObserver(it) }
        // Asks for the like list of this moment id, passing 1 and 20 to the repository.
        val data = momentRepo.getClassMomentLikeList(id, 1, 20)
        val observer = Observer<MomentLikeResponse> {
            // A non-zero code and an empty or missing list both hide the like row and the divider
            // line.
            if (it.code == 0) {
                if (it.result?.data != null && !it.result.data.isEmpty()) {
                    layoutLike.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    val builder = StringBuilder()
                    for (user in it.result.data) {
                        builder.append(user.showName)
                        builder.append("、")
                    }
                    // Drops the trailing separator. For users A and B the builder holds "A、B、"
                    // (length 4), and substring(0, 3) gives "A、B". The list is known to be
                    // non-empty here, so the length is at least 1.
                    val s = builder.substring(0, builder.length - 1)
                    likeNameList.text = s
                } else {
                    layoutLike.visibility = View.GONE
                    line.visibility = View.GONE
                }
            } else {
                layoutLike.visibility = View.GONE
                line.visibility = View.GONE
            }

        }
        // Both are stored so the next call can remove this observer from this LiveData.
        likeListData = data
        likeListObserver = observer
        data.observe(context, observer)
    }


    /**
     * Follows the same pattern as getLikeList, but keeps no reference to its LiveData or observer.
     */
    private fun getReplyList(context: Context, xid: String, userId: String) {
        val momentRepo = MomentRepo()

        if (context !is MainActivity)
            return


        // Requests replies for xid, passing 0 and 1. A code-0 response shows the reply name, the
        // voice view and the detail button.
        momentRepo.getClassMomentReply(xid, 0, 1).observe(context, Observer<MomentReplyResponse> {
            if (it.code == 0) {
                pingLunName.visibility = View.VISIBLE
                yyLayout.visibility = View.VISIBLE
                toDetail.visibility = View.VISIBLE


                // The listener is set again on each successful response, each time with the xid
                // and userId passed to this call.
                toDetail.setOnClickListener {
                    val intent = Intent(context, ClazzShareDetailActivity::class.java)
                    intent.putExtra("id", xid)
                    intent.putExtra("momentUserId", userId)

                    context.startActivity(intent)
                }

                // Only the first entry's display name, voice and voice length are shown.
                it.result?.data?.get(0)?.let { it1 ->
                    pingLunName.text = it1.showName

                    yyLayout.updateView(it1.voice, it1.voiceLen)
                }
            } else {
                // On a non-zero code, each view that is currently visible is hidden.
                if (pingLunName.visibility == View.VISIBLE) {
                    pingLunName.visibility = View.GONE
                }
                if (yyLayout.visibility == View.VISIBLE) {
                    yyLayout.visibility = View.GONE
                }

                if (toDetail.visibility == View.VISIBLE) {
                    toDetail.visibility = View.GONE
                }
            }

        })
    }
}
