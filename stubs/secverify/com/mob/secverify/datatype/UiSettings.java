// Stands in for Mob SecVerify: com.mob.secverify.datatype.UiSettings, the look of the one-tap
// sign-in page, built with UiSettings.Builder.
package com.mob.secverify.datatype;

public class UiSettings {
    /**
     * This stub only keeps the builder, and nothing reads the values back, so none of these
     * settings changes anything on screen. In the SecVerify library they set the look of the
     * one-tap sign-in page.
     */
    private final Builder builder;

    private UiSettings(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int loginBtnImgId;
        private int loginBtnTextColorId;
        private boolean checkboxDefaultState;
        private String switchAccText;
        private String agreementTextStart;
        private String agreementTextEnd;
        private String agreementCmccText;
        private String agreementCuccText;
        private String agreementCtccText;
        private String cusAgreementName1;
        private String cusAgreementUrl1;

        public Builder setLoginBtnImgId(int id) {
            this.loginBtnImgId = id;
            return this;
        }

        public Builder setLoginBtnTextColorId(int id) {
            this.loginBtnTextColorId = id;
            return this;
        }

        public Builder setCheckboxDefaultState(boolean checked) {
            this.checkboxDefaultState = checked;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            this.switchAccText = text;
            return this;
        }

        public Builder setAgreementTextStart(String text) {
            this.agreementTextStart = text;
            return this;
        }

        public Builder setAgreementTextEnd(String text) {
            this.agreementTextEnd = text;
            return this;
        }

        public Builder setAgreementCmccText(String text) {
            this.agreementCmccText = text;
            return this;
        }

        public Builder setAgreementCuccText(String text) {
            this.agreementCuccText = text;
            return this;
        }

        public Builder setAgreementCtccText(String text) {
            this.agreementCtccText = text;
            return this;
        }

        public Builder setCusAgreementNameId1(String name) {
            this.cusAgreementName1 = name;
            return this;
        }

        public Builder setCusAgreementUrl1(String url) {
            this.cusAgreementUrl1 = url;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
