// Stand-in for the ads SDK's listener (no ad service here): callbacks that do nothing by default.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** An ad was loaded. */
    public void a() {
    }

    /** Loading failed with an error code. */
    public void a(int errorCode) {
    }

    /** The shown ad was closed. */
    public void c() {
    }

    public void d() {
    }
}
