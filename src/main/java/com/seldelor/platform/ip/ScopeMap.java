/*
 * Stores named scopes in a properties file under the home directory, one key per name with the
 * scope's text form as its value. Reading parses each entry through ScopeFactory, and writing
 * turns each named scope back into text and replaces the whole file. Both methods synchronize on
 * the class, so reads and writes made through this class do not overlap.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.Props;

/**
 * The named scopes kept in home/etc/scope.properties, one name=scope text line each (the text
 * form of ScopeFactory).
 */
public class ScopeMap {

    private static final Logger LOG = LogFactory.getLogger(ScopeMap.class);

    static File getFile() {
        // The path is built on each call from Props.getHome, so it follows whatever home is set at
        // that moment.
        return new File(Props.getHome(), "etc" + File.separator + "scope.properties");
    }

    /** The scopes of the file; none when there is no file. A line that does not parse is logged and skipped. */
    public static synchronized Scope[] readScopes() {
        Properties props = new Properties();
        File file = getFile();
        // A missing file, or a directory in its place, gives no scopes rather than an error.
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage());
            }
        }
        ArrayList scopes = new ArrayList();
        // Names are sorted, so the returned array keeps a stable alphabetical order instead of the
        // hash order of Properties.
        for (Iterator it = new TreeSet(props.stringPropertyNames()).iterator(); it.hasNext();) {
            String name = (String) it.next();
            try {
                scopes.add(ScopeFactory.create(name, props.getProperty(name)));
            } catch (ScopeException e) {
                // The result can hold fewer scopes than the file has keys.
                LOG.error("Skipping scope " + name + " of " + file, e);
            }
        }
        return (Scope[]) scopes.toArray(new Scope[scopes.size()]);
    }

    /** Replaces the file with the given named scopes. */
    public static synchronized void writeScopes(Scope[] scopes) throws ScopeException {
        Properties props = new Properties();
        for (int i = 0; i < scopes.length; i++) {
            // Unnamed scopes are left out of the file entirely; of two scopes with one name, the
            // later one is kept.
            if (scopes[i].hasName()) {
                try {
                    props.setProperty(scopes[i].getName(), ScopeFactory.toSpec(scopes[i]));
                } catch (AttributeNotSetException e) {
                    throw new ScopeException("Scope element without its addresses in " + scopes[i], e);
                }
            }
        }
        File file = getFile();
        // FileOutputStream truncates the file before writing, so the file is replaced rather than
        // merged.
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, "Named discovery scopes: name=address,range-range,network/mask");
        } catch (IOException e) {
            throw new ScopeException("Cannot write " + file, e);
        }
    }
}
