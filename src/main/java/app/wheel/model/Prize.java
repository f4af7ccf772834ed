package app.wheel.model;

/**
 * Holds a text label and an integer amount with no validation or defaults.
 */
public class Prize {
    public String text;
    public int amount;
}
