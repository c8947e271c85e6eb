// Stand-in for the app's server (not available): the small HTML pages the server serves itself.
package com.galvalin.policy.server;

final class Pages {
    private Pages() {
    }

    static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3><p>" + escape(text) + "</p></body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
