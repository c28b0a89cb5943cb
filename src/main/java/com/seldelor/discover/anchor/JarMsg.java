/*
 * Carries a jar file's bytes to the receiving server, which writes them under tmpjar in its
 * working directory and makes them loadable. The byte array is transient; it moves through
 * getTransientData and setTransientData, and transientSize gives the Msg base its length. process
 * refuses a jar name the server already knows. Otherwise it writes the file, adds its URL to the
 * server's shared jar loader under the root loader lock, records the jar, and replies.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.Locale;

public class JarMsg extends Msg implements Serializable {

    /**
     * Left out of default serialization; the connection layer moves it through the transient
     * accessors instead.
     */
    transient byte[] data;
    /**
     * Serialized copy of the byte count, so toString can still report a size when data is not set.
     */
    int length;
    String jarName;

    /**
     * data must not be null, since its length is read here.
     */
    public JarMsg(String ip, String jarName, byte[] data) {
        super(ip);
        this.jarName = jarName;
        this.data = data;
        transientSize = data.length;
        length = data.length;
    }

    @Override
    public byte[] getTransientData() {
        return data;
    }

    @Override
    public void setTransientData(byte[] data) {
        this.data = data;
    }

    public String getName() {
        return jarName;
    }

    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        // A name already registered gets code 2 with an info text, and nothing is written.
        if (server.lookForJar(jarName) != null) {
            String errTxt = InterMessageUtils.getFormattedString(
                    DiscoverAnchorLocalizedMessages.class, "JarMsg.I.0",  
                    new Object[] {jarName}); 
            reply = new ReplyMsg(server.getIp(),
                    2, errTxt, null);
        } else {
            try {
                // write the jar file to a temp directory in user.dir 
                // create a URL in which the jar file can be found
                log.debug(2, "JarMsg, new jar file:" +
                        getName() + ",size of jar file: " + data.length + " bytes", null);
                File jarFile = new File("tmpjar/" + getName());
                String jarDirPath = new File("tmpjar").getCanonicalPath() + File.separator;
                // Canonical paths resolve "..", so a name such as "../x.jar" lands outside tmpjar.
                // It is refused with an IOException, which the catch turns into a code 4 reply.
                if (!jarFile.getCanonicalPath().startsWith(jarDirPath)) {
                    throw new IOException("jar file name resolves outside tmpjar: " + getName());
                }
                // tmpjar must already exist or createNewFile throws; an existing file of the same
                // name is overwritten by the stream below.
                jarFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(jarFile);
                try {
                    fos.write(data, 0, data.length);
                } finally {
                    fos.close();
                }
                // Relative file URL, resolved against the working directory like jarFile above.
                URL urlToLoadFrom = new URL("file:tmpjar/" + getName());
                CollationURLClassLoader jarLoader;
                // synchronize potential collisions in the case that
                // more than one client is injecting jar files concurrently
                synchronized (server.getRootLoader()) {
                    jarLoader = server.getJarLoader();
                    // The first jar creates the shared loader, with the server as its second
                    // argument; later jars append their URL to it, so all injected jars share one
                    // loader.
                    if (jarLoader == null) {
                        jarLoader = new CollationURLClassLoader(
                                new URL[]{urlToLoadFrom}, server);
                    } else {
                        jarLoader.addURL(urlToLoadFrom);
                    }
                    if (jarLoader != null) {
                        server.setJarLoader(jarLoader);
                        server.addJar(jarName, jarLoader);
                    }
                }
                if (jarLoader != null) {
                    server.stats.jarLoaded(jarName);
                    reply = new ReplyMsg(server.getIp(), 1);
                }
            } catch (Exception t) {
                log.error(DiscoverAnchorLocalizedMessages.getFormattedString(
                        "JarMsg.E.0", new Object[] {jarName}, Locale.ENGLISH), t);
                String errTxt = InterMessageUtils.getFormattedString(
                        DiscoverAnchorLocalizedMessages.class, "JarMsg.E.0",  
                        new Object[] {jarName}); 
                reply = new ReplyMsg(server.getIp(),
                        4, errTxt, t);
            }
        }
        return reply;
    }

    @Override
    public String toString() {
        String txt = "JarMsg:";
        txt += super.toString();
        if (jarName != null) {
            txt += ":" + jarName;
        }
        if (length > 0) {
            txt += ":" + length + " bytes of data";
        } else {
            txt += ":0 bytes of data";
        }
        return txt;
    }

    protected class HackBuf implements Serializable {

        byte[] data;

        HackBuf(byte[] data) {
            this.data = data;
        }
    }
}
