/*
 * Splits a '+'-delimited device packet and routes it by its first and third fields. Packets headed
 * "zj" go to ReceivePackageSerivce as ear-tag readings. All others are dispatched on the numeric
 * command in field 2, to SendPackageService for 0 to 3 or to ReceivePackageSerivce for 4 and 5.
 * The returned string becomes the reply, and null means nothing is sent.
 */
package com.selrivik.acquisition.socket.eartagrecive.service.impl;

import com.selrivik.acquisition.socket.eartagrecive.service.IClientDataPacketService;

import java.text.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 功能描述: eartagsocketServer处理接收服务器请求的逻辑
 */
@Service
public class ClientDataPacketServiceImpl implements IClientDataPacketService {

    private static final Logger log = LoggerFactory.getLogger(ClientDataPacketServiceImpl.class);

    @Autowired
    private ReceivePackageSerivce receivePackageSerivce;

    @Autowired
    private SendPackageService sendPackageService;

    @Override
    public String handleClientSendPacket(String clientMessageTxt) throws ParseException {
        System.out.println("收到编码" + clientMessageTxt);
        if (clientMessageTxt == null || clientMessageTxt.isEmpty()) {
            log.error("本地提交数据包为空.");
            return null;
        }

        //定义正则，拆分耳标传输数据为数组
        String matcher = "[+]";

        //用正则表达式分隔字符串
        String[] clientMessageArray;
        // split takes a regex, hence the character class; e.g. "hm+dev1+3+..." gives
        // ["hm","dev1","3",...], and trailing empty fields are dropped.
        clientMessageArray = clientMessageTxt.split(matcher);

        //得到命令码，用于判断执行哪个方法
        String cmd = clientMessageArray[2];

        // Field 2 has already been read above, so any packet with fewer than three fields throws
        // before this head check, even a "zj" one.
        String cod_head = clientMessageArray[0];

        // For "zj" packets field 2 is the ear-tag number, not a command, so this check must come
        // before any parseInt of cmd.
        if (cod_head.equals("zj")) {
            //存相关数据到数据库
            System.out.println("存储耳标数据");
            return receivePackageSerivce.handleEartagData(clientMessageArray, clientMessageTxt);
        }

        // Any other head needs a numeric cmd, since a non-numeric one makes parseInt throw to the
        // caller; values outside 0 to 5 fall through to the log and a null reply.
        if (Integer.parseInt(cmd) == 0) {
            System.out.println("绑定设备使用厂家的IP和端口");
            return sendPackageService.getDeviceIp(clientMessageArray);
        }

        // 获取序列号
        if (Integer.parseInt(cmd) == 1) {
            System.out.println("绑定序列号返回的设备id");
            return sendPackageService.getDeviceId(clientMessageArray);
        }

        //  设备时间同步
        if (Integer.parseInt(cmd) == 2) {
            System.out.println("处理获取服务器时间");
            return sendPackageService.getServerDateTime(clientMessageArray);
        }

        // 设备心跳检测
        if (Integer.parseInt(cmd) == 3) {
            System.out.println("心跳");
            return sendPackageService.getHeartbeatBag(clientMessageArray);
        }

        if (Integer.parseInt(cmd) == 4) {
            System.out.println("环境温度");
            return receivePackageSerivce.handleEartagTemperature(clientMessageArray);
        }

        // 目前返回固定数据给设备
        if (Integer.parseInt(cmd) == 5) {
            return receivePackageSerivce.handleEartagDampness(clientMessageArray);
        }

        log.error("出错：当前命令cmd>>[" + cmd + "]未做任何处理.");
        return null;


    }
}
