/*
 * Describes one field of the metadata model: optional boolean flags, optional strings and a
 * length, a required name, and a list of enum entries. Each boolean has a has_ flag that separates
 * "not given" from false. Getters fall back to false when the flag is unset, and
 * serializeAttributes writes only the attributes that are set. The inner Unmarshaller is a
 * numbered state machine. goto0 reads the field's attributes one at a time in a fixed order, and
 * each enum child element is built by an EnumImpl handler and added to _Enums.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.Field;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldImpl
    implements com.seldelor.topomgr.meta.jaxb.Field, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Every has_ flag is set only by its setter or by a successful parse. While it is false, the
     * matching attribute is omitted from output.
     */
    protected boolean has_Index;
    protected boolean _Index;
    protected boolean has_ReverseRelationship;
    protected boolean _ReverseRelationship;
    protected boolean has_NoCompare;
    protected boolean _NoCompare;
    protected boolean has_DeepCompare;
    protected boolean _DeepCompare;
    protected String _Table;
    protected String _RelationshipType;
    protected boolean has_Contained;
    protected boolean _Contained;
    protected ListImpl _Enums;
    protected boolean has_Blob;
    protected boolean _Blob;
    protected boolean has_Dynamic;
    protected boolean _Dynamic;
    /**
     * A BigInteger, so any length parses without overflow. null means the attribute is absent.
     */
    protected BigInteger _Length;
    protected String _Column;
    protected String _Name;
    protected boolean has_StrictEnum;
    protected boolean _StrictEnum;
    /**
     * Created on the first createRawValidator call and then reused for every later instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.topomgr.meta.jaxb.Field.class;
    }

    public boolean isIndex() {
        if (!has_Index) {
            // Runs the literal default through the same collapse-and-parse path as document text,
            // so an unset index reads as false.
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Index;
        }
    }

    public void setIndex(boolean value) {
        // Setting the flag means even an explicit false is written back out as index="false".
        _Index = value;
        has_Index = true;
    }

    public boolean isReverseRelationship() {
        if (!has_ReverseRelationship) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _ReverseRelationship;
        }
    }

    public void setReverseRelationship(boolean value) {
        _ReverseRelationship = value;
        has_ReverseRelationship = true;
    }

    public boolean isNoCompare() {
        if (!has_NoCompare) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _NoCompare;
        }
    }

    public void setNoCompare(boolean value) {
        _NoCompare = value;
        has_NoCompare = true;
    }

    public boolean isDeepCompare() {
        if (!has_DeepCompare) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _DeepCompare;
        }
    }

    public void setDeepCompare(boolean value) {
        _DeepCompare = value;
        has_DeepCompare = true;
    }

    public String getTable() {
        return _Table;
    }

    public void setTable(String value) {
        _Table = value;
    }

    public String getRelationshipType() {
        return _RelationshipType;
    }

    public void setRelationshipType(String value) {
        _RelationshipType = value;
    }

    public boolean isContained() {
        if (!has_Contained) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Contained;
        }
    }

    public void setContained(boolean value) {
        _Contained = value;
        has_Contained = true;
    }

    public List getEnums() {
        // Returns the live list. Entries added through it are serialized by serializeElements.
        return _Enums;
    }

    public boolean isBlob() {
        if (!has_Blob) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Blob;
        }
    }

    public void setBlob(boolean value) {
        _Blob = value;
        has_Blob = true;
    }

    public boolean isDynamic() {
        if (!has_Dynamic) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Dynamic;
        }
    }

    public void setDynamic(boolean value) {
        _Dynamic = value;
        has_Dynamic = true;
    }

    public BigInteger getLength() {
        return _Length;
    }

    public void setLength(BigInteger value) {
        _Length = value;
    }

    public String getColumn() {
        return _Column;
    }

    public void setColumn(String value) {
        _Column = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public boolean isStrictEnum() {
        if (!has_StrictEnum) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _StrictEnum;
        }
    }

    public void setStrictEnum(boolean value) {
        _StrictEnum = value;
        has_StrictEnum = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Walks _Enums once, from 0 to len.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Enums.size();
        do {
            if (idx == len) {
                break;
            }
            // An entry that is itself an Element writes its own element. Any other entry is
            // wrapped in an "enum" element here.
            if (_Enums.get(idx) instanceof Element) {
                context.childAsElements((XMLSerializable) _Enums.get(idx++));
            } else {
                context.startElement("", "enum");
                // idx1 is a copy so that writing attributes does not advance idx. For entry 0,
                // both calls refer to entry 0, and only the idx++ below moves the loop on to 1.
                int idx1 = idx;
                context.childAsAttributes((XMLSerializable) _Enums.get(idx1++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Enums.get(idx++));
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Enums.size();
        // Attributes are written in this fixed order: deep-compare, blob, index, contained,
        // column, no-compare, reverse-relationship, length, name, dynamic, relationship-type,
        // strict-enum, table. goto0 looks them up in the same order.
        if (has_DeepCompare) {
            context.startAttribute("", "deep-compare");
            try {
                context.text(DatatypeConverter.printBoolean(_DeepCompare));
            } catch (Exception e) {
                // Each conversion failure goes to the runtime's handler, and the attribute is
                // still closed afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Blob) {
            context.startAttribute("", "blob");
            try {
                context.text(DatatypeConverter.printBoolean(_Blob));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "index");
            try {
                context.text(DatatypeConverter.printBoolean(_Index));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Contained) {
            context.startAttribute("", "contained");
            try {
                context.text(DatatypeConverter.printBoolean(_Contained));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Column != null) {
            context.startAttribute("", "column");
            try {
                context.text(_Column);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_NoCompare) {
            context.startAttribute("", "no-compare");
            try {
                context.text(DatatypeConverter.printBoolean(_NoCompare));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ReverseRelationship) {
            context.startAttribute("", "reverse-relationship");
            try {
                context.text(DatatypeConverter.printBoolean(_ReverseRelationship));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Length != null) {
            context.startAttribute("", "length");
            try {
                // printInteger writes the BigInteger in decimal, and text() parses it back with
                // parseInteger.
                context.text(DatatypeConverter.printInteger(_Length));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name has no presence check and is written on every call.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_Dynamic) {
            context.startAttribute("", "dynamic");
            try {
                context.text(DatatypeConverter.printBoolean(_Dynamic));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RelationshipType != null) {
            context.startAttribute("", "relationship-type");
            try {
                context.text(_RelationshipType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_StrictEnum) {
            context.startAttribute("", "strict-enum");
            try {
                context.text(DatatypeConverter.printBoolean(_StrictEnum));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Table != null) {
            context.startAttribute("", "table");
            try {
                context.text(_Table);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Enums.size();
    }

    public Class getPrimaryInterface() {
        return com.seldelor.topomgr.meta.jaxb.Field.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Lazily built and kept in the static field, so each later call only wraps the cached
        // grammar.
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    public FieldImpl() {
        // The list is created here, so getEnums on a constructed instance is never null.
        _Enums = new ListImpl(new Vector());
    }

    /**
     * States: 0 means between attributes or enum children. Each attribute has an odd state while
     * waiting for its text and the next even state until its end: contained 1/2, no-compare 3/4,
     * name 5/6, blob 7/8, strict-enum 9/10, table 11/12, index 15/16, relationship-type 17/18,
     * column 19/20, dynamic 21/22, length 23/24, deep-compare 25/26, reverse-relationship 27/28.
     * State 13 is inside an enum element, and 14 is after its EnumImpl child has finished.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        protected UnmarshallableObject owner() {
            return FieldImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;

                case 0: 
                    // Only enum elements are accepted as children. The pushed attributes are read
                    // by goto13 and popped at state 14.
                    if ("" == ___uri && "enum" == ___local) {
                        context.pushAttributes(__atts);
                        goto13();
                    } else {
                        // Any other element in state 0 ends the field's content and goes to the
                        // parent.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                    }
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                default:
                    break;

                case 14: 
                    // After the child returns, the closing enum tag pops the attributes pushed in
                    // enterElement. goto0 then allows more enums or remaining attributes.
                    if ("" == ___uri && "enum" == ___local) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;

                case 0: 
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                default:
                    break;

                case 13: 
                    if ("" == ___uri && "value" == ___local) {
                        // Either attribute of an enum starts an EnumImpl handler that reads both.
                        // The new object is added to _Enums before its content is read, and the
                        // handler returns control through leaveChild with state 14.
                        FieldImpl.this._Enums.add((EnumImpl) spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.EnumImpl.class
, 14, ___uri, ___local));
                        return;
                    }
                    if ("" == ___uri && "display-string" == ___local) {
                        FieldImpl.this._Enums.add((EnumImpl) spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.EnumImpl.class
, 14, ___uri, ___local));
                        return;
                    }
                    break;

                case 0: 
                    // Each known attribute name jumps to the odd state that waits for its text.
                    if ("" == ___uri && "contained" == ___local) {
                        state = 1;
                        return;
                    }
                    if ("" == ___uri && "index" == ___local) {
                        state = 15;
                        return;
                    }
                    if ("" == ___uri && "column" == ___local) {
                        state = 19;
                        return;
                    }
                    if ("" == ___uri && "reverse-relationship" == ___local) {
                        state = 27;
                        return;
                    }
                    if ("" == ___uri && "blob" == ___local) {
                        state = 7;
                        return;
                    }
                    if ("" == ___uri && "table" == ___local) {
                        state = 11;
                        return;
                    }
                    if ("" == ___uri && "length" == ___local) {
                        state = 23;
                        return;
                    }
                    if ("" == ___uri && "no-compare" == ___local) {
                        state = 3;
                        return;
                    }
                    if ("" == ___uri && "name" == ___local) {
                        state = 5;
                        return;
                    }
                    if ("" == ___uri && "strict-enum" == ___local) {
                        state = 9;
                        return;
                    }
                    if ("" == ___uri && "relationship-type" == ___local) {
                        state = 17;
                        return;
                    }
                    if ("" == ___uri && "deep-compare" == ___local) {
                        state = 25;
                        return;
                    }
                    if ("" == ___uri && "dynamic" == ___local) {
                        state = 21;
                        return;
                    }
                    // An unknown attribute in state 0 is handed back to the parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                default:
                    break;

                case 0: 
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;

                // Each even state accepts only the end of its own attribute, then goto0 moves on
                // to the next pending one. A mismatched end goes to the base class.
                case 12: 
                    if ("" == ___uri && "table" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 18: 
                    if ("" == ___uri && "relationship-type" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 6: 
                    if ("" == ___uri && "name" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 10: 
                    if ("" == ___uri && "strict-enum" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 22: 
                    if ("" == ___uri && "dynamic" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 26: 
                    if ("" == ___uri && "deep-compare" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 8: 
                    if ("" == ___uri && "blob" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 4: 
                    if ("" == ___uri && "no-compare" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 28: 
                    if ("" == ___uri && "reverse-relationship" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 16: 
                    if ("" == ___uri && "index" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 2: 
                    if ("" == ___uri && "contained" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 24: 
                    if ("" == ___uri && "length" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 20: 
                    if ("" == ___uri && "column" == ___local) {
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                default:
                    break;

                case 19: 
                    // String attributes are stored exactly as given, without whitespace
                    // collapsing.
                    try {
                        FieldImpl.this._Column = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 20;
                    return;

                case 27: 
                    try {
                        // The has_ flag is set only after the parse returns. A failed conversion
                        // goes to handleParseConversionException and leaves the flag unchanged.
                        // The state still advances, so the closing attribute event still matches.
                        FieldImpl.this._ReverseRelationship = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_ReverseRelationship = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 28;
                    return;

                case 5: 
                    try {
                        FieldImpl.this._Name = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    return;

                case 23: 
                    try {
                        // Whitespace is collapsed first, so " 42 " becomes "42" and parses to 42.
                        FieldImpl.this._Length = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 24;
                    return;

                case 21: 
                    try {
                        FieldImpl.this._Dynamic = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_Dynamic = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 22;
                    return;

                case 15: 
                    try {
                        FieldImpl.this._Index = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_Index = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 16;
                    return;

                case 3: 
                    try {
                        FieldImpl.this._NoCompare = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_NoCompare = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;

                case 7: 
                    try {
                        FieldImpl.this._Blob = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_Blob = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return;

                case 25: 
                    try {
                        FieldImpl.this._DeepCompare = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_DeepCompare = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 26;
                    return;

                case 1: 
                    try {
                        FieldImpl.this._Contained = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_Contained = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;

                case 17: 
                    try {
                        FieldImpl.this._RelationshipType = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 18;
                    return;

                case 0: 
                    // Text between attributes or children belongs to the parent.
                    revertToParentFromText(value);
                    return;

                case 11: 
                    try {
                        FieldImpl.this._Table = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 12;
                    return;

                case 9: 
                    try {
                        FieldImpl.this._StrictEnum = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        FieldImpl.this.has_StrictEnum = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 10;
                    return;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException escaping a case is reported as unexpected text and is not
                // rethrown.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The EnumImpl handler calls this when it finishes. Only 14, the state passed when it was
         * spawned, is handled here, so leaveElement can match the closing enum tag. Other values
         * go to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                default:
                    super.leaveChild(nextState);
                    return;

                case 14: 
                    state = 14;
                    break;
            }
        }

        /**
         * Resets to 0 and hands on the first pending attribute in the same order that
         * serializeAttributes uses. For blob="true" name="n", blob is read first (states 7, 8),
         * its leaveAttribute calls goto0 again and finds name (states 5, 6), and then no attribute
         * is pending and the state stays at 0.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "deep-compare");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "blob");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "index");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "contained");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "column");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "no-compare");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "reverse-relationship");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "length");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "dynamic");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "relationship-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "strict-enum");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "table");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        private void goto13()
            throws UnreportedException
        {
            // Same chaining for the enum element. Whichever of value or display-string is found is
            // read in state 13, and that spawns the EnumImpl handler.
            state = 13;
            int idx;
            idx = context.getAttribute("", "value");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "display-string");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------");
        }
    }

}
