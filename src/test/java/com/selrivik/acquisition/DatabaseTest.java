/*
 * Base for the integration tests. It boots the full Spring context with a MockMvc client and,
 * before every test, truncates each table of the connected schema, so each test starts from empty
 * tables.
 */
package com.selrivik.acquisition;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Runs against the test database, emptied before each test.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class DatabaseTest {

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    @BeforeEach
    void emptyTables() {
        // DATABASE() limits the list to the current MySQL schema, and each listed table is
        // truncated in turn.
        for (String table : jdbcTemplate.queryForList(
                "SELECT table_name FROM information_schema.tables WHERE table_schema = DATABASE()", String.class)) {
            jdbcTemplate.execute("TRUNCATE TABLE " + table);
        }
    }

    /**
     * Returns the single integer the query yields. It is also used to read one id or one int
     * column, not only counts, and it throws if no row comes back.
     */
    protected int count(String sql, Object... args) {
        return jdbcTemplate.queryForObject(sql, Integer.class, args);
    }
}
