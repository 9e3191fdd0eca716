package io.swagger.client;

/**
 * Thrown for a failed call; the message is the response body (the server sends {"Message": "..."}).
 */
public class ApiException extends Exception {
  /**
   * Set by the constructor. From ApiInvoker it is the HTTP status, or 500 for local failures.
   */
  private int code = 0;

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
