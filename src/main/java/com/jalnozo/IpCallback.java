package com.jalnozo;

/**
 * 主机解析回调
 * 
 */
public interface IpCallback {
	/**
	 * 主机解析结果回调
	 */
	public void onHostResolved(String ip, int port);
}
