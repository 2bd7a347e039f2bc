/*
 * Empty nested interfaces serve as validation group markers for adding and editing.
 */
package com.selrivik.acquisition.result;

/**
 * 参数基类，带校验分组
 */
public class BaseParam {

    public interface add {
    }

    public interface edit {
    }
}
