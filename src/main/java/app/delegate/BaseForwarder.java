/*
 * Abstract base for SessionService implementations; adds no members itself.
 */
package app.delegate;

import app.analytics.SessionService;

public abstract class BaseForwarder implements SessionService {
}
