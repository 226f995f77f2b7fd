package com.unity3d.scar.adapter.common;

/**
 * The base of the adapter's errors: a code, a message and the args that describe the error.
 */
public abstract class AdsError {
    private final ErrorCode code;
    private final String message;
    private final Object[] args;

    public AdsError(ErrorCode code, String message, Object... args) {
        this.code = code;
        this.message = message;
        this.args = args;
    }

    public abstract String getDomain();

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object[] getArgs() {
        return args;
    }
}
