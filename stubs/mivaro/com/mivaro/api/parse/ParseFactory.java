// Stands in for the Suning open-API SDK (package com.mivaro.api): parse.ParseFactory. Every parser
// reads its input into a map of names to values and fills the fields of a new object from it
// (FieldFiller); json is read with Jackson, xml with the DOM parser.
package com.mivaro.api.parse;

import com.mivaro.api.exception.SuningApiException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.codehaus.jackson.map.ObjectMapper;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParseFactory {
    /** The wrapper element of a response body; its content holds the response's fields. */
    private static final String RESPONSE_CONTENT = "sn_responseContent";

    private static final MapParse MAP_PARSE = new MapParse() {
        @Override
        public <T> T parseMapToRequest(Map<String, ?> params, Class<T> clazz) throws SuningApiException {
            return FieldFiller.fill(params, clazz);
        }
    };

    public static MapParse getMapParse(String type) {
        return MAP_PARSE;
    }

    public static Parse getParse(final String format) {
        return new Parse() {
            @Override
            public <T> T parseToRequest(String content, Class<T> clazz) throws SuningApiException {
                Map<String, ?> values = read(format, content);
                // an xml request is read as {its root element: the fields}
                Object root = "xml".equalsIgnoreCase(format) && values.size() == 1 ? values.values().iterator().next() : null;
                return FieldFiller.fill(root instanceof Map ? (Map<String, ?>) root : values, clazz);
            }

            @Override
            public <T> T parseToResponse(String content, Class<T> clazz) throws SuningApiException {
                Map<String, ?> values = read(format, content);
                Object inner = values.get(RESPONSE_CONTENT);
                return FieldFiller.fill(inner instanceof Map ? (Map<String, ?>) inner : values, clazz);
            }
        };
    }

    private static Map<String, ?> read(String format, String content) throws SuningApiException {
        if (content == null || content.trim().length() == 0) {
            return Collections.emptyMap();
        }
        try {
            if ("xml".equalsIgnoreCase(format)) {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
                return Collections.singletonMap(root.getTagName(), xmlValue(root));
            }
            return new ObjectMapper().readValue(content, Map.class);
        } catch (Exception e) {
            throw new SuningApiException(e);
        }
    }

    /** The text of a leaf element, or a map of the child elements' values. */
    private static Object xmlValue(Element element) {
        Map<String, Object> children = new LinkedHashMap<>();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                children.put(((Element) node).getTagName(), xmlValue((Element) node));
            }
        }
        return children.isEmpty() ? element.getTextContent() : children;
    }
}
