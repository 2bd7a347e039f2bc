/*
 * Contract for turning one text packet from a device into an optional reply string, null meaning
 * no reply.
 */
package com.selrivik.acquisition.socket.eartagrecive.service;

import java.text.ParseException;

public interface IClientDataPacketService {
    /**
     * @return java.lang.String
     * @Description 功能描述: 处理客户端发送给服务器的数据包。
     */
    public String handleClientSendPacket(String clientMessageTxt) throws ParseException;
}
