/*
 * Nests FeesBean, a titled option whose checked state has a getter but no setter here.
 */
package com.zalmetor.app.bean;

public class FeeBean {
    public static class FeesBean {
        public String title;
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }
    }
}
