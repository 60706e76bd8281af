package com.rentenor.admobsdk.repacked;

/**
 * A consent request or form that failed, with its error code (1 internal, 2 network, 3 invalid
 * operation, 4 time out) and message.
 */
public final class ConsentException extends RuntimeException {
    private final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentFormStatus toError() {
        return new ConsentFormStatus(this.code, getMessage());
    }
}
