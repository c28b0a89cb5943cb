package com.seldelor.securitymgr.persistent;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

/**
 * A user's attributes as userdata.xml keeps them: the text of a properties file, one
 * key=value a line.
 */
public class PersistentProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    private Properties properties_ = new Properties();

    public PersistentProperties(Properties properties) {
        if (properties != null) {
            properties_.putAll(properties);
        }
    }

    /** Reads the text that printToString writes. */
    public PersistentProperties(String value) throws IOException {
        properties_.load(new StringReader(value));
    }

    public Properties convert() {
        Properties copy = new Properties();
        copy.putAll(properties_);
        return copy;
    }

    public String printToString() throws IOException {
        StringWriter out = new StringWriter();
        properties_.store(out, null);
        String text = out.toString();
        // store begins with a comment line holding the date
        return text.startsWith("#") ? text.substring(text.indexOf('\n') + 1) : text;
    }
}
