/*
 * Declares an analytics session service: app instance, app and screen identifiers, event logging
 * with a name, parameter string and bundle, user id and consent, user properties read or set per
 * session key, and a clock.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionService {
    String getAppInstanceId();

    String getCurrentScreenName();

    String getGmpAppId();

    void endSession(String sessionKey);

    void logEvent(String eventName, String eventParams, Bundle bundle);

    List getConditionalUserProperties(String sessionKey, String filter);

    Map getUserProperties(String sessionKey, String filter, boolean includeAll);

    void setUserId(String userId);

    void setConsent(Bundle consentSettings);

    void setConditionalUserProperty(String sessionKey, String name, Bundle params);

    int getMaxUserProperties(String name);

    long getCurrentTimeMillis();

    String getAppName();
}
