package com.jalnozo;

/**
 * Named by the DNS interfaces' signatures; it carries nothing yet.
 */
public class RequestInfo {
}
