package com.zalmetor.app.config;

/**
 * 全局常量：文章分类 id、协议文章 id、注册开关和分享域名
 */
public class Constants {
    // 文章分类（Article&a=getArticleList 的 cat_id）
    public static final String official_announcement = "1"; // 官方公告
    public static final String novice_tutorial = "2";       // 新手教程
    public static final String college = "3";               // 商学院

    // 文章 id（Article&a=getArticleMsg 的 article_id）
    public static final String agreement = "6"; // 用户协议
    public static final String privacy = "7";   // 隐私政策

    // 注册时邀请码是否必填："1" 必填，其他为选填
    public static final String invite_code = "0";

    // 商品分享页的域名
    public static final String SHARE_URL = "http://api.shop.example";
}
