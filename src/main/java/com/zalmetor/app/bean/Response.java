/*
 * Generic envelope around any parsed data type T.
 */
package com.zalmetor.app.bean;

/**
 * 接口统一返回：{code, msg, data}，code 为 0 表示成功
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * code is an int that defaults to 0, so a response whose code was never set also counts as
     * success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
