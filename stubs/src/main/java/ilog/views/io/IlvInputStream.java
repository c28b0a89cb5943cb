// Stand-in for ILOG JViews ilog.views.io.IlvInputStream (graph rendering library): reads back, in
// order, the "key=value" lines written by IlvOutputStream.
package ilog.views.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class IlvInputStream {

    private final BufferedReader in_;

    public IlvInputStream(InputStream in) {
        in_ = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** The value of the next field, which must be named key. */
    public String readString(String key) throws IOException, IlvReadFileException {
        // Each call reads exactly one line; the library's IlvInputStream parses the ILOG Views
        // file format instead.
        String line = in_.readLine();
        if (line == null) {
            throw new IlvReadFileException("end of data, expected " + key);
        }
        int eq = line.indexOf('=');
        String name = eq < 0 ? line : line.substring(0, eq);
        if (!name.equals(key)) {
            throw new IlvReadFileException("expected " + key + ", found " + name);
        }
        if (eq < 0) {
            return null;
        }
        StringBuilder v = new StringBuilder();
        for (int i = eq + 1; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '\\' && i + 1 < line.length()) {
                char n = line.charAt(++i);
                v.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
            } else {
                v.append(c);
            }
        }
        return v.toString();
    }

    public void close() throws IOException {
        in_.close();
    }
}
