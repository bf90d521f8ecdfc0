/*
 * Resolves each external entity a parser asks for, such as a DTD, to empty content, so nothing is
 * fetched.
 */
package com.peldevia.common.utils;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 
 * @FileName:NoOpEntityResolver.java
 * @Description:
 * 类说明：解析XML时把所有外部实体（如DTD）解析为空内容，不访问网络
 */
public class NoOpEntityResolver implements EntityResolver {

    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
