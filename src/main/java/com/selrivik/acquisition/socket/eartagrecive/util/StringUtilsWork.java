/*
 * Returns false for null, empty or whitespace-only text and true for anything else.
 */
package com.selrivik.acquisition.socket.eartagrecive.util;

/**
 * 字符串工具类
 */
public class StringUtilsWork {

    public static boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }
}
