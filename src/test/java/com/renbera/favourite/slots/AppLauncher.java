package com.renbera.favourite.slots;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app the way Android does and prints what it shows, then does the page's part for each
 * line of the file named by -Dinput: "Plugin.method {options}" is posted to the bridge, a URL is
 * requested through the web view's client. Run by the README's start command; surefire's default
 * includes leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Page page = new Page();
        System.out.println("loaded: " + shadowOf(page.webView()).getLastLoadedUrl());
        System.out.println("client: " + page.webView().getWebViewClient().getClass().getName());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("input")))) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            if (line.contains("://")) {
                WebResourceResponse response = page.request(line);
                System.out.println(response == null ? "left to the web view"
                        : response.getMimeType() + (response.getStatusCode() == 404 ? " 404" : "")
                                + "\n" + Page.body(response));
                continue;
            }
            int space = line.indexOf(' ');
            String target = space < 0 ? line : line.substring(0, space);
            int dot = target.lastIndexOf('.');
            page.post(target.substring(0, dot), target.substring(dot + 1),
                    space < 0 ? "{}" : line.substring(space + 1));
            page.messages().forEach(System.out::println);
        }
    }
}
