/*
 * Holds the attributes and rule lists of one class entry of an extension description, and converts
 * it to and from XML. Unmarshaller is a SAX-driven state machine: attribute names move it between
 * numbered states, text stores each value in an outer field, and nested rule elements spawn child
 * objects that are appended to the three lists. Serialization runs in two passes, which the caller
 * orders: serializeAttributes writes the scalar fields as XML attributes, then serializeElements
 * writes the lists. The topLevel value has a separate has_TopLevel marker, so an unset value reads
 * as false and is left out of the output.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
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

import java.util.List;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtClassImpl
    implements ExtClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * _DisplayString, _Table, _BaseClass and _Name map to the display-string, table, base-class
     * and name attributes. A null value is skipped on output, except _Name, which is always
     * written.
     */
    protected String _DisplayString;
    protected String _Table;
    /**
     * _TopLevel is meaningful only when has_TopLevel is true; setTopLevel and the top-level text
     * handler always set both together.
     */
    protected boolean _TopLevel;
    protected boolean has_TopLevel;
    protected String _BaseClass;
    /**
     * Each list holds child objects in document order. On output, any entry that is not itself an
     * Element is wrapped in a display-name-rule, attribute or naming-rule element respectively.
     */
    protected ListImpl _DisplayNameRules;
    protected ListImpl _Attributes;
    protected ListImpl _NamingRules;
    protected String _Name;
    /**
     * Built once when the class loads and shared by every declaration that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * The lists are created here so that the size() calls in the serialize methods and the add()
     * calls in Unmarshaller never meet null.
     */
    public ExtClassImpl() {
        _DisplayNameRules = new ListImpl(new Vector());
        _Attributes = new ListImpl(new Vector());
        _NamingRules = new ListImpl(new Vector());
    }

    public String getDisplayString() {
        return _DisplayString;
    }

    public void setDisplayString(String value) {
        _DisplayString = value;
    }

    public String getTable() {
        return _Table;
    }

    public void setTable(String value) {
        _Table = value;
    }

    /**
     * When the value was never set or parsed, the default comes from collapsing whitespace on the
     * literal "false" and parsing it as an XML boolean, so the result is false.
     */
    public boolean isTopLevel() {
        if (!has_TopLevel) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _TopLevel;
        }
    }

    /**
     * Setting has_TopLevel makes serializeAttributes emit top-level even for false, unlike the
     * unset default.
     */
    public void setTopLevel(boolean value) {
        _TopLevel = value;
        has_TopLevel = true;
    }

    public String getBaseClass() {
        return _BaseClass;
    }

    public void setBaseClass(String value) {
        _BaseClass = value;
    }

    /**
     * Returns the field itself, so entries the caller adds or removes are exactly what
     * serializeElements later writes; getAttributes and getNamingRules behave the same way.
     */
    public List getDisplayNameRules() {
        return _DisplayNameRules;
    }

    public List getAttributes() {
        return _Attributes;
    }

    public List getNamingRules() {
        return _NamingRules;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Creates a fresh handler on each call, bound to this instance as owner, so parsed values land
     * directly in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return ExtClass.class;
    }

    /**
     * Writes child content in a fixed order: naming rules, then display-name rules, then
     * attributes, regardless of field order. An item that is an Element is written as is. Any
     * other item gets a wrapper element whose attributes and body both come from that item.
     * Example: two plain naming-rule items produce two naming-rule elements, each carrying its own
     * attributes and children.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _DisplayNameRules.size();
        int idx2 = 0;
        int len2 = _Attributes.size();
        int idx3 = 0;
        int len3 = _NamingRules.size();
        // The loop exits when idx3 reaches len3, so an empty list writes nothing.
        do {
            if (idx3 == len3) {
                break;
            }
            if (_NamingRules.get(idx3) instanceof Element) {
                context.childAsElements(((XMLSerializable) _NamingRules.get(idx3++)));
            } else {
                context.startElement("", "naming-rule");
                // idx_3 is a copy, so the attribute pass reads the same item as the element pass
                // below. Only the second read advances idx3, moving exactly one item per
                // iteration.
                int idx_3 = idx3;
                context.childAsAttributes(((XMLSerializable) _NamingRules.get(idx_3++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _NamingRules.get(idx3++)));
                context.endElement();
            }
        } while (true);
        do {
            if (idx1 == len1) {
                break;
            }
            if (_DisplayNameRules.get(idx1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _DisplayNameRules.get(idx1++)));
            } else {
                context.startElement("", "display-name-rule");
                // Same copy-then-advance pattern as the naming-rule loop, here on idx1.
                int idx_0 = idx1;
                context.childAsAttributes(((XMLSerializable) _DisplayNameRules.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DisplayNameRules.get(idx1++)));
                context.endElement();
            }
        } while (true);
        do {
            if (idx2 == len2) {
                break;
            }
            if (_Attributes.get(idx2) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Attributes.get(idx2++)));
            } else {
                context.startElement("", "attribute");
                // Same copy-then-advance pattern, here on idx2.
                int idx_1 = idx2;
                context.childAsAttributes(((XMLSerializable) _Attributes.get(idx_1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Attributes.get(idx2++)));
                context.endElement();
            }
        } while (true);
    }

    /**
     * Meant to be called between startElement and endAttributes of the enclosing element, since
     * every value goes out as an attribute of it. Conversion failures are passed to
     * Util.handlePrintConversionException rather than propagated from the catch.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _DisplayNameRules.size();
        int idx2 = 0;
        int len2 = _Attributes.size();
        int idx3 = 0;
        int len3 = _NamingRules.size();
        if (_DisplayString!= null) {
            context.startAttribute("", "display-string");
            try {
                context.text(_DisplayString);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_BaseClass!= null) {
            context.startAttribute("", "base-class");
            try {
                context.text(_BaseClass);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Table!= null) {
            context.startAttribute("", "table");
            try {
                context.text(_Table);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name has no null check, so it is started and written on every call.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The test is on the flag, not the value, so an unset default is omitted while an explicit
        // false is printed.
        if (has_TopLevel) {
            context.startAttribute("", "top-level");
            try {
                context.text(DatatypeConverter.printBoolean(_TopLevel));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing; every value of this type is emitted by serializeAttributes or
     * serializeElements.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _DisplayNameRules.size();
        int idx2 = 0;
        int len2 = _Attributes.size();
        int idx3 = 0;
        int len3 = _NamingRules.size();
    }

    public Class getPrimaryInterface() {
        return (ExtClass.class);
    }

    /**
     * Returns a new declaration over the shared grammar on each call.
     */
    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is the resting point between items. Each attribute uses an odd/even pair:
     * enterAttribute picks the odd state (top-level 1, base-class 3, table 5, display-string 7,
     * name 13). text then stores the value and moves to the next even state, and leaveAttribute in
     * that even state calls goto0. Nested elements use states 15/16 for naming-rule, 11/12 for
     * display-name-rule and 9/10 for attribute.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        protected UnmarshallableObject owner() {
            return ExtClassImpl.this;
        }

        /**
         * Every name test here uses ==. It matches only when the uri and local name are the same
         * String instances as these literals, such as interned strings.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("naming-rule" == ___local))) {
                        // The attributes are pushed so that goto0 and goto9 can look them up
                        // through context. leaveElement pops them when the wrapper closes.
                        context.pushAttributes(__atts);
                        state = 15;
                        return ;
                    }
                    if ((("" == ___uri)&&("display-name-rule" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 11;
                        return ;
                    }
                    if ((("" == ___uri)&&("attribute" == ___local))) {
                        context.pushAttributes(__atts);
                        goto9();
                        return ;
                    }
                    // Any other element seen in state 0 belongs to the parent, so control goes
                    // back up.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  11 :
                    if ((("" == ___uri)&&("display-name-attribute" == ___local))) {
                        // The spawned child reports back through leaveChild with state 12. After
                        // that, only the closing display-name-rule is accepted.
                        ExtClassImpl.this._DisplayNameRules.add(((DisplayNameRuleImpl) spawnChildFromEnterElement((DisplayNameRuleImpl.class), 12, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  15 :
                    if ((("" == ___uri)&&("name-attribute" == ___local))) {
                        // Mirrors the display-name case: a NamingRuleImpl is appended, and control
                        // returns in state 16.
                        ExtClassImpl.this._NamingRules.add(((NamingRuleImpl) spawnChildFromEnterElement((NamingRuleImpl.class), 16, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Combinations not matched above are passed to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0, the element being closed is this object's own, so the parent
                    // takes over.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  10 :
                    // Closing a wrapper pops the attributes pushed on entry before returning to
                    // state 0. Without the pop, they would stay visible to later getAttribute
                    // lookups.
                    if ((("" == ___uri)&&("attribute" == ___local))) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if ((("" == ___uri)&&("display-name-rule" == ___local))) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  16 :
                    if ((("" == ___uri)&&("naming-rule" == ___local))) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0, only the state changes; the value arrives next in text.
                    if ((("" == ___uri)&&("table" == ___local))) {
                        state = 5;
                        return ;
                    }
                    if ((("" == ___uri)&&("name" == ___local))) {
                        state = 13;
                        return ;
                    }
                    if ((("" == ___uri)&&("top-level" == ___local))) {
                        state = 1;
                        return ;
                    }
                    if ((("" == ___uri)&&("display-string" == ___local))) {
                        state = 7;
                        return ;
                    }
                    if ((("" == ___uri)&&("base-class" == ___local))) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  9 :
                    // State 9 is entered from an opening attribute element. The first of these ten
                    // attribute names hands that element to a new AttributeImpl, which is appended
                    // to _Attributes; control later returns here in state 10.
                    if ((("" == ___uri)&&("column" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("qualifier" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("blob" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("contained" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("name" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("relationship-direction" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("relationship-type" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("type" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("display-string" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("table" == ___local))) {
                        ExtClassImpl.this._Attributes.add(((AttributeImpl) spawnChildFromEnterAttribute((AttributeImpl.class), 10, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Each even state accepts only the close of the attribute whose text it just stored. A
            // different name falls through to the base class.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if ((("" == ___uri)&&("top-level" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if ((("" == ___uri)&&("base-class" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if ((("" == ___uri)&&("table" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if ((("" == ___uri)&&("display-string" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if ((("" == ___uri)&&("name" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Whitespace is kept as is for the string fields; only top-level is collapsed before
         * parsing.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  7 :
                        try {
                            // Stored without conversion. The state then moves to 8, where
                            // leaveAttribute expects display-string to close.
                            ExtClassImpl.this._DisplayString = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        break;
                    case  13 :
                        try {
                            ExtClassImpl.this._Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  5 :
                        try {
                            ExtClassImpl.this._Table = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  3 :
                        try {
                            ExtClassImpl.this._BaseClass = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  1 :
                        try {
                            // Example: " true " collapses to "true" and parses to true, which also
                            // sets has_TopLevel. A parse failure goes to
                            // handleParseConversionException, and the state still advances to 2.
                            ExtClassImpl.this._TopLevel = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            ExtClassImpl.this.has_TopLevel = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    // Text in any other state, including the even states and those waiting on
                    // nested elements, is ignored.
                    default:
                }
            } catch (RuntimeException e) {
                // Runtime failures outside the conversion try blocks, such as one from
                // revertToParentFromText, are reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. nextState is the return state given at spawn time
         * (10, 12 or 16); any other value is left to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  16 :
                    state = 16;
                    return ;
                case  12 :
                    state = 12;
                    return ;
                case  10 :
                    state = 10;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        /**
         * Resets to state 0 and consumes at most one of the element's remaining known attributes,
         * checked in a fixed order. The return after each consume means any further attribute
         * waits for a later call to goto0.
         */
        private void goto0()
            throws UnreportedException
        {
            int attIdx;
            state = 0;
            if ((attIdx = context.getAttribute("", "display-string")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "base-class")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "table")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "name")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "top-level")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            return ;
        }

        /**
         * Enters state 9, where enterAttribute accepts these ten names and spawns an
         * AttributeImpl. It then consumes the first one present, in this fixed order. If none is
         * present, nothing is consumed and the handler stays in state 9 without adding to
         * _Attributes.
         */
        private void goto9()
            throws UnreportedException
        {
            int attIdx;
            state = 9;
            if ((attIdx = context.getAttribute("", "contained")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "name")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "column")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "relationship-direction")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "type")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "blob")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "qualifier")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "display-string")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "relationship-type")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            if ((attIdx = context.getAttribute("", "table")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            return ;
        }

    }

}
