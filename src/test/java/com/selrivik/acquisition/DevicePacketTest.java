/*
 * Exercises the device packet protocol against the database. Plus-separated text packets starting
 * hm (device commands) or zj (ear tag readings) go to the packet service, to the Netty handler on
 * an embedded channel, or over TCP to the running server. In every hm reply checked in full, the
 * field before end echoes the request's field in that place.
 */
package com.selrivik.acquisition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrivik.acquisition.socket.eartagrecive.eartagsocket.EartagServer2;
import com.selrivik.acquisition.socket.eartagrecive.eartagsocket.EartagServerHandler2;
import com.selrivik.acquisition.socket.eartagrecive.service.IClientDataPacketService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

class DevicePacketTest extends DatabaseTest {

    @Autowired
    private IClientDataPacketService packetService;

    @Autowired
    private EartagServer2 eartagServer2;

    @Autowired
    private EartagServerHandler2 handler;

    @Value("${eartag.server.port}")
    private int port;

    /**
     * Collector D1, with registration code C1, in farm F1 with org 7, stage 3, pigpen 11 and unit
     * 12; the values expected below are copied from this row.
     */
    @BeforeEach
    void registerCollector() {
        jdbcTemplate.update("insert into collector_register (device_code, registe_code, org_id, county_code, farm_code,"
                + " stage, pigpen_id, unit_id, server_ip, port) values ('D1', 'C1', 7, 'CC', 'F1', 3, 11, 12, '10.0.0.5', 9000)");
    }

    /**
     * Only the device, the ear tag, the environment field and the yyyyMMddHHmmss time vary. The
     * tests expect an environment field of 2550 to be stored as 25.5, and they use the time for
     * the ten-second spacing.
     */
    private String eartagPacket(String device, String eartagNo, String envTemp, String time) {
        return "zj+" + device + "+" + eartagNo + "+90+0+" + envTemp + "+12+60+" + time + "+v1#c1#10000+ab+end";
    }

    @Test
    void temperatureOverTcpIsStoredAndAcknowledged() throws Exception {
        // run() blocks while serving, so it runs on a daemon thread that does not keep the JVM
        // alive after the tests.
        Thread server = new Thread(() -> {
            try {
                eartagServer2.run();
            } catch (InterruptedException ignored) {
            }
        });
        server.setDaemon(true);
        server.start();

        String reply = null;
        // Up to 100 attempts, with a 100 ms pause after each refused connection, give the server
        // about ten seconds to bind; the ten-second socket timeout keeps the read from hanging.
        for (int i = 0; i < 100 && reply == null; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                socket.setSoTimeout(10000);
                socket.getOutputStream().write("hm+D1+4+1+255+20261210120000+7+end".getBytes(StandardCharsets.US_ASCII));
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[256];
                reply = new String(buffer, 0, in.read(buffer), StandardCharsets.US_ASCII);
            } catch (ConnectException notYetBound) {
                Thread.sleep(100);
            }
        }

