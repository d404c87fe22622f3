/*
 * Holds a String array by reference; the constructor keeps the caller's array, so later edits show
 * through.
 */
package app.model.wrapper;

public class StringArrayHolder extends ModelBase {

	public String[] values;
	
	public StringArrayHolder(String[] values) {
		this.values = values;
	}

}
