/*
 * Defines a marker annotation without members for fields, kept at runtime so reflection can find
 * tagged fields.
 */
package com.brirotra.mongo.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IncrId {
}
