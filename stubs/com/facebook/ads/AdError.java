// Stand-in for the Audience Network ad service, which no registry serves: why an ad failed.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * This stub takes only a message, unlike the SDK's AdError(int, String), which also carries an
     * error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
