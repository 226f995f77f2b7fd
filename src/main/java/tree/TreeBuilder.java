/*
 * Acts as a token writer that remembers the last value written as a JSON element; get hands it out
 * once something has been written.
 */
package tree;

import app.json.JsonElement;
import app.json.PrimitiveValue;
import stream.TokenWriter;

/** Keeps the value written to it as an element. */
public class TreeBuilder implements TokenWriter {
    /**
     * Null here means nothing has been written yet; a written JSON null is stored as the NULL
     * constant, so the two cases stay distinct.
     */
    private JsonElement element;

    public JsonElement get() {
        // Calling get before any write throws rather than returning null.
        if (element == null) {
            throw new IllegalStateException("Nothing was written");
        }
        return element;
    }

    @Override
    public void nullValue() {
        element = JsonElement.NULL;
    }

    @Override
    public void value(String value) {
        element = new PrimitiveValue(value);
    }

    @Override
    public void value(Number value) {
        element = new PrimitiveValue(value);
    }

    @Override
    public void value(boolean value) {
        element = new PrimitiveValue(value);
    }
}
