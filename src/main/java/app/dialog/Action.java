/*
 * Callback that a dialog button runs when pressed, before the dialog closes.
 */
package app.dialog;

public interface Action {
    void onAction();
}
