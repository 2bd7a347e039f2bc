/*
 * Receives each inbound packet on a socket channel, decodes it as UTF-8 text, passes it to
 * IClientDataPacketService and writes the returned reply back on the same channel. The instance is
 * a Spring singleton marked sharable, so one handler serves every channel and must keep no
 * per-channel state.
 */
package com.selrivik.acquisition.socket.eartagrecive.eartagsocket;

import com.selrivik.acquisition.socket.eartagrecive.service.IClientDataPacketService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.CharsetUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 描述: 客户端连接的处理器(数据的发送和接收处理)
 *
 */
@ChannelHandler.Sharable
@Component
public class EartagServerHandler2 extends ChannelInboundHandlerAdapter {

	private static final Logger log = LoggerFactory.getLogger(EartagServerHandler2.class);

	@Autowired
	private IClientDataPacketService iClientDataPacketService;

	/**
	 * 读取客户端发送过来的数据
	 */
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		// 从 netty 的缓冲区去数据转String
		ByteBuf data = (ByteBuf) msg;
		//buf转String
		String clientAsk = data.toString(CharsetUtil.UTF_8);
		// The text has already been copied out, so the buffer can be released here; this handler
		// consumes the message and does not pass it down the pipeline.
		data.release();

		//处理客户端发来的数据
		String answer = iClientDataPacketService.handleClientSendPacket(clientAsk);

		// A null answer means no reply; any non-null string, including an error message text, is
		// sent to the device as its raw bytes.
		if (null != answer) {
			log.info("###应答响应>>" + answer + "\n");
			ctx.writeAndFlush(Unpooled.copiedBuffer(answer.getBytes()));
		} else {
			log.info("###应答数据>>" + answer + "，不需要应答。\n");
		}

	}

}
