/*
 * Builds an android.resource URI for a raw resource, found by name in the given context's package.
 */
package app.intents;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class RawResourceUriBuilder {

	public RawResourceUriBuilder(){}

	public Uri buildRawResourceUri(Context context, String resourceName){
		return Uri.parse(
			ContentResolver.SCHEME_ANDROID_RESOURCE +
				File.pathSeparator + File.separator +
				File.separator + context.getPackageName() +
				File.separator + "raw" +
				File.separator + resourceName);
	}

}
