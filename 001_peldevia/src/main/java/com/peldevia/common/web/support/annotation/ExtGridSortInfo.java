/*
 * Runtime class-level annotation whose sort field and direction ExtGridMetaUtils copies into the
 * grid metadata's sort info when present.
 */
package com.peldevia.common.web.support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtGridSortInfo {

	String field();

	String direction();// asc / desc

}
