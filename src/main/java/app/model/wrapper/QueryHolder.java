/*
 * Carries one DeepLinkScreen value, held in the public field query, as a ModelBase.
 */
package app.model.wrapper;

import app.model.DeepLinkScreen;

public class QueryHolder extends ModelBase {

	public DeepLinkScreen query;
	
	public QueryHolder(DeepLinkScreen query) {
		this.query = query;
	}

}
