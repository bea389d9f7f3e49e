package com.elvatro.common.collect

/**
 * One collected event record; device, session and event fields all start as empty strings, never
 * null.
 */
class CollectRequest {
	//设备 ----
	var request_serial: String = ""	// 请求流水号
	var os_type: String = ""	// 操作系统
	var os_model: String = ""
	var os_version: String = ""	// 系统版本
	var os_lang: String = ""	// 系统默认语言
	var app_build: String = ""	// 应用版本
	var app_config: String = ""	// 应用启动模式
	var app_version: String = ""	// 版本名/渠道号
	var device_type: String = ""	// 设备类型
	var device_version: String = ""	// 设备版本
	var device_code: String = ""	// 设备标识
	var device_brand: String = ""	// 品牌
	var device_model: String = ""	// 设备型号
	var screen: String = ""	// 屏幕分辨率
	var network_type: String = ""	// 网络类型
	var network_mac: String = ""	// 网卡地址

	//会话 ----
	var area: String = ""	// 区域编码
	var lng: String = ""	// 经度 value强制转String型
	var lat: String = ""	// 纬度
	var session_code: String = ""	// 会话ID
	var user_id: String = ""	// 用户编码

	//事件 ----
	var event_time: String = ""
	var event_timestamp: String = ""
	var event_type: String = ""
	/**
	 * Starts as a fresh BodyBean and cannot be set to null.
	 */
	var body: BodyBean = BodyBean()
}
