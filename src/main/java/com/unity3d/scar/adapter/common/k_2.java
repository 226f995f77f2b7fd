package com.unity3d.scar.adapter.common;

/**
 * The base of the adapter's errors: a code, a message and the args that describe the error.
 */
public abstract class k_2 {
    private final c_2 code;
    private final String message;
    private final Object[] args;

    public k_2(c_2 code, String message, Object... args) {
        this.code = code;
        this.message = message;
        this.args = args;
    }

    public abstract String getDomain();

    public c_2 getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object[] getArgs() {
        return args;
    }
}
