package io.swagger.client31;

/**
 * Failed call of this client: the HTTP status (or 400/500 for a local failure) and the response
 * body as the message.
 */
public class ApiException extends Exception {
	/**
	 * Stays 0 only when the no-argument constructor is used.
	 */
	private int code = 0;

	public ApiException() {
	}

	public ApiException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
