/*
 * Resolves a fixed list of hosts with the system resolver and caches the results. refreshLocalHost
 * answers from the cache only when every host is in it, and refresh resolves all the hosts again.
 * Both are synchronized on the manager, so cache reads and writes never interleave. The listener
 * is called while that lock is held. refreshDns runs the shared task on a fresh thread.
 */
package com.jalnozo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a set of host names on a background thread and tells its DnsListener. The system
 * resolver stands in for the remote DNS server.
 */
public class DnsManager {
	private final DnsListener			listener;
	private final String[]				hosts;
	/**
	 * Holds this manager, so a run can call back into refresh, refreshLocalHost and notifyFailure.
	 */
	private final DnsRefreshTask		task			= new DnsRefreshTask(this);
	/**
	 * Addresses from the last successful refresh, by host.
	 */
	private final Map<String, String>	addresses		= new HashMap<String, String>();
	/**
	 * Starts at the task's own default, so that only setChannelType forces a remote refresh.
	 */
	volatile ChannelType				currentChannelType	= ChannelType.SPDY;

	public DnsManager(DnsListener listener, String... hosts) {
		this.listener = listener;
		this.hosts = hosts;
	}

	/**
	 * Runs the refresh task on a new thread, which it returns for a caller that waits on it; the
	 * task skips a run while another is under way.
	 */
	public Thread refreshDns() {
		// Each call wraps the same task object in a new thread, so runs share the task's state.
		Thread thread = new Thread(task, "DnsRefresh");
		thread.start();
		return thread;
	}

	public void setChannelType(ChannelType channelType) {
		task.setChannelType(channelType);
	}

	synchronized boolean refreshLocalHost(DnsMessage message) {
		// One uncached host sends the caller on to a full refresh. An empty host list always
		// passes this check.
		if (!addresses.keySet().containsAll(Arrays.asList(hosts))) {
			return false;
		}
		// Copies the cached addresses into the caller's message before the listener sees it.
		message.getAddresses().putAll(addresses);
		listener.onMessage(message);
		return true;
	}

	synchronized void refresh(DnsMessage message) throws UnknownHostException {
		long start = System.currentTimeMillis();
		for (String host : hosts) {
			// getByName throws UnknownHostException for a host that won't resolve. It leaves
			// before the cache or the listener is touched, so a partial result is never cached or
			// reported.
			message.getAddresses().put(host, InetAddress.getByName(host).getHostAddress());
		}
		addresses.putAll(message.getAddresses());
		listener.onMessage(message);
		// The elapsed time is in milliseconds, cast to int, and the channel is read at this point.
		listener.onChannelResult(currentChannelType, "ok", (int) (System.currentTimeMillis() - start), null, null);
	}

	void notifyFailure(ResponseCode responseCode) {
		listener.onFailure(responseCode);
	}
}
