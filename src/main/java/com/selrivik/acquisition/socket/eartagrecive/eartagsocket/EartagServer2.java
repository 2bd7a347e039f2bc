/*
 * Runs a Netty TCP server for ear tag base station connections on the port set by
 * eartag.server.port. run creates a single-thread boss group to accept connections and a worker
 * group for their I/O. It attaches the one injected handler to each accepted channel, binds, and
 * then blocks the calling thread until the server channel closes. Both groups are shut down on any
 * exit path.
 */
package com.selrivik.acquisition.socket.eartagrecive.eartagsocket;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 描述: 电子耳标基站连接的 netty 服务端
 */
@Component
public class EartagServer2 {

	private static final Logger log = LoggerFactory.getLogger(EartagServer2.class);

	@Value("${eartag.server.port}")
	private int port;

	@Autowired
	private EartagServerHandler2 eartagServerHandler2;

	/**
	 * 启动服务，阻塞直到服务端通道关闭
	 */
	public void run() throws InterruptedException {
		EventLoopGroup bossGroup = new NioEventLoopGroup(1);
		EventLoopGroup workerGroup = new NioEventLoopGroup();
		try {
			ServerBootstrap bootstrap = new ServerBootstrap();
			bootstrap.group(bossGroup, workerGroup)
					.channel(NioServerSocketChannel.class)
					.childHandler(new ChannelInitializer<SocketChannel>() {
						@Override
						protected void initChannel(SocketChannel ch) {
							// Every connection's pipeline receives this same handler bean rather
							// than a new instance, so any state it holds is shared across
							// connections.
							ch.pipeline().addLast(eartagServerHandler2);
						}
					});
			// sync waits for the bind to finish, and a bind failure such as a port already in use
			// is thrown here.
			ChannelFuture future = bootstrap.bind(port).sync();
			log.info("耳标基站服务已启动，端口 " + port);
			// Blocks until the server channel closes, so the thread calling run stays occupied for
			// the server's lifetime.
			future.channel().closeFuture().sync();
		} finally {
			// The finally block releases both groups' threads whether run ends normally, by
			// interrupt or by a bind error.
			bossGroup.shutdownGracefully();
			workerGroup.shutdownGracefully();
		}
	}
}
