/*
 * Writes a small XML file and defines two edits on an XmlStreamEditor, each selected by element
 * path with attribute predicates, then runs edit(). In the output file the text of one selected
 * element is replaced, and the whole content of another is swapped for a multi-line fragment.
 */
package com.seldelor.platform.xml;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import junit.framework.TestCase;

public class XmlStreamEditorTest extends TestCase {

    /** Only the element the path and its predicate select is edited; the rest is copied. */
    public void testEditsSelectedElements() throws Exception {
        File in = File.createTempFile("edit", ".xml");
        File out = File.createTempFile("edited", ".xml");
        Files.write(in.toPath(), ("<server><mbean name='a,b=c'><attribute name='Port'>1</attribute></mbean>"
            + "<mbean name='x'><attribute name='Port'>2</attribute></mbean></server>")
            .getBytes(StandardCharsets.UTF_8));
        XmlStreamEditor editor = new XmlStreamEditor(in, out);
        editor.defineReplace("server/mbean[@name='a,b=c']/attribute[@name='Port']", "999");
        editor.defineReplaceElement("server/mbean[@name='x']", "<cache>y</cache>\n<n/>");
        editor.edit();
        String result = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The expected text uses double quotes although the input used single ones, so attributes
        // are written back in that form.
        assertTrue(result, result.indexOf("<attribute name=\"Port\">999</attribute>") > 0);
        assertTrue(result, result.indexOf("<mbean name=\"x\"><cache>y</cache>\n<n/></mbean>") > 0);
        in.delete();
        out.delete();
    }
}
