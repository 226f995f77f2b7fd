/*
 * Exposes the app context and the request handler that serves the app's pages.
 */
package host;

import android.content.Context;

public interface AppHost {
    Context getContext();

    RequestHandler getRequestHandler();
}
