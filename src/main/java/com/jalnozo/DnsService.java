package com.jalnozo;

import android.content.Context;

import java.util.Map;

/**
 * HTTP服务
 * 
 */
public interface DnsService {

	/**
	 * 开始请求，主要用于查询和初始化参数
	 * 
	 * @param host
	 *            交互的服务端地址
	 * @param timeout
	 *            超时时长
	 * @param listener
	 *            回调接口
	 * @param info
	 *            请求信息
	 * @param extra
	 *            备用字段
	 */
	void start(Object tag, Context context, String host, Map params, long timeout, RequestListener listener,
			RequestInfo info, String extra);

	/**
	 * 重设超时值
	 */
	void reset();

	/**
	 * 停止当前请求
	 */
	void stop();

	/**
	 * @return 发送的数据包大小
	 */
	int sendRequest(String host, byte[] data, IpCallback requestListener, ResponseData responseData);

	/**
	 * 获取超时时间
	 */
	long getTimeoutMillis();

	/**
	 * 关闭当前的连接
	 */
	void close();

	/**
	 * 获取配置文件
	 */
	DnsConfig getConfig();
}
