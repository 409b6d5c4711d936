/*
 * Downloads a broker configuration XML, parses it with the supplied BrokerParser and hands the
 * resulting SymbolTable to EventDispatcher listeners, running as a Runnable. An IOException or
 * SAXException ends the run without dispatching anything.
 */
package com.evvevik.net2;

import com.evvevik.cache2.EventDispatcher;
import com.evvevik.config.BrokerParser;
import com.evvevik.model2.SymbolTable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class ConfigFetcher
        implements Runnable {
    private String url = null;
    private BrokerParser parser = null;
    private boolean useHttps = true;

    public ConfigFetcher(String paramString, BrokerParser paramBrokerParser) {
        // The field is cleared here and not changed elsewhere in this class, so run takes the
        // HttpURLConnection branch.
        this.useHttps = false;
        this.url = paramString;
        this.parser = paramBrokerParser;
    }

    @Override
    public final void run() {
        try {
            URL localURL = new URL(this.url);
            Object localObject = null;
            HttpsURLConnection localHttpsURLConnection = null;
            HttpURLConnection localHttpURLConnection = null;
            InputSource localInputSource = null;
            if (this.useHttps) {
                localHttpsURLConnection = (HttpsURLConnection) localURL.openConnection();
                localHttpsURLConnection.setDoOutput(true);
                localHttpsURLConnection.setDoInput(true);
                localHttpsURLConnection.setDefaultUseCaches(false);
                localHttpsURLConnection.setUseCaches(false);
                localInputSource = new InputSource(localHttpsURLConnection.getInputStream());
                localObject = this.parser.parse(localInputSource);
            } else {
                // HttpsURLConnection is a subclass of HttpURLConnection, so this cast accepts
                // connections for both http and https URLs.
                localHttpURLConnection = (HttpURLConnection) localURL.openConnection();
                localHttpURLConnection.setDoOutput(true);
                localHttpURLConnection.setDoInput(true);
                localHttpURLConnection.setDefaultUseCaches(false);
                localHttpURLConnection.setUseCaches(false);
                // The finally block closes the response stream and disconnects even when parse
                // throws, so a failed parse does not leave the connection open.
                try {
                    localInputSource = new InputSource(localHttpURLConnection.getInputStream());
                    localObject = this.parser.parse(localInputSource);
                } finally {
                    if (localInputSource != null) {
                        // getByteStream returns the stream this InputSource was built from, which
                        // is the connection's input stream.
                        localInputSource.getByteStream().close();
                    }
                    localHttpURLConnection.disconnect();
                }
            }
            // Reached only when parse returned normally; the Object it returned is the SymbolTable
            // that the parser's endDocument stored.
            EventDispatcher.getInstance().dispatchToListeners((SymbolTable) localObject);
        } catch (IOException localIOException) {
        } catch (SAXException localSAXException) {
        }
    }
}
