/*
 * Holds one order row with its goods, commission values, status codes and time stamps, each a
 * private String behind a plain getter and setter. The same class also acts as a container: its
 * list field holds further VipOrderBean rows, so one instance can carry many others. No method
 * computes, validates or links values; every setter just stores its argument.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class VipOrderBean {
    /**
     * Every scalar field is text, so ids, counts and amounts must be parsed before arithmetic, and
     * a missing value reads as null.
     */
    private String id;
    private String user_id;
    private String ordersn;
    private String goodsid;
    private String goodsname;
    private String goodsthumb;
    /**
     * goodscount as text sorts lexically: "10" comes before "9", so sort by the parsed number
     * instead.
     */
    private String goodscount;
    /**
     * The commission fields below are kept independently; nothing here recomputes commission from
     * commissionrate or checks that the totals agree.
     */
    private String commissiontotalcost;
    private String vipcommission;
    private String commission;
    private String commissionrate;
    private String commcode;
    private String commname;
    /**
     * Status fields such as vipstatus, settled, ordersubstatusname and status are opaque strings;
     * this class defines no codes for them, so compare them only against values agreed with the
     * source of the data.
     */
    private String vipstatus;
    private String settled;
    private String ordersubstatusname;
    /**
     * newcustomer, selfbuy and isprepay are plain text; no boolean conversion happens here, so any
     * check compares strings.
     */
    private String newcustomer;
    private String selfbuy;
    private String channeltag;
    private String ordersource;
    private String isprepay;
    private String pid;
    /**
     * The time fields are stored without a format check, so any ordering or age calculation has to
     * parse them first.
     */
    private String ordertime;
    private String signtime;
    private String settledtime;
    private String lastupdatetime;
    private String commissionentertime;
    /**
     * The after-sale fields are separate text values; setting them does not alter commission or
     * goodscount.
     */
    private String aftersalechangecommission;
    private String aftersalechangegoodscount;
    private String status;
    /**
     * Self-typed list: each nested row has its own list field, so the structure can nest to any
     * depth, and a row with no nested orders reads null, not empty.
     */
    private List<VipOrderBean> list;
    /**
     * status_desc and order_desc are separate text values; nothing derives them from status or the
     * other fields.
     */
    private String status_desc;
    private String order_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsthumb() {
        return goodsthumb;
    }

    public void setGoodsthumb(String goodsthumb) {
        this.goodsthumb = goodsthumb;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public String getCommissiontotalcost() {
        return commissiontotalcost;
    }

    public void setCommissiontotalcost(String commissiontotalcost) {
        this.commissiontotalcost = commissiontotalcost;
    }

    public String getVipcommission() {
        return vipcommission;
    }

    public void setVipcommission(String vipcommission) {
        this.vipcommission = vipcommission;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionrate() {
        return commissionrate;
    }

    public void setCommissionrate(String commissionrate) {
        this.commissionrate = commissionrate;
    }

    public String getCommcode() {
        return commcode;
    }

    public void setCommcode(String commcode) {
        this.commcode = commcode;
    }

    public String getCommname() {
        return commname;
    }

    public void setCommname(String commname) {
        this.commname = commname;
    }

    public String getVipstatus() {
        return vipstatus;
    }

    public void setVipstatus(String vipstatus) {
        this.vipstatus = vipstatus;
    }

    public String getSettled() {
        return settled;
    }

    public void setSettled(String settled) {
        this.settled = settled;
    }

    public String getOrdersubstatusname() {
        return ordersubstatusname;
    }

    public void setOrdersubstatusname(String ordersubstatusname) {
        this.ordersubstatusname = ordersubstatusname;
    }

    public String getNewcustomer() {
        return newcustomer;
    }

    public void setNewcustomer(String newcustomer) {
        this.newcustomer = newcustomer;
    }

    public String getSelfbuy() {
        return selfbuy;
    }

    public void setSelfbuy(String selfbuy) {
        this.selfbuy = selfbuy;
    }

    public String getChanneltag() {
        return channeltag;
    }

    public void setChanneltag(String channeltag) {
        this.channeltag = channeltag;
    }

    public String getOrdersource() {
        return ordersource;
    }

    public void setOrdersource(String ordersource) {
        this.ordersource = ordersource;
    }

    public String getIsprepay() {
        return isprepay;
    }

    public void setIsprepay(String isprepay) {
        this.isprepay = isprepay;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getSettledtime() {
        return settledtime;
    }

    public void setSettledtime(String settledtime) {
        this.settledtime = settledtime;
    }

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getCommissionentertime() {
        return commissionentertime;
    }

    public void setCommissionentertime(String commissionentertime) {
        this.commissionentertime = commissionentertime;
    }

    public String getAftersalechangecommission() {
        return aftersalechangecommission;
    }

    public void setAftersalechangecommission(String aftersalechangecommission) {
        this.aftersalechangecommission = aftersalechangecommission;
    }

    public String getAftersalechangegoodscount() {
        return aftersalechangegoodscount;
    }

    public void setAftersalechangegoodscount(String aftersalechangegoodscount) {
        this.aftersalechangegoodscount = aftersalechangegoodscount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the status text only; status_desc is left as it was, so both must be set together
     * to stay consistent.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this bean.
     */
    public List<VipOrderBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying; passing null clears the nested rows.
     */
    public void setList(List<VipOrderBean> list) {
        this.list = list;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getOrder_desc() {
        return order_desc;
    }

    public void setOrder_desc(String order_desc) {
        this.order_desc = order_desc;
    }
}
