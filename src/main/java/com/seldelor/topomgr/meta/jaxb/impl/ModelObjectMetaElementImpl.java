/*
 * Wraps the model meta content in its own root element, model-object-meta. Serialization opens the
 * element, writes the inherited content inside it and closes it. Unmarshalling matches the start
 * and end tags and replays everything between them to the inherited ModelObjectMetaImpl
 * unmarshaller. That unmarshaller is created inside this object, so the obj-class entries it reads
 * land in this object's inherited _Classes list. Validation uses a grammar made of the element
 * wrapped around the same content model that the parent class checks.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.ModelObjectMetaElement;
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
 * The root element model-object-meta, holding the model classes (ModelObjectMetaImpl).
 */
public class ModelObjectMetaElementImpl extends ModelObjectMetaImpl implements ModelObjectMetaElement {

    /**
     * Built once for the class, and shares MetaGrammar's pool with the content grammar it wraps.
     */
    private static final Grammar schemaFragment =
        MetaGrammar.grammar(MetaGrammar.element("model-object-meta", ModelObjectMetaImpl.contentModel()));

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return ModelObjectMetaElement.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        context.startElement("", "model-object-meta");
        // Inherited attributes must be written before endAttributes closes the start tag.
        // ModelObjectMetaImpl's version writes none.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // the element's attributes are written with the element
    }

    public Class getPrimaryInterface() {
        return ModelObjectMetaElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the element, 1 inside it (the content goes to ModelObjectMetaImpl's
     * unmarshaller), 2 when the content is done, 3 after the element.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ModelObjectMetaElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            // Only the start tag in state 0 is taken here. Its attributes are pushed now and
            // popped at the matching end tag in state 2.
            if (state == 0 && "" == ___uri && "model-object-meta" == ___local) {
                context.pushAttributes(__atts);
                state = 1;
                return;
            }
            if (state == 1) {
                // Inside the element, each event goes to a fresh ModelObjectMetaImpl.Unmarshaller,
                // with 2 as the state to resume in once that unmarshaller hands control back.
                spawnSuperClassFromEnterElement(new ModelObjectMetaImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                return;
            }
            if (state == 3) {
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            if (state == 1) {
                // This also covers an empty element: the end tag first passes through the content
                // unmarshaller, whose state 0 returns it, and it is then matched below in state 2.
                spawnSuperClassFromLeaveElement(new ModelObjectMetaImpl.Unmarshaller(context), 2, ___uri, ___local);
                return;
            }
            // Trace for a root holding one obj-class: the start tag moves 0 to 1, and the
            // obj-class goes to the content unmarshaller. The root end tag brings the state back
            // as 2, and here it becomes 3.
            if (state == 2 && "" == ___uri && "model-object-meta" == ___local) {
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
                if (state == 1) {
                    spawnSuperClassFromText(new ModelObjectMetaImpl.Unmarshaller(context), 2, value);
                    return;
                }
                if (state == 3) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
