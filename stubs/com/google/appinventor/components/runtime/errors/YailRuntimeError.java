// Stand-in for App Inventor's runtime: the error a block raises.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    public YailRuntimeError(String message, String errorType) {
        super(message);
    }
}
