/*
 * Kept at run time on types, so it can be read through reflection. Both arrays default to empty
 * when not given.
 */
package com.lorradex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The numbers a provider or model answers to: its ids, or for a model its value codes. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderInfo {
    int[] value() default {};

    int[] ids() default {};
}
