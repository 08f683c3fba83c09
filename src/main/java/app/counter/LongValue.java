/*
 * Holds one mutable long, readable and writable through the public field or the accessors.
 */
package app.counter;

public class LongValue {
    public long value;

    public LongValue(long value) {
        this.value = value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

}
