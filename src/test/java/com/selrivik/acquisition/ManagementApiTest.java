/*
 * Round-trips the base pigpen management endpoints through MockMvc: save, paged list, update, info
 * and delete, each expected to answer code 0. Ids are generated by the database and read back by
 * pen name.
 */
package com.selrivik.acquisition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

class ManagementApiTest extends DatabaseTest {

    /**
     * Posts a JSON body and requires code 0; callers can chain further checks on the returned
     * actions.
     */
    private ResultActions send(String path, String json) throws Exception {
        return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void basePigpenRoundTrip() throws Exception {
        send("/management/basepigpen/save", "{\"pigpenName\":\"pen A\"}");
        send("/management/basepigpen/save", "{\"pigpenName\":\"pen B\"}");
        int first = count("select id from base_pigpen where pigpen_name = 'pen A'");
        int second = count("select id from base_pigpen where pigpen_name = 'pen B'");

        // Page 2 with limit 1 holds the second saved pen; two rows at one per page give totalPage
        // 2.
        mockMvc.perform(get("/management/basepigpen/list").param("page", "2").param("limit", "1"))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.page.totalCount").value(2))
                .andExpect(jsonPath("$.page.totalPage").value(2))
                .andExpect(jsonPath("$.page.currPage").value(2))
                .andExpect(jsonPath("$.page.list.length()").value(1))
                .andExpect(jsonPath("$.page.list[0].pigpenName").value("pen B"));

        send("/management/basepigpen/update", "{\"id\":" + first + ",\"pigpenName\":\"pen C\"}");
        // The info reply puts the row under basePigpen rather than under page.
        mockMvc.perform(get("/management/basepigpen/info/" + first))
                .andExpect(jsonPath("$.basePigpen.pigpenName").value("pen C"));

        // Delete takes a JSON array of ids and removes both rows.
        send("/management/basepigpen/delete", "[" + first + "," + second + "]");
        assertEquals(0, count("select count(*) from base_pigpen"));
    }
}
