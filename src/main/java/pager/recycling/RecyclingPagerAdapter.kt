/*
 * A ViewPager adapter that reuses page holders instead of building a view for every page, and
 * keeps each page's view hierarchy state across recycling and across saves of adapter state.
 * instantiateItem takes a detached holder from a pool, or creates one through createView, then
 * attaches it, binds it and restores any state saved for that position. destroyItem detaches the
 * holder back into the pool. saveState snapshots the attached holders into savedStates, which
 * restoreState reloads.
 */
package pager.recycling

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList
import java.util.ConcurrentModificationException

abstract class RecyclingPagerAdapter<VH : RecyclingPagerAdapter.PageHolder> : PagerAdapter() {
    /**
     * Pools are keyed by view type, but dequeue always uses type 0, so a single pool holds every
     * holder.
     */
    private val holders = SparseArray<ViewPool>()

    /**
     * Holds each page position's state as a Bundle wrapping a SparseArray under PageHolder.TAG.
     */
    var savedStates = SparseArray<Parcelable>()

    protected abstract fun createView(parent: ViewGroup, viewType: Int): VH

    protected abstract fun bindView(holder: VH, position: Int)

    protected abstract fun countItems(): Int

    override fun getCount(): Int {
        return countItems()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page's key object is its holder, so it matches only the holder's own view.
        return (obj as? PageHolder)?.view === view
    }

    override fun getItemPosition(item: Any): Int {
        // Every page is reported as gone, so notifyDataSetChanged destroys and rebuilds all pages.
        return POSITION_NONE
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val view = dequeue(parent, position)
        // Nothing is restored when no state was saved for this position or when the entry lacks
        // PageHolder.TAG.
        val state = savedStates.get(position)
        val stateBundle = if (state is Bundle && state.containsKey(PageHolder.TAG)) {
            state.getSparseParcelableArray<Parcelable>(PageHolder.TAG)
        } else {
            null
        }
        if (stateBundle != null) {
            view.view.restoreHierarchyState(stateBundle)
        }

        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun dequeue(container: ViewGroup, position: Int): VH {
        var viewType = 0
        var pool = holders.get(viewType)
        if (pool == null) {
            pool = ViewPool(this)
            holders.put(viewType, pool)
        }

        var view: VH? = null
        // The first detached holder wins; holders are never removed, so the pool grows to the
        // largest number of pages attached at once.
        for (i in 0 until pool.views.size) {
            val v = pool.views[i]
            if (!v.attached) {
                view = v as VH
                break
            }
        }

        if (view == null) {
            view = createView(container, viewType)
            pool.views.add(view)
        }

        // The holder is marked before binding, so no later dequeue hands it out while it is in
        // use.
        view.attached = true
        view.position = position

        container.addView(view.view)

        bindView(view, position)

        return view
    }

    override fun destroyItem(parent: ViewGroup, position: Int, item: Any) {
        if (item is PageHolder) {
            parent.removeView(item.view)

            // The holder stays in the pool; clearing this flag is what frees it for reuse.
            item.attached = false
        }
    }

    override fun saveState(): Parcelable? {
        val holders = holders
        val currentStates = ArrayList<PageHolder>()

        // Save off hierarchy state for attached holders

        val size = holders.size()
        for (i in 0 until size) {
            // If the pool count changes during the loop, a ConcurrentModificationException is
            // thrown.
            if (size != holders.size()) {
                throw ConcurrentModificationException()
            }

            val key = holders.keyAt(i)
            val pool = holders.valueAt(i)

            for (holder in pool.views) {
                if (holder.attached) {
                    currentStates.add(holder)
                }
            }
        }

        // Only attached pages get fresh state; entries for detached positions keep what was saved
        // earlier.
        for (holder in currentStates) {
            val position = holder.position
            val stateBundle = SparseArray<Parcelable>()
            holder.view.saveHierarchyState(stateBundle)
            val state = Bundle()
            state.putSparseParcelableArray(PageHolder.TAG, stateBundle)

            // Because the key is the position, a holder later bound at that position restores this
            // state; for example, page 3 scrolled back in gets its saved hierarchy.
            savedStates.put(position, state)
        }

        val state = Bundle()
        state.putSparseParcelableArray(TAG, savedStates)

        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state is Bundle) {
            state.classLoader = loader
            val states = state.getSparseParcelableArray<Parcelable>(TAG)
            // A missing key resets savedStates to an empty array; a state that is not a Bundle
            // leaves savedStates unchanged.
            savedStates = states ?: SparseArray()
        }
        super.restoreState(state, loader)
    }

    class ViewPool(private val adapter: RecyclingPagerAdapter<*>) {
        internal val views: ArrayList<PageHolder> = ArrayList()
    }

    abstract class PageHolder(val view: View) {
        companion object {
            val TAG: String = PageHolder::class.java.simpleName
        }

        /**
         * This is true from dequeue until destroyItem, and only holders where it is false are
         * reused.
         */
        internal var attached: Boolean = false
        /**
         * Holds the last position bound, which saveState uses as the savedStates key.
         */
        internal var position: Int = 0
    }

    companion object {
        private val TAG = RecyclingPagerAdapter::class.java.simpleName
    }
}
