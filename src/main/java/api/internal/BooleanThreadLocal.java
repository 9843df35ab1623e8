/*
 * Per-thread flag whose value starts as FALSE, so get never returns null before a set.
 */
package api.internal;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
