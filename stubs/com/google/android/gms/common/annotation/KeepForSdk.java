// Stand-in for Google Play services' KeepForSdk marker annotation (not on Maven Central).
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
