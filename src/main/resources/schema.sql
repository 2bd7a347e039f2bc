CREATE TABLE IF NOT EXISTS base_farm_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_code VARCHAR(64),
    farm_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS base_pigpen (
    id INT AUTO_INCREMENT PRIMARY KEY,
    pigpen_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS collector_register (
    id INT AUTO_INCREMENT PRIMARY KEY,
    org_id BIGINT,
    org_name VARCHAR(128),
    county_code VARCHAR(64),
    device_code VARCHAR(64) UNIQUE,
    registe_code VARCHAR(64) UNIQUE,
    farm_code VARCHAR(64),
    farm_name VARCHAR(128),
    type_f INT,
    stage INT,
    pigpen_id INT,
    pen_name VARCHAR(128),
    unit_id INT,
    unit_name VARCHAR(128),
    server_ip VARCHAR(64),
    port INT,
    register_time DATETIME,
    last_time DATETIME,
    can_status INT
);

CREATE TABLE IF NOT EXISTS daily_tabulate_data (
    id INT AUTO_INCREMENT PRIMARY KEY,
    statistic_date DATETIME,
    stock_total INT,
    stock_new INT,
    offline_no INT,
    sow_stock INT,
    ratio1 VARCHAR(32),
    ratio2 VARCHAR(32),
    ratio3 VARCHAR(32),
    ratio4 VARCHAR(32),
    stock1 INT,
    stock2 INT,
    stock3 INT,
    stock4 INT,
    stock5 INT,
    farm_code VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS device_off_line_alarm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    device_code VARCHAR(64),
    device_signal_value INT,
    farm_code VARCHAR(64),
    farm_name VARCHAR(128),
    pigpen_id INT,
    pigpen_name VARCHAR(128),
    unit_id INT,
    unit_name VARCHAR(128),
    remark VARCHAR(255),
    create_time DATETIME,
    alarm_kind INT
);

CREATE TABLE IF NOT EXISTS device_send_message_alarm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    device_send_message_alarm VARCHAR(255),
    alarm_kind INT,
    farm_code VARCHAR(64),
    device_coed VARCHAR(64),
    farm_name VARCHAR(128),
    pigpen_id INT,
    pigpen_name VARCHAR(128),
    unit_id INT,
    unit_name VARCHAR(128),
    remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS device_temp (
    id INT AUTO_INCREMENT PRIMARY KEY,
    header VARCHAR(16),
    device_code VARCHAR(64),
    cmd INT,
    serial_no INT,
    temp_value DOUBLE,
    create_date DATETIME,
    check_code INT,
    tail VARCHAR(16),
    org_id BIGINT
);

CREATE TABLE IF NOT EXISTS eartag_data (
    id INT AUTO_INCREMENT PRIMARY KEY,
    device_code VARCHAR(64),
    eartag_no VARCHAR(64),
    time DATETIME,
    ear_temp DOUBLE,
    exercise INT,
    pigpen VARCHAR(64),
    env_temp DOUBLE,
    bat INT,
    rssi INT,
    head VARCHAR(16),
    command VARCHAR(128),
    version VARCHAR(128),
    frame_serial_no INT,
    reboot_times INT,
    unit_id INT,
    prepare_field VARCHAR(128),
    org_id BIGINT,
    chk VARCHAR(32),
    farm_code VARCHAR(64),
    stage INT,
    sport_gap INT,
    tail VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS eartag_register (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eartag_no VARCHAR(64) UNIQUE,
    register_date DATETIME,
    age INT,
    device_code VARCHAR(64),
    org_id BIGINT,
    farm_code VARCHAR(64),
    stage INT,
    pigpen VARCHAR(64),
    unit_id INT,
    count_times INT,
    ear_temp DOUBLE,
    ear_temp_status INT
);

CREATE TABLE IF NOT EXISTS eartag_temp_alam (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eartag_temp_value DOUBLE,
    alarm_kind INT,
    create_time DATETIME,
    farm_code VARCHAR(64),
    device_coed VARCHAR(64),
    farm_name VARCHAR(128),
    farm_id INT,
    pigpen_id INT,
    pigpen_name VARCHAR(128),
    unit_id INT,
    unit_name VARCHAR(128),
    remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS env_temp_alarm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    env_temp_value DOUBLE,
    alarm_kind INT,
    create_time DATETIME,
    farm_code VARCHAR(64),
    device_coed VARCHAR(64),
    farm_name VARCHAR(128),
    farm_id INT,
    pigpen_id INT,
    pigpen_name VARCHAR(128),
    unit_id INT,
    unit_name VARCHAR(128),
    remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS farm_stock (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_code VARCHAR(64),
    farm_name VARCHAR(128),
    sow_total_stock INT,
    eartag_new INT,
    eartag_offone INT,
    sow_stock INT,
    stock1 INT,
    stock2 INT,
    stock3 INT,
    stock4 INT,
    stock5 INT,
    month INT,
    year INT,
    city_code VARCHAR(64),
    county_code VARCHAR(64),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS heart_beat_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    head VARCHAR(16),
    device_code VARCHAR(64),
    cmd INT,
    check_no VARCHAR(16),
    tail VARCHAR(16),
    county_code VARCHAR(64),
    farm_code VARCHAR(64),
    pigpen_id VARCHAR(64),
    unit_id VARCHAR(64),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS move_pigpen (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eartag_no VARCHAR(64),
    device_code VARCHAR(64),
    move_date DATETIME,
    stage INT
);

CREATE TABLE IF NOT EXISTS pig_basic_information (
    id INT AUTO_INCREMENT PRIMARY KEY,
    eartag_no VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS raw_data (
    id INT AUTO_INCREMENT PRIMARY KEY,
    detail_data VARCHAR(1024),
    status INT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sow_rank_table (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_code VARCHAR(64),
    farm_id VARCHAR(64),
    sow_livestock INT,
    sow_livestock_rank INT,
    sow_livestock_inc INT,
    sow_livestock_inc_rank INT,
    sow_msy DOUBLE,
    sow_msy_rank INT,
    out_stock_count INT,
    out_stock_expected INT,
    ain_out_stock INT,
    finish_percent VARCHAR(32),
    remark VARCHAR(255),
    rank VARCHAR(32),
    create_time DATETIME,
    farm_name VARCHAR(128)
);
