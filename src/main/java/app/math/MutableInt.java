/*
 * Mutable int wrapper usable wherever a Number is expected. Callers adjust the value in place with
 * add, subtract, increment and decrement, read it through the Number conversions, and replace it
 * through ValueHolder. Arithmetic uses plain int operations, so it wraps on overflow without
 * error, for example Integer.MAX_VALUE plus 1 becomes Integer.MIN_VALUE. Equality, hashing and
 * ordering all use the current value, so an instance must not be changed while it sits in a hash
 * set or sorted set.
 */
package app.math;

public class MutableInt extends Number implements Comparable<MutableInt>, ValueHolder<Number> {

    private static final long serialVersionUID = 512176391864L;

    private int value;

    public MutableInt() {
    }

    public MutableInt(final int value) {
        this.value = value;
    }

    /**
     * Keeps only intValue() of the Number, so a Double of 2.9 becomes 2, and a null argument
     * throws NullPointerException.
     */
    public MutableInt(final Number value) {
    	this.value = value.intValue();
    }

    /**
     * Integer.parseInt accepts an optional sign followed by decimal digits: "12" gives 12, while
     * "1.5" or null throws NumberFormatException.
     */
    public MutableInt(final String value) throws NumberFormatException {
        this.value = Integer.parseInt(value);
    }

    public void add(final int operand) {
        this.value += operand;
    }

    public void add(final Number operand) {
        this.value += operand.intValue();
    }

    @Override
    public int compareTo(final MutableInt other) {
        final int anotherVal = other.value;
        // Compares directly rather than subtracting, so extreme pairs such as Integer.MIN_VALUE
        // against 1 still give -1 instead of an overflowed result.
        return this.value < anotherVal ? -1 : this.value == anotherVal ? 0 : 1;
    }

    public void decrement() {
        value--;
    }

    @Override
    public double doubleValue() {
        return (double) value;
    }

    @Override
    public boolean equals(final Object obj) {
        // Only another MutableInt can be equal, so an Integer holding the same number compares
        // unequal.
        return obj instanceof MutableInt && this.value == ((MutableInt) obj).intValue();
    }

    @Override
    public float floatValue() {
    	return (float) value;
    }

    /**
     * Boxes the current value, so later changes to this holder do not alter the returned Integer.
     */
    @Override
    public Integer getValue() {
        return Integer.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    public void increment() {
        value++;
    }

    @Override
    public int intValue() {
    	return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    @Override
    public void setValue(final Number value) {
        this.value = value.intValue();
    }

    public void subtract(final int operand) {
        this.value -= operand;
    }

    public void subtract(final Number operand) {
        this.value -= operand.intValue();
    }

    public Integer toInteger() {
        return Integer.valueOf(intValue());
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
