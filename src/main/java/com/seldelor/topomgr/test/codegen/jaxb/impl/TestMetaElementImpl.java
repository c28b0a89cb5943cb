/*
 * Maps the test-meta root element to and from XML by wrapping the content that TestMetaImpl
 * handles. serializeElements writes the start tag, lets the superclass write the attributes and
 * the obj-class children, then closes the tag, and createRawValidator checks against a grammar for
 * that one element. The inner Unmarshaller matches the start tag and passes the body to a
 * TestMetaImpl handler that fills this same object. It then matches the end tag and returns every
 * later event to its parent handler.
 */
package com.seldelor.topomgr.test.codegen.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.impl.MetaGrammar;
import com.seldelor.topomgr.test.codegen.jaxb.TestMetaElement;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The root element test-meta, holding the classes (TestMetaImpl).
 */
public class TestMetaElementImpl extends TestMetaImpl implements TestMetaElement {

    /**
     * Built once for the class from TestMetaImpl.contentModel(), so a change to that model also
     * changes what this element accepts.
     */
    private static final Grammar schemaFragment =
        MetaGrammar.grammar(MetaGrammar.element("test-meta", TestMetaImpl.contentModel()));

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return TestMetaElement.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        context.startElement("", "test-meta");
        // Attributes have to be written between startElement and endAttributes, and child elements
        // only after endAttributes, so these four calls must keep this order.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // the element's attributes are written with the element
    }

    public Class getPrimaryInterface() {
        return TestMetaElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call gets a new declaration over the one shared grammar fragment.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the element, 1 inside it (the content goes to TestMetaImpl's
     * unmarshaller), 2 when the content is done, 3 after the element.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            // The state string has four characters, matching the four states listed above.
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return TestMetaElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            // Names are compared with ==, so a match needs the parser to pass the same interned
            // String instances as the literals.
            if (state == 0 && "" == ___uri && "test-meta" == ___local) {
                context.pushAttributes(__atts);
                state = 1;
                return;
            }
            if (state == 1) {
                // The TestMetaImpl handler created here has this object as its enclosing instance,
                // so the classes it reads land in the inherited _Classes list. 2 is the state
                // resumed when it gives control back.
                spawnSuperClassFromEnterElement(new TestMetaImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                return;
            }
            if (state == 3) {
                // Anything after the end tag belongs to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            if (state == 1) {
                // An end tag in state 1 means an empty body, as in <test-meta/>. The spawned
                // handler sees the tag in its state 0 and reverts, and this handler then matches
                // it in state 2.
                spawnSuperClassFromLeaveElement(new TestMetaImpl.Unmarshaller(context), 2, ___uri, ___local);
                return;
            }
            if (state == 2 && "" == ___uri && "test-meta" == ___local) {
                // Balances the push made when the start tag was matched.
                context.popAttributes();
                state = 3;
                return;
            }
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value) throws UnreportedException {
            try {
                // Text in states 0 and 2 reaches neither branch and is dropped without calling the
                // superclass.
                if (state == 1) {
                    spawnSuperClassFromText(new TestMetaImpl.Unmarshaller(context), 2, value);
                    return;
                }
                if (state == 3) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                // A runtime failure while passing text on is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
