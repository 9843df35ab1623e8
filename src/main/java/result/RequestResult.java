/*
 * The result a payment SDK request hands to token.RequestCallback.handleResult. Nothing in the tree reads
 * any member of it.
 */
package result;

public class RequestResult {
}
