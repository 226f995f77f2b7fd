package app.json;

import java.io.IOException;

/** Carries an {@link IOException} out of code that declares none. */
public class WrappedIoException extends RuntimeException {
    public WrappedIoException(IOException cause) {
        super(cause);
    }
}
