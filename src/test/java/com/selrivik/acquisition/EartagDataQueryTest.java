/*
 * Checks the ear tag data query endpoints through MockMvc. Each test starts with pens 1 and 2 and
 * with collector D1 placed in them, so readings from D1 resolve to pen House 1 and unit Unit A.
 * Readings are written with environment temperature 25.5 and battery 90. The tests cover filters,
 * paging, hourly averages, recent-row curves and error codes.
 */
package com.selrivik.acquisition;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.sql.Timestamp;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class EartagDataQueryTest extends DatabaseTest {

    @BeforeEach
    void penAndCollector() {
        jdbcTemplate.update("insert into base_pigpen (id, pigpen_name) values (1, 'House 1'), (2, 'Unit A')");
        jdbcTemplate.update("insert into collector_register (device_code, registe_code, farm_code, pigpen_id, unit_id)"
                + " values ('D1', 'C1', 'F1', 1, 2)");
    }

    private void eartagData(String eartagNo, String farmCode, String time, double earTemp) {
        jdbcTemplate.update("insert into eartag_data (eartag_no, device_code, farm_code, time, ear_temp, env_temp, bat)"
                + " values (?, 'D1', ?, ?, ?, 25.5, 90)", eartagNo, farmCode, Timestamp.valueOf(time), earTemp);
    }

    @Test
    void findByConditionsListsOneRowPerEartagOrAllRowsOfOne() throws Exception {
        jdbcTemplate.update("insert into move_pigpen (eartag_no, device_code, move_date) values ('E1', 'D1', '2026-12-01 08:00:00')");
        eartagData("E1", "F1", "2026-12-10 10:05:00", 25.0);
        eartagData("E1", "F1", "2026-12-10 11:05:00", 27.0);
        eartagData("E2", "F1", "2026-12-10 10:05:00", 26.0);
        eartagData("E3", "F2", "2026-12-10 10:05:00", 26.0);
        // E3 moves to an unregistered device and to battery 80, which lets the farm, pen and
        // battery checks be told apart.
        jdbcTemplate.update("update eartag_data set device_code = 'DX', bat = 80 where eartag_no = 'E3'");

        // A farm search lists one row per ear tag, so E1's two readings count once: totalCount is
        // 2, with E2 listed before E1. The pen name, unit name and last move date come back in
        // version, command and tail.
        mockMvc.perform(get("/eartagdata/findByConditions").param("farmID", "F1").param("page", "1").param("limit", "10"))
                .andExpect(jsonPath("$.page.totalCount").value(2))
                .andExpect(jsonPath("$.page.list[*].eartagNo", contains("E2", "E1")))
                .andExpect(jsonPath("$.page.list[0].version").value("House 1"))
                .andExpect(jsonPath("$.page.list[0].command").value("Unit A"))
                .andExpect(jsonPath("$.page.list[1].tail").value("2026-12-01 08:00:00"));

        // DX has no collector, so E3 gets no pen name; battery 80 on its own also matches only E3.
        mockMvc.perform(get("/eartagdata/findByConditions").param("farmID", "F2"))
                .andExpect(jsonPath("$.page.list[*].eartagNo", contains("E3")))
                .andExpect(jsonPath("$.page.list[0].version").doesNotExist());
        mockMvc.perform(get("/eartagdata/findByConditions").param("bat", "80"))
                .andExpect(jsonPath("$.page.list[*].eartagNo", contains("E3")));

        // Naming one ear tag lists each matching reading. Of E1's two readings in range, the 26 to
        // 28 bound keeps 27.0, and a range ending at 11:00 keeps only 25.0.
        mockMvc.perform(get("/eartagdata/findByConditions").param("eartagNo", "E1")
                        .param("starttime", "2026-12-10 10:00:00").param("endtime", "2026-12-10 12:00:00")
                        .param("lowEartagTemp", "26").param("highEartagTemp", "28"))
                .andExpect(jsonPath("$.page.list[*].earTemp", contains(27.0)));

        mockMvc.perform(get("/eartagdata/findByConditions").param("eartagNo", "E1")
                        .param("starttime", "2026-12-10 10:00:00").param("endtime", "2026-12-10 11:00:00"))
                .andExpect(jsonPath("$.page.list[*].earTemp", contains(25.0)));
    }

    @Test
    void detailsGiveSeriesHourlyAveragesAndMoveRecords() throws Exception {
        jdbcTemplate.update("insert into move_pigpen (eartag_no, device_code, move_date) values ('E1', 'D1', '2026-12-01 08:00:00'),"
                + " ('E1', 'DX', '2026-12-05 08:00:00')");
        eartagData("E1", "F1", "2026-12-10 10:05:00", 25.0);
        eartagData("E2", "F1", "2026-12-10 10:05:00", 26.0);
        eartagData("E1", "F1", "2026-12-10 11:05:00", 27.0);
        int latest = count("select max(id) from eartag_data where eartag_no = 'E1'");

        // The details reply gives the collector registration of the reading's device and the tag's
        // move records newest first, with pen and unit names on D1's record. It also gives E1's
        // series in range. averangeTemp averages all tags per hour to two decimals: hour 10 holds
        // E1's 25.0 and E2's 26.0, giving 25.50, and hour 11 holds only 27.0.
        mockMvc.perform(get("/eartagdata/list_deatils").param("id", String.valueOf(latest))
                        .param("startTime", "2026-12-10 10:00:00").param("endTime", "2026-12-10 12:00:00"))
                .andExpect(jsonPath("$.page.Registentity.deviceCode").value("D1"))
                .andExpect(jsonPath("$.page.movePigPenData[0].deviceCode").value("DX"))
                .andExpect(jsonPath("$.page.movePigPenData[1].penName").value("House 1"))
                .andExpect(jsonPath("$.page.movePigPenData[1].unitname").value("Unit A"))
                .andExpect(jsonPath("$.page.time", contains("2026-12-10 10:05:00", "2026-12-10 11:05:00")))
                .andExpect(jsonPath("$.page.temp", contains(25.0, 27.0)))
                .andExpect(jsonPath("$.page.electric", contains(90, 90)))
                .andExpect(jsonPath("$.page.environmenttemp", contains(25.5, 25.5)))
                .andExpect(jsonPath("$.page.averangeTemp", contains("25.50", "27.00")));

        // E2 has no move records and readings only in hour 10, so a single average appears, and it
        // includes E1: 25.50, not 26.00.
        mockMvc.perform(get("/eartagdata/list_deatils_byeartagno").param("eartagno", "E2")
                        .param("startTime", "2026-12-10 10:00:00").param("endTime", "2026-12-10 12:00:00"))
                .andExpect(jsonPath("$.page.eartagdeta.eartagNo").value("E2"))
                .andExpect(jsonPath("$.page.movePigPenData").isEmpty())
                .andExpect(jsonPath("$.page.averangeTemp", contains("25.50")));

        // An unknown id or tag number is reported in page.error, not as a code.
        mockMvc.perform(get("/eartagdata/list_deatils").param("id", "999"))
                .andExpect(jsonPath("$.page.error").value("当前数据不存在"));
        mockMvc.perform(get("/eartagdata/list_deatils_byeartagno").param("eartagno", "EX"))
                .andExpect(jsonPath("$.page.error").value("当前数据不存在"));
    }

    @Test
    void curvesGiveLastFiftyRowsOrTheRange() throws Exception {
        // Writes 51 one-minute readings from 10:00 to 10:50; minute stays under 60, so the hour is
        // always 10.
        for (int minute = 0; minute <= 50; minute++) {
            eartagData("E1", "F1", String.format("2026-12-10 %02d:%02d:00", 10 + minute / 60, minute % 60), 25.0);
        }
        eartagData("E2", "F1", "2026-12-10 10:03:00", 26.0);

        // Without a range, each series holds the newest fifty readings, oldest first, so 10:00
        // drops out and the list starts at 10:01. E2's single reading comes back whole.
        mockMvc.perform(post("/eartagdata/listEartagDeatils").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"eartagNo\":\"E1\",\"eartagNo2\":\"E2\"}"))
                .andExpect(jsonPath("$.data.timeList1.length()").value(50))
                .andExpect(jsonPath("$.data.timeList1[0]").value("2026-12-10 10:01:00"))
                .andExpect(jsonPath("$.data.earTempList2", contains(26.0)));

        // The times are ISO local date-times. The range 10:01:30 to 10:03:30 keeps E1's readings
        // at 10:02 and 10:03 and E2's reading at 10:03.
        mockMvc.perform(post("/eartagdata/listEartagDeatils").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"eartagNo\":\"E1\",\"eartagNo2\":\"E2\",\"starTime\":\"2026-12-10T10:01:30\",\"endTime\":\"2026-12-10T10:03:30\"}"))
                .andExpect(jsonPath("$.data.timeList1", contains("2026-12-10 10:02:00", "2026-12-10 10:03:00")))
                .andExpect(jsonPath("$.data.earTempList2", contains(26.0)));
    }

    @Test
    void listsPageTheEartagData() throws Exception {
        for (int i = 0; i < 3; i++) {
            eartagData("E" + i, "F1", "2026-12-10 10:05:00", 25.0);
        }
        // Pages of two leave only the third reading, E2, on page 2, and all three list endpoints
        // report a totalCount of 3.
        for (String path : new String[] {"/eartagdata/list", "/eartagdata/listIndexNew", "/manager/rank/list"}) {
            mockMvc.perform(get(path).param("page", "2").param("limit", "2"))
                    .andExpect(jsonPath("$.page.totalCount").value(3))
                    .andExpect(jsonPath("$.page.list[*].eartagNo", contains("E2")));
        }
    }

    @Test
    void errorReplies() throws Exception {
        jdbcTemplate.update("insert into eartag_register (eartag_no) values ('E1')");
        // Triples of path, body and expected message. Each save repeats an existing key and is
        // refused with code 600: collector D1 or code C1 from the setup, tag E1 registered above,
        // or pen id 1.
        String[] duplicates = {
            "/management/collectorregister/save", "{\"deviceCode\":\"D1\",\"registeCode\":\"C2\"}", "D1 已经存在!",
            "/management/collectorregister/save", "{\"deviceCode\":\"D2\",\"registeCode\":\"C1\"}", "C1 已经存在!",
            "/management/eartagregister/save", "{\"eartagNo\":\"E1\"}", "E1 已经存在!",
            "/management/basepigpen/save", "{\"id\":1,\"pigpenName\":\"again\"}", "1 已经存在!",
        };
        for (int i = 0; i < duplicates.length; i += 3) {
            mockMvc.perform(post(duplicates[i]).contentType(MediaType.APPLICATION_JSON).content(duplicates[i + 1]))
                    .andExpect(jsonPath("$.code").value(600))
                    .andExpect(jsonPath("$.msg").value(duplicates[i + 2]));
        }
        // Posting to sout gives code 1001, and an unmapped path gives 404, both inside the JSON
        // body.
        mockMvc.perform(post("/eartagdata/sout")).andExpect(jsonPath("$.code").value(1001));
        mockMvc.perform(get("/no/such/path")).andExpect(jsonPath("$.code").value(404));

        eartagData("E1", "F1", "2026-12-10 10:05:00", 25.0);
        // The only reading, fetched by its id without startTime and endTime, gives code 500.
        mockMvc.perform(get("/eartagdata/list_deatils").param("id", String.valueOf(count("select id from eartag_data"))))
                .andExpect(jsonPath("$.code").value(500));
    }
}
