package com.lorradex.model;

/** The ad a template is asked for. */
public class AdData {
}
