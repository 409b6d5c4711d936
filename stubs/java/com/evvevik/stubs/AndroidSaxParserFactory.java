package com.evvevik.stubs;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Host shim, not part of the app: Android's default SAX parser reports element local names
 * (namespace processing on), the desktop JDK's does not. Given to the test JVM as
 * -Djavax.xml.parsers.SAXParserFactory so that the app's parsers see what they see on Android.
 */
public final class AndroidSaxParserFactory extends SAXParserFactory {

    private final SAXParserFactory delegate = SAXParserFactory.newDefaultInstance();

    public AndroidSaxParserFactory() {
        delegate.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        return delegate.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        delegate.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return delegate.getFeature(name);
    }
}
