/*
 * Wraps an API reply as a success flag, a numeric code, a message and any data payload, all set
 * through one constructor.
 */
package com.selrivik.acquisition.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 响应结果
 */
@Data
@AllArgsConstructor
public class ResponseData {

    public static final Integer DEFAULT_SUCCESS_CODE = 200;

    private Boolean success;
    private Integer code;
    private String message;
    private Object data;
}
