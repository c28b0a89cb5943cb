package com.seldelor.platform.model.codegen;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * SchemaGen writing the XML schemas of one model package from its sources.
 */
public class SchemaGenTest extends TestCase
{
    public void testSchemasOfAModelPackage() throws Exception
    {
        String pkg = "com/seldelor/platform/model/topology/app/j2ee/weblogic/";
        File out = Files.createTempDirectory("schemagen").toFile();
        SchemaGen.main(new String[] {"src/main/java", "src/main/java/" + pkg, out.getPath()});

        String topic = read(new File(out, pkg + "WebLogicJMSTopic.xsd"));
        // a subtype extends its model base type, whose schema it includes
        assertTrue(topic, topic.indexOf("<xsd:extension base=\"coll:com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination\">") > 0);
        assertTrue(topic, topic.indexOf("include schemaLocation=\"../../../../../../../../" + pkg + "WebLogicJMSDestination.xsd\"") > 0);
        // a type extending ModelObject directly carries the base attributes; a model-typed member
        // refers to the type by its prefixed name and includes its schema
        String pool = read(new File(out, pkg + "WebLogicJMSSessionPool.xsd"));
        assertTrue(pool, pool.indexOf("<xsd:attribute name=\"guid\"") > 0);
        assertTrue(pool, pool.indexOf("<xsd:element name=\"parent\" type=\"coll:com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer\"") > 0);
        assertTrue(pool, pool.indexOf(pkg + "WebLogicJMSServer.xsd\"/>") > 0);

        // members are named as the model XML names them: getJNDIName gives JNDIName, not jNDIName
        String source = read(new File(out, pkg + "WebLogicJDBCDataSource.xsd"));
        assertTrue(source, source.indexOf("<xsd:element name=\"JNDIName\"") > 0);

        String results = read(new File(out, "results.xsd"));
        assertTrue(results.indexOf("<xsd:include schemaLocation=\"" + pkg + "WebLogicJMSTopic.xsd\"/>") > 0);
        assertTrue(results.trim().endsWith("</xsd:schema>"));
    }

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
    }
}
