/*
 * Subclasses return a template string for an ad, its index and the template type.
 */
package com.lorradex.provider;

import com.lorradex.model.AdData;

/** Gives the layout template for an ad of a given template type. */
public abstract class BaseTemplateProvider {
    public abstract String getTemplate(AdData adData, int index, int templateType);
}
