/*
 * Reads the whole input into one string on first use, trims it and classifies it as exactly one
 * scalar token. The text and its type are cached, so peek, nextNull and nextString can be called
 * repeatedly and in any order. A string's escapes are decoded only when its text is asked for.
 */
package stream;

import java.io.IOException;
import java.io.Reader;
import java.util.regex.Pattern;

import app.json.WrappedIoException;

/** Reads one scalar JSON value: null, a string, a number or a boolean. */
public class TokenReader {
    /**
     * Follows JSON number syntax: no leading zeros, no plus sign in front, and digits required
     * after a point; -12 and 2.5e3 match, but 01 and .5 do not.
     */
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");

    private final Reader in;
    private String text;
    private TokenType type;

    public TokenReader(Reader in) {
        this.in = in;
    }

    public TokenType peek() {
        if (type == null) {
            // The input is read to its end, so one reader yields one value; whitespace around it
            // is dropped.
            text = readAll().trim();
            if (text.equals("null")) {
                type = TokenType.NULL;
            } else if (text.equals("true") || text.equals("false")) {
                type = TokenType.BOOLEAN;
            } else if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
                type = TokenType.STRING;
            } else if (NUMBER.matcher(text).matches()) {
                type = TokenType.NUMBER;
            } else {
                throw new IllegalStateException("Malformed JSON value: " + text);
            }
        }
        return type;
    }

    public void nextNull() {
        if (peek() != TokenType.NULL) {
            throw new IllegalStateException("Expected null but was " + type);
        }
    }

    /** The text of a value that is not null: a string's contents, or a number's or boolean's literal. */
    public String nextString() {
        if (peek() == TokenType.NULL) {
            throw new IllegalStateException("Expected a value but was null");
        }
        // Numbers and booleans come back as their literal text, for example true or -12.
        return type == TokenType.STRING ? unquote() : text;
    }

    private String readAll() {
        StringBuilder all = new StringBuilder();
        char[] buffer = new char[1024];
        try {
            // Reads in chunks of up to 1024 chars until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                all.append(buffer, 0, n);
            }
        } catch (IOException e) {
            // Wrapping the IOException lets peek and the next methods declare no checked
            // exception.
            throw new WrappedIoException(e);
        }
        return all.toString();
    }

    private String unquote() {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i < text.length() - 1; i++) {
            char c = text.charAt(i);
            // A bare quote between the outer quotes is malformed; escaped quotes are taken by the
            // escape branch and never reach this check.
            if (c == '"') {
                throw new IllegalStateException("Malformed JSON string: " + text);
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            // The character after a backslash picks the escape; ones not listed, such as a quote,
            // a backslash or a slash, are copied unchanged.
            char escaped = text.charAt(++i);
            switch (escaped) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    // The four hex digits after the u give one UTF-16 unit, so 0041 appends A; i
                    // then skips past those digits.
                    out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                default: out.append(escaped);
            }
        }
        return out.toString();
    }
}
