/*
 * Wraps a single String, stored in the public field name, as a ModelBase subtype.
 */
package app.model.wrapper;

public class NamedStringHolder extends ModelBase {

	public String name;
	
	public NamedStringHolder(String name) {
		this.name = name;
	}

}
