/*
 * Writes the given list as UTF-8 text, one entry per line in list order, to a fixed file under the
 * home's log directory. It overwrites anything written before and returns the file.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.List;

/**
 * Writes CompositeTest's dump, one line per entry, to log/CompositeTest.txt under the home,
 * replacing the file on each call.
 */
public class CompositeFileWriter {
	private static final Logger LOG = LogFactory.getLogger(CompositeFileWriter.class);

	public static File write(List lines) throws IOException {
		File file = new File(Props.getHome() + File.separator + "log", "CompositeTest.txt");
		// Creates the log directory if it is missing; if that fails, the open below throws.
		file.getParentFile().mkdirs();
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		// Closing in finally flushes the lines and releases the file even when an entry's toString
		// throws.
		try {
			for (int i = 0; i < lines.size(); i++) {
				out.println(lines.get(i));
			}
		} finally {
			out.close();
		}
		LOG.debug(lines.size() + " lines written to " + file);
		return file;
	}
}
