// Stands in for the Suning open-API SDK (package com.mivaro.api): parse.FieldFiller makes a new
// object of a class and sets each of its fields (and its superclasses') from the value under the
// field's @ApiField alias, or else its name, converting text to the field's simple type.
package com.mivaro.api.parse;

import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

class FieldFiller {

    static <T> T fill(Map<String, ?> values, Class<T> clazz) throws SuningApiException {
        try {
            java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T target = constructor.newInstance();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    ApiField apiField = field.getAnnotation(ApiField.class);
                    String key = apiField != null && apiField.alias().length() > 0 ? apiField.alias() : field.getName();
                    Object value = convert(values.get(key), field.getType());
                    if (value != null) {
                        field.setAccessible(true);
                        field.set(target, value);
                    }
                }
            }
            return target;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new SuningApiException(e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value);
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        return null;
    }
}
