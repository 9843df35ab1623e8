/*
 * Binds one notification row: title, body, formatted date, a read marker, a divider, a branches
 * link, and a background that differs between read and unread rows. Seven setters each own one bit
 * of mDirtyFlags, and 0x80 is the full refresh. executeBindings snapshots and clears the bits,
 * works out visibilities and colours from the inputs each view depends on, and writes only the
 * views whose bits are set. The read state feeds two outputs, the marker's visibility and the row
 * background, so its bit is combined with the scheme bit in several masks.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class NotificationItemBinding2 extends NotificationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 last item, 0x2 body, 0x4 date, 0x8 read, 0x10 colour scheme, 0x20 title, 0x40
     * branches, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public NotificationItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with the row layout as the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        this.readImg.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewBranches.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // runs the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but every write block tests that bit, so a full refresh redraws
            // the whole row.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBody((String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (20 == variableId) {
            setDate((String) variable);
        }
        else if (34 == variableId) {
            setHaseBranches((Boolean) variable);
        }
        else if (53 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (55 == variableId) {
            setIsRead((Boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setHaseBranches(@Nullable Boolean HaseBranches) {
        this.mHaseBranches = HaseBranches;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean booleanValueOfIsLastItem = mIsLastItem;
        java.lang.String body = mBody;
        java.lang.String date = mDate;
        java.lang.Boolean booleanValueOfIsRead = mIsRead;
        ColorScheme colorScheme = mColorScheme;
        java.lang.String title = mTitle;
        java.lang.Boolean booleanValueOfHaseBranches = mHaseBranches;
        // 0x81 is the last-item or full-refresh bit. The last row hides its divider, and a null
        // flag unboxes to false, so the divider is shown.
        long lastItemDirtyFlags = dirtyFlags & 0x81L;
        int dividerVisibility;
        if (lastItemDirtyFlags != 0) {
            boolean isLastItem = safeUnbox(booleanValueOfIsLastItem);
            if (lastItemDirtyFlags != 0) {
                dirtyFlags |= isLastItem ? 0x8000L : 0x4000L;
            }
            if (isLastItem) {
                dividerVisibility = View.GONE;
            } else {
                dividerVisibility = View.VISIBLE;
            }
        } else {
            dividerVisibility = View.VISIBLE;
        }
        boolean isRead;
        int readImgVisibility;
        // 0x98 is the read, scheme or full-refresh bit. The background needs both the read state
        // and the scheme, so a change to either recomputes it.
        if ((dirtyFlags & 0x98L) != 0) {
            isRead = safeUnbox(booleanValueOfIsRead);
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= isRead ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                // 0x800 marks the read background and 0x400 the unread one. Exactly one of them is
                // set here, and it decides which scheme colour is fetched below.
                if (isRead) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: setIsRead(true) alone gives 0x8, so the marker becomes GONE. After
            // setColorScheme alone (0x10) the value is VISIBLE but is not applied, because the
            // write below also tests 0x88.
            readImgVisibility = (dirtyFlags & 0x88L) != 0 && isRead ? View.GONE : View.VISIBLE;
        } else {
            isRead = false;
            readImgVisibility = View.VISIBLE;
        }
        int textColor;
        int secondaryColor;
        int dividerBackground;
        int subtitleColor;
        // 0x90 is the scheme or full-refresh bit. With a null scheme all four colours are 0.
        if ((dirtyFlags & 0x90L) != 0 && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            secondaryColor = colorScheme.getSecondaryColor();
            dividerBackground = colorScheme.getDividerBackground();
            subtitleColor = colorScheme.getSubtitleColor();
        } else {
            secondaryColor = 0;
            dividerBackground = 0;
            textColor = 0;
            subtitleColor = 0;
        }
        long branchesDirtyFlags = dirtyFlags & 0xc0L;
        int branchesVisibility;
        if (branchesDirtyFlags != 0) {
            // Unlike the other flags, a null or false branches flag hides the link: it is shown
            // only when the flag is true.
            boolean haseBranches = safeUnbox(booleanValueOfHaseBranches);
            if (branchesDirtyFlags != 0) {
                dirtyFlags |= haseBranches ? 0x2000L : 0x1000L;
            }
            branchesVisibility = haseBranches ? View.VISIBLE : View.GONE;
        } else {
            branchesVisibility = View.VISIBLE;
        }
        int unreadColor;
        int readColor;
        // Only the colour for the current read state is fetched. A read row takes the scheme's
        // background colour, an unread row takes its unread colour, and a null scheme gives 0.
        if ((dirtyFlags & 0xc00L) != 0) {
            unreadColor = (dirtyFlags & 0x400L) != 0 && colorScheme != null ? colorScheme.getUnreadColor() : 0;
            readColor = (dirtyFlags & 0x800L) != 0 && colorScheme != null ? colorScheme.getBackgroundColor() : 0;
        } else {
            readColor = 0;
            unreadColor = 0;
        }
        long readDirtyFlags = dirtyFlags & 0x98L;
        // Example: with isRead true and a scheme set, 0x800 is on, so the row uses
        // getBackgroundColor(). With no read-related bits the value is 0 and is not applied.
        int rootLayoutBackgroundColor0 = readDirtyFlags != 0 ? isRead ? readColor : unreadColor : 0;
        if (((dirtyFlags & 0x82L) != 0)) {
            TextViewBindingAdapter.setText(this.bodyText, body);
        }
        if (((dirtyFlags & 0x90L) != 0)) {
            this.bodyText.setTextColor(subtitleColor);
            this.dateText.setTextColor(subtitleColor);
            this.divider.setBackground(new ColorDrawable(dividerBackground));
            this.titleText.setTextColor(textColor);
            // The branches view takes secondaryColor both as its drawable tint and as its text
            // colour.
            mBindingComponent.getBindingAdapters().setDrawablesTint(this.viewBranches, secondaryColor);
            this.viewBranches.setTextColor(secondaryColor);
        }
        if (((dirtyFlags & 0x84L) != 0)) {
            // The raw date string is handed to the adapter together with this pattern, and the
            // adapter does the parsing and display.
            mBindingComponent.getBindingAdapters().setTimeAgo(this.dateText, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", date);
        }
        if (((dirtyFlags & 0x81L) != 0)) {
            this.divider.setVisibility(dividerVisibility);
        }
        if (((dirtyFlags & 0x88L) != 0)) {
            this.readImg.setVisibility(readImgVisibility);
        }
        if (readDirtyFlags != 0) {
            // A new ColorDrawable is created on each pass rather than recolouring the previous
            // one.
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutBackgroundColor0));
        }
        if (((dirtyFlags & 0xa0L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (((dirtyFlags & 0xc0L) != 0)) {
            this.viewBranches.setVisibility(branchesVisibility);
        }
    }
}
