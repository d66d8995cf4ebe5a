// Stand-in for the pull-to-refresh layout that the code reaches only by obfuscated names: a FrameLayout
// whose C() starts a refresh that runs the c0 block, y0 switches load-more and T() ends the refresh.
package refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RefreshLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var onRefresh: (() -> Unit)? = null
    var isRefreshing = false
        private set
    var loadMore = true
        private set

    /** Starts a refresh; its block runs once the layout is attached, so it may be set after this call. */
    fun C() {
        isRefreshing = true
        post { onRefresh?.invoke() }
    }

    fun c0(block: () -> Unit) {
        onRefresh = block
    }

    fun y0(enabled: Boolean) {
        loadMore = enabled
    }

    fun T() {
        isRefreshing = false
    }
}
