/*
 * Runs a memory-matching game: the question's JSON body gives up to five items, and each item is
 * placed on two shuffled, face-down cards. Tapping a card plays a flip animation, then shows the
 * item's image and plays its audio. Once two cards are face up, clicks are blocked and a coroutine
 * waits one second before comparing their words. Matched pairs are blanked and mismatched pairs
 * flip back. cardsStatus, flippingCards, flippedCards and cardClickable together decide which
 * clicks are accepted. Click listeners are wired only in setQuestion, and the listener from the
 * context is told when every card is matched.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.HomeworkPictureWordMatchViewBinding
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.OptionSelectListener
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PictureWordMatchChooseView : LinearLayout {
    /**
     * Receives onCorrectOptionSelected once all cards are matched.
     */
    private var selectListener: OptionSelectListener? = null
    /**
     * Card contents by position; each item appears twice after setQuestion, and positions match
     * the card views' tag indices.
     */
    val cards = mutableListOf<PictureWordMatchChooseItem>()
    /**
     * Parallel to cards: false means face down and clickable; true means face up or already
     * matched and removed.
     */
    val cardsStatus = mutableListOf<Boolean>()

    constructor(context: Context) : super(context) {
        // Every constructor takes the listener from the context; if the context is not an
        // OptionSelectListener, selectListener stays null and completion is not reported.
        selectListener = context as? OptionSelectListener
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        selectListener = context as? OptionSelectListener
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        selectListener = context as? OptionSelectListener
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Fills the parent and centres the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }

        // Inflated without attaching, then added explicitly below, so the binding root becomes
        // this layout's only child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.homework_picture_word_match_view,
            this,
            false
        )

        addView(binding.root)
    }

    private lateinit var binding: HomeworkPictureWordMatchViewBinding
    private lateinit var question: Question

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a comparison that onDetachedFromWindow cancelled while two cards were still
        // face up; cardClickable is still false in that case, so this is the only way to resume.
        if (flippedCards.size == 2 && matchJob?.isActive != true) scheduleMatchCheck()
    }

    /**
     * Stops audio that a card flip may have started, so it does not keep playing after the view
     * leaves the screen. A pending pair comparison is cancelled here and started again on attach.
     */
    override fun onDetachedFromWindow() {
        AudioPlayer.stop()
        matchJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setQuestion(question: Question) {
        this.question = question

        // The body is a bare JSON array; wrapping it as {"items": ...} lets Gson map it onto
        // PictureWordMatchChooseBody.items.
        val json = """
            {"items": ${question.body}}
        """.trimIndent()

        // every item is shown on two cards that have to be matched; the ten cards hold five items
        Gson().fromJson(json, PictureWordMatchChooseBody::class.java).items.take(5).forEach {
            cards.add(it)
            cards.add(it)

            cardsStatus.add(false)
            cardsStatus.add(false)
        }

        // Only cards needs shuffling, since every cardsStatus entry is still false at this point.
        cards.shuffle()

        initCards()
    }

    /**
     * Ten card views are wired to indices 0..9; those past the question's cards are hidden. Clicks
     * are ignored on face-up or removed cards and while a pair is being compared.
     */
    private fun initCards() {
        binding.apply {
            // For example, three items give six cards, so card6 to card9 are hidden; five items
            // use all ten.
            listOf(card0, card1, card2, card3, card4, card5, card6, card7, card8, card9)
                .drop(cards.size).forEach { it.visibility = View.INVISIBLE }

            card0.setOnClickListener {
                if (!cardsStatus[0] && cardClickable)
                    onCardClick(it)
            }

            card1.setOnClickListener {
                if (!cardsStatus[1] && cardClickable)
                    onCardClick(it)
            }

            card2.setOnClickListener {
                if (!cardsStatus[2] && cardClickable)
                    onCardClick(it)
            }

            card3.setOnClickListener {
                if (!cardsStatus[3] && cardClickable)
                    onCardClick(it)
            }

            card4.setOnClickListener {
                if (!cardsStatus[4] && cardClickable)
                    onCardClick(it)
            }

            card5.setOnClickListener {
                if (!cardsStatus[5] && cardClickable)
                    onCardClick(it)
            }

            card6.setOnClickListener {
                if (!cardsStatus[6] && cardClickable)
                    onCardClick(it)
            }

            card7.setOnClickListener {
                if (!cardsStatus[7] && cardClickable)
                    onCardClick(it)
            }

            card8.setOnClickListener {
                if (!cardsStatus[8] && cardClickable)
                    onCardClick(it)
            }

            card9.setOnClickListener {
                if (!cardsStatus[9] && cardClickable)
                    onCardClick(it)
            }
        }
    }

    private fun onCardClick(view: View?) {
        view ?: return

        // The view's tag string is its index into cards and cardsStatus.
        val idx = (view.tag as String).toInt()
        // At most two cards may be flipping or face up at once; for example, with one face up and
        // one mid-flip, a third tap is dropped. A card already mid-flip is also ignored.
        if (idx in flippingCards || flippingCards.size + flippedCards.size >= 2) return
        flippingCards.add(idx)

        val animation = AnimationUtils.loadAnimation(context,
            R.anim.homework_card_flip
        )

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // true means the card is currently face up, so it turns back; false reveals its
                // picture and plays its audio.
                if (cardsStatus[idx])
                    (view as ImageView).setImageResource(R.mipmap.homework_match_card)
                else {
                    Glide.with(context).load(Constants.OSS_BASE_URL + "/" + cards[idx].image)
                        .into(view as ImageView)

                    AudioPlayer.play(Constants.OSS_BASE_URL + "/" + cards[idx].audio)
                }

                // The status changes only after the animation ends; until then, flippingCards is
                // what blocks repeat taps.
                cardsStatus[idx] = !cardsStatus[idx]
                flippingCards.remove(idx)
                flippedCards.add(view as ImageView)

                if (flippedCards.size == 2) {
                    // Blocks every card listener until checkIfMatch re-enables clicks.
                    cardClickable = false
                    // keep both cards visible for a moment before comparing them
                    scheduleMatchCheck()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })

        view.startAnimation(animation)
    }

    /**
     * Face-up cards waiting to be compared, never more than two.
     */
    val flippedCards = mutableListOf<ImageView>()
    /**
     * Indices whose flip animation is still running.
     */
    private val flippingCards = mutableSetOf<Int>()
    /**
     * The pending delayed comparison, kept so that detaching can cancel it.
     */
    private var matchJob: Job? = null

    private fun scheduleMatchCheck() {
        // A fresh MainScope is created for each comparison; only the returned Job is kept.
        matchJob = MainScope().launch(Dispatchers.Main) {
            delay(1000)
            checkIfMatch()
        }
    }

    /**
     * Shared gate checked by all ten click listeners.
     */
    var cardClickable = true
    fun checkIfMatch() {
        // Requires exactly two entries in flippedCards; it is only scheduled once the size reaches
        // 2.
        val selected = Pair(flippedCards[0], flippedCards[1])

        val selectedCard = Pair(
            (selected.first.tag as String).toInt(),
            (selected.second.tag as String).toInt()
        )

        // Cards match by word; for example, if positions 3 and 7 hold the same item, both are
        // removed and their status stays true.
        if (cards[selectedCard.first].word == cards[selectedCard.second].word) {
            removeCard(selected.first, selectedCard.first)
            removeCard(selected.second, selectedCard.second)
        } else {
            restoreCard(selected.first, selectedCard.first)
            restoreCard(selected.second, selectedCard.second)
        }

        // Cleared before clicks are re-enabled so the next tap passes the two-card guard.
        flippedCards.clear()

        cardClickable = true

        // Removed cards keep status true and restored ones go back to false, so all-true happens
        // only after the last pair is matched; with five items, that is the fifth match.
        if (!cardsStatus.contains(false)) {
            selectListener?.onCorrectOptionSelected()
        }
    }

    private fun restoreCard(view: ImageView, idx: Int) {
        // Reset right away rather than when the flip ends, so the card can be clicked again once
        // cardClickable returns.
        cardsStatus[idx] = false

        val animation = AnimationUtils.loadAnimation(context,
            R.anim.homework_card_flip
        )

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                view.setImageResource(R.mipmap.homework_match_card)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })

        view.startAnimation(animation)
    }

    private fun removeCard(view: ImageView, idx: Int) {
        // A transparent image keeps the card's space in the layout; status true makes its listener
        // ignore further taps.
        view.setImageResource(R.drawable.transparent)
        cardsStatus[idx] = true
    }
}
