/*
 * Holds one object-class description that is read from XML or written to it. The name, base, group
 * and two optional boolean flags are attributes, and lists of keys, similar keys and fields plus
 * an optional display name and jdo block are child content. The nested Unmarshaller is a state
 * machine driven by element, attribute and text events from the unmarshalling context; it writes
 * straight into this instance's fields and hands nested content to spawned FieldImpl, KeyImpl,
 * SimilarKeyImpl, DisplayNameImpl and JdoImpl handlers. Output runs the other way:
 * serializeAttributes emits attributes, serializeElements emits child content, and the has_ flags
 * decide whether each boolean appears at all.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

/**
 * Bean, unmarshalling target, serializer and validatable object in one class. The setters, the
 * Unmarshaller and the serializer methods all read and write the same protected fields.
 */
public class ObjClassImpl implements ObjClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Key entries in document order, filled by the Unmarshaller with KeyImpl children. Every entry
     * is later cast to XMLSerializable when serialized.
     */
    protected com.sun.xml.bind.util.ListImpl _Keys;
    protected String _Group;
    protected DisplayName _DisplayName;
    /**
     * True once gc-enabled was set through the setter or parsed successfully. It controls both the
     * getter's fallback and whether serializeAttributes writes the attribute.
     */
    protected boolean has_GcEnabled;
    protected boolean _GcEnabled;
    protected com.sun.xml.bind.util.ListImpl _SimilarKeys;
    protected Jdo _Jdo;
    /**
     * Same role as has_GcEnabled, but for the top-level flag.
     */
    protected boolean has_TopLevel;
    protected boolean _TopLevel;
    /**
     * Field entries in document order. A new FieldImpl is appended for each field element entered
     * by the Unmarshaller.
     */
    protected com.sun.xml.bind.util.ListImpl _Fields;
    protected String _Base;
    protected String _Name;
    /**
     * Schema grammar shared by every instance. It is built once in the static block and wrapped
     * per call by createRawValidator.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Helper that names the interface type this implementation stands for.
     * getPrimaryInterfaceClass uses it for the unmarshaller framework.
     */
    private static final Class PRIMARY_INTERFACE_CLASS ()
    {
        return com.ibm.cdb.topomgr.meta.jaxb.ObjClass.class;
    }

    public ObjClassImpl ()
    {
        // The three lists are created here and never replaced, so their getters never return null.
        // An empty list simply produces no output in serializeElements.
        _Keys = new com.sun.xml.bind.util.ListImpl (new java.util.Vector ());
        _SimilarKeys = new com.sun.xml.bind.util.ListImpl (new java.util.Vector ());
        _Fields = new com.sun.xml.bind.util.ListImpl (new java.util.Vector ());
    }

    public java.util.List getKeys ()
    {
        // Returns the live list, not a copy, so callers add or remove keys on it directly.
        return _Keys;
    }

    public String getGroup ()
    {
        return _Group;
    }

    public void setGroup (String value)
    {
        _Group = value;
    }

    public DisplayName getDisplayName ()
    {
        return _DisplayName;
    }

    public void setDisplayName (DisplayName value)
    {
        _DisplayName = value;
    }

    public boolean isGcEnabled ()
    {
        // When the flag was never set, the value comes from parsing the default literal "false"
        // after whitespace collapsing. A fresh instance therefore reports false and emits no
        // gc-enabled attribute.
        if (!has_GcEnabled) {
            return javax.xml.bind.DatatypeConverter.parseBoolean (com.sun.xml.bind.WhiteSpaceProcessor.collapse (com.sun.xml.bind.DatatypeConverterImpl.installHook ("false")));
        }
        return _GcEnabled;
    }

    public void setGcEnabled (boolean value)
    {
        _GcEnabled = value;
        // Even an explicit false marks the flag as set, so gc-enabled="false" will then be written
        // out, unlike the unset default.
        has_GcEnabled = true;
    }

    public java.util.List getSimilarKeys ()
    {
        // Live list; changes made by callers show up in the next serialization.
        return _SimilarKeys;
    }

    public Jdo getJdo ()
    {
        return _Jdo;
    }

    public void setJdo (Jdo value)
    {
        _Jdo = value;
    }

    public boolean isTopLevel ()
    {
        // Same fallback as isGcEnabled: an unset flag yields false.
        if (!has_TopLevel) {
            return javax.xml.bind.DatatypeConverter.parseBoolean (com.sun.xml.bind.WhiteSpaceProcessor.collapse (com.sun.xml.bind.DatatypeConverterImpl.installHook ("false")));
        }
        return _TopLevel;
    }

    public void setTopLevel (boolean value)
    {
        _TopLevel = value;
        // Marking the flag as set makes serializeAttributes emit top-level with whatever value was
        // stored.
        has_TopLevel = true;
    }

    public java.util.List getFields ()
    {
        return _Fields;
    }

    public String getBase ()
    {
        return _Base;
    }

    public void setBase (String value)
    {
        _Base = value;
    }

    public String getName ()
    {
        return _Name;
    }

    public void setName (String value)
    {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller (UnmarshallingContext context)
    {
        // A fresh Unmarshaller per call, tied to this instance. Its events write into this
        // object's fields.
        return new Unmarshaller (context);
    }

    /**
     * Used by the unmarshalling framework. It returns the same interface class as
     * getPrimaryInterface.
     */
    public Class getPrimaryInterfaceClass ()
    {
        return PRIMARY_INTERFACE_CLASS ();
    }

    /**
     * Writes child content in a fixed order: all keys, then all similar keys, then the display
     * name, then all fields, then the jdo block. The Unmarshaller accepts these children in any
     * order, but output always follows this sequence.
     */
    public void serializeElements (XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int eatKeys = 0;
        int sizeKeys = _Keys.size ();
        int eatSimilarKeys = 0;
        int sizeSimilarKeys = _SimilarKeys.size ();
        int eatFields = 0;
        int sizeFields = _Fields.size ();
        while (eatKeys != sizeKeys) {
            // An entry that implements Element writes its own wrapping tags. Any other entry is
            // wrapped in a key element here, with its attributes first, endAttributes closing the
            // start tag, then its child content.
            if (_Keys.get (eatKeys) instanceof Element) {
                context.childAsElements (((XMLSerializable) _Keys.get (eatKeys++)));
            } else {
                context.startElement ("", "key");
                // The attribute pass reads through a copy of the counter, so eatKeys advances only
                // once per entry, on the child-content call. With two keys, eatKeys goes 0, 1, 2
                // and the loop stops at size 2.
                int idx = eatKeys;
                context.childAsAttributes (((XMLSerializable) _Keys.get (idx++)));
                context.endAttributes ();
                context.childAsElements (((XMLSerializable) _Keys.get (eatKeys++)));
                context.endElement ();
            }
        }
        // Similar keys use the same wrap-or-delegate rule, with the similar-key tag.
        while (eatSimilarKeys != sizeSimilarKeys) {
            if (_SimilarKeys.get (eatSimilarKeys) instanceof Element) {
                context.childAsElements (((XMLSerializable) _SimilarKeys.get (eatSimilarKeys++)));
            } else {
                context.startElement ("", "similar-key");
                int idx = eatSimilarKeys;
                context.childAsAttributes (((XMLSerializable) _SimilarKeys.get (idx++)));
                context.endAttributes ();
                context.childAsElements (((XMLSerializable) _SimilarKeys.get (eatSimilarKeys++)));
                context.endElement ();
            }
        }
        // The display name is optional and is left out entirely when null. Otherwise it follows
        // the same Element or wrapped rule as the list entries.
        if (_DisplayName != null) {
            if (_DisplayName instanceof Element) {
                context.childAsElements (((XMLSerializable) _DisplayName));
            } else {
                context.startElement ("", "display-name");
                context.childAsAttributes (((XMLSerializable) _DisplayName));
                context.endAttributes ();
                context.childAsElements (((XMLSerializable) _DisplayName));
                context.endElement ();
            }
        }
        // Fields come after the display name, using the same per-entry counter scheme as keys.
        while (eatFields != sizeFields) {
            if (_Fields.get (eatFields) instanceof Element) {
                context.childAsElements (((XMLSerializable) _Fields.get (eatFields++)));
            } else {
                context.startElement ("", "field");
                int idx = eatFields;
                context.childAsAttributes (((XMLSerializable) _Fields.get (idx++)));
                context.endAttributes ();
                context.childAsElements (((XMLSerializable) _Fields.get (eatFields++)));
                context.endElement ();
            }
        }
        // The jdo block is written last, and only when one is set.
        if (_Jdo != null) {
            if (_Jdo instanceof Element) {
                context.childAsElements (((XMLSerializable) _Jdo));
            } else {
                context.startElement ("", "");
                context.childAsAttributes (((XMLSerializable) _Jdo));
                context.endAttributes ();
                context.childAsElements (((XMLSerializable) _Jdo));
                context.endElement ();
            }
        }
    }

    /**
     * Writes this object's own attributes in the order top-level, gc-enabled, group, name, base.
     */
    public void serializeAttributes (XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int eatKeys = 0;
        int sizeKeys = _Keys.size ();
        int eatSimilarKeys = 0;
        int sizeSimilarKeys = _SimilarKeys.size ();
        int eatFields = 0;
        int sizeFields = _Fields.size ();
        // A boolean attribute appears only when its has_ flag is true, so an unset flag produces
        // no attribute rather than its false default.
        if (has_TopLevel) {
            context.startAttribute ("", "top-level");
            try {
                context.text (javax.xml.bind.DatatypeConverter.printBoolean (_TopLevel));
            } catch (Exception e) {
                // Conversion failures are passed to the marshaller utility together with this
                // object and the serializer instead of being thrown here.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException (this, e, context);
            }
            context.endAttribute ();
        }
        if (has_GcEnabled) {
            context.startAttribute ("", "gc-enabled");
            try {
                context.text (javax.xml.bind.DatatypeConverter.printBoolean (_GcEnabled));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException (this, e, context);
            }
            context.endAttribute ();
        }
        // Group and base are optional and are skipped when null.
        if (_Group != null) {
            context.startAttribute ("", "group");
            try {
                context.text (_Group);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException (this, e, context);
            }
            context.endAttribute ();
        }
        // Name is the one attribute written without a null check.
        context.startAttribute ("", "name");
        try {
            context.text (_Name);
        } catch (Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException (this, e, context);
        }
        context.endAttribute ();
        if (_Base != null) {
            context.startAttribute ("", "base");
            try {
                context.text (_Base);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException (this, e, context);
            }
            context.endAttribute ();
        }
    }

    public void serializeAttributeBodies (XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int eatKeys = 0;
        int sizeKeys = _Keys.size ();
        int eatSimilarKeys = 0;
        int sizeSimilarKeys = _SimilarKeys.size ();
        int eatFields = 0;
        int sizeFields = _Fields.size ();
    }

    public Class getPrimaryInterface ()
    {
        return com.ibm.cdb.topomgr.meta.jaxb.ObjClass.class;
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new regular-expression document
     * declaration for validation.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator ()
    {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration (schemaFragment);
    }

    /**
     * Inner, non-static handler, so it can assign this object's fields directly. The inherited
     * state field holds the current position in the content model, and zero is the resting state
     * between attributes and children.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        public Unmarshaller (UnmarshallingContext context)
        {
            super(context, "---------------------");
        }

        protected UnmarshallableObject owner()
        {
            // Gives the framework the object being filled: the enclosing ObjClassImpl.
            return (UnmarshallableObject) ObjClassImpl.this;
        }

        /**
         * In state 0 a recognized child element pushes its attributes and moves to that child's
         * state. Keys go to 7, similar keys to 3, the display name to 11, fields to 1 and the jdo
         * element to 19.
         */
        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch( state ) {
            case 0:
                if( "" == ___uri && "display-name" == ___local ) {
                    // The pushed attributes stay available to the inner states and are popped
                    // again when the matching element ends in leaveElement.
                    context.pushAttributes(__atts);
                    state = 11;
                    return;
                }
                if( "" == ___uri && "" == ___local ) {
                    context.pushAttributes(__atts);
                    // gotoState19 immediately looks for a jdo attribute on the element just
                    // entered.
                    gotoState19();
                    return;
                }
                if( "" == ___uri && "field" == ___local ) {
                    context.pushAttributes(__atts);
                    // gotoState1 immediately looks for a field attribute, so a field carrying any
                    // listed attribute starts its FieldImpl child right away.
                    gotoState1();
                    return;
                }
                if( "" == ___uri && "key" == ___local ) {
                    context.pushAttributes(__atts);
                    state = 7;
                    return;
                }
                if( "" == ___uri && "similar-key" == ___local ) {
                    context.pushAttributes(__atts);
                    state = 3;
                    return;
                }
                // An unexpected element while resting means this object's content is finished, so
                // the event is handed back to the parent handler.
                revertToParentFromEnterElement(___uri,___local,__atts);
                return;
            case 1:
                if( "" == ___uri && "enum" == ___local ) {
                    // An enum element inside a field starts a FieldImpl child. That child resumes
                    // this handler in state 2 through leaveChild, and the result is appended to
                    // _Fields.
                    _Fields.add((FieldImpl)spawnChildFromEnterElement((FieldImpl.class),2,___uri,___local,__atts));
                    return;
                }
                break;
            case 3:
                if( "" == ___uri && "attribute" == ___local ) {
                    _SimilarKeys.add((SimilarKeyImpl)spawnChildFromEnterElement((SimilarKeyImpl.class),4,___uri,___local,__atts));
                    return;
                }
                break;
            case 7:
                if( "" == ___uri && "attribute" == ___local ) {
                    // Key content begins with an attribute element, which spawns a KeyImpl child
                    // that returns in state 8.
                    _Keys.add((KeyImpl)spawnChildFromEnterElement((KeyImpl.class),8,___uri,___local,__atts));
                    return;
                }
                break;
            case 11:
                if( "" == ___uri && "attribute" == ___local ) {
                    // The display name is assigned rather than appended, so a second display-name
                    // element replaces the first.
                    _DisplayName = ((DisplayNameImpl)spawnChildFromEnterElement((DisplayNameImpl.class),12,___uri,___local,__atts));
                    return;
                }
                break;
            }
            // Events that match no case here go to the base class handling.
            super.enterElement(___uri,___local,__atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Each closing tag is accepted only in the state its child returns to: 2 for field, 4
            // for similar-key, 8 for key, 12 for display-name and 20 for jdo.
            switch( state ) {
            case 0:
                // A closing tag while resting ends this object, so it is passed to the parent.
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            case 2:
                if( "" == ___uri && "field" == ___local ) {
                    // Pops the attributes pushed when the element opened, then gotoState0 goes
                    // back to looking for this object's own remaining attributes.
                    context.popAttributes();
                    gotoState0();
                    return;
                }
                break;
            case 4:
                if( "" == ___uri && "similar-key" == ___local ) {
                    context.popAttributes();
                    gotoState0();
                    return;
                }
                break;
            case 8:
                if( "" == ___uri && "key" == ___local ) {
                    context.popAttributes();
                    gotoState0();
                    return;
                }
                break;
            case 12:
                if( "" == ___uri && "display-name" == ___local ) {
                    context.popAttributes();
                    gotoState0();
                    return;
                }
                break;
            case 20:
                if( "" == ___uri && "" == ___local ) {
                    context.popAttributes();
                    gotoState0();
                    return;
                }
                break;
            }
            super.leaveElement(___uri,___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // In state 0 each known attribute name moves to its own value state: top-level to 9,
            // name to 17, base to 15, gc-enabled to 13, group to 5. The text callback then stores
            // the value and advances to the matching closing state.
            switch( state ) {
            case 0:
                if( "" == ___uri && "top-level" == ___local ) {
                    state = 9;
                    return;
                }
                if( "" == ___uri && "name" == ___local ) {
                    state = 17;
                    return;
                }
                if( "" == ___uri && "base" == ___local ) {
                    state = 15;
                    return;
                }
                if( "" == ___uri && "gc-enabled" == ___local ) {
                    state = 13;
                    return;
                }
                if( "" == ___uri && "group" == ___local ) {
                    state = 5;
                    return;
                }
                // An unknown attribute at rest belongs to the parent handler.
                revertToParentFromEnterAttribute(___uri,___local);
                return;
            case 1:
                if( "" == ___uri && "column" == ___local ) {
                    // Every listed field attribute starts a new FieldImpl child that resumes at
                    // state 2. So the FieldImpl is created by whichever comes first, a field
                    // attribute or an enum element.
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "dynamic" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "index" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "reverse-relationship" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "strict-enum" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "length" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "deep-compare" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "table" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "blob" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "name" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "contained" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "no-compare" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                if( "" == ___uri && "relationship-type" == ___local ) {
                    _Fields.add((FieldImpl)spawnChildFromEnterAttribute((FieldImpl.class),2,___uri,___local));
                    return;
                }
                break;
            case 19:
                if( "" == ___uri && "dont-delete" == ___local ) {
                    // Any of the three jdo attributes creates a JdoImpl child that resumes at
                    // state 20. Each spawn assigns _Jdo, replacing any earlier value.
                    _Jdo = ((JdoImpl)spawnChildFromEnterAttribute((JdoImpl.class),20,___uri,___local));
                    return;
                }
                if( "" == ___uri && "table" == ___local ) {
                    _Jdo = ((JdoImpl)spawnChildFromEnterAttribute((JdoImpl.class),20,___uri,___local));
                    return;
                }
                if( "" == ___uri && "dont-version" == ___local ) {
                    _Jdo = ((JdoImpl)spawnChildFromEnterAttribute((JdoImpl.class),20,___uri,___local));
                    return;
                }
                break;
            }
            super.enterAttribute(___uri,___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Closing an attribute is accepted only in the state that its text step reached. For
            // example, group goes 5, then 6 after its text, then back to 0 here.
            switch( state ) {
            case 0:
                // A closing attribute event while resting is returned to the parent handler.
                revertToParentFromLeaveAttribute(___uri,___local);
                return;
            case 16:
                if( "" == ___uri && "base" == ___local ) {
                    // Returning through gotoState0 rather than just resetting state lets the next
                    // pending attribute of this element be consumed.
                    gotoState0();
                    return;
                }
                break;
            case 6:
                if( "" == ___uri && "group" == ___local ) {
                    gotoState0();
                    return;
                }
                break;
            case 10:
                if( "" == ___uri && "top-level" == ___local ) {
                    gotoState0();
                    return;
                }
                break;
            case 18:
                if( "" == ___uri && "name" == ___local ) {
                    gotoState0();
                    return;
                }
                break;
            case 14:
                if( "" == ___uri && "gc-enabled" == ___local ) {
                    gotoState0();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri,___local);
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // The outer catch sends any runtime failure from a text event to
            // handleUnexpectedTextException with the offending value.
            try {
                switch( state ) {
                case 0:
                    // Text while resting is not part of this object and is passed to the parent.
                    revertToParentFromText(value);
                    return;
                case 5:
                    try {
                        // String attributes are stored exactly as received, without whitespace
                        // processing.
                        _Group = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    return;
                case 15:
                    try {
                        _Base = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 16;
                    // This case leaves the switch through break instead of return; no code follows
                    // the switch, so the effect is the same.
                    break;
                case 9:
                    try {
                        // Whitespace is collapsed before parsing, so a value such as " true "
                        // becomes "true" and parses to true.
                        _TopLevel = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse((value)));
                        // The flag is set only after a successful parse, so a bad value leaves
                        // top-level reported as unset.
                        has_TopLevel = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    // The state advances even when parsing failed, so the following leaveAttribute
                    // for top-level still matches case 10.
                    state = 10;
                    return;
                case 17:
                    try {
                        _Name = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 18;
                    return;
                case 13:
                    try {
                        _GcEnabled = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse((value)));
                        // Same ordering as top-level: the flag is recorded only once parseBoolean
                        // has succeeded.
                        has_GcEnabled = true;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 14;
                    return;
                }
            } catch( RuntimeException e ) {
                handleUnexpectedTextException(value,e);
            }
        }

        /**
         * A spawned child handler calls this with the continuation state it was given at spawn
         * time. For example, a KeyImpl created in state 7 resumes here with 8, where leaveElement
         * then accepts the closing key tag.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch( nextState ) {
            case 2:
                state = 2;
                return;
            case 8:
                state = 8;
                return;
            case 12:
                state = 12;
                return;
            case 4:
                state = 4;
                return;
            case 20:
                state = 20;
                return;
            }
            // Continuation states not listed above are left to the base class.
            super.leaveChild(nextState);
        }

        /**
         * Enters the resting state and consumes at most one pending attribute, in priority order
         * top-level, gc-enabled, group, name, base. Every attribute path ends with leaveAttribute
         * calling this again, so all of them are handled one per pass; when none remain, state
         * stays 0 and child elements are expected.
         */
        private void gotoState0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("","top-level");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","gc-enabled");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","group");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","name");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","base");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Moves into the jdo element and consumes the first pending jdo attribute found, checking
         * dont-version, then table, then dont-delete. The consumed attribute reaches
         * enterAttribute in state 19, which spawns the JdoImpl.
         */
        private void gotoState19()
            throws UnreportedException
        {
            state = 19;
            int idx;
            idx = context.getAttribute("","dont-version");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","table");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","dont-delete");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Moves into a field element and consumes the first pending field attribute in the order
         * checked below. That attribute reaches enterAttribute in state 1, which spawns a
         * FieldImpl. If none is present, the handler waits in state 1 for an enum element.
         */
        private void gotoState1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("","contained");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","table");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","relationship-type");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","no-compare");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","reverse-relationship");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","strict-enum");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","column");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","dynamic");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","length");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","index");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","name");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","blob");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","deep-compare");
            if( idx >= 0 ) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

    static {
        // Runs once at class load, so every instance and every createRawValidator call shares this
        // one grammar object.
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
    }
}
