/*
 * Maps a simple-node-finder element, which carries only attributes, to and from this object: four
 * strings and two booleans, each boolean with a presence flag. The inner Unmarshaller runs a
 * thirteen-state machine. State 0 sends each known attribute to an odd state, text fills the field
 * and moves to the next even state, and leaveAttribute returns to 0 through goto0, which takes the
 * next pending attribute. Elements and text seen in state 0 go back to the parent handler.
 * serializeAttributes writes the optional attributes only when set, and createRawValidator builds
 * a validator over a grammar cached in a static field.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SimpleNodeFinderImpl
    implements SimpleNodeFinder, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _FinderMethodName;
    /**
     * True only after setExcludeSubtypes or a successful parse in text(); it decides both what the
     * getter returns and whether serializeAttributes writes exclude-subtypes.
     */
    protected boolean has_ExcludeSubtypes;
    protected boolean _ExcludeSubtypes;
    protected String _TargetClassName;
    protected String _VarDecl;
    /**
     * Same role for include-modules: set by setIncludeModules or a successful parse, and checked
     * by the getter and by serializeAttributes.
     */
    protected boolean has_IncludeModules;
    protected boolean _IncludeModules;
    protected String _QueryString;

    public String getFinderMethodName() {
        return _FinderMethodName;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     String
     */
    public void setFinderMethodName(String value) {
        _FinderMethodName = value;
    }

    public boolean isExcludeSubtypes() {
        // When the flag is unset, the field is not read; the getter parses the default text
        // "false", collapsed first, in the same way text() parses an attribute value.
        if (!has_ExcludeSubtypes) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _ExcludeSubtypes;
        }
    }

    /**
     *
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setExcludeSubtypes(boolean value) {
        _ExcludeSubtypes = value;
        has_ExcludeSubtypes = true;
    }

    public String getTargetClassName() {
        return _TargetClassName;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     String
     */
    public void setTargetClassName(String value) {
        _TargetClassName = value;
    }

    public String getVarDecl() {
        return _VarDecl;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     String
     */
    public void setVarDecl(String value) {
        _VarDecl = value;
    }

    public boolean isIncludeModules() {
        // Same default rule as isExcludeSubtypes: an unset flag parses the text "false", and a set
        // flag returns the field.
        if (!has_IncludeModules) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _IncludeModules;
        }
    }

    /**
     *
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setIncludeModules(boolean value) {
        _IncludeModules = value;
        has_IncludeModules = true;
    }

    public String getQueryString() {
        return _QueryString;
    }

    /**
     *
     * @param value
     *     allowed object is
     *     String
     */
    public void setQueryString(String value) {
        _QueryString = value;
    }

    /**
     * State pairs, with odd meaning the value is due and even meaning its end is due:
     * include-modules 1 and 2, query-string 3 and 4, target-class-name 5 and 6, finder-method-name
     * 7 and 8, exclude-subtypes 9 and 10, var-decl 11 and 12.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The string's length, 13, equals the number of states, 0 to 12.
            super(context, "-------------");
        }

        protected UnmarshallableObject owner() { return SimpleNodeFinderImpl.this; }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                // This element has no child elements, so any element start in state 0 belongs to
                // the parent's content and is handed back.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            default :
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            default :
                super.leaveElement(___uri, ___local);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                // Names are compared with ==, so only the very String instances of these literals,
                // as interned strings are, match. An attribute that matches none of the six goes
                // back to the parent handler.
                if (("" == ___uri)&&("var-decl" == ___local)) {
                    state = 11;
                    return ;
                } else {
                    if (("" == ___uri)&&("target-class-name" == ___local)) {
                        state = 5;
                        return ;
                    } else {
                        if (("" == ___uri)&&("query-string" == ___local)) {
                            state = 3;
                            return ;
                        } else {
                            if (("" == ___uri)&&("exclude-subtypes" == ___local)) {
                                state = 9;
                                return ;
                            } else {
                                if (("" == ___uri)&&("finder-method-name" == ___local)) {
                                    state = 7;
                                    return ;
                                } else {
                                    if (("" == ___uri)&&("include-modules" == ___local)) {
                                        state = 1;
                                        return ;
                                    } else {
                                        revertToParentFromEnterAttribute(___uri, ___local);
                                        return ;
                                    }
                                }
                            }
                        }
                    }
                }
            default :
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int ___context = state;
            switch(___context) {
            case 0 :
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            // Each even state closes only its own attribute; for example, state 2 accepts only
            // include-modules. goto0 then returns to state 0, and any other end falls through to
            // the superclass.
            case  2 :
                if (("" == ___uri)&&("include-modules" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  4 :
                if (("" == ___uri)&&("query-string" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  6 :
                if (("" == ___uri)&&("target-class-name" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  8 :
                if (("" == ___uri)&&("finder-method-name" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  10 :
                if (("" == ___uri)&&("exclude-subtypes" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            case  12 :
                if (("" == ___uri)&&("var-decl" == ___local)) {
                    goto0();
                    return ;
                }
                break;
            default :
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                int ___context = state;
                switch(___context) {
                case 0 :
                    revertToParentFromText(value);
                    return;
                case  1 :
                    try {
                        // The value is collapsed before parsing. On failure the handler is called
                        // and has_IncludeModules keeps its old value, but the state still moves to
                        // 2 so the attribute's end is accepted.
                        _IncludeModules = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_IncludeModules = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;
                case  3 :
                    try {
                        // String attributes are stored as given, with none of the whitespace
                        // collapsing applied to the two booleans.
                        _QueryString = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;
                case  5 :
                    try {
                        _TargetClassName = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    return;
                case  7 :
                    try {
                        _FinderMethodName = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return;
                case  9 :
                    try {
                        _ExcludeSubtypes = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_ExcludeSubtypes = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 10;
                    return;
                case  11 :
                    try {
                        _VarDecl = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 12;
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void goto0()
            throws UnreportedException
        {
            // At most one pending attribute is consumed per call, the first found in the order
            // below. With var-decl and query-string both pending, var-decl is taken first, and its
            // end calls goto0 again to reach query-string.
            state = 0;
            int idx = context.getAttribute("", "include-modules");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "var-decl");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "exclude-subtypes");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "query-string");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "target-class-name");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "finder-method-name");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }


    /**
     * getPrimaryInterfaceClass returns SimpleNodeFinder.class through this method, and
     * getPrimaryInterface returns the same class directly.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() { return SimpleNodeFinder.class; }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Nothing to write: the element has no child elements.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Optional attributes are written only when present: the booleans by their flags and the
        // strings by being non-null. For example, setIncludeModules(false) writes
        // include-modules="false", while an object never given a value writes nothing, even though
        // its getter reads false.
        if (has_IncludeModules) {
            context.startAttribute("", "include-modules");
            try {
                context.text(DatatypeConverter.printBoolean(_IncludeModules));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ( null != _VarDecl ) {
            context.startAttribute("", "var-decl");
            try {
                context.text(this._VarDecl);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ExcludeSubtypes) {
            context.startAttribute("", "exclude-subtypes");
            try {
                context.text(DatatypeConverter.printBoolean(_ExcludeSubtypes));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (null != _QueryString) {
            context.startAttribute("", "query-string");
            try {
                context.text(_QueryString);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // These two are written on every call, with no presence check, unlike the four above.
        context.startAttribute("", "target-class-name");
        try {
            context.text(_TargetClassName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "finder-method-name");
        try {
            context.text(_FinderMethodName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() { return (SimpleNodeFinder.class); }

    private static Grammar schemaFragment;
    public DocumentDeclaration createRawValidator() {
        // The first call made while the static field is null deserializes the grammar and stores
        // it, and later calls on any instance reuse it. Each call returns a new
        // REDocumentDeclaration over that grammar.
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

}
