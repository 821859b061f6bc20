/*
 * A mutable holder filled by one refresh. The address map is created with the message and handed
 * out live, so callers fill it through getAddresses. The timestamp and type stay null until set.
 */
package com.jalnozo;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of one DNS refresh: when it ran, its type and the address of each host.
 */
public class DnsMessage {
	private String						timestamp;
	private String						type;
	private final Map<String, String>	addresses	= new HashMap<String, String>();

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String, String> getAddresses() {
		return addresses;
	}
}
