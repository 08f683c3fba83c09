package app.chat2;

/**
 * Pairs a drawer item's icon (a drawable id) with its label; both fields are public and mutable.
 */
public class CodeLabel {
    public int icon;
    public String label;

    public CodeLabel(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
