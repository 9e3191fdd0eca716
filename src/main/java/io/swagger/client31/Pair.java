package io.swagger.client31;

/**
 * One query parameter (name and value, not yet escaped).
 */
public class Pair {
	/**
	 * Both values are escaped only when the URL is built, and neither may be null by then.
	 */
	private final String name;
	private final String value;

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
