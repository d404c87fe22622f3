/*
 * Wraps a single AppMetadata reference in a ModelBase subtype, exposed as a public mutable field.
 */
package app.model.wrapper;

import com.jalmetix.zachranka.core.data.model.common.AppMetadata;

public class AppMetadataHolder extends ModelBase {

	public AppMetadata metadata;
	
	public AppMetadataHolder(AppMetadata metadata) {
		this.metadata = metadata;
	}

}
