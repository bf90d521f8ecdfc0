/*
 * Stand-in for SpringSide's JsonMapper, which no registry serves: only the members that this
 * project calls, handing on to Jackson.
 */
package org.springside.modules.mapper;

import java.io.IOException;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Writes objects as JSON through a Jackson ObjectMapper.
 */
public class JsonMapper {

    private final ObjectMapper mapper = new ObjectMapper();

    private JsonMapper(Include include) {
        mapper.setSerializationInclusion(include);
    }

    /**
     * A mapper that leaves out properties holding their default value (null, empty, 0, false).
     */
    public static JsonMapper nonDefaultMapper() {
        return new JsonMapper(Include.NON_DEFAULT);
    }

    public String toJson(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (IOException e) {
            // Throws here; SpringSide's toJson logs and returns null.
            throw new IllegalArgumentException("cannot write as JSON: " + object, e);
        }
    }
}
