/*
 * Defers inflating a layout until the view is first made anything other than GONE. The layout
 * resource is read from styled attributes at construction and the view starts GONE. The overridden
 * setVisibility then inflates and adds the child once and reports to an optional StubListener,
 * which must be set before that call to receive onChildInflated. setVisibilityWithoutNotify goes
 * straight to the superclass, so it neither inflates nor notifies.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.peldavex.widget.WidgetResources

class LazyStub : FrameLayout {
    private val layoutRes: Int

    private var listener: StubListener? = null
    private var child: View? = null

    val childView: View?
        get() = child

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val arr = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.CustomViewStub)
        // Falls back to 0 when the attribute is absent.
        layoutRes = arr.getResourceId(WidgetResources.Styleable.CustomViewStub_android_layout, 0)
        arr.recycle()
        visibility = View.GONE
    }

    fun setVisibilityWithoutNotify(visibility: Int) {
        super.setVisibility(visibility)
    }

    fun setListener(listener: StubListener?) {
        this.listener = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE also triggers inflation; once child is set, later calls only forward the
        // visibility change.
        if (child == null && View.GONE != visibility) {
            val v = LayoutInflater.from(context).inflate(layoutRes, this, false)
            child = v
            val params = child!!.layoutParams as LayoutParams?
            if (params != null) {
                params.width = layoutParams.width
                params.height = layoutParams.height
                // A gravity of -1 means the layout set none, so the child is centred.
                if (params.gravity == -1) {
                    params.gravity = Gravity.CENTER
                }
                child!!.layoutParams = params
            }
            addView(child)
            if (listener != null) {
                listener!!.onChildInflated(this, child!!)
            }
        }
        if (listener != null) {
            listener!!.onVisibilityChanged(this, visibility)
        }
    }

    interface StubListener {
        fun onChildInflated(parent: LazyStub, inflatedId: View)

        fun onVisibilityChanged(parent: LazyStub, onOff: Int)
    }
}
