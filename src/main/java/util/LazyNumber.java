/*
 * Integer reads fall back from int to long to BigDecimal truncation, while float and double reads
 * parse the text directly.
 */
package util;

import java.math.BigDecimal;

/** A number kept as its string and parsed when a value is asked for. */
public final class LazyNumber extends Number {
    private final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Text that is fractional or too large for an int goes through longValue and is
            // narrowed; 3.9 fails both parses and becomes 3 through BigDecimal.
            return (int) longValue();
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // BigDecimal.longValue drops the fraction and keeps only the low 64 bits of larger
            // values; text that is not a number still throws.
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
