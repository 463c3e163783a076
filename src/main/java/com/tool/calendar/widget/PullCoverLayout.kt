/*
 * Stacks the first two children vertically and shifts both by one shared scrollY, so that dragging
 * upward slides the second child over the space of the first. When enableScroll is false and the
 * first child is a PullCoverView, dispatchTouchEvent watches raw moves. An upward move in NORMAL
 * cancels the children's gesture and switches to SCROLL, after which events feed a GestureDetector
 * whose onScroll shifts scrollY and requests a layout. onLayout clamps scrollY to the range from
 * minus the first child's height up to 0, then places both children. On release, an animator
 * settles scrollY at the covered or resting position, and the mode is set when it arrives.
 */
package com.tool.calendar.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

/**
 * Acts as its own GestureDetector listener; only onDown and onScroll change state, and the other
 * callbacks only log or return false.
 */
class PullCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), GestureDetector.OnGestureListener {

    /**
     * NORMAL lets children take touches, SCROLL means this layout owns the drag and is kept while
     * the finish animation runs, and COVER means scrollY reached -firstHeight.
     */
    enum class PullMode {
        /**
         * 默认状态
         */
        NORMAL,
        /**
         * 拖动状态
         */
        SCROLL,
        /**
         * 覆盖状态
         */
        COVER
    }

    interface PullCoverListener {
        fun onModeChanged(mode: PullMode)
        /**
         * updateScrollY always passes distance as 0. During a drag, scrollY may arrive unclamped
         * and then be followed by the clamped value from onLayout.
         */
        fun onScrollYChanged(distance: Int, scrollY: Int)
    }


    /**
     * Holds the Y of the previous DOWN or MOVE, and is used only to tell whether the current MOVE
     * went up or down.
     */
    private var lastY = 0

    private val gestureDetector: GestureDetector

    private var scrollAnimator: ValueAnimator? = null
    private var finishAnimator: ValueAnimator? = null

    private var listener: PullCoverListener? = null

    /**
     * 上滑布局
     */
    private var firstView: View? = null
    private var pullCover: PullCoverView? = null
    /**
     * 下滑的布局
     */
    private var secondView: View? = null

    /**
     * Pull handling in dispatchTouchEvent runs only while this is false; while it is true, every
     * event goes straight to FrameLayout.
     */
    var enableScroll: Boolean = true

    private var scrollY = 0

    /**
     * 可滚动范围
     */
    private val canScrollHeight: Int
        get() {
            val firstHeight = firstHeight
            // Takes the smaller of the two; for example, a 1000 px first child in an 800 px layout
            // gives 800.
            return if (firstHeight > height) height else firstHeight
        }
    /**
     * Reads the laid-out height, so it is 0 before the first layout pass or when there are no
     * children.
     */
    private val firstHeight: Int
        get() = firstView?.height ?: 0

    private var mode = PullMode.NORMAL

    init {
        setWillNotDraw(false)
        gestureDetector = GestureDetector(context, this)
        // Holding still therefore never puts the detector into long press, which would stop
        // onScroll for the rest of the gesture.
        gestureDetector.setIsLongpressEnabled(false)
    }

    /**
     * Keeps scrollY within -firstHeight..0. With a 300 px first child, -420 becomes -300 and 15
     * becomes 0, and each correction is reported to the listener.
     */
    private fun clampScrollY() {
        if (scrollY > 0) {
            //手势上滑可执行范围 最大不超过0
            updateScrollY(0)
        }
        val firstHeight = firstView?.height ?: 0
        if(scrollY < -firstHeight){
            //手势下滑可执行范围 最大不低于第一个view的高度
            updateScrollY(-firstHeight)
        }

    }

    private fun needsFinishAnimation(): Boolean {
        Log.i("PullCoverLayout",  "isExeAnimator: mMode:${mode} mScrollY:${scrollY} firstHeight:${firstView?.height}")
        // True only when a drag left scrollY off zero and the layout is not already covering.
        return if (mode != PullMode.COVER && scrollY != 0) true else false
    }

    private fun layoutSecondView(paddingLeft: Int, paddingTop: Int) {
        val firstHeight = firstView?.height ?: 0
        if (secondView != null) {
            // The second child sits directly below the first: with paddingTop 0, firstHeight 300
            // and scrollY -120, its top is 180.
            val top = paddingTop + firstHeight + scrollY
            secondView!!.layout(
                paddingLeft,
                top,
                paddingLeft + secondView!!.measuredWidth,
                top + secondView!!.measuredHeight
            )
        }
    }

