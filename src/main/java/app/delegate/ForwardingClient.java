/*
 * Wraps another SessionService and passes every call straight through to it, returning its result
 * unchanged. The wrapped service is fixed at construction and is the only state. No method adds
 * checks, logic or caching, so return values, nulls and exceptions all come from the delegate.
 */
package app.delegate;

import android.os.Bundle;

import app.analytics.SessionService;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ForwardingClient extends BaseForwarder {
    /**
     * Target of every forwarded call; final, so it can be read but never replaced after
     * construction.
     */
    public final SessionService delegate;

    public ForwardingClient(SessionService delegate) {
        // A null delegate fails here with NullPointerException rather than on the first forwarded
        // call.
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final void endSession(String sessionKey) {
        delegate.endSession(sessionKey);
    }

    @Override
    public final void logEvent(String eventName, String eventParams, Bundle bundle) {
        delegate.logEvent(eventName, eventParams, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String sessionKey, String filter) {
        // Returns the delegate's raw List as is; its element type is whatever the delegate puts in
        // it.
        return delegate.getConditionalUserProperties(sessionKey, filter);
    }

    @Override
    public final Map getUserProperties(String sessionKey, String filter, boolean includeAll) {
        // The filter and includeAll flag are passed on untouched; any filtering happens in the
        // delegate.
        return delegate.getUserProperties(sessionKey, filter, includeAll);
    }

    @Override
    public final void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public final void setConsent(Bundle consentSettings) {
        delegate.setConsent(consentSettings);
    }

    @Override
    public final void setConditionalUserProperty(String sessionKey, String name, Bundle params) {
        delegate.setConditionalUserProperty(sessionKey, name, params);
    }

    @Override
    public final int getMaxUserProperties(String name) {
        return delegate.getMaxUserProperties(name);
    }

    @Override
    public final long getCurrentTimeMillis() {
        return delegate.getCurrentTimeMillis();
    }

    @Override
    public final String getAppName() {
        return delegate.getAppName();
    }
}
