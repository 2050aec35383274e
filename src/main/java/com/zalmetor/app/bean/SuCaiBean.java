/*
 * One material post, read through getters only and filled by deserialization.
 */
package com.zalmetor.app.bean;

/**
 * 素材（mob_img 为图片地址的 JSON 数组文字）
 */
public class SuCaiBean {
    private String mob_text;
    private String mob_img;
    private String avatar;
    private String nickname;
    private String pubtime;
    private String share_num;

    public String getMob_text() {
        return mob_text;
    }

    /**
     * Returns the raw JSON text unchanged, so callers must parse it into a list before showing any
     * image.
     */
    public String getMob_img() {
        return mob_img;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPubtime() {
        return pubtime;
    }

    public String getShare_num() {
        return share_num;
    }
}
