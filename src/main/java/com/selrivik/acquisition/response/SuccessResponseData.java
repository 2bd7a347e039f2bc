/*
 * Builds a ResponseData that always reports success: every constructor passes true, and the first
 * two add the default code and fixed message.
 */
package com.selrivik.acquisition.response;

public class SuccessResponseData extends ResponseData {

    public SuccessResponseData() {
        super(true, DEFAULT_SUCCESS_CODE, "请求成功", null);
    }

    public SuccessResponseData(Object data) {
        super(true, DEFAULT_SUCCESS_CODE, "请求成功", data);
    }

    public SuccessResponseData(Integer code, String message, Object data) {
        super(true, code, message, data);
    }
}
