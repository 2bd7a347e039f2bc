package com.selrivik.acquisition.socket.eartagrecive.constant;

/**
 * 所有重要配置
 *
 */
public class ImportanteConfig {

    /**
     * 电子耳标数据间隔时间
     */
    public static final int EARTAG_SEND_GAP_TIME = 10000;

    /**
     * 检测设备不可用间隔时间
     */
    public static final int CHECK_DEVICE_UNABLE_GAP_TIME = 120000;

}
