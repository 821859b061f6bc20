package com.jalnozo;

import java.util.Map;

/**
 * HTTP服务接口回调
 * 
 */
public interface RequestListener {
	/**
	 * 请求的发起
	 * 
	 * @param tag
	 *            请求的标志
	 * @param time
	 *            毫秒时间
	 */
	void onStart(Object tag, long time);

	/**
	 * 消息发送成功
	 * 
	 * @param requestMessage
	 *            发送的消息
	 */
	void onMessageSent(DnsMessage requestMessage);

	/**
	 * 请求成功,拿到服务器返回头等信息
	 * 
	 * @param tag
	 *            请求的标志
	 * @param time
	 *            毫秒时间
	 */
	void onSuccess(Object tag, long time, long timeout, Map header);

	/**
	 * 请求失败,拿到服务返回头等信息
	 * 
	 * @param t
	 *            Throwable 异常
	 * @param code
	 *            返回码
	 * @param tag
	 *            请求的标志
	 */
	void onRequestFailure(Object tag, long byteLength, ResponseCode code, Map header, Throwable t, RequestInfo info);

	/**
	 * 请求的数据返回
	 * 
	 * @param data
	 *            接收到的数据
	 * @param tag
	 *            请求的标志
	 */
	void onData(Object tag, byte[] data, ResponseData responseData);

	/**
	 * 请求的结束
	 * 
	 * @param tag
	 *            请求的标志
	 * @param time
	 *            毫秒时间
	 */
	void onEnd(Object tag, long time);
}
