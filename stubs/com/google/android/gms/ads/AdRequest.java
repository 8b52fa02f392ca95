// Stand-in for the ads SDK's request (no ad service here), made by its builder.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Unlike the SDK's builder, this one has no setters, and build returns an empty request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
