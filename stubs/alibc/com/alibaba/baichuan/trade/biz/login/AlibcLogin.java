// Stands in for Alibaba Baichuan (AliBC): com.alibaba.baichuan.trade.biz.login.AlibcLogin, the
// Taobao sign-in. Without the Baichuan login service nobody can sign in here: showLogin reports
// failure through its callback, isLogin is false and the session holds no user.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    /** Failure code reported by {@link #showLogin}: the Taobao login service is not available. */
    public static final int FAIL_NOT_AVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(FAIL_NOT_AVAILABLE, "授权失败");
        }
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return session;
    }
}
