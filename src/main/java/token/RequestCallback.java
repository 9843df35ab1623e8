/*
 * Declares boolean handlers for a request's result and its failure.
 */
package token;

import result.RequestResult;

public interface RequestCallback {

    boolean handleResult(RequestResult result);

    boolean handleError(Exception exception);

}
