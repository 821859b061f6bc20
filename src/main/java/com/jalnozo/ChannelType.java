/*
 * Two DNS channels, each with the lower-case name that getName returns.
 */
package com.jalnozo;

/**
 * The channel a DNS request goes over.
 */
public enum ChannelType {
	SPDY("spdy"), HTTP("http");

	private final String	name;

	ChannelType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
