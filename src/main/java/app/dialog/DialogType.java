/*
 * Window styles the alert builder maps to PopTheme, SideTheme and SlideTheme.
 */
package app.dialog;

public enum DialogType {
    POP,
    SIDE,
    SLIDE,
}
