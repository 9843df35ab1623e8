/*
 * Routes LiveData updates to a StartActivity, the constructor's kind picking one of six callbacks:
 * error state, message from a resource id, plain message, progress, language toggle and start-up
 * navigation. The last branch, reached by any kind above 4, applies the font theme and night mode
 * from the app context wrapper, then picks the first screen from a pair of store mode and optional
 * details id. The language branch toggles the locale, starts a job on the view model scope and
 * recreates the activity.
 */
package app.activity.observers;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.data.store.models.EnumTypography;
import com.elnevik.storefrontapp.ui.StartActivity;

import app.base.StateFragment;
import app.details.DetailsFragmentArgs;
import app.util.LocaleManager;
import app.util.UiHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class StartActivityObserver implements Observer<Object> {
    // Selects which callback this instance runs
    public final int kind;
    public final StartActivity activity;

    public StartActivityObserver(StartActivity startActivity, int i) {
        this.kind = i;
        this.activity = startActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                StartActivity.applyErrorState(this.activity, (StateFragment.ScreenState) obj);
                return;
            case 1:
                {
                    StartActivity startActivity = this.activity;
                    Integer messageRes = (Integer) obj;
                    String message = startActivity.getString(messageRes.intValue());
                    UiHelper.INSTANCE.showCustomSnackbar(message, false, startActivity, startActivity.getAppContextWrapper());
                    return;
                }
            case 2:
                {
                    StartActivity startActivity = this.activity;
                    String message = (String) obj;
                    UiHelper.INSTANCE.showCustomSnackbar(message, false, startActivity, startActivity.getAppContextWrapper());
                    return;
                }
            case 3:
                StartActivity.updateProgress(this.activity, (Boolean) obj);
                return;
            case 4:
                {
                    StartActivity startActivity = this.activity;
                    // The toggle runs first so that the recreate below rebuilds the activity under
                    // the switched locale.
                    LocaleManager.INSTANCE.toggleLanguage(startActivity);
                    StartViewModel viewModel = startActivity.getViewModel();
                    // The job runs in the view model's scope, which outlives this activity
                    // instance, so the recreate below does not cancel it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageChangeJob(viewModel, null));
                    startActivity.recreate();
                    return;
                }
            default:
                {
                    StartActivity startActivity = this.activity;
                    Pair startState = (Pair) obj;
                    // The style is applied with force set to true so it overrides attributes the
                    // activity theme already set; which style is used depends on both the current
                    // language and the typography.
                    startActivity.getTheme().applyStyle(EnumTypography.Companion.getFontTheme(startActivity.getAppContextWrapper().getLanguage(), startActivity.getAppContextWrapper().getTypography()), true);
                    // Night mode is set only when it differs, since changing it can recreate
                    // running activities.
                    if (AppCompatDelegate.getDefaultNightMode() != startActivity.getAppContextWrapper().getNightMode()) {
                        AppCompatDelegate.setDefaultNightMode(startActivity.getAppContextWrapper().getNightMode());
                    }
                    // The pair holds the store mode first and an optional details id second; for
                    // example (STANDARD, 42) opens details for 42, while (STANDARD, null) opens
                    // the standard collections home.
                    Integer detailsId = (Integer) startState.getSecond();
                    Unit handled;
                    if (detailsId == null) {
                        handled = null;
                    } else {
                        int intValue = detailsId.intValue();
                        startActivity.navigateToApp(R.id.detailsFragment, new DetailsFragmentArgs(intValue, null).toBundle());
                        handled = Unit.INSTANCE;
                    }
                    // Without a details target, open the home screen for the store mode
                    if (handled == null) {
                        EnumStoreMode storeMode = (EnumStoreMode) startState.getFirst();
                        switch (storeMode) {
                            // STANDARD is the only mode with its own home; every other mode goes
                            // to homeFragment.
                            case STANDARD:
                                startActivity.navigateToApp(R.id.homeCollectionsStandardFragment, null);
                                break;
                            default:
                                startActivity.navigateToApp(R.id.homeFragment, null);
                                break;
                        }
                    }
                    return;
                }
        }
    }
}
