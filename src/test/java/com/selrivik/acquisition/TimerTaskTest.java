/*
 * Calls private methods of two scheduled tasks directly through ReflectionTestUtils, so no
 * scheduler has to fire, and checks the rows they leave. Registrations and move records take the
 * device that reported the tag most often recently, and farms are ranked by today's stock.
 * Timestamps are relative to the current clock, so recent readings fall within the tasks' time
 * windows.
 */
package com.selrivik.acquisition;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selrivik.acquisition.timmertask.RefreshEartagRegiest;
import com.selrivik.acquisition.timmertask.provideNewRankData;

import java.sql.Timestamp;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class TimerTaskTest extends DatabaseTest {

    @Autowired
    private RefreshEartagRegiest refreshEartagRegiest;

    @Autowired
    private provideNewRankData provideNewRankData;

    private Timestamp hoursAgo(int hours) {
        // The long literal makes the product long, so large hour counts cannot overflow int.
        return new Timestamp(System.currentTimeMillis() - hours * 3600_000L);
    }

    private void eartagData(String eartagNo, String deviceCode, int hoursAgo, int times) {
        for (int i = 0; i < times; i++) {
            jdbcTemplate.update("insert into eartag_data (eartag_no, device_code, time) values (?, ?, ?)",
                    eartagNo, deviceCode, hoursAgo(hoursAgo));
        }
    }

    private String deviceOf(String table) {
        return jdbcTemplate.queryForObject("select device_code from " + table + " where eartag_no = 'E1'", String.class);
    }

    @Test
    void registerRefreshFillsMissingDeviceWithMostFrequentOne() {
        jdbcTemplate.update("insert into eartag_register (eartag_no, register_date) values ('E1', ?)", hoursAgo(2));
        eartagData("E1", "D2", 1, 2);
        eartagData("E1", "D3", 1, 1);
        // D4 has the most readings, but they are 30 hours old, so only the recent readings
        // compete. D2, with two against D3's one, is expected, and the registration is updated in
        // place rather than duplicated.
        eartagData("E1", "D4", 30, 3);

        ReflectionTestUtils.invokeMethod(refreshEartagRegiest, "settingRegisting");

        assertEquals("D2", deviceOf("eartag_register"));
        assertEquals(1, count("select count(*) from eartag_register"));
    }

    @Test
    void moveRecordRefreshCorrectsRecordAndRegistration() {
        jdbcTemplate.update("insert into eartag_register (eartag_no, device_code) values ('E1', 'D1')");
        jdbcTemplate.update("insert into move_pigpen (eartag_no, device_code, move_date) values ('E1', 'D9', ?)", hoursAgo(1));
        eartagData("E1", "D2", 1, 2);
        eartagData("E1", "D1", 1, 1);
        eartagData("E1", "D4", 30, 3);

        // The move record to D9 is corrected to D2, the most frequent recent device, and the
        // registration follows it, although D1 was registered.
        ReflectionTestUtils.invokeMethod(refreshEartagRegiest, "changeRegistingByMovePenRecord");

        assertEquals("D2", deviceOf("move_pigpen"));
        assertEquals("D2", deviceOf("eartag_register"));
        assertEquals(1, count("select count(*) from move_pigpen"));
    }

    private void dailyStock(String farmCode, int stockTotal) {
        // Each farm's sow stock is its total minus one, dated today at noon.
        jdbcTemplate.update("insert into daily_tabulate_data (farm_code, stock_total, sow_stock, statistic_date) values (?, ?, ?, ?)",
                farmCode, stockTotal, stockTotal - 1, Timestamp.valueOf(LocalDate.now().atTime(12, 0)));
    }

    private String rankOf(String farmCode) {
        return jdbcTemplate.queryForObject("select rank from sow_rank_table where farm_code = ?", String.class, farmCode);
    }

    @Test
    void rankTaskCreatesRanksThenUpdatesThem() {
        jdbcTemplate.update("insert into base_farm_info (farm_code, farm_name) values ('F1', 'Farm One'), ('F2', 'Farm Two')");
        dailyStock("F1", 10);
        dailyStock("F2", 30);
        dailyStock("F4", 20);

        // Ranks follow total stock in descending order: 30, 20 and 10 give F2, F4 and F1. F4 is
        // ranked although base_farm_info has no row for it, and sow_livestock takes the sow stock,
        // 29 for F2.
        ReflectionTestUtils.invokeMethod(provideNewRankData, "rankFarms");
        assertEquals("1", rankOf("F2"));
        assertEquals("2", rankOf("F4"));
        assertEquals("3", rankOf("F1"));
        assertEquals(29, count("select sow_livestock from sow_rank_table where farm_code = 'F2'"));

        jdbcTemplate.update("update daily_tabulate_data set stock_total = 50, sow_stock = 49 where farm_code = 'F1'");
        // F1 rises to 50, F4 drops out because its date moves to yesterday, and F3 enters with 5.
        // Only today's figures count, so the table ends with three rows and none for F4.
        jdbcTemplate.update("update daily_tabulate_data set statistic_date = statistic_date - interval 1 day where farm_code = 'F4'");
        dailyStock("F3", 5);
        ReflectionTestUtils.invokeMethod(provideNewRankData, "rankFarms");
        assertEquals("1", rankOf("F1"));
        assertEquals("2", rankOf("F2"));
        assertEquals("Farm One", jdbcTemplate.queryForObject("select farm_name from sow_rank_table where farm_code = 'F1'", String.class));
        assertEquals(49, count("select sow_livestock from sow_rank_table where farm_code = 'F1'"));
        assertEquals("3", rankOf("F3"));
        assertEquals(4, count("select sow_livestock from sow_rank_table where farm_code = 'F3'"));
        assertEquals(3, count("select count(*) from sow_rank_table"));
    }
}
