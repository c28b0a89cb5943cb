/*
 * Parses composite templates with CompositeMetaData. The first test takes every template named in
 * the shipped CompositeBook.xml under the product home; the second uses one inline template with
 * nested members. getCompositeNodes returns the tree's top CompositionNode. It also records the
 * composite name under its root class name in getCompositeCIMap.
 */
package com.seldelor.proxy.api.server.composite;

import com.ibm.com.collation.proxy.api.server.composite.schema.compositeDefinitionSchema.CompositeBookDocument;
import com.ibm.com.collation.proxy.api.server.composite.schema.compositeDefinitionSchema.CompositeDefinitionData;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

public class CompositeMetaDataTest extends TestCase {

    /** Each template of the shipped book parses into the composite tree that setup stores. */
    public void testBookTemplatesParseIntoCompositeNodes() throws Exception {
        // Template paths in the book are resolved against this directory after trimming.
        File dir = new File(Props.getHome(), "etc/composites");
        CompositeDefinitionData.CompositeDefinitions.Composite[] defs = CompositeBookDocument.Factory
                .parse(new File(dir, "CompositeBook.xml")).getCompositeBook().getCompositeDefinitions().getCompositeArray();
        assertTrue(defs.length > 0);
        for (int i = 0; i < defs.length; i++) {
            // The template is read as UTF-8 text and parsed from that string.
            String template = new String(Files.readAllBytes(new File(dir, defs[i].getTemplate().trim()).toPath()), "UTF-8");
            CompositeMetaData metaData = new CompositeMetaData();
            CompositionNode node = metaData.getCompositeNodes(template);
            assertEquals(defs[i].getCompositeName().trim(), node.getName());
            assertEquals(defs[i].getRootName().trim(), node.getRootName());
            assertFalse(node.getRoot().getAttributeList().isEmpty());
            // The map links the root class name to the composite's name.
            assertEquals(node.getName(), metaData.getCompositeCIMap().get(node.getRootName()));
        }
    }

    /** Members nest below the root in template order, attribute lists split and trimmed. */
    public void testNestedMembers() throws Exception {
        // The Application root lists two attributes. Its server member is a nested composite of
        // type Server, and its os member is an atomicCI.
        String xml = "<composite xmlns='http://www.seldelor.com/composite/schema' compositeType='App'>"
                + "<root name='Application' attributeMemberList='name , description'>"
                + "<nonPrimitiveMember name='server' relationShip='runsOn'><class>"
                + "<composite compositeType='Server'><root name='ComputerSystem' attributeMemberList='name'/></composite>"
                + "</class></nonPrimitiveMember>"
                + "<nonPrimitiveMember name='os' relationShip='uses'><class>"
                + "<atomicCI name='OperatingSystem'/></class></nonPrimitiveMember>"
                + "</root></composite>";
        CompositeMetaData metaData = new CompositeMetaData();
        CompositionNode app = metaData.getCompositeNodes(xml);
        // The list "name , description" is split on the comma and each part trimmed, giving [name,
        // description].
        assertEquals("[name, description]", app.getRoot().getAttributeList().toString());
        // Only the nested composite is a member of app. The atomicCI is attached to the root and
        // reached through getRoot().getMembers().
        assertEquals(1, app.getMembers().length);
        // The nested node takes its name from compositeType, Server, not from the member's name,
        // server.
        assertEquals("Server", app.getMembers()[0].getName());
        assertEquals("[Server]", app.getMemberList().toString());
        AtomicNode[] atomics = app.getRoot().getMembers();
        assertEquals(1, atomics.length);
        assertEquals("OperatingSystem", atomics[0].getName());
        // An atomicCI with no attributeMemberList gets an empty attribute list.
        assertTrue(atomics[0].getAttributeList().isEmpty());
    }
}