    private fun isCovered(): Boolean {
        Log.i("PullCoverLayout", "isCoverScroll: mScrollY:$scrollY")
        // Pulled more than 100 px either way means cover; for example, -150 covers and -80 springs
        // back.
        return if (Math.abs(scrollY) > 100) {
            true
        } else {
            false
        }
    }

    /**
     * Runs on UP or CANCEL before the detector sees that event; mode is not changed here, only
     * when the animation arrives.
     */
    private fun onTouchUp() {
        if (!needsFinishAnimation()) {
            return
        }
        startFinishAnimation(isCovered())
    }

    /**
     * Animates scrollY to the target over 500 ms and replaces any running finish animation. The
     * new mode is applied only on the frame that reaches the target.
     */
    private fun startFinishAnimation(isCover: Boolean) {

        Log.i("PullCoverLayout",  "startFinishAnimation: isCover:${isCover}")
        val newMode: PullMode
        val endScrollY: Int
        if (isCover) {
            newMode = PullMode.COVER
            endScrollY = -firstHeight
        } else {
            newMode = PullMode.NORMAL
            val firstHeight = firstHeight
            // A first child taller than the layout rests with its bottom at this layout's bottom:
            // height 800 and firstHeight 1000 give -200.
            endScrollY = if (firstHeight > height) height - firstHeight else 0
        }
        Log.i("PullCoverLayout", "startFinishAnimation: mScrollY:$scrollY endScrollY:$endScrollY")
        finishAnimator?.cancel()
        val animator = ValueAnimator.ofInt(scrollY, endScrollY)
        animator.duration = 500
        animator.repeatCount = 0
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            updateScrollY(value)
            Log.i("PullCoverLayout", "startFinishAnimation: mScrollY:${scrollY}")
            if (scrollY == endScrollY) {
                updateMode(newMode)
            }
            // Each frame re-lays out the children, so onLayout also clamps the animated value.
            requestLayout()
        }
        animator.start()
        finishAnimator = animator
    }

    private fun layoutFirstView(paddingLeft: Int, paddingTop: Int) {
        Log.i("PullCoverLayout", "showFirstView: mScrollY:$scrollY")
        if (firstView != null) {
            // Shifting by the negative scrollY moves the first child up and partly out of view.
            val top = paddingTop + scrollY
            firstView!!.layout(
                paddingLeft,
                top,
                paddingLeft + firstView!!.measuredWidth,
                top + firstView!!.measuredHeight
            )
        }
    }

    private fun updateMode(newMode: PullMode) {
        // This is the only place mode is assigned, so the listener hears every transition,
        // including repeats of the same mode.
        mode = newMode
        listener?.onModeChanged(newMode)
    }

    private fun updateScrollY(value: Int) {
        scrollY = value
        listener?.onScrollYChanged(0,value)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Custom handling needs both enableScroll false and a PullCoverView first child; otherwise
        // plain FrameLayout dispatch is used.
        if(ev == null || enableScroll) return super.dispatchTouchEvent(ev)
        val iPullCover = pullCover
        if(iPullCover == null){
            Log.i("PullCoverLayout",  "dispatchTouchEvent: iPullCover is null")
            return super.dispatchTouchEvent(ev)
        }

        when (ev.action){
            MotionEvent.ACTION_DOWN ->{
                Log.i("PullCoverLayout",  "dispatchTouchEvent: down")
                lastY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE ->{
                val y = ev.y.toInt()
                Log.i("PullCoverLayout", "dispatchTouchEvent: move mMode:$mode mLastY:$lastY y:$y")
                // A drag is taken over only from NORMAL, only when the first child reports
                // isScrollable(), and only on an upward move.
                if(mode == PullMode.NORMAL && iPullCover.isScrollable()){
                    if(lastY <= y){
                        //向下滑动

                    }else{
                        //向上滑动
                        val down = MotionEvent.obtain(ev)
                        down.action = MotionEvent.ACTION_DOWN
                        // The detector never saw this gesture's real DOWN, so a synthetic DOWN at
                        // the current point starts its tracking and runs onDown, which resets the
                        // mode and cancels animators.
                        gestureDetector.onTouchEvent(down)
                        down.recycle()
                        val cancel = MotionEvent.obtain(ev)
                        cancel.action = MotionEvent.ACTION_CANCEL
                        // Children get a CANCEL so that anything they started with this gesture is
                        // dropped before the layout takes over.
                        super.dispatchTouchEvent(cancel)
                        cancel.recycle()
                        // Must come after the synthetic DOWN, because onDown forces NORMAL.
                        updateMode(PullMode.SCROLL)
                    }
                }
                // Updated on every MOVE, so direction is judged per event, not from the DOWN
                // point.
                lastY = y
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->{
                Log.i("PullCoverLayout",  "dispatchTouchEvent: up")
                onTouchUp()
            }
        }

        // From here on the detector gets every event, and it reports onScroll once the finger
        // passes its touch slop from the synthetic DOWN point.
        if(mode == PullMode.SCROLL){
            gestureDetector.onTouchEvent(ev)
        }
        // In SCROLL mode the short-circuit skips super.dispatchTouchEvent, so children get no
        // further events after the CANCEL sent on the switch, until the mode changes.
        return if(mode == PullMode.SCROLL || super.dispatchTouchEvent(ev)) true else false
    }

    /**
     * Also runs for real DOWNs while in SCROLL, so a new touch during the finish animation stops
     * scrollY where it is and returns to NORMAL.
     */
    override fun onDown(e: MotionEvent): Boolean {
        Log.i("PullCoverLayout",  "onDown mMode:${mode}")
        if (mode == PullMode.COVER) {
            //已经覆盖状态，不接受其他事件。
            return false
        }
        updateMode(PullMode.NORMAL)
        finishAnimator?.cancel()
        finishAnimator = null
        scrollAnimator?.cancel()
        scrollAnimator = null
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        Log.i("PullCoverLayout",  "onFinishInflate: count:${childCount}")
        if (childCount > 0) {
            firstView = getChildAt(0)
            // Touch takeover depends on this cast; any other first child still lays out but is
            // never dragged.
            if(firstView is PullCoverView){
                pullCover = firstView as PullCoverView
            }
        }
        if (childCount > 1) {
            secondView = getChildAt(1)
        }
    }

    /**
     * Flings do not affect the end position, which is decided only by the release check in
     * dispatchTouchEvent.
     */
    override fun onFling(downEvent: MotionEvent?, upEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.i("PullCoverLayout",  "onFling: velocityX:${velocityX} velocityY:${velocityY} mFinishAnimator:${finishAnimator}")
        return false
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // GestureDetector.onGenericMotionEvent exists from API 23, and it is used here only above
        // that level.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            return gestureDetector.onGenericMotionEvent(event)
        }
        return super.onGenericMotionEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop

        Log.i("PullCoverLayout",  "onLayout: mScrollY:${scrollY}")
        // Clamping before placing keeps both drags and animation frames from moving the children
        // past either end.
        clampScrollY()
        layoutFirstView(paddingLeft,paddingTop)
        layoutSecondView(paddingLeft,paddingTop)
    }

    /**
     * Never called, because long press is disabled in init.
     */
    override fun onLongPress(e: MotionEvent) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onScroll(downEvent: MotionEvent?, upEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Log.i("PullCoverLayout",  "onScroll: distanceX:${distanceX} distanceY:${distanceY} mMode:${mode}")
        // A mostly horizontal move leaves scrollY as it is.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            //不处理水平方向
            return false
        }

        if (mode == PullMode.SCROLL) {
            // distanceY is the previous Y minus the current Y, so a 20 px upward move lowers
            // scrollY by 20; onLayout clamps the result.
            updateScrollY(scrollY.minus(distanceY.toInt()))
            requestLayout()
            return true
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        Log.i("PullCoverLayout",  "onShowPress: ")
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        Log.i("PullCoverLayout",  "onSingleTapUp: ")
        return false
    }


    /**
     * Sets and reports the mode at once, then animates and reports the final mode again on
     * arrival. COVER goes to -firstHeight, and any other mode goes to the resting position and
     * ends in NORMAL.
     */
    fun setMode(newMode: PullMode) {
        if(mode == newMode){
            return
        }
        updateMode(newMode)
        startFinishAnimation(newMode == PullMode.COVER)
    }

    /**
     * Keeps a single listener and replaces any earlier one.
     */
    fun setOnPullCoverListener(listener: PullCoverListener){
        this.listener = listener
    }

}
