/*
 * Handles taps on PDF links in a PDFView. A link with a non-empty URI is opened in another app;
 * otherwise a link with a destination page makes the view jump there.
 */
package pdfviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class PdfLinkHandler implements LinkHandler {

	private static final String TAG = "a";
	private PDFView pdfView;

	public PdfLinkHandler(PDFView renderView) {
		this.pdfView = renderView;
	}

	private void goToPage(int pageIndex) {
		pdfView.jumpTo(pageIndex);
	}

	/** Otevře URI v aktivitě, která ho umí zpracovat. */
	private void openUri(String uri) {
		Uri webPage = Uri.parse(uri);
		Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
		Context context = pdfView.getContext();
		// Checking for a handler first avoids ActivityNotFoundException from startActivity. If
		// none exists, the tap only logs a warning.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(intent);
		} else {
			Log.w(TAG, "No activity found for URI: " + uri);
		}
	}

	@Override
	public void handleLinkEvent(LinkTapEvent link) {
		String uri = link.getLink().getUri();
		Integer page = link.getLink().getDestPageIdx();

		// A URI wins over a page destination. An empty URI counts as none, and a link with neither
		// does nothing.
		if (uri != null && !uri.isEmpty()) {
			openUri(uri);
		} else if (page != null) {
			goToPage(page);
		}
	}

}
