/*
 * Holds one brand entry in DataBean. The outer class has no fields of its own.
 */
package com.zalmetor.app.bean;

public class BrandBean {
    /**
     * Read-only brand data, apart from the collected flag.
     */
    public static class DataBean {
        private String brand_id;
        private String is_collect;
        private String img_url;
        private String volume;
        private String tag;
        private String type;
        private String type_value;
        private String title;
        private String href;

        public String getBrand_id() {
            return brand_id;
        }

        public String getIs_collect() {
            return is_collect;
        }

        /**
         * is_collect is the only field with a setter, so the collected state can be changed in
         * memory while everything else stays as received.
         */
        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getVolume() {
            return volume;
        }

        public String getTag() {
            return tag;
        }

        public String getType() {
            return type;
        }

        public String getType_value() {
            return type_value;
        }

        public String getTitle() {
            return title;
        }

        public String getHref() {
            return href;
        }
    }
}
