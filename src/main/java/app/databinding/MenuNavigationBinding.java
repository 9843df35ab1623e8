/*
 * Holds the views of a side navigation menu: a header and title, entries for branches, languages,
 * currency, opening times, partners, contact, about and notifications, a recycler of static pages,
 * several dividers and a version row. Three values drive it through abstract setters: a colour
 * scheme, a flag for the notification counter and a version name. The static inflate method builds
 * the layout, and the constructor stores each view reference once in a final field. Callers read
 * these fields to attach click handlers or fill lists, while styled values go through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class MenuNavigationBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    /**
     * Boxed Boolean, so it may be null as well as true or false; it holds the flag last passed to
     * setShowNotificationCounter.
     */
    public Boolean mShowNotificationCounter;

    /**
     * Holds the value last passed to setVersionName, which is meant for the version row at the
     * bottom of the menu.
     */
    public String mVersionName;

    public final AppCompatImageView branchesBackIV;

    public final MaterialTextView currentBranch;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final AppCompatImageView imageClose;

    public final ConstraintLayout layoutContainer;

    public final MaterialTextView notificationCounter;

    public final View notificationDivider;

    public final MaterialTextView notificationTxt;

    public final View recyclerDivider;

    public final NestedScrollView scrollView;

    public final RecyclerView staticPagesRecycler;

    public final MaterialTextView textAboutUs;

    public final MaterialTextView textBranches;

    public final MaterialTextView textContactUs;

    public final MaterialTextView textLanguages;

    public final MaterialTextView textMultiCurrency;

    /**
     * Unlike the other entries, this one is typed as a ConstraintLayout, so it works as a
     * container, which suits the separate notification text and counter views.
     */
    public final ConstraintLayout textNotifications;

    public final MaterialTextView textOpeningTimes;

    public final MaterialTextView textOurPartners;

    public final MaterialTextView txtHeader;

    public final MaterialTextView txtTitle;

    public final View versionDivider;

    public final ConstraintLayout versionLayout;

    public final AppCompatTextView versionTxt;

    /**
     * Arguments come positionally, so their order must match the parameter list exactly; swapping
     * two that share a type, such as the dividers, would silently bind the wrong views.
     */
    public MenuNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView branchesBackIV, MaterialTextView currentBranch,
                                 View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
                                 AppCompatImageView imageClose, ConstraintLayout layoutContainer,
                                 MaterialTextView notificationCounter, View notificationDivider, MaterialTextView notificationTxt,
                                 View recyclerDivider, NestedScrollView scrollView, RecyclerView staticPagesRecycler,
                                 MaterialTextView textAboutUs, MaterialTextView textBranches, MaterialTextView textContactUs,
                                 MaterialTextView textLanguages, MaterialTextView textMultiCurrency, ConstraintLayout textNotifications,
                                 MaterialTextView textOpeningTimes, MaterialTextView textOurPartners, MaterialTextView txtHeader,
                                 MaterialTextView txtTitle, View versionDivider, ConstraintLayout versionLayout, AppCompatTextView versionTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchesBackIV = branchesBackIV;
        this.currentBranch = currentBranch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.imageClose = imageClose;
        this.layoutContainer = layoutContainer;
        this.notificationCounter = notificationCounter;
        this.notificationDivider = notificationDivider;
        this.notificationTxt = notificationTxt;
        this.recyclerDivider = recyclerDivider;
        this.scrollView = scrollView;
        this.staticPagesRecycler = staticPagesRecycler;
        this.textAboutUs = textAboutUs;
        this.textBranches = textBranches;
        this.textContactUs = textContactUs;
        this.textLanguages = textLanguages;
        this.textMultiCurrency = textMultiCurrency;
        this.textNotifications = textNotifications;
        this.textOpeningTimes = textOpeningTimes;
        this.textOurPartners = textOurPartners;
        this.txtHeader = txtHeader;
        this.txtTitle = txtTitle;
        this.versionDivider = versionDivider;
        this.versionLayout = versionLayout;
        this.versionTxt = versionTxt;
    }

    /**
     * The counter view's visibility is meant to follow this flag once the subclass rebinds.
     */
    public abstract void setShowNotificationCounter(Boolean showNotificationCounter);

    public abstract void setVersionName(String versionName);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static MenuNavigationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException when the inflated layout's binding does not extend this class.
        return (MenuNavigationBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_side_menu, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
