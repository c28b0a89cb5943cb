/*
 * Holds the names of the attributes that make up one key and converts them to and from XML.
 * serializeElements writes each name as an unqualified attribute element, and the inner
 * Unmarshaller reads those elements back into _Attributes, adding one entry per text event. The
 * unmarshaller is a small state machine driven by enter, leave and text calls. Once a whole name
 * has been read (state 3), any event it does not take is handed back to the parent through the
 * revertToParent methods. createRawValidator checks the content against a grammar of one or more
 * attribute elements, built once for the class in MetaGrammar's shared pool.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.Key;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The content of a key element: the names of the attributes that make up the key, one
 * "attribute" element each.
 */
public class KeyImpl implements Key, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * getAttributes returns this list as-is, so callers and the unmarshaller add to the same list.
     * Entries must be Strings, because serializeElements casts each one.
     */
    protected ListImpl _Attributes = new ListImpl(new Vector());
    private static final Grammar schemaFragment = MetaGrammar.grammar(MetaGrammar.attributeNames());

    public List getAttributes() {
        return _Attributes;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return Key.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        // Names a and b are written as two attribute elements holding a and b. An empty list
        // writes nothing, which the one-or-more grammar does not accept.
        for (int idx = 0; idx < _Attributes.size(); idx++) {
            context.startElement("", "attribute");
            context.endAttributes();
            context.text((String) _Attributes.get(idx));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // the content has no attributes
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        // the content has no attributes
    }

    public Class getPrimaryInterface() {
        return Key.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the first name, 1 inside "attribute", 2 after its text, 3 after a whole
     * name, where another name may follow or the parent takes over.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return KeyImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            // The == tests match only when the uri and local name are the same String objects as
            // these literals. State 3 also accepts a new attribute element, which is how names
            // repeat: names a, b run through states 0, 1, 2, 3, 1, 2, 3.
            if ((state == 0 || state == 3) && "" == ___uri && "attribute" == ___local) {
                context.pushAttributes(__atts);
                state = 1;
                return;
            }
            // Past a whole name, any element other than attribute is passed back to the parent
            // together with the event.
            if (state == 3) {
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            if (state == 2 && "" == ___uri && "attribute" == ___local) {
                context.popAttributes();
                state = 3;
                return;
            }
            // In ObjClassImpl this is how the closing key tag reaches the parent, which resumes in
            // state 2 and pops the key's attributes there.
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
                // Each text event inside an attribute element appends exactly one entry. Text in
                // states 0 and 2 is neither stored nor reported.
                if (state == 1) {
                    _Attributes.add(value);
                    state = 2;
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
