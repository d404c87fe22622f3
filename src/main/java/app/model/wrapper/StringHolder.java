/*
 * Wraps one String, stored in the public field text, as a ModelBase subtype.
 */
package app.model.wrapper;

public class StringHolder extends ModelBase {

	public String text;
	
	public StringHolder(String text) {
		this.text = text;
	}

}
