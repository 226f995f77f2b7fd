package stream;

/** What an adapter writes one value to. */
public interface TokenWriter {
    void nullValue();

    void value(String value);

    void value(Number value);

    void value(boolean value);
}
