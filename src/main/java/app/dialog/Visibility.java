/*
 * Icon visibility for the alert builder; only Visible shows the icon.
 */
package app.dialog;

public enum Visibility {
    Visible,
    Gone,

}
