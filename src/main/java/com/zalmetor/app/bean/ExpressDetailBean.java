/*
 * Only nests a holder with public fields for one tracking step: its time and its station text.
 */
package com.zalmetor.app.bean;

/**
 * 物流详情
 */
public class ExpressDetailBean {
    public static class Item {
        public static class Child {
            public String AcceptTime;
            public String AcceptStation;
        }
    }
}
