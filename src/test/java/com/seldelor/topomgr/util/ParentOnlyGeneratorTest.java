package com.seldelor.topomgr.util;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * ParentOnlyGenerator run as its main() on a model description made here: the generated
 * TopLevelClasses lists the classes without a parent, most general only, ignored packages left
 * out but their exemptions kept, and the always-added classes.
 */
public class ParentOnlyGeneratorTest extends TestCase {
    private static final String M = "com.seldelor.platform.model.";

    public void testGeneratesTopLevelClasses() throws Exception {
        File dir = Files.createTempDirectory("pog").toFile();
        File in = new File(dir, "model.xml");
        File out = new File(dir, "TopLevelClasses.java");
        FileWriter w = new FileWriter(in);
        w.write("<model>\n");
        String[] names = { "topology.sys.ComputerSystem", "topology.sys.UnitaryComputerSystem",
            "discovery.scope.Scope", "discovery.DiscoveryRun", "topology.net.Router", "topology.net.IpAddress" };
        for (int i = 0; i < names.length; i++) {
            w.write("<obj-class name=\"" + M + names[i] + "\"/>\n");
        }
        w.write("</model>\n");
        w.close();

        ParentOnlyGenerator.main(new String[] { in.getPath(), out.getPath(), "x.y" });

        String src = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(src, src.startsWith("package x.y;\npublic class TopLevelClasses\n"));
        String[] kept = { "topology.sys.ComputerSystem", "discovery.scope.Scope", "topology.net.IpAddress",
            "topology.sys.RuntimeProcess", "topology.app.SoftwareModule" };
        for (int i = 0; i < kept.length; i++) {
            assertTrue(kept[i], src.indexOf("classes.add(\"" + M + kept[i] + "\");") >= 0);
        }
        // a subtype of a listed class, an ignored package, and a class with a parent
        assertEquals(-1, src.indexOf("UnitaryComputerSystem"));
        assertEquals(-1, src.indexOf("DiscoveryRun"));
        assertEquals(-1, src.indexOf("Router"));
    }
}
