/*
 * One chosen specification value, read-only and filled by deserialization.
 */
package com.zalmetor.app.bean;

/**
 * 已选规格
 */
public class Selectbean {
    private String value;

    public String getValue() {
        return value;
    }
}
