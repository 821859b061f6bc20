/*
 * A single value, which is reported when a host won't resolve.
 */
package com.jalnozo;

/**
 * Why a DNS request failed.
 */
public enum ResponseCode {
	HTTP_GATEWAY_TIMEOUT
}
