/*
 * Runs one DNS refresh per call and skips a run that overlaps another. It builds a type "n"
 * message stamped with the current time and passes it to the manager. A channel change forces a
 * remote refresh. Otherwise a successful local-host refresh ends the run, and only a failed one
 * falls back to a remote refresh. Any throwable is reported as a gateway-timeout failure.
 */
package com.jalnozo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DNS 刷新任务
 * 
 */
final class DnsRefreshTask implements Runnable {
	final DnsManager manager;
	/**
	 * DNSTask任务是否执行
	 */
	private final AtomicBoolean running = new AtomicBoolean(false);

	/**
	 * 请求所用的通道类型
	 */
	private volatile ChannelType channelType = ChannelType.SPDY;

	DnsRefreshTask(DnsManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		// An overlapping call logs and returns before the try block, so it leaves the flag to the
		// run that set it.
		if (!running.compareAndSet(false, true)) {
			Logger.i("DNSManager", "DNSRemote[runing....]");
			return;
		}
		try {
			DnsMessage message = new DnsMessage();
			message.setTimestamp(TimeUtil.formatTime(System.currentTimeMillis()));
			message.setType("n");
			// setChannelType may run on another thread; the volatile field makes its value visible
			// here.
			if (manager.currentChannelType != channelType) {
				Logger.i("DNSManager", "currentChannleType[" + manager.currentChannelType.getName()
						+ "]!=" + "channelType[" + channelType.getName() + "]");
				manager.currentChannelType = channelType;
				manager.refresh(message);
				return;
			}
			if (manager.refreshLocalHost(message)) {
				Logger.i("DNSManager", "refreshLocalHost successfully");
				return;
			}
			manager.refresh(message);
		} catch (Throwable e) {
			Logger.e("DNSManager", "host Throwable", e);
			manager.notifyFailure(ResponseCode.HTTP_GATEWAY_TIMEOUT);
		} finally {
			// Cleared on every exit of the run that set it, including early returns and exceptions,
			// so the next run is not skipped.
			running.set(false);
		}
	}

	public final void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}
}
