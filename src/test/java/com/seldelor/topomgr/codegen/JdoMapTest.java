package com.seldelor.topomgr.codegen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

/**
 * JdoMap <root-dir> <jdo-dir> <model-dir> <meta xml> on a meta file made here: the JdoMap.java it
 * writes maps each class to its Jdo and key class, the gc-enabled ones also in the gc map, and
 * compiles with the project's class path.
 */
public class JdoMapTest extends TestCase {
    private static final String M = "com.seldelor.platform.model.topology.process.";

    public void testWritesAJdoMapThatCompiles() throws Exception {
        File dir = Files.createTempDirectory("jdomap").toFile();
        File meta = new File(dir, "meta.xml");
        FileWriter w = new FileWriter(meta);
        w.write("<model-object-meta>\n"
                + "<obj-class name=\"" + M + "CompositeDef\" gc-enabled=\"true\"><field name=\"guid\"/></obj-class>\n"
                + "<obj-class name=\"" + M + "CompositeAttributeDef\"><field name=\"guid\"/></obj-class>\n"
                + "</model-object-meta>\n");
        w.close();

        JdoMap.main(new String[] {dir.getPath(), dir.getPath(), dir.getPath(), meta.getPath()});

        File out = new File(dir, "JdoMap.java");
        String src = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        String jdo = "com.seldelor.topomgr.jdo.topology.process.";
        assertTrue(src, src.indexOf("jdoGcMap_.put(Class.forName(\"" + M + "CompositeDef\"), Class.forName(\""
                + jdo + "CompositeDefJdo\"));") >= 0);
        assertTrue(src, src.indexOf("jdoKeyMap_.put(Class.forName(\"" + M + "CompositeAttributeDef\"), Class.forName(\""
                + jdo + "CompositeAttributeDefJdoKey\"));") >= 0);
        assertEquals(src, -1, src.indexOf("jdoGcMap_.put(Class.forName(\"" + M + "CompositeAttributeDef\")"));

        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, errors, "-nowarn", "-d", dir.getPath(),
                "-cp", System.getProperty("java.class.path"), out.getPath());
        assertEquals(errors.toString(), 0, rc);
    }
}
