package com.unity3d.scar.adapter.common;

public class b_2 extends k_2 {
    @Override
    public String getDomain() {
        // This domain string is reported for every error of this class.
        return "GMA";
    }
    public b_2(c_2 code, Object... args) {
        // This constructor always passes a null message.
        super(code, null, args);
    }
    /**
     * The empty array binds to the message constructor, so there are no args.
     */
    public static b_2 b(String message) {
        return new b_2(c_2.SCAR_UNSUPPORTED, message, new Object[0]);
    }
    public static b_2 a(e4.c_2 requestInfo) {
        // For placement "banner" the message is "Cannot show ad that is not loaded for placement
        // banner". The placement is also the first arg and the message is the last.
        String message = String.format("Cannot show ad that is not loaded for placement %s",
                requestInfo.c());
        return new b_2(c_2.AD_NOT_LOADED_ERROR, message, requestInfo.c(),
                requestInfo.d(), message);
    }
    public static b_2 g(e4.c_2 requestInfo) {
        String message =
                String.format("Missing queryInfoMetadata for ad %s", requestInfo.c());
        return new b_2(c_2.QUERY_NOT_FOUND_ERROR, message, requestInfo.c(),
                requestInfo.d(), message);
    }
    public static b_2 c(e4.c_2 requestInfo, String message) {
        return new b_2(c_2.INTERNAL_LOAD_ERROR, message, requestInfo.c(),
                requestInfo.d(), message);
    }
    public static b_2 d(e4.c_2 requestInfo, String message) {
        return new b_2(c_2.INTERNAL_SHOW_ERROR, message, requestInfo.c(),
                requestInfo.d(), message);
    }
    public static b_2 e(String message) {
        // The message is passed both as the message and as the single arg.
        return new b_2(c_2.INTERNAL_SIGNALS_ERROR, message, message);
    }
    public static b_2 f(String placement, String adm, String message) {
        return new b_2(c_2.NO_AD_ERROR, message, placement, adm, message);
    }

    public b_2(c_2 code, String message, Object... args) {
        super(code, message, args);
    }
}
