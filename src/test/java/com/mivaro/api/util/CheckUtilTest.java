/*
 * The tests drive CheckUtil.checkApiParam with a small request subclass that has two annotated
 * fields. They read the outcome only as an exception message, or as the lack of one. The inherited
 * resparamsInputType and reqFormat, set through the chained helpers, decide whether values come
 * from the fields, from a map, or from a JSON or XML string. The expected messages combine the biz
 * name "order", the failed rule and the alias, and a custom errorCode replaces that text entirely.
 */
package com.mivaro.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.exception.SuningApiException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

// CheckUtil validates the annotated fields of a request (given as fields, a map or a JSON string).
public class CheckUtilTest {

    public static class OrderQueryResponse extends SuningResponse {
    }

    public static class OrderQueryRequest extends SuningRequest<OrderQueryResponse> {
        /**
         * The validator types pair with the params by index: the empty string goes with required,
         * and the regex asks for six or more digits. The alias orderCode is the name used both in
         * messages and as the key in map, JSON and XML input.
         */
        @APIParamsCheck(vilidatorType = {"required", "regex"}, params = {"", "\\d{6,}"})
        @ApiField(alias = "orderCode")
        private String code;

        /**
         * buyer has no alias, so its own name is the key. A failure reports the custom code as the
         * whole message.
         */
        @APIParamsCheck(vilidatorType = "required", errorCode = "biz.custom.missing-buyer")
        private String buyer;

        OrderQueryRequest(String code, String buyer) {
            this.code = code;
            this.buyer = buyer;
            // Checking is switched on only by this constructor. The no-argument constructor leaves
            // the inherited default in place.
            setCheckParam(true);
        }

        public OrderQueryRequest() {
        }

        OrderQueryRequest paramsAs(String inputType) {
            // The values "map" and "string" used below pick the source the check reads values
            // from.
            resparamsInputType = inputType;
            return this;
        }

        OrderQueryRequest inFormat(String format) {
            reqFormat = format;
            return this;
        }

        @Override
        public String getBizName() {
            return "order";
        }

        @Override
        public Class<OrderQueryResponse> getResponseClass() {
            return OrderQueryResponse.class;
        }
    }

    /**
     * fail throws an AssertionError, which this catch does not trap, so a call that passes the
     * check fails the test. The message is compared exactly.
     */
    private static void assertRejected(OrderQueryRequest request, String message) throws SuningApiException {
        try {
            CheckUtil.checkApiParam(request, "suning.order.query");
            fail("expected " + message);
        } catch (SuningApiCheckException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void reportsMissingAndInvalidFields() throws SuningApiException {
        CheckUtil.checkApiParam(new OrderQueryRequest("123456", "b1"), "suning.order.query");
        // A null code fails the required rule. "12ab" is not null, so it fails the regex rule
        // instead.
        assertRejected(new OrderQueryRequest(null, "b1"), "biz.order.missing-parameter:orderCode");
        assertRejected(new OrderQueryRequest("12ab", "b1"), "biz.order.invalid_parameter:orderCode");
        // An empty string counts as missing for the required rule.
        assertRejected(new OrderQueryRequest("123456", ""), "biz.custom.missing-buyer");

        OrderQueryRequest unchecked = new OrderQueryRequest(null, null);
        unchecked.setCheckParam(false);
        // With checking off, the same nulls that are rejected above pass.
        CheckUtil.checkApiParam(unchecked, "suning.order.query");
    }

    @Test
    public void checksParamsGivenAsMapJsonOrXml() throws SuningApiException {
        // The fields are null, so a pass proves the values were read from the map.
        OrderQueryRequest byMap = new OrderQueryRequest(null, null).paramsAs("map");
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", "1234567");
        params.put("buyer", "b1");
        byMap.setResParamsMap(params);
        CheckUtil.checkApiParam(byMap, "suning.order.query");
        // The map is changed after it was set. The rejection therefore depends on the check
        // reading the same map when it runs.
        params.put("orderCode", "x1");
        assertRejected(byMap, "biz.order.invalid_parameter:orderCode");

        OrderQueryRequest byJson = new OrderQueryRequest(null, null).paramsAs("string");
        byJson.setResparams("{\"orderCode\":\"7654321\",\"buyer\":\"b2\"}");
        CheckUtil.checkApiParam(byJson, "suning.order.query");
        byJson.setResparams("{\"orderCode\":\"7654321\"}");
        // A key missing from the JSON fails the same way as a null field.
        assertRejected(byJson, "biz.custom.missing-buyer");

        // Only the format differs from the JSON case. The values sit as child elements under the
        // sn_request root.
        OrderQueryRequest byXml = new OrderQueryRequest(null, null).paramsAs("string").inFormat("xml");
        byXml.setResparams("<sn_request><orderCode>7654321</orderCode><buyer>b3</buyer></sn_request>");
        CheckUtil.checkApiParam(byXml, "suning.order.query");
        byXml.setResparams("<sn_request><orderCode>x1</orderCode><buyer>b3</buyer></sn_request>");
        assertRejected(byXml, "biz.order.invalid_parameter:orderCode");
    }

    @Test
    public void buildsErrorResponse() throws SuningApiException {
        OrderQueryRequest request = new OrderQueryRequest("123456", "b1");
        request.setResparams("{\"orderCode\":\"123456\"}");
        // For the json format, the body nests the code under sn_responseContent, then sn_error,
        // then error_code. reqParam returns the request's resparams string unchanged.
        OrderQueryResponse response = CheckUtil.constructErrorResponse(request, "biz.order.missing-parameter:orderCode", "json");
        assertEquals("{\"sn_responseContent\":{\"sn_error\":{\"error_code\":\"biz.order.missing-parameter:orderCode\"}}}", response.getBody());
        assertEquals("{\"orderCode\":\"123456\"}", response.getReqParam());
    }
}
