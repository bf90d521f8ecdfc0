/*
 * Runtime field-level annotation that ExtGridMetaUtils reads per field for column header, width
 * and hidden flag, while align defaults to "center".
 */
package com.peldevia.common.web.support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtGridColumn {
	String header();

	int width();

	boolean hidden();

	String align() default "center";
}
