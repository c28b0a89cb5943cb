/*
 * Holds an ordered list of strings and maps it to and from XML as a sequence of unqualified
 * "attribute" elements, with one string as the text of each element. Serializing walks the list
 * and writes a start tag, an empty attribute section, the text and an end tag for each entry.
 * Unmarshalling runs through the inner state machine, which appends each element's text to the
 * same list the getter exposes, so parsed values and caller edits share one store. Validation
 * builds a verifier from a schema grammar kept in a static field and loaded on first use.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.SimilarKey;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;

public class SimilarKeyImpl implements SimilarKey, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing store for getAttributes. The constructor wraps a fresh Vector, and the unmarshaller
     * appends to it directly, so entries keep document order.
     */
    protected ListImpl _Attributes;

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return SimilarKey.class;
	}

    public SimilarKeyImpl() {
        _Attributes = new ListImpl(new java.util.Vector());
    }

    /**
     * Returns the live list rather than a copy, so the caller's additions are the entries that
     * serializeElements later writes out.
     */
    public List getAttributes() {
        return _Attributes;
    }

    /**
     * Each call makes a new handler bound to this instance; the handler fills _Attributes as
     * elements arrive.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits one element per list entry in index order; with an empty list the loop body never runs
     * and nothing is written. For the list ["a","b"], the output is two attribute elements whose
     * texts are a and b.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        {
            int idx = 0;
            final int len = _Attributes.size();
            while (idx != len) {
                context.startElement("","attribute");
                int idx_1 = idx;
                try {
                    {
                        idx_1 ++;
                    }
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this,e,context);
                }
                context.endAttributes();
                try {
                    {
                        // The cast requires every entry to be a String. The post-increment moves
                        // idx to the next entry, which is what ends the loop once idx reaches len.
                        // A failed conversion goes to handlePrintConversionException instead of
                        // leaving the loop here.
                        context.text(((java.lang.String)_Attributes.get(idx ++)));
                    }
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this,e,context);
                }
                context.endElement();
            }
        }
    }

    /**
     * Values are carried in element text, not in XML attributes, so nothing is written here or in
     * serializeAttributeBodies.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = _Attributes.size();
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = _Attributes.size();
    }

    public Class getPrimaryInterface() {
        return com.seldelor.topomgr.meta.jaxb.SimilarKey.class;
    }

	/**
	 * Shared by all instances and filled lazily by the first createRawValidator call; later calls
	 * reuse the same grammar.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;


    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in the inherited state field. State 0 is before any element, 1 is inside
     * an attribute element awaiting text, 2 is after that text, and 3 is after its end tag, where
     * another attribute element may start or control passes back to the parent handler.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return SimilarKeyImpl.this;
        }

        /**
         * An attribute start tag is accepted only in state 0 or 3. Its attributes are pushed so
         * that the pop in leaveElement matches them. In state 3 any other element ends this
         * object's content and is handed to the parent.
         */
        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    if (( ___uri == "") && ( ___local == "attribute")) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (( ___uri == "") && ( ___local == "attribute")) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closing an attribute element from state 2 pops what enterElement pushed and moves to
         * state 3. A close seen in state 3 belongs to the enclosing element and is handed back.
         */
        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  2 :
                    if (( ___uri == "") && ( ___local == "attribute")) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only state 3 handles attributes here, by returning control to the parent; other states
         * defer to the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text in state 1 becomes one list entry and moves to state 2, even when the add fails and
         * the failure goes to handleParseConversionException. Text in state 3 belongs to the
         * parent, and text in any other state falls through the switch and is dropped. A
         * RuntimeException from either branch is reported through handleUnexpectedTextException.
         */
        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            {
                                {
                                    _Attributes.add(value);
                                }
                            }
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
