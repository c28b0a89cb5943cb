package com.seldelor.platform.util.debug;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ObjectDumper;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Keeps evidence of a failure: writes the ObjectDumper text of an object (for example the
 * parameters of a query that failed) to a new file dump-&lt;time&gt;-&lt;n&gt;.txt in the home's
 * log directory.
 */
public class ObjectFileDumper {

    private static final Logger LOG = LogFactory.getLogger(ObjectFileDumper.class);

    private static int count_ = 0;

    private ObjectFileDumper() { }

    /**
     * Writes the dump and returns its file, or null if it could not be written (the failure is
     * logged, never thrown).
     */
    public static File dump(Object obj) {
        File file;
        synchronized (ObjectFileDumper.class) {
            file = new File(Props.getHome() + File.separator + "log", "dump-"
                + System.currentTimeMillis() + "-" + (count_++) + ".txt");
        }
        try {
            file.getParentFile().mkdirs();
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                out.write(new ObjectDumper().dump(obj));
            } finally {
                out.close();
            }
            LOG.info(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.I.52",
                new Object[] { file }));
            return file;
        } catch (IOException e) {
            LOG.error(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.53",
                new Object[] { file }), e);
            return null;
        }
    }
}
