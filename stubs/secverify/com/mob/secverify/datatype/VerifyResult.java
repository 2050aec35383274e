// Stands in for Mob SecVerify: com.mob.secverify.datatype.VerifyResult, the tokens of a successful
// one-tap sign-in (never produced by the stand-in).
package com.mob.secverify.datatype;

public class VerifyResult {
    private String opToken;
    private String operator;
    private String token;

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }

    public String getToken() {
        return token;
    }
}
