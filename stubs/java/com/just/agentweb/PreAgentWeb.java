/*
 * Replacement written for this project, standing in for the library of package
 * com.just.agentweb, which no registry here serves. Only what the app calls, on top of
 * android.webkit.WebView.
 */
package com.just.agentweb;

/** The created AgentWeb before its first page: ready(), then go(url). */
public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        ready = true;
        return this;
    }

    /** Loads the URL (nothing for a null or empty one) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        if (!ready) {
            ready();
        }
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
