/*
 * Handles a click on a side-menu collection row: a collection with children toggles the row's
 * expanded state in its binding, while a leaf collection is passed to the adapter's item click
 * listener with the row's position. The only state kept between clicks is the expanded flag in the
 * binding.
 */
package app.sidemenu;

import android.view.View;

import com.elnevik.storefrontapp.data.product.models.Collections;

import app.base.BaseListAdapter;
import app.databinding.CollectionItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionClickListener implements View.OnClickListener {

    public final Collections collections;
    public final CollectionItemBinding binding;
    public final ParentCollectionsAdapter adapter;
    public final int position;


    public CollectionClickListener(Collections collections, CollectionItemBinding collectionItemBinding, ParentCollectionsAdapter parentCollectionsAdapter, int i) {

        this.collections = collections;
        this.binding = collectionItemBinding;
        this.adapter = parentCollectionsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View itv) {
        Collections collections = this.collections;
        CollectionItemBinding collectionItemBinding = this.binding;
        BaseListAdapter baseListAdapter = this.adapter;
        int i = this.position;

        Intrinsics.checkNotNullParameter(collectionItemBinding, "$this_bind");
        Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");

        // A null collection counts as a leaf, so it is forwarded to the listener rather than
        // expanded.
        boolean hasChilds = collections != null && collections.getHasChilds();

        if (hasChilds) {
            Boolean bool = collectionItemBinding.mIsExpanded;
            // An unset flag is read as collapsed, so the first click expands the row.
            if (bool == null) {
                bool = Boolean.FALSE;
            }
            collectionItemBinding.setIsExpanded(true ^ bool.booleanValue());
            return;
        }

        // With no item listener registered, a click on a leaf does nothing.
        BaseListAdapter.OnItemClickListener onItemClickListener = baseListAdapter.getOnItemClickListener();

        if (onItemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(itv, "it");
            onItemClickListener.onItemClick(itv, collections, i);
        }
    }

}
