/*
 * Wraps a sign-in response: a numeric code, a message and a DataBean of award settings, several
 * text fields and two lists of text. Every value sits in a private field behind a plain getter and
 * setter, with no checks and no links between fields.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class SignMessageBean {


    /**
     * A primitive int, so a response with no code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; getData then returns null, so callers check it before reading DataBean
     * fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without a SignMessageBean.
     */
    public static class DataBean {
        /**
         * user_info : 1
         * user_myself_buy : 1
         * user_friend_buy : 1
         * continuous_point : ["1","1","1","1","1","1","1"]
         * every_sign : 1
         * rule_description : [""]
         */
        private String sign_award_type;
        /**
         * 0固定金额 1随机金额
         */
        private String sign_award_model;
        /**
         * Kept as text like every award value here; callers parse it before arithmetic, and
         * nothing here ties it to sign_award_model.
         */
        private String sign_award_fixed_num;

        private String user_info;
        private String user_myself_buy;
        private String user_friend_buy;
        private String every_sign;
        /**
         * Both lists are stored and returned by reference: the getters hand out the same list, so
         * editing it changes this bean, and an unset list is null rather than empty.
         */
        private List<String> continuous_point;
        private List<String> rule_description;

        public String getSign_award_type() {
            return sign_award_type;
        }

        public void setSign_award_type(String sign_award_type) {
            this.sign_award_type = sign_award_type;
        }

        public String getSign_award_model() {
            return sign_award_model;
        }

        public void setSign_award_model(String sign_award_model) {
            this.sign_award_model = sign_award_model;
        }

        public String getSign_award_fixed_num() {
            return sign_award_fixed_num;
        }

        public void setSign_award_fixed_num(String sign_award_fixed_num) {
            this.sign_award_fixed_num = sign_award_fixed_num;
        }

        public String getUser_myself_buy() {
            return user_myself_buy;
        }

        public void setUser_myself_buy(String user_myself_buy) {
            this.user_myself_buy = user_myself_buy;
        }

        public String getUser_info() {
            return user_info;
        }

        public void setUser_info(String user_info) {
            this.user_info = user_info;
        }

        public String getUser_friend_buy() {
            return user_friend_buy;
        }

        public void setUser_friend_buy(String user_friend_buy) {
            this.user_friend_buy = user_friend_buy;
        }

        public String getEvery_sign() {
            return every_sign;
        }

        public void setEvery_sign(String every_sign) {
            this.every_sign = every_sign;
        }

        public List<String> getContinuous_point() {
            return continuous_point;
        }

        public void setContinuous_point(List<String> continuous_point) {
            this.continuous_point = continuous_point;
        }

        public List<String> getRule_description() {
            return rule_description;
        }

        public void setRule_description(List<String> rule_description) {
            this.rule_description = rule_description;
        }


    }
}
