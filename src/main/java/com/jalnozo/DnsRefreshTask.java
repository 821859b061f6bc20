package com.jalnozo;

/**
 * DNS 刷新任务
 * 
 */
final class DnsRefreshTask implements Runnable {
	final DnsManager manager;
	/**
	 * DNSTask任务是否执行
	 */
	private volatile boolean running = false;

	/**
	 * 请求所用的通道类型
	 */
	private volatile ChannelType channelType = ChannelType.SPDY;

	DnsRefreshTask(DnsManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		try {
			if (running) {
				Logger.i("DNSManager", "DNSRemote[runing....]");
				return;
			}
			DnsMessage message = new DnsMessage();
			message.setTimestamp(TimeUtil.formatTime(System.currentTimeMillis()));
			message.setType("n");
			running = true;
			// A channel change is copied to the manager and forces a remote refresh, skipping the
			// local host attempt.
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
			// Cleared on every exit, including early returns and exceptions, so the next run is
			// not skipped.
			running = false;
		}
	}

	public final void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}
}
