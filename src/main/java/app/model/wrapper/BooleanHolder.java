/*
 * Wraps one boolean flag, set at construction, in a ModelBase subtype.
 */
package app.model.wrapper;

public class BooleanHolder extends ModelBase {

	public boolean flag;
	
	public BooleanHolder(boolean flag) {
		this.flag = flag;
	}

}
