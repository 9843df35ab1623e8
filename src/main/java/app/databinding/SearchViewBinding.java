/*
 * Abstract binding for a search screen that exposes the search field, the search and close icons,
 * the result list and a no-result area that nests a NoResultBinding. It also holds two bindable
 * values: whether to show the empty layout, and the colour scheme. The views are final, so they
 * never change after construction; only the two bindable values change afterwards, through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class SearchViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImg;

    /**
     * emptyLayout is itself a binding for an included layout, so its views and variables are
     * reached through it rather than directly on this class.
     */
    @NonNull
    public final NoResultBinding emptyLayout;

    @NonNull
    public final ConstraintLayout noResultLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView searchImg;

    @NonNull
    public final ConstraintLayout searchView;

    @NonNull
    public final EditText searchViewEditText;

    @NonNull
    public final MaterialTextView tv1;

    @NonNull
    public final MaterialTextView tv2;

    /**
     * A boxed Boolean, so besides true and false it is null until setShowEmptyLayout is first
     * called.
     */
    @Bindable
    public Boolean mShowEmptyLayout;

    @Bindable
    public ColorScheme mColorScheme;

    public SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeImg, NoResultBinding emptyLayout, ConstraintLayout noResultLayout,
        RecyclerView recyclerView, AppCompatImageView searchImg, ConstraintLayout searchView,
        EditText searchViewEditText, MaterialTextView tv1, MaterialTextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.emptyLayout = emptyLayout;
        this.noResultLayout = noResultLayout;
        this.recyclerView = recyclerView;
        this.searchImg = searchImg;
        this.searchView = searchView;
        this.searchViewEditText = searchViewEditText;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public abstract void setShowEmptyLayout(@Nullable Boolean showEmptyLayout);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
