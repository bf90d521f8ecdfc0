/*
 * Marshals objects to XML strings with one JAXBContext built once for the root types given to the
 * constructor; a checked JAXBException from either step is rethrown as IllegalStateException.
 */
package com.peldevia.common.utils;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * 
 * @FileName:JaxbBinder.java
 * @Description:
 * 类说明：基于JAXB的对象到XML的转换工具
 */
public class JaxbBinder {

    private JAXBContext jaxbContext;

    /**
     * @param types 需要绑定的根对象类型
     */
    public JaxbBinder(Class<?>... types) {
        try {
            jaxbContext = JAXBContext.newInstance(types);
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 将对象转换为UTF-8编码的XML
     */
    public String toXml(Object root) {
        try {
            // A new Marshaller per call, since a JAXBContext may be shared between threads but a
            // Marshaller may not.
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            StringWriter writer = new StringWriter();
            marshaller.marshal(root, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }
}
