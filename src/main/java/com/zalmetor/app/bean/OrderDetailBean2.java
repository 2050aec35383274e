/*
 * One class is used at two levels: the parsed data object is an OrderDetailBean2 whose orderMsg
 * field holds the actual order, so readers go through orderMsg for the fields below. Money, point
 * and status values are strings, and line items reuse OrderDetailBean.OrderDetail2.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 商城订单详情（data.orderMsg）
 */
public class OrderDetailBean2 {
    public OrderDetailBean2 orderMsg;
    public String id;
    public String order_num;
    public String status;
    public String create_time;
    public String pay_time;
    public String allprice;
    public String postage;
    public String deduction_point;
    public String deduction_point_value;
    public String is_gift_goods;
    public String remark;
    public String consignee;
    public String contact_number;
    public String address;
    public String express_number;
    public String logistics;
    public String refund_express_number;
    public String drawback_reason;
    public String drawback_refuse_reason;
    public List<OrderDetailBean.OrderDetail2> detail;
}
