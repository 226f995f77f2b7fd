package app.json;

/**
 * An element of a JSON tree. A typed read that an element does not have throws
 * {@link UnsupportedOperationException}.
 */
public abstract class JsonElement {
    /** The element that stands for JSON null. */
    public static final JsonElement NULL = new JsonElement() {
        @Override
        public JsonElement deepCopy() {
            return this;
        }
    };

    public abstract JsonElement deepCopy();

    public boolean getAsBoolean() {
        throw unsupported();
    }

    public double getAsDouble() {
        throw unsupported();
    }

    public float getAsFloat() {
        throw unsupported();
    }

    public int getAsInt() {
        throw unsupported();
    }

    public long getAsLong() {
        throw unsupported();
    }

    public String getAsString() {
        throw unsupported();
    }

    private UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(this == NULL ? "null" : getClass().getSimpleName());
    }
}
