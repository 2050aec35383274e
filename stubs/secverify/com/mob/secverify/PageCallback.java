// Stands in for Mob SecVerify: com.mob.secverify.PageCallback, events of the one-tap sign-in page.
package com.mob.secverify;

public interface PageCallback {

    void pageCallback(int code, String msg);
}
