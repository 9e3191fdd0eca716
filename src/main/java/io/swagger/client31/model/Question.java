/*
 * Declares an empty model type with no fields, getters or setters.
 */
package io.swagger.client31.model;

public class Question {
}
