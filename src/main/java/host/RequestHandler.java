/*
 * Answers web view requests for the origin's host by streaming a file from the assets, guessing
 * its MIME type from the path's extension.
 */
package host;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;

/**
 * Serves the app's own origin from the assets under public/; any other host is left to the web view.
 */
public class RequestHandler {
    private final Context context;
    private final String host;

    public RequestHandler(Context context, String origin) {
        this.context = context;
        // Only the host is kept, so the origin's scheme and port play no part in matching.
        this.host = Uri.parse(origin).getHost();
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        Uri url = request.getUrl();
        // A null return lets the web view load the URL itself; a URL with no host also lands here,
        // because equals on null is false.
        if (!host.equals(url.getHost())) {
            return null;
        }
        String path = url.getPath() == null || url.getPath().equals("/") ? "/index.html" : url.getPath();
        // A path without an extension gives a null MIME type.
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        try {
            return new WebResourceResponse(mimeType, "UTF-8", context.getAssets().open("public" + path));
        } catch (IOException e) {
            // A missing asset becomes a 404 with no headers and no body, still carrying the
            // guessed MIME type.
            return new WebResourceResponse(mimeType, "UTF-8", 404, "Not Found", null, null);
        }
    }
}
