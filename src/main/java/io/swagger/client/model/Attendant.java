package io.swagger.client.model;

/**
 * Empty type with no fields; nothing from a payload is kept here.
 */
public class Attendant {
}
