package app.wheel.model;

/**
 * Holds a text label and a colour with no validation or defaults.
 */
public class Prize {
    public String text;
    public int color;
}