        // Command 4 is acknowledged with status 0. The stored row keeps the device, 25.5, the
        // packet's timestamp as its creation time and org 7 from the collector, and a heartbeat
        // for F1 is written.
        assertEquals("hm+4+0+7+end", reply);
        Map<String, Object> row = jdbcTemplate.queryForMap("select * from device_temp");
        assertEquals("D1", row.get("device_code"));
        assertEquals(25.5, row.get("temp_value"));
        assertEquals(LocalDateTime.of(2026, 12, 10, 12, 0), row.get("create_date"));
        assertEquals(7L, ((Number) row.get("org_id")).longValue());
        assertEquals(1, count("select count(*) from heart_beat_record where device_code = 'D1' and farm_code = 'F1'"));
    }

    @Test
    void temperatureFromUnregisteredDeviceIsRefused() throws Exception {
        // An unregistered device is told to register first, and neither a temperature nor a
        // heartbeat is stored.
        assertTrue(packetService.handleClientSendPacket("hm+DX+4+1+255+20261210120000+7+end").contains("请先注册"));
        assertEquals(0, count("select count(*) from device_temp"));
        assertEquals(0, count("select count(*) from heart_beat_record"));
    }

    @Test
    void serverAddressAndDeviceIdDependOnRegistration() throws Exception {
        // Looked up by registration code, command 0 returns the collector's server address and
        // port, and command 1 returns its device code. An unknown code gets one fixed reply for
        // both, with 1 in the command and status places.
        assertEquals("hm+0+0+10.0.0.5+9000+8+end", packetService.handleClientSendPacket("hm+C1+0+8+end"));
        assertEquals("hm+1+1+158+123+8+end", packetService.handleClientSendPacket("hm+CX+0+8+end"));
        assertEquals("hm+1+0+D1+520+8+end", packetService.handleClientSendPacket("hm+C1+1+8+end"));
        assertEquals("hm+1+1+158+123+8+end", packetService.handleClientSendPacket("hm+CX+1+8+end"));
    }

    @Test
    void timeSyncRecordsHeartbeatAndSendsServerTime() throws Exception {
        String reply = packetService.handleClientSendPacket("hm+D1+2+4+end");

        // Command 2 returns the server time as fourteen digits, accepted within five seconds of
        // the test clock; the heartbeat copies pigpen and unit as text.
        Matcher matcher = Pattern.compile("hm\\+2\\+(\\d{14})\\+4\\+end").matcher(reply);
        assertTrue(matcher.matches(), reply);
        long sent = new SimpleDateFormat("yyyyMMddHHmmss").parse(matcher.group(1)).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - sent) < 5000);
        assertEquals(1, count("select count(*) from heart_beat_record where device_code = 'D1' and pigpen_id = '11' and unit_id = '12'"));

        // An unregistered device still gets the time, but no heartbeat row is added.
        assertTrue(packetService.handleClientSendPacket("hm+DX+2+4+end").matches("hm\\+2\\+\\d{14}\\+4\\+end"));
        assertEquals(1, count("select count(*) from heart_beat_record"));
    }

    @Test
    void fixedRepliesAndUnknownCommands() throws Exception {
        // Commands 3 and 5 get a fixed status-0 acknowledgement; command 9 and an empty packet get
        // no reply.
        assertEquals("hm+3+0+6+end", packetService.handleClientSendPacket("hm+D1+3+6+end"));
        assertEquals("hm+5+0+8+end", packetService.handleClientSendPacket("hm+D1+5+8+end"));
        assertNull(packetService.handleClientSendPacket("hm+D1+9+8+end"));
        assertNull(packetService.handleClientSendPacket(""));

        // Through the handler, the same reply comes out as an outbound buffer, and a reference
        // count of 0 shows the inbound buffer was released.
        EmbeddedChannel channel = new EmbeddedChannel(handler);
        ByteBuf packet = Unpooled.copiedBuffer("hm+D1+3+6+end", StandardCharsets.US_ASCII);
        channel.writeInbound(packet);
        assertEquals(0, packet.refCnt());
        assertEquals("hm+3+0+6+end", channel.<ByteBuf>readOutbound().toString(StandardCharsets.US_ASCII));
    }

    @Test
    void eartagDataFromUnregisteredDeviceIsNotStored() throws Exception {
        // Readings from an unregistered device write to none of the three tables.
        assertNull(packetService.handleClientSendPacket(eartagPacket("DX", "E1", "2550", "20261210120000")));
        assertEquals(0, count("select count(*) from raw_data"));
        assertEquals(0, count("select count(*) from eartag_register"));
        assertEquals(0, count("select count(*) from eartag_data"));
    }

    @Test
    void unregisteredEartagIsRegisteredWithoutData() throws Exception {
        String packet = eartagPacket("D1", "E1", "2550", "20261210120000");
        assertNull(packetService.handleClientSendPacket(packet));

        // An unknown tag is logged in raw_data with the marker text appended, and it is registered
        // with the collector's device, farm, stage and unit, but its reading is not kept.
        assertEquals(packet + "没有手动登记", jdbcTemplate.queryForObject("select detail_data from raw_data", String.class));
        assertEquals(1, count("select count(*) from eartag_register where eartag_no = 'E1' and device_code = 'D1' and farm_code = 'F1'"
                + " and stage = 3 and unit_id = 12"));
        assertEquals(0, count("select count(*) from eartag_data"));
    }

    @Test
    void registeredEartagIsStoredUnlessUnderTenSeconds() throws Exception {
        jdbcTemplate.update("insert into eartag_register (eartag_no) values ('E1')");

        // Farm, stage, pigpen as text, unit and org come from collector D1. The tag's
        // ear_temp_status becomes 1, and count is used here to read that value.
        packetService.handleClientSendPacket(eartagPacket("D1", "E1", "2550", "20261210120000"));
        Map<String, Object> row = jdbcTemplate.queryForMap("select * from eartag_data");
        assertEquals(25.0, row.get("ear_temp"));
        assertEquals(25.5, row.get("env_temp"));
        assertEquals("F1", row.get("farm_code"));
        assertEquals(3, row.get("stage"));
        assertEquals("11", row.get("pigpen"));
        assertEquals(12, row.get("unit_id"));
        assertEquals(7L, ((Number) row.get("org_id")).longValue());
        assertEquals(1, count("select ear_temp_status from eartag_register"));
        assertEquals(1, count("select count(*) from raw_data"));

        // A reading nine seconds after the stored one is skipped; over the three packets, raw_data
        // ends with two rows.
        packetService.handleClientSendPacket(eartagPacket("D1", "E1", "2550", "20261210120009"));
        assertEquals(1, count("select count(*) from eartag_data"));

        // At exactly ten seconds the reading is kept, so only gaps under ten seconds are dropped;
        // an environment field of 4000 sets ear_temp_status to 0.
        packetService.handleClientSendPacket(eartagPacket("D1", "E1", "4000", "20261210120010"));
        assertEquals(2, count("select count(*) from eartag_data"));
        assertEquals(2, count("select count(*) from raw_data"));
        assertEquals(0, count("select ear_temp_status from eartag_register"));
    }
}
