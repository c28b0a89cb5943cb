package com.ibm.sec.authz.jaccx.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the IBM JACC provider's XML persistence of policy and role mapping configurations.
 */
public interface XMLSerializable {

    /** Adds the statements of the XML document to this configuration; the stream is closed. */
    public void readXML(InputStream in) throws IOException;

    /** Writes this configuration's statements as an XML document; the stream is closed. */
    public void writeXML(OutputStream out) throws IOException;
}
