/*
 * Lists four mall kinds as plain constants, without letter codes.
 */
package com.zalmetor.app.common

enum class MallType {
    TB, JD, PDD, VIP
}
