/*
 * One payment choice: a display title, an int type code and a checked flag that this class exposes
 * for reading only.
 */
package com.zalmetor.app.bean;

/**
 * 支付方式
 */
public class PayBean {
    public String title;
    public int type;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }
}
