package app.chat2;

/**
 * Pairs an int code with a label; both fields are public and mutable.
 */
public class CodeLabel {
    public int code;
    public String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
