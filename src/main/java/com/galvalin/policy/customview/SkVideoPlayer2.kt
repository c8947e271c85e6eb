/*
 * showWin builds a dim overlay on its first call, then on each call fills it from the reward
 * result and shows it. The main button either sends -1 to the share listener for a won VIP prize
 * or opens the inherited share choice. The reward label sends -2, and each button hides the
 * overlay first.
 */
package com.galvalin.policy.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.galvalin.policy.pages.home.bean.AdVideoWinVo

/**
 * The home page's ad video player. In full screen it shows the reward result of a watched ad
 * itself (showWin); its share listener then also gets -1 (open VIP) and -2 (open income).
 */
class SkVideoPlayer2 : SkVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Null until the first showWin; after that, the same panel and labels are reused.
     */
    private var winPanel: FrameLayout? = null
    private lateinit var winInfo: TextView
    private lateinit var winMessage: TextView
    private lateinit var winPrice: TextView
    private lateinit var winButton: TextView
    private lateinit var winReward: TextView

    /**
     * Shows the reward panel for [winRsp], the same texts as the home page's own popup. The
     * button opens VIP for a won VIP prize (winBusType 2, winStatus 3), otherwise the share
     * choice.
     */
    fun showWin(winRsp: AdVideoWinVo, activity: Activity) {
        // Must come before the label reads below, because building the panel is what assigns the
        // lateinit labels.
        val panel = winPanel ?: buildWinPanel(activity)
        winInfo.text = winRsp.shareBusMsg
        winInfo.visibility = if (winRsp.shareBusMsg.isEmpty()) View.GONE else View.VISIBLE
        // Reset on every call, so a result does not keep the visibility the previous result set.
        winMessage.visibility = View.VISIBLE
        winPrice.visibility = View.GONE
        // winStatus picks the message. For status 3, a prize, the message is hidden and the price
        // is shown only for winBusType 1 or 2, so a win of any other type shows neither.
        when (winRsp.winStatus) {
            0 -> winMessage.text = "活动已结束\n下次还有机会哟～"
            1 -> winMessage.text = if (winRsp.logType == 1) "奖励已领完\n下次还有机会哟～" else "很遗憾\n分享奖励次数已用完～"
            2 -> winMessage.text = "很遗憾\n未中奖哦，下次继续~"
            3 -> {
                winMessage.visibility = View.GONE
                if (winRsp.winBusType == 1 || winRsp.winBusType == 2) {
                    winPrice.text = winRsp.winPriceText
                    winPrice.visibility = View.VISIBLE
                }
            }
            4 -> winMessage.text = "奖品有限~\n下次手速可以快点哦~"
            else -> winMessage.visibility = View.GONE
        }
        val vip = winRsp.winBusType == 2 && winRsp.winStatus == 3
        winButton.text = if (vip) "直接充值" else "点击分享"
        // The listener is replaced on every call, so it acts on this call's vip value.
        winButton.setOnClickListener {
            panel.visibility = View.GONE
            if (vip) share(-1) else showShareChoice()
        }
        // The reward label shows only for a win (status 3).
        winReward.visibility = if (winRsp.winStatus == 3) View.VISIBLE else View.GONE
        panel.visibility = View.VISIBLE
    }

    private fun buildWinPanel(context: Context): FrameLayout {
        val density = context.resources.displayMetrics.density
        // Builds a centred white TextView of the given size in sp, with 8dp padding.
        fun label(size: Float) = TextView(context).apply {
            textSize = size
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        winInfo = label(14f)
        winMessage = label(16f)
        winPrice = label(28f)
        winButton = label(16f)
        winReward = label(14f).apply {
            text = "获得奖励"
            setOnClickListener {
                // winPanel is read at tap time, by which point buildWinPanel has set it.
                winPanel?.visibility = View.GONE
                share(-2)
            }
        }
        val close = label(14f).apply { text = "关闭" }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            listOf(winInfo, winMessage, winPrice, winButton, winReward, close).forEach { addView(it) }
        }
        val panel = FrameLayout(context).apply {
            setBackgroundColor(Color.parseColor("#99000000"))
            addView(column, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            // Taps outside the buttons don't reach the player below.
            isClickable = true
        }
        // Close is wired here because panel did not exist yet when close was made.
        close.setOnClickListener { panel.visibility = View.GONE }
        // Covers the whole player and is added after its other children, so it is drawn on top.
        addView(panel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        winPanel = panel
        return panel
    }
}
