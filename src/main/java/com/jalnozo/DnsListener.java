package com.jalnozo;

/**
 * DNSManager消息监听接口
 * 
 */
public interface DnsListener {
	/**
	 * DNS消息返回
	 */
	void onMessage(DnsMessage message);

	/**
	 * DNS请求失败
	 */
	void onFailure(ResponseCode responseCode);

	/**
	 * DNS请求的结果(成功还是失败)
	 */
	void onChannelResult(ChannelType channelType, String message, int elapseTime, RequestInfo info, String extra);
}
