/*
 * Records every listener call as a string and joins each refresh thread before asserting. A first
 * refresh resolves the host and reports the channel. A second is answered from the cache with only
 * a message. A channel change makes the next run resolve again and report the new channel. A host
 * that won't resolve fails the whole refresh, and a refresh asked for while another runs is
 * dropped.
 */
package com.jalnozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsManagerTest {
	/**
	 * Shared by the listener and by the wrapper in the overlap test, so every event ends up in one
	 * list.
	 */
	private final List<String>	events	= new ArrayList<String>();
	private DnsMessage			lastMessage;

	private final DnsListener	listener	= new DnsListener() {
		@Override
		public void onMessage(DnsMessage message) {
			lastMessage = message;
			events.add("message");
		}

		@Override
		public void onFailure(ResponseCode responseCode) {
			events.add("failure " + responseCode);
		}

		@Override
		public void onChannelResult(ChannelType channelType, String message, int elapseTime, RequestInfo info,
				String extra) {
			events.add("resolved " + channelType.getName());
		}
	};

	@Test
	public void refreshResolvesThenServesLocallyUntilChannelChanges() throws Exception {
		DnsManager manager = new DnsManager(listener, "localhost");
		manager.refreshDns().join();
		assertEquals("[message, resolved spdy]", events.toString());
		// localhost may resolve to IPv4 or to IPv6, in either of two IPv6 spellings.
		assertTrue(lastMessage.getAddresses().get("localhost").matches("127\\.0\\.0\\.1|::1|0:0:0:0:0:0:0:1"));
		// The timestamp must follow TimeUtil.formatTime's pattern, and the type must be "n".
		assertTrue(lastMessage.getTimestamp().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("n", lastMessage.getType());

		manager.refreshDns().join();
		// An answer from the cache adds only a message, with no channel result.
		assertEquals("[message, resolved spdy, message]", events.toString());
		assertTrue(lastMessage.getAddresses().containsKey("localhost"));

		manager.setChannelType(ChannelType.HTTP);
		manager.refreshDns().join();
		// The run after setChannelType adds one message and a result naming the http channel.
		assertEquals("[message, resolved spdy, message, message, resolved http]", events.toString());
	}

	@Test
	public void unresolvableHostReportsFailure() throws Exception {
		new DnsManager(listener, "localhost", "no-such-host.invalid").refreshDns().join();
		// One bad host fails the refresh, so no message is sent even for the host that did
		// resolve.
		assertEquals("[failure HTTP_GATEWAY_TIMEOUT]", events.toString());
	}

	@Test
	public void refreshAskedWhileOneRunsIsSkipped() throws Exception {
		// The first run is held inside onMessage, and so inside the manager's lock, until release
		// opens.
		final CountDownLatch entered = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		DnsManager manager = new DnsManager(new DnsListener() {
			@Override
			public void onMessage(DnsMessage message) {
				entered.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				listener.onMessage(message);
			}

			@Override
			public void onFailure(ResponseCode responseCode) {
				listener.onFailure(responseCode);
			}

			@Override
			public void onChannelResult(ChannelType channelType, String message, int elapseTime, RequestInfo info,
					String extra) {
				listener.onChannelResult(channelType, message, elapseTime, info, extra);
			}
		}, "localhost");
		Thread first = manager.refreshDns();
		entered.await();
		// The second refresh must end at once, skipped because the first is still under way.
		manager.refreshDns().join();
		Thread third = manager.refreshDns();
		// A bounded wait, so the test goes on to release the first run even if this one blocks on
		// the lock.
		third.join(5000);
		release.countDown();
		first.join();
		third.join();
		// Only the first run's events appear, which shows that both overlapping runs were dropped.
		assertEquals("[message, resolved spdy]", events.toString());
	}
}
