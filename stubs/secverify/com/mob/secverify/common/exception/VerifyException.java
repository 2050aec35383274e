// Stands in for Mob SecVerify: com.mob.secverify.common.exception.VerifyException, why a one-tap
// sign-in failed.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
