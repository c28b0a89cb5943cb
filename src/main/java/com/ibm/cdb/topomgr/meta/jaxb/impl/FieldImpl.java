/*
 * Holds one XML element's attributes (name, table, column, length, several boolean flags and a
 * relationship type) plus a list of nested enum children, and converts that data to and from XML.
 * Reading is done by the inner Unmarshaller, a state machine driven by SAX-style enter/leave/text
 * callbacks that writes straight into the enclosing object's fields and spawns EnumImpl children
 * for each enum element. Writing is split into serializeAttributes and serializeElements, which
 * the XMLSerializer calls in that order for the same object. The has_ flags are the shared state
 * that ties the two: setters and the unmarshaller set them, getters fall back to a default when
 * they are clear, and serialization writes a boolean attribute only when its flag is set.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldImpl
    implements Field, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each has_X flag records whether its boolean was ever assigned, so an unset value (reported
     * by the getter as the default false) can be told apart from an explicit false and left out of
     * the serialized output.
     */
    protected boolean has_ReverseRelationship;
    protected boolean _ReverseRelationship;
    protected String _RelationshipType;
    protected boolean has_DeepCompare;
    protected boolean _DeepCompare;
    protected boolean has_Dynamic;
    protected boolean _Dynamic;
    /**
     * Has no has_ flag: null means the attribute is absent, and serializeAttributes then skips it.
     */
    protected BigInteger _Length;
    /**
     * Never null; starts empty and is filled in document order by the unmarshaller or by callers
     * through getEnums.
     */
    protected ListImpl _Enums = new ListImpl(new Vector());
    protected boolean has_Index;
    protected boolean _Index;
    protected String _Name;
    protected boolean has_Contained;
    protected boolean _Contained;
    protected String _Column;
    protected String _Table;
    protected boolean has_StrictEnum;
    protected boolean _StrictEnum;
    protected boolean has_Blob;
    protected boolean _Blob;
    protected boolean has_NoCompare;
    protected boolean _NoCompare;
    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * creates.
     */
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Single source for the Field interface class returned by getPrimaryInterfaceClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Field.class;
    }

    public boolean isReverseRelationship() {
        // When the flag is clear, the default literal false is run through the same
        // collapse-and-parse path as attribute text, so the result is false; the stored field is
        // ignored.
        if (!has_ReverseRelationship) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _ReverseRelationship;
        }
    }

    public void setReverseRelationship(boolean value) {
        // Setting the flag makes the value count as present, so it is serialized even when it is
        // false.
        _ReverseRelationship = value;
        has_ReverseRelationship = true;
    }

    public String getRelationshipType() {
        return _RelationshipType;
    }

    /**
     * String setters keep no flag; passing null clears the attribute so it is not written, apart
     * from name, which is always written.
     */
    public void setRelationshipType(String value) {
        _RelationshipType = ((String) value);
    }

    public boolean isDeepCompare() {
        if (!has_DeepCompare) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _DeepCompare;
        }
    }

    public void setDeepCompare(boolean value) {
        _DeepCompare = value;
        has_DeepCompare = true;
    }

    public boolean isDynamic() {
        if (!has_Dynamic) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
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

    /**
     * A null argument removes the length attribute from serialized output.
     */
    public void setLength(BigInteger value) {
        _Length = ((BigInteger) value);
    }

    /**
     * Returns the backing list itself, so adding or removing entries through it changes what
     * serializeElements writes.
     */
    public List getEnums() {
        return _Enums;
    }

    public boolean isIndex() {
        if (!has_Index) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _Index;
        }
    }

    public void setIndex(boolean value) {
        _Index = value;
        has_Index = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = ((String) value);
    }

    public boolean isContained() {
        if (!has_Contained) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _Contained;
        }
    }

    public void setContained(boolean value) {
        _Contained = value;
        has_Contained = true;
    }

    public String getColumn() {
        return _Column;
    }

    public void setColumn(String value) {
        _Column = ((String) value);
    }

    public String getTable() {
        return _Table;
    }

    public void setTable(String value) {
        _Table = ((String) value);
    }

    public boolean isStrictEnum() {
        if (!has_StrictEnum) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _StrictEnum;
        }
    }

    public void setStrictEnum(boolean value) {
        _StrictEnum = value;
        has_StrictEnum = true;
    }

    public boolean isBlob() {
        if (!has_Blob) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _Blob;
        }
    }

    public void setBlob(boolean value) {
        _Blob = value;
        has_Blob = true;
    }

    public boolean isNoCompare() {
        if (!has_NoCompare) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _NoCompare;
        }
    }

    public void setNoCompare(boolean value) {
        _NoCompare = value;
        has_NoCompare = true;
    }

    /**
     * Each call builds a new state machine bound to this object, starting in state 0.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes one output item per list entry, in list order; for example two plain EnumImpl entries
     * produce two enum elements, each carrying its own attributes and content.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Enums.size();
        while (idx != len) {
            // An entry that is itself an Element writes its own tag, so it is emitted as-is
            // without an enum wrapper.
            if (_Enums.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Enums.get(idx++)));
            } else {
                // idx_4 and idx_5 copy the position so attributes and content are both read from
                // the same entry; only the final get advances idx, by exactly one.
                int idx_4 = idx;
                context.startElement("", "enum");
                int idx_5 = idx_4;
                context.childAsAttributes(((XMLSerializable) _Enums.get(idx_5++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Enums.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Attributes are written in a fixed order; a boolean appears only when its has_ flag is set,
     * and a string or length only when it is non-null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Enums.size();
        if (has_Contained) {
            context.startAttribute("", "contained");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Contained));
            } catch (Exception e) {
                // A value that cannot be printed is passed to the library's handler along with
                // this object and the serializer instead of propagating directly.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Table!= null) {
            context.startAttribute("", "table");
            try {
                context.text(((String) _Table));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RelationshipType!= null) {
            context.startAttribute("", "relationship-type");
            try {
                context.text(((String) _RelationshipType));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_NoCompare) {
            context.startAttribute("", "no-compare");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_NoCompare));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ReverseRelationship) {
            context.startAttribute("", "reverse-relationship");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_ReverseRelationship));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_StrictEnum) {
            context.startAttribute("", "strict-enum");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_StrictEnum));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Column!= null) {
            context.startAttribute("", "column");
            try {
                context.text(((String) _Column));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Dynamic) {
            context.startAttribute("", "dynamic");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Dynamic));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Length!= null) {
            context.startAttribute("", "length");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(((BigInteger) _Length)));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "index");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Index));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the others, name has no presence check and is written on every call.
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name));
        } catch (Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_Blob) {
            context.startAttribute("", "blob");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Blob));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_DeepCompare) {
            context.startAttribute("", "deep-compare");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_DeepCompare));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing; attribute values are already emitted inline by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Enums.size();
    }

    public Class getPrimaryInterface() {
        return Field.class;
    }

    /**
     * Each call gives a new declaration object wrapping the shared grammar, so validators hold no
     * state between uses.
     */
    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States work in pairs: state 0 waits inside the element, an odd state means an attribute was
     * entered and awaits its text, the following even state means the text is stored and the
     * matching leaveAttribute is awaited. States 19 and 20 cover an enum child before and after
     * its EnumImpl is built.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        /**
         * Hands the unmarshalling context to ContentHandlerEx, which supplies the state field and
         * the context used below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------");
        }

        /**
         * Lets the base class know which object the parsed values and spawned children belong to.
         */
        protected UnmarshallableObject owner() {
            return (FieldImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so matching requires the context to pass
                    // interned strings identical to these literals; the attributes are pushed so
                    // goto19 can look them up.
                    if (("" == ___uri)&&("enum" == ___local)) {
                        context.pushAttributes(__atts);
                        goto19();
                        return ;
                    }
                    // Any other element in state 0 is not part of this element's content, so
                    // control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        /**
         * Leaving in state 0 means the end of this element itself, handled by the parent; state 20
         * closes an enum child.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  20 :
                    if (("" == ___uri)&&("enum" == ___local)) {
                        // Pops the attributes pushed in enterElement before returning to state 0,
                        // keeping the context's attribute stack balanced.
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0 each known attribute name selects the odd state whose text branch parses and
         * stores that attribute.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("column" == ___local)) {
                        state = 21;
                        return ;
                    }
                    if (("" == ___uri)&&("dynamic" == ___local)) {
                        state = 27;
                        return ;
                    }
                    if (("" == ___uri)&&("index" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("reverse-relationship" == ___local)) {
                        state = 15;
                        return ;
                    }
                    if (("" == ___uri)&&("strict-enum" == ___local)) {
                        state = 23;
                        return ;
                    }
                    if (("" == ___uri)&&("length" == ___local)) {
                        state = 25;
                        return ;
                    }
                    if (("" == ___uri)&&("deep-compare" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("blob" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 9;
                        return ;
                    }
                    if (("" == ___uri)&&("contained" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("no-compare" == ___local)) {
                        state = 17;
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        state = 11;
                        return ;
                    }
                    // An unknown attribute in state 0 is handed back to the parent rather than
                    // rejected here.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  19 :
                    if (("" == ___uri)&&("value" == ___local)) {
                        // Either enum attribute starts a new EnumImpl child that reads the rest of
                        // the enum element and, when done, reports state 20 through leaveChild;
                        // the child is appended to _Enums as soon as it is created.
                        _Enums.add(((EnumImpl) spawnChildFromEnterAttribute((EnumImpl.class), 20, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        _Enums.add(((EnumImpl) spawnChildFromEnterAttribute((EnumImpl.class), 20, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Each even state accepts only the leaveAttribute for the attribute whose text was just
         * stored, then returns to state 0 through goto0 to pick up the next pending attribute.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("deep-compare" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("blob" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                // Leaving an attribute in state 0 belongs to an enclosing element, so it goes back
                // to the parent.
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  6 :
                    if (("" == ___uri)&&("index" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("contained" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("table" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  16 :
                    if (("" == ___uri)&&("reverse-relationship" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  18 :
                    if (("" == ___uri)&&("no-compare" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  22 :
                    if (("" == ___uri)&&("column" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  24 :
                    if (("" == ___uri)&&("strict-enum" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  26 :
                    if (("" == ___uri)&&("length" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  28 :
                    if (("" == ___uri)&&("dynamic" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Boolean and length text is whitespace-collapsed before parsing, so " true " becomes
         * true, while name, relationship-type, table and column store the text unchanged; in every
         * case the state then moves to the even partner.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        // Text in state 0 is not an attribute value of this element, so the parent
                        // handles it.
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            _DeepCompare = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            // The flag is set only after a successful parse, so on bad text the
                            // getter keeps reporting the default.
                            has_DeepCompare = true;
                        } catch (Exception e) {
                            // The parse error is reported, but the state still advances so the
                            // matching leaveAttribute is accepted.
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            _Blob = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Blob = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            _Index = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Index = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  7 :
                        try {
                            _Contained = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Contained = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  9 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  11 :
                        try {
                            _RelationshipType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    case  13 :
                        try {
                            _Table = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  15 :
                        try {
                            _ReverseRelationship = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_ReverseRelationship = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return ;
                    case  17 :
                        try {
                            _NoCompare = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_NoCompare = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 18;
                        return ;
                    case  21 :
                        try {
                            _Column = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 22;
                        return ;
                    case  23 :
                        try {
                            _StrictEnum = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_StrictEnum = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 24;
                        return ;
                    case  25 :
                        try {
                            // On a parse failure _Length keeps its previous value, which is null
                            // unless it was set earlier.
                            _Length = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 26;
                        break;
                    case  27 :
                        try {
                            _Dynamic = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Dynamic = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 28;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes; 20 is the return state given to each EnumImpl,
         * meaning the enum element's closing tag is next.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  20 :
                    state = 20;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        /**
         * Sets the state to 19
         * and starts processing attributes for &lt;enum>.
         * <p>
         * This method may consume some attributes.
         */
        private void goto19()
            throws UnreportedException
        {
            // Entering state 19 first, so the consumed attribute's callbacks reach the state-19
            // branch of enterAttribute.
            state = 19;
            int idx;
            // attribute ::= value
            idx = context.getAttribute("", "value");
            if (idx>= 0) {
                // Consuming one attribute is enough, because it spawns the EnumImpl child that
                // reads the remaining enum attributes itself.
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= display-string
            idx = context.getAttribute("", "display-string");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Sets the state to 0
         * and starts processing attributes for &lt;field>.
         * <p>
         * This method may consume some attributes.
         */
        private void goto0()
            throws UnreportedException
        {
            // Resetting to 0 first means the consumed attribute's callbacks take the state-0
            // branches.
            state = 0;
            int idx;
            // attribute ::= contained
            idx = context.getAttribute("", "contained");
            if (idx>= 0) {
                // Only one attribute is consumed per call; its leaveAttribute calls goto0 again,
                // which then finds the next unconsumed one, so repeated passes work through all
                // pending attributes of the element.
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= table
            idx = context.getAttribute("", "table");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= relationship-type
            idx = context.getAttribute("", "relationship-type");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= no-compare
            idx = context.getAttribute("", "no-compare");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= reverse-relationship
            idx = context.getAttribute("", "reverse-relationship");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= strict-enum
            idx = context.getAttribute("", "strict-enum");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= column
            idx = context.getAttribute("", "column");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= dynamic
            idx = context.getAttribute("", "dynamic");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= length
            idx = context.getAttribute("", "length");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= index
            idx = context.getAttribute("", "index");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= name
            idx = context.getAttribute("", "name");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= blob
            idx = context.getAttribute("", "blob");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            // attribute ::= deep-compare
            idx = context.getAttribute("", "deep-compare");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
