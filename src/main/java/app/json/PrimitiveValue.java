package app.json;

import java.math.BigInteger;

import util.LazyNumber;
import util.Preconditions;

public final class PrimitiveValue extends JsonElement {
    private final Object value;

    public PrimitiveValue(Boolean bool) {
        value = Preconditions.checkNotNull(bool);
    }

    public PrimitiveValue(Number number) {
        value = Preconditions.checkNotNull(number);
    }

    public PrimitiveValue(String string) {
        value = Preconditions.checkNotNull(string);
    }

    // True only for the whole-number boxed types, whose equality and hash go through longValue().
    private static boolean isIntegral(PrimitiveValue primitiveValue) {
        if (!(primitiveValue.value instanceof Number)) {
            return false;
        }
        final Number number = (Number) primitiveValue.value;
        return number instanceof BigInteger
                || number instanceof Long
                || number instanceof Integer
                || number instanceof Short
                || number instanceof Byte;
    }

    /**
     * Primitives are immutable, so this instance serves as its own copy.
     */
    @Override
    public PrimitiveValue deepCopy() {
        return this;
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Returns this element as a {@link Number}. If this primitive is {@link #isString() a string},
     * a lazily parsed {@link LazyNumber} is constructed from it.
     *
     * @return Number this object, either a {@link LazyNumber} or {@link Number}.
     */
    public Number getAsNumber() {
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    public boolean isString() {
        return value instanceof String;
    }

    @Override
    public boolean getAsBoolean() {
        return isBoolean() ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    @Override
    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public float getAsFloat() {
        return isNumber() ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
    }

    @Override
    public int getAsInt() {
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int)(value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
