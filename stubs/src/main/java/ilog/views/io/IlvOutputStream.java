// Stand-in for ILOG JViews ilog.views.io.IlvOutputStream (graph rendering library): writes the
// fields of graphic objects as plain text lines "key=value" (UTF-8, backslash escapes; a null
// value is written as the key alone). IlvInputStream reads them back in the same order.
package ilog.views.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class IlvOutputStream {

    private final Writer out_;

    public IlvOutputStream(OutputStream out) {
        out_ = new OutputStreamWriter(out, StandardCharsets.UTF_8);
    }

    public void write(String key, String value) throws IOException {
        out_.write(key);
        if (value != null) {
            out_.write('=');
            out_.write(value.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r"));
        }
        out_.write('\n');
    }

    public void flush() throws IOException {
        out_.flush();
    }

    public void close() throws IOException {
        out_.close();
    }
}
