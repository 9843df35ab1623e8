/*
 * Single-method callback that receives a string.
 */
package app.util.callbacks;

public interface StringCallback {

    void accept(String string);

}
