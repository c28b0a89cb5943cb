/*
 * Binds the persistence attributes of one model element between XML and Java. JdoImpl holds the
 * three values, writes them back as unqualified attributes, and supplies a validator built from a
 * shared static grammar. Its inner Unmarshaller fills the same fields from SAX-style callbacks.
 * The has_ flags record whether each boolean was set, by a setter or by parsing. Reading is a
 * small state machine indexed by the ATTRIBUTES array, whose order matches the grammar sequence
 * and the order in which serializeAttributes writes.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.Jdo;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The persistence settings of one model class: its table and whether its objects are versioned
 * and deleted (attributes table, dont-version and dont-delete, both false when absent).
 */
public class JdoImpl implements Jdo, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Table;
    protected boolean _DontVersion;
    /**
     * Becomes true once dontVersion is set or parsed, so serialization can tell an explicit false
     * from an absent attribute.
     */
    protected boolean has_DontVersion;
    protected boolean _DontDelete;
    protected boolean has_DontDelete;
    /**
     * Array order fixes the reader's states: dont-version is 1 and 2, table is 3 and 4,
     * dont-delete is 5 and 6.
     */
    private static final String[] ATTRIBUTES = { "dont-version", "table", "dont-delete" };
    /**
     * The nested sequences give the same attribute order as ATTRIBUTES, wrapped into one grammar
     * shared by every validator this class creates.
     */
    private static final Grammar schemaFragment = MetaGrammar.grammar(MetaGrammar.POOL.createSequence(
        MetaGrammar.attribute("dont-version", true), MetaGrammar.POOL.createSequence(
        MetaGrammar.attribute("table", true), MetaGrammar.attribute("dont-delete", true))));

    public boolean isDontVersion() {
        return _DontVersion;
    }

    public void setDontVersion(boolean value) {
        _DontVersion = value;
        has_DontVersion = true;
    }

    public String getTable() {
        return _Table;
    }

    /**
     * Table has no presence flag, so a null value alone means the attribute is left out when
     * serializing.
     */
    public void setTable(String value) {
        _Table = value;
    }

    public boolean isDontDelete() {
        return _DontDelete;
    }

    public void setDontDelete(boolean value) {
        _DontDelete = value;
        has_DontDelete = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return Jdo.class;
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
        // the content has no elements
    }

    /**
     * Booleans are written only when their has_ flag is set, so a default false never appears in
     * the output.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        if (has_DontVersion) {
            attribute(context, "dont-version", DatatypeConverter.printBoolean(_DontVersion));
        }
        if (_Table != null) {
            attribute(context, "table", _Table);
        }
        if (has_DontDelete) {
            attribute(context, "dont-delete", DatatypeConverter.printBoolean(_DontDelete));
        }
    }

    /**
     * A failed conversion is passed to Util.handlePrintConversionException, and endAttribute still
     * runs afterwards, so the start and end calls stay paired.
     */
    private void attribute(XMLSerializer context, String local, String text) throws SAXException {
        context.startAttribute("", local);
        try {
            context.text(text);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        // the attributes have no bodies of their own
    }

    public Class getPrimaryInterface() {
        return Jdo.class;
    }

    /**
     * Each call wraps the static grammar in a new declaration. The grammar itself is built once
     * when the class loads.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 between attributes; 1 + 2i inside attribute ATTRIBUTES[i] before its text and
     * 2 + 2i after it. Anything else in state 0 goes back to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return JdoImpl.this;
        }

        /**
         * The content has attributes only, so any element met between attributes belongs to the
         * parent and ends this object.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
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

        /**
         * The uri is compared by reference to the empty literal. On a match the state becomes 1 +
         * 2i; for example, table, at index 1, gives state 3.
         */
        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            if (state == 0) {
                for (int i = 0; i < ATTRIBUTES.length; i++) {
                    if ("" == ___uri && ATTRIBUTES[i].equals(___local)) {
                        state = 1 + 2 * i;
                        return;
                    }
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            // An even state maps back to its attribute by state / 2 - 1. For example, dont-delete
            // leaves state 6, and 6 / 2 - 1 = 2, which names dont-delete again, so the reader
            // returns to state 0.
            if (state > 0 && state % 2 == 0 && "" == ___uri && ATTRIBUTES[state / 2 - 1].equals(___local)) {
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
                switch (state) {
                    case 1:
                        try {
                            // Whitespace is collapsed before parseBoolean. On a parse failure the
                            // flag stays unset, yet the state still advances to 2, so the closing
                            // leaveAttribute is still matched.
                            _DontVersion = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_DontVersion = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case 3:
                        // Table text is stored as given, without the whitespace collapsing applied
                        // to the booleans.
                        _Table = value;
                        state = 4;
                        return;
                    case 5:
                        try {
                            _DontDelete = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_DontDelete = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return;
                    case 0:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any case, including handing text back to the parent, are
                // reported together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /** Back between attributes: hands on the next attribute of the element not read yet. */
        private void goto0() throws UnreportedException {
            // Only the first attribute still pending in ATTRIBUTES order is consumed per call.
            // When none is left, the state stays 0, and later events go back to the parent.
            state = 0;
            for (int i = 0; i < ATTRIBUTES.length; i++) {
                int attIdx = context.getAttribute("", ATTRIBUTES[i]);
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    return;
                }
            }
        }
    }
}
