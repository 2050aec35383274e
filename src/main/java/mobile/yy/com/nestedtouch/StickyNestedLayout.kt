/*
 * The layout's own scrollY is the one piece of shared state, and it ranges from 0 to maxScrollY.
 * Three paths move it: a direct drag in onTouchEvent, a fling that the OverScroller advances frame
 * by frame in computeScroll, and nested-scroll callbacks from a scrolling child. Every path ends
 * in the clamped scrollTo, and onScrollChanged forwards each change to the listeners. onMeasure
 * stretches the content child so that, at maxScrollY, it exactly fills the space below the nav
 * view. The children are looked up by id in onFinishInflate, which must run before any measure or
 * touch.
 */
package mobile.yy.com.nestedtouch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.zalmetor.app.R

/**
 * 竖直排列的吸顶布局：子 View 依次为 stickyHeadView、可选的 stickyNavView、stickyContentView。
 * 往上滑时先把 headView 滚走，直到只剩 [stickyOffsetHeight]，之后 navView 停在顶部，
 * contentView 占满余下的高度并自己滚动；往下滑时 contentView 滚到顶后再把 headView 拉回来。
 * 内容里的 RecyclerView 等通过嵌套滚动带动本布局，在 headView / navView 上直接拖动也能滚。
 */
open class StickyNestedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    /**
     * Each callback carries the new offsets. scrollY is always within 0..maxScrollY, because
     * scrollBy and computeScroll both go through the clamped scrollTo.
     */
    interface OnScrollListener {
        fun onScroll(view: StickyNestedLayout, scrollX: Int, scrollY: Int)
    }

    private lateinit var headView: View
    private var navView: View? = null
    private lateinit var contentView: View

    /** 吸顶时顶部留出的高度，headView 最多滚到只剩这么高 */
    var stickyOffsetHeight: Int = 0
        set(value) {
            field = value
            // requestLayout re-runs onMeasure, which picks up the new content height. onLayout
            // then re-clamps scrollY against the new maxScrollY.
            requestLayout()
        }

    /** headView 的高度 */
    val headViewHeight: Int
        get() = headView.measuredHeight

    private val scrollListeners = mutableListOf<OnScrollListener>()
    private val parentHelper = NestedScrollingParentHelper(this)
    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minimumVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * The tracker is created on the first touch event and released in endDrag, so it lives for a
     * single gesture.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * This is the y of the last move that was applied. Each drag move scrolls only by the distance
     * since that point.
     */
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    fun addOnScrollListener(listener: OnScrollListener) {
        scrollListeners.add(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lateinit fields are filled only here. If the layout is built in code without
        // inflation, reading headView or contentView later throws.
        headView = requireChild(R.id.stickyHeadView, "stickyHeadView")
        // The nav view is optional, so a missing id leaves navView null. A view with that id that
        // sits deeper in the tree is still rejected.
        navView = findViewById<View>(R.id.stickyNavView)?.also {
            if (it.parent !== this) throw StickyNestedLayoutException("stickyNavView 必须是 StickyNestedLayout 的直接子 View")
        }
        contentView = requireChild(R.id.stickyContentView, "stickyContentView")
    }

    private fun requireChild(id: Int, name: String): View {
        val view = findViewById<View>(id)
            ?: throw StickyNestedLayoutException("StickyNestedLayout 缺少 id 为 $name 的子 View")
        // findViewById searches every descendant. This check rejects a matching view that is
        // nested inside another child.
        if (view.parent !== this) {
            throw StickyNestedLayoutException("$name 必须是 StickyNestedLayout 的直接子 View")
        }
        return view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so that measuredHeight and the content's measured width
        // exist. The content child is then measured again at the height it needs once stuck. The
        // layout's own height does not grow, so the extra part sits below the bottom until
        // scrolled into view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // contentView 的高度 = 本布局高度 - navView 高度 - 吸顶偏移，吸顶后正好铺满
        val navHeight = navView?.let { if (it.visibility == GONE) 0 else it.measuredHeight } ?: 0
        // For example, a layout height of 1920, a nav height of 120 and an offset of 0 give 1800.
        // A GONE nav counts as 0, and a negative result becomes 0.
        val contentHeight = (measuredHeight - navHeight - stickyOffsetHeight).coerceAtLeast(0)
        contentView.measure(
            MeasureSpec.makeMeasureSpec(contentView.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Re-applying the current offset re-clamps it if maxScrollY has shrunk. For example, a
        // scrollY of 500 with a new maximum of 300 becomes 300.
        scrollTo(scrollX, scrollY)
    }

    /**
     * For example, a head of 600 and an offset of 100 give 500. An offset larger than the head
     * gives 0, which makes the layout unscrollable.
     */
    private val maxScrollY: Int
        get() = (headView.measuredHeight - stickyOffsetHeight).coerceAtLeast(0)

    override fun scrollTo(x: Int, y: Int) {
        // scrollBy, computeScroll and onLayout all pass through here, so the clamp bounds every
        // path. The x value is passed through unchanged.
        super.scrollTo(x, y.coerceIn(0, maxScrollY))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        for (listener in scrollListeners) {
            listener.onScroll(this, l, t)
        }
    }

    override fun computeScroll() {
        // Each frame moves to the scroller's current y. Posting another invalidate keeps
        // computeScroll being called until the fling reports that it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    // ---- 在 headView / navView 上直接拖动 ----

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A new press aborts a running fling, so touching the screen stops it. The drag state
            // is reset for the new gesture.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = Math.abs(ev.y - downY)
                // downY is in this view's coordinates, and adding scrollY converts it to content
                // coordinates. For example, with scrollY 300, a press at y 100 becomes 400, which
                // is inside the head when contentView.top is 600. Presses on the content are left
                // to its children and their nested scrolling.
                val inHead = downY + scrollY < contentView.top
                // A drag is taken only once the finger has moved past the touch slop, and more
                // vertically than horizontally.
                if (inHead && dy > touchSlop && dy > Math.abs(ev.x - downX)) {
                    dragging = true
                    lastY = ev.y
                    // This stops ancestors from intercepting the rest of this gesture.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Returning true sends the remaining events of the gesture to onTouchEvent, and the child
        // receives a cancel.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // onTouchEvent also receives the DOWN when no child consumed it, for example on a
        // non-clickable head. In that case a drag can start here without any interception.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                downY = event.y
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = lastY - event.y
                if (!dragging && Math.abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    // dy is positive when the finger moves up, which scrolls the head away.
                    scrollBy(0, dy.toInt())
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                tracker.computeCurrentVelocity(1000, maximumVelocity.toFloat())
                // Velocity is in pixels per second, capped at maximumVelocity. yVelocity is
                // negative when the finger moves up, so negating it gives the scroll direction.
                val velocityY = -tracker.yVelocity.toInt()
                if (dragging && Math.abs(velocityY) > minimumVelocity) {
                    // The fling's bounds are 0..maxScrollY, so it moves only this layout and not
                    // the content inside it.
                    scroller.fling(0, scrollY, 0, velocityY, 0, 0, 0, maxScrollY)
                    ViewCompat.postInvalidateOnAnimation(this)
                }
                endDrag()
            }
            MotionEvent.ACTION_CANCEL -> endDrag()
        }
        // Returning true for every action, including DOWN, keeps the later events of the gesture
        // coming here.
        return true
    }

    /**
     * endDrag is called on both UP and CANCEL, so the tracker is released however the gesture
     * ends.
     */
    private fun endDrag() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    // ---- 内容里的嵌套滚动 ----

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // A nested scroll from the content stops a running fling, so the two sources do not fight
        // over scrollY.
        if (!scroller.isFinished) scroller.abortAnimation()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // 上滑：headView 没滚完之前先滚本布局
        if (dy > 0 && scrollY < maxScrollY) {
            // For example, with scrollY 450, a maximum of 500 and dy 80, the scroll clamps at 500.
            // consumed[1] becomes 50, and the child scrolls the remaining 30.
            val oldScrollY = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - oldScrollY
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        // 下滑：内容已到顶，剩下的距离把 headView 拉回来
        if (dyUnconsumed < 0 && scrollY > 0) {
            // For example, a dyUnconsumed of -40 with scrollY 20 clamps at 0. The 20 pixels left
            // over are not reported anywhere.
            scrollBy(0, dyUnconsumed)
        }
    }

    /**
     * These are the axes the helper recorded in onNestedScrollAccepted.
     */
    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
