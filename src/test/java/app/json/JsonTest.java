/*
 * Checks that adapters build trees from what they write, that nullSafe handles null on both sides,
 * that the token reader rejects wrong or malformed input, and how primitive values convert and
 * compare across number types.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.StringReader;

import stream.TokenReader;
import stream.TokenWriter;
import util.LazyNumber;

public class JsonTest {
    /**
     * Counts calls to the text adapter's read, so a test can show that nullSafe answered a null
     * without calling it.
     */
    private int reads;

    // Writes a string as is, and reads any value as its text.
    private final JsonAdapter<String> text = new JsonAdapter<String>() {
        @Override public void write(TokenWriter out, String value) {
            out.value(value);
        }

        @Override public String read(TokenReader in) {
            reads++;
            return in.nextString();
        }
    };

    /**
     * Parses the token's text as an int, so a fractional or non-numeric token throws
     * NumberFormatException.
     */
    private final JsonAdapter<Integer> integer = new JsonAdapter<Integer>() {
        @Override public void write(TokenWriter out, Integer value) {
            out.value(value);
        }

        @Override public Integer read(TokenReader in) {
            return Integer.valueOf(in.nextString());
        }
    };

    @Test
    public void toJsonTreeKeepsWhatTheAdapterWrote() {
        assertEquals(new PrimitiveValue("slots"), text.toJsonTree("slots"));
        assertEquals(7, integer.toJsonTree(7).getAsInt());
    }

    @Test
    public void nullSafeHandlesNullAndHandsOnTheRest() {
        assertSame(JsonElement.NULL, text.nullSafe().toJsonTree(null));
        // The padded input trims to null, which nullSafe returns without reaching the wrapped
        // read, as the count of zero on the next line confirms.
        assertNull(text.nullSafe().read(new TokenReader(new StringReader(" null "))));
        assertEquals(0, reads);
        assertEquals(new PrimitiveValue("x"), text.nullSafe().toJsonTree("x"));
        // The escaped quote and the n escape in the JSON text decode to a real quote and a
        // newline.
        assertEquals("a\"b\n", text.nullSafe().read(new TokenReader(new StringReader("\"a\\\"b\\n\""))));
        assertEquals(Integer.valueOf(-12), integer.nullSafe().read(new TokenReader(new StringReader("-12"))));
    }

    @Test
    public void readerRefusesNullOnAnotherValue() {
        assertThrows(IllegalStateException.class, () -> new TokenReader(new StringReader("true")).nextNull());
        // A truncated literal matches no token form, so peek itself throws.
        assertThrows(IllegalStateException.class, () -> new TokenReader(new StringReader("nul")).peek());
    }

    @Test
    public void numberHeldAsStringReadsAsEachType() {
        PrimitiveValue value = new PrimitiveValue("42");
        assertEquals(42, value.getAsInt());
        assertEquals(42L, value.getAsLong());
        assertEquals(42.0, value.getAsDouble(), 0);
        assertEquals("42", value.getAsNumber().toString());
        // A fractional number read as an int is cut toward zero, giving 3.
        assertEquals(3, new PrimitiveValue(new LazyNumber("3.9")).getAsInt());
        assertThrows(UnsupportedOperationException.class, JsonElement.NULL::getAsString);
    }

    @Test
    public void equalityAndHashAcrossNumberTypes() {
        assertEquals(new PrimitiveValue(5), new PrimitiveValue(5L));
        assertEquals(new PrimitiveValue(5).hashCode(), new PrimitiveValue(5L).hashCode());
        // Values of different number classes compare by numeric value, so a lazy 2.5 equals a
        // double 2.5 and both hash alike.
        assertEquals(new PrimitiveValue(new LazyNumber("2.5")), new PrimitiveValue(2.5));
        assertEquals(new PrimitiveValue(new LazyNumber("2.5")).hashCode(), new PrimitiveValue(2.5).hashCode());
        // NaN from a double and NaN from a float count as equal.
        assertEquals(new PrimitiveValue(Double.NaN), new PrimitiveValue(Float.NaN));
        // A number never equals a string that has the same text.
        assertNotEquals(new PrimitiveValue(5), new PrimitiveValue("5"));
    }
}
