/*
 * Each test builds a request, sets its fields, and compares the exact API method name and the
 * exact JSON text that getAppJsonParams returns. Most of the requests carry one long or string
 * field. The occupy-stock request is checked both before and after its id is set. The unite-submit
 * test instead parses the JSON back with Jackson, so it can check the key count, the key order and
 * the values of fields that were never set.
 */
package com.jd.open.api.sdk.request.kplmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jd.open.api.sdk.request.JdRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

// Each kplmd request names its API method and serialises the fields set on it as JSON params.
public class KplmdRequestsTest {

    /**
     * Both comparisons are exact string matches, so key order, spacing and number format all
     * matter.
     */
    private static void check(JdRequest<?> request, String method, String json) throws IOException {
        assertEquals(method, request.getApiMethod());
        assertEquals(json, request.getAppJsonParams());
    }

    @Test
    public void orderIdRequests() throws IOException {
        KplOpenInvoiceQuerythrapplynoRequest invoice = new KplOpenInvoiceQuerythrapplynoRequest();
        invoice.setJdOrderId(81234567890L);
        check(invoice, "jd.kpl.open.invoice.querythrapplyno", "{\"jdOrderId\":81234567890}");

        OrderCancelorderRequest cancel = new OrderCancelorderRequest();
        cancel.setJdOrderId(11L);
        check(cancel, "biz.order.cancelorder", "{\"jdOrderId\":11}");

        OrderDoPayRequest pay = new OrderDoPayRequest();
        pay.setJdOrderId(12L);
        check(pay, "biz.order.doPay", "{\"jdOrderId\":12}");

        OrderJdOrderQueryRequest query = new OrderJdOrderQueryRequest();
        query.setJdOrderId(13L);
        check(query, "biz.order.jdOrder.query", "{\"jdOrderId\":13}");

        OrderOrderTrackQueryRequest track = new OrderOrderTrackQueryRequest();
        track.setJdOrderId(14L);
        check(track, "biz.order.orderTrack.query", "{\"jdOrderId\":14}");

        OrderOccupyStockConfirmRequest confirm = new OrderOccupyStockConfirmRequest();
        // The unset id still appears as an explicit null key rather than being left out.
        check(confirm, "biz.order.occupyStock.confirm", "{\"jdOrderId\":null}");
        confirm.setJdOrderId(15L);
        check(confirm, "biz.order.occupyStock.confirm", "{\"jdOrderId\":15}");

        OrderJdOrderIDByThridOrderIDQueryRequest byThird = new OrderJdOrderIDByThridOrderIDQueryRequest();
        byThird.setThirdOrder(2024001L);
        // thirdOrder is a long on this request, while on the unite-submit request it is set as a
        // string.
        check(byThird, "biz.order.jdOrderIDByThridOrderID.query", "{\"thirdOrder\":2024001}");
    }

    @Test
    public void selectAndMessageRequests() throws IOException {
        KplOpenSelectjdorderQueryRequest select = new KplOpenSelectjdorderQueryRequest();
        select.setJdOrderId(7L);
        select.setQueryExts("orderType,jdOrderState");
        check(select, "jd.kpl.open.selectjdorder.query", "{\"jdOrderId\":7,\"queryExts\":\"orderType,jdOrderState\"}");

        MessageDelRequest del = new MessageDelRequest();
        del.setId("m-1");
        check(del, "biz.message.del", "{\"id\":\"m-1\"}");

        MessageGetRequest get = new MessageGetRequest();
        get.setType("1,2");
        check(get, "biz.message.get", "{\"type\":\"1,2\"}");
    }

    @Test
    public void uniteSubmitSendsEveryKeySorted() throws IOException {
        OrderUniteSubmitRequest submit = new OrderUniteSubmitRequest();
        submit.setThirdOrder("T1001");
        submit.setName("张三");
        submit.setProvince(1);
        submit.setCity(72);
        submit.setMobile("13800000000");
        submit.setInvoiceProvice("北京");
        assertEquals("biz.order.unite.submit", submit.getApiMethod());

        String json = submit.getAppJsonParams();
        // A LinkedHashMap keeps the keys in the order the JSON lists them. Comparing them with a
        // sorted copy therefore checks the serialized order.
        Map<String, Object> params = new ObjectMapper().readValue(json, LinkedHashMap.class);
        List<String> keys = new ArrayList<>(params.keySet());
        List<String> sorted = new ArrayList<>(keys);
        Collections.sort(sorted);
        // The count is 30 although only six fields were set, so every field is written whether it
        // was set or not.
        assertEquals(30, keys.size());
        assertEquals(sorted, keys);
        assertEquals("T1001", params.get("thirdOrder"));
        assertEquals("张三", params.get("name"));
        // Jackson reads small JSON integers as Integer, so 72 compares equal here as an int.
        assertEquals(72, params.get("city"));
        // An unset town comes out as 0, while an unset sku comes out as null, so the two fields
        // default differently.
        assertEquals(0, params.get("town"));
        assertEquals("北京", params.get("invoiceProvice"));
        // get returns null both for a missing key and for a null value. Checking containsKey as
        // well proves the key is present.
        assertTrue(params.containsKey("sku") && params.get("sku") == null);
    }
}
