package com.google.android.gms.internal;

/**
 * Stand-in for the ad service's internal marker interface that QrPlaceholder implements.
 */
public interface qr {
}
