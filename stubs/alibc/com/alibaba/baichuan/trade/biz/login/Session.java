// Stands in for Alibaba Baichuan (AliBC): the login session that AlibcLogin.getSession() returns.
// Nobody signs in through the stand-in, so userid stays null.
package com.alibaba.baichuan.trade.biz.login;

public class Session {
    public String userid;
}
