package app.activity.observers;

import androidx.lifecycle.Observer;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;
import com.elnevik.storefrontapp.data.store.models.EnumTypography;
import com.elnevik.storefrontapp.ui.StartActivity;

import app.base.StateFragment;
import app.details.DetailsFragmentArgs;
import app.util.LocaleManager;
import app.util.UiHelper;

import l.d_2;

import rb.n_2;
import rb.w_2;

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
                    UiHelper.INSTANCE.showMessage(message, false, startActivity, startActivity.getStoreSettings());
                    return;
                }
            case 2:
                {
                    StartActivity startActivity = this.activity;
                    String message = (String) obj;
                    UiHelper.INSTANCE.showMessage(message, false, startActivity, startActivity.getStoreSettings());
                    return;
                }
            case 3:
                StartActivity.updateProgress(this.activity, (Boolean) obj);
                return;
            case 4:
                {
                    StartActivity startActivity = this.activity;
                    LocaleManager.INSTANCE.applyLocale(startActivity);
                    StartViewModel viewModel = startActivity.getViewModel();
                    xe.f_2.i(androidx.lifecycle.o_2.a(viewModel), null, null, new LanguageChangeJob(viewModel, null), 3, null);
                    startActivity.recreate();
                    return;
                }
            default:
                {
                    StartActivity startActivity = this.activity;
                    n_2 startState = (n_2) obj;
                    startActivity.getTheme().applyStyle(EnumTypography.Companion.getFontTheme(startActivity.getStoreSettings().getTypography(), startActivity.getStoreSettings().getLanguage()), true);
                    if (d_2.a_5 != startActivity.getStoreSettings().getNightMode()) {
                        d_2.z(startActivity.getStoreSettings().getNightMode());
                    }
                    Integer detailsId = (Integer) startState.b;
                    w_2 handled;
                    if (detailsId == null) {
                        handled = null;
                    } else {
                        int intValue = detailsId.intValue();
                        startActivity.navigateTo(R.id.detailsFragment, new DetailsFragmentArgs(intValue, null, 2, null).toBundle());
                        handled = w_2.a;
                    }
                    // Without a details target, open the home screen for the store mode
                    if (handled == null) {
                        EnumStoreMode storeMode = (EnumStoreMode) startState.a;
                        switch (storeMode) {
                            case STANDARD:
                                startActivity.navigateTo(R.id.homeCollectionsStandardFragment, null);
                                break;
                            default:
                                startActivity.navigateTo(R.id.homeFragment, null);
                                break;
                        }
                    }
                    return;
                }
        }
    }
}
