/*
 * Holds one name/value string pair; the API classes collect these as query parameters for a
 * request.
 */
package io.swagger.client;

public class Pair {
  private String name = "";
  private String value = "";

  public Pair(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
