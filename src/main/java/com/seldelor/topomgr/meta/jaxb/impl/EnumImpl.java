/*
 * Stores one enum entry's value and optional display string and maps them to and from the
 * attributes of an enum element. Serialization always writes value and writes display-string only
 * when it is set. The inner Unmarshaller reads the two attributes in either order. goto0 chains
 * from one attribute to the next until neither is pending, and then later events go back to the
 * parent handler.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.Enum;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One allowed value of an enumerated field: the attributes value and display-string of an enum
 * element.
 */
public class EnumImpl implements Enum, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * _Value is written on every serialization. _DisplayString is null when the attribute is
     * absent.
     */
    protected String _Value;
    protected String _DisplayString;
    /**
     * Built once per class and shared by the validators from createRawValidator.
     */
    private static final Grammar schemaFragment = MetaGrammar.grammar(MetaGrammar.POOL.createSequence(
        MetaGrammar.attribute("value", false), MetaGrammar.attribute("display-string", true)));

    public String getDisplayString() {
        return _DisplayString;
    }

    public void setDisplayString(String value) {
        _DisplayString = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return Enum.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        // the content has no elements
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        context.startAttribute("", "value");
        try {
            // A conversion failure is handed to the runtime's handler. endAttribute still runs
            // afterwards, so the attribute stays closed.
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // A null display string produces no attribute at all, not an empty one, so a missing
        // attribute stays missing after a round trip.
        if (_DisplayString != null) {
            context.startAttribute("", "display-string");
            try {
                context.text(_DisplayString);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        // the attributes have no bodies of their own
    }

    public Class getPrimaryInterface() {
        return Enum.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 between attributes, 1 and 2 in value (before and after its text), 3 and 4 in
     * display-string. Anything else in state 0 goes back to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return EnumImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            // The element has no child elements. In state 0, any element start or end belongs to
            // the parent.
            if (state == 0) {
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            if (state == 0) {
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            if (state == 0) {
                // Reference comparison, as in the other handlers. value leads to state 1 and
                // display-string to state 3.
                if ("" == ___uri && "value" == ___local) {
                    state = 1;
                    return;
                }
                if ("" == ___uri && "display-string" == ___local) {
                    state = 3;
                    return;
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            // && binds tighter than ||, so this reads as ((state 2 and value) or (state 4 and
            // display-string)) and the namespace is empty.
            if ((state == 2 && "value" == ___local || state == 4 && "display-string" == ___local) && "" == ___uri) {
                goto0();
                return;
            }
            if (state == 0) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value) throws UnreportedException {
            try {
                // Text is only taken in states 1 and 3, each moving to its "after text" state.
                // Text in states 2 and 4 is dropped.
                switch (state) {
                    case 1:
                        _Value = value;
                        state = 2;
                        return;
                    case 3:
                        _DisplayString = value;
                        state = 4;
                        return;
                    case 0:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /** Back between attributes: hands on the next attribute of the element not read yet. */
        private void goto0() throws UnreportedException {
            // Resets to state 0 and then looks for a still-pending attribute, checking value
            // before display-string. For value="a" display-string="A", the path is state 1, 2,
            // goto0, which finds display-string, then 3, 4, goto0, which finds nothing and stays
            // at 0.
            state = 0;
            int attIdx = context.getAttribute("", "value");
            if (attIdx < 0) {
                attIdx = context.getAttribute("", "display-string");
            }
            if (attIdx >= 0) {
                // Only one attribute is handed on per call. The next one is reached when this
                // one's leaveAttribute calls goto0 again.
                context.consumeAttribute(attIdx);
            }
        }
    }
}
