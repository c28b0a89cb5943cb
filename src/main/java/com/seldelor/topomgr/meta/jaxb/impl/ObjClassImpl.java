/*
 * Holds one model class: its group, name, base, top-level and gc-enabled attributes, plus its
 * keys, similar keys, display name, fields and jdo settings. The parent calls serializeAttributes
 * and serializeElements separately and wraps them in an obj-class tag. The inner Unmarshaller is a
 * state machine built around state 0, the class body. Each attribute passes through a text state
 * and a leave state, and each child element through a body state and an after-child state. Every
 * path ends in goto0, which returns to state 0 and consumes the next pending attribute. Child
 * objects are read by their own unmarshallers and come back through leaveChild.
 */
package com.seldelor.topomgr.meta.jaxb.impl;

import com.seldelor.topomgr.meta.jaxb.DisplayName;
import com.seldelor.topomgr.meta.jaxb.Jdo;
import com.seldelor.topomgr.meta.jaxb.ObjClass;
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

public class ObjClassImpl
    implements ObjClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * _DisplayName and _Jdo hold at most one child each. A second display-name or jdo in a
     * document replaces the first, because the unmarshaller assigns these fields rather than
     * adding to a list.
     */
    protected DisplayName _DisplayName;
    protected ListImpl _SimilarKeys;
    protected String _Base;
    protected boolean _GcEnabled;
    /**
     * Set only by setGcEnabled or by a gc-enabled attribute that parses. While it is false, the
     * getter returns the default and serializeAttributes leaves the attribute out.
     */
    protected boolean has_GcEnabled;
    protected Jdo _Jdo;
    protected boolean _TopLevel;
    protected boolean has_TopLevel;
    protected ListImpl _Fields;
    protected String _Name;
    protected ListImpl _Keys;
    protected String _Group;
    /**
     * Built by the first createRawValidator call, then shared by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * The three lists start empty and stay the same objects, since their getters return them
     * directly and the unmarshaller appends to them.
     */
    public ObjClassImpl() {
        _SimilarKeys = new ListImpl(new Vector());
        _Fields = new ListImpl(new Vector());
        _Keys = new ListImpl(new Vector());
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ObjClass.class;
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(final DisplayName value) {
        _DisplayName = value;
    }

    public List getSimilarKeys() {
        return _SimilarKeys;
    }

    public String getBase() {
        return _Base;
    }

    public void setBase(final String value) {
        _Base = value;
    }

    public boolean isGcEnabled() {
        if (!has_GcEnabled) {
            // When gc-enabled was never set, the default text false is run through the same
            // collapse-and-parse path as attribute text, which gives false.
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _GcEnabled;
        }
    }

    /**
     * Marks the value as present, so it is written as an attribute even when it is false.
     */
    public void setGcEnabled(final boolean value) {
        _GcEnabled = value;
        has_GcEnabled = true;
    }

    public Jdo getJdo() {
        return _Jdo;
    }

    public void setJdo(final Jdo value) {
        _Jdo = value;
    }

    public boolean isTopLevel() {
        if (!has_TopLevel) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _TopLevel;
        }
    }

    public void setTopLevel(final boolean value) {
        _TopLevel = value;
        has_TopLevel = true;
    }

    public List getFields() {
        return _Fields;
    }

    public String getName() {
        return _Name;
    }

    public void setName(final String value) {
        _Name = value;
    }

    public List getKeys() {
        return _Keys;
    }

    public String getGroup() {
        return _Group;
    }

    public void setGroup(final String value) {
        _Group = value;
    }

    public ContentHandlerEx getUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each list entry and each single child gets the same choice: an Element writes its own tag,
     * and anything else is wrapped in the tag named here, with its attributes written before
     * endAttributes. A null single child or an empty list writes nothing.
     */
    public void serializeElements(final XMLSerializer context)
        throws SAXException
    {
        final int L_SimilarKeys=_SimilarKeys.size();
        final int L_Fields=_Fields.size();
        final int L_Keys=_Keys.size();
        // The unmarshaller accepts these children in any order and number from state 0. Reading a
        // document and writing it back therefore puts them in this fixed order: keys, similar
        // keys, display name, fields, jdo.
        int Key=0;
        // Each branch advances Key exactly once, so the loop ends at the size read above.
        while(Key!=L_Keys) {
        if(_Keys.get(Key) instanceof Element) {
            context.childAsElements((XMLSerializable)_Keys.get(Key++));
        } else {
            context.startElement("","key");
            int ikey=Key;
            context.childAsAttributes((XMLSerializable)
                _Keys.get(ikey++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_Keys.get(Key++));
            context.endElement();
        }
        }
        int sk=0;
        while(sk!=L_SimilarKeys) {
        if(_SimilarKeys.get(sk) instanceof Element) {
            context.childAsElements((XMLSerializable)_SimilarKeys.get(sk++));
        } else {
            context.startElement("","similar-key");
            int isk=sk;
            context.childAsAttributes((XMLSerializable)
                _SimilarKeys.get(isk++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_SimilarKeys.get(sk++));
            context.endElement();
        }
        }
            if(_DisplayName!=null) {
            if(_DisplayName instanceof Element) {
                context.childAsElements((XMLSerializable) _DisplayName);
            } else {
                context.startElement("","display-name");
                context.childAsAttributes((XMLSerializable) _DisplayName);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _DisplayName);
                context.endElement();
            }
            }
        int Field=0;
        while(Field!=L_Fields) {
        if(_Fields.get(Field) instanceof Element) {
            context.childAsElements((XMLSerializable)_Fields.get(Field++));
        } else {
            context.startElement("","field");
            int ifield=Field;
            context.childAsAttributes((XMLSerializable)
                _Fields.get(ifield++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_Fields.get(Field++));
            context.endElement();
        }
        }
            // The jdo child is written last, after all fields.
            if(_Jdo!=null) {
            if(_Jdo instanceof Element) {
                context.childAsElements((XMLSerializable) _Jdo);
            } else {
                context.startElement("","");
                context.childAsAttributes((XMLSerializable) _Jdo);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Jdo);
                context.endElement();
            }
            }
    }

    /**
     * name is written even when unset. group and base are skipped when null, and top-level and
     * gc-enabled are written only when their has_ flag is set. A class with only name A and
     * setTopLevel(false) gives name="A" top-level="false". A failure while writing a value goes to
     * Util.handlePrintConversionException with this object and the context.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
        final int L_SimilarKeys=_SimilarKeys.size();
        final int L_Fields=_Fields.size();
        final int L_Keys=_Keys.size();
        if(_Group!=null) {
            context.startAttribute("","group");
            try {
                context.text((_Group));
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        context.startAttribute("","name");
        try {
            context.text((_Name));
        } catch (Exception e) {
            Util.handlePrintConversionException(this,e,context);
        }
        context.endAttribute();
        if(has_TopLevel) {
            context.startAttribute("","top-level");
            try {
                context.text((DatatypeConverter.printBoolean(_TopLevel)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        if(has_GcEnabled) {
            context.startAttribute("","gc-enabled");
            try {
                context.text((DatatypeConverter.printBoolean(_GcEnabled)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        if(_Base!=null) {
            context.startAttribute("","base");
            try {
                context.text((_Base));
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing; all attribute values are written by serializeAttributes.
     */
    public void serializeAttributeBodies(final XMLSerializer context)
        throws SAXException
    {
        final int L_SimilarKeys=_SimilarKeys.size();
        final int L_Fields=_Fields.size();
        final int L_Keys=_Keys.size();
    }

    public Class getPrimaryInterface() {
        return ObjClass.class;
    }

    /**
     * The grammar is built on the first call and kept in the static field for later calls and for
     * every other instance.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the class body. For attributes, the state moves to a text state and then a
     * leave state: group 3 and 4, name 17 and 18, top-level 5 and 6, gc-enabled 19 and 20, base 13
     * and 14. For child elements, the state moves to a body state and then an after-child state:
     * key 1 and 2, similar-key 9 and 10, display-name 11 and 12, field 15 and 16, jdo 7 and 8.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "---------------------");
        }

        protected UnmarshallableObject owner() {
            return ObjClassImpl.this;
        }

        // uri and local names are interned, so identity comparison is used
        public void enterElement(final String ___uri, final String ___local, final Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
            // In states 9, 11 and 1, the first attribute child starts the child object. That
            // object's unmarshaller receives this event and returns in the matching after-child
            // state: 10, 12 or 2.
            case 9://similar-key.body
                if(___uri==("") &&
                    ___local==("attribute")) {
                    _SimilarKeys.add((SimilarKeyImpl) spawnChildFromEnterElement((SimilarKeyImpl.class),10, ___uri, ___local, __atts));
                    return;
                }
                break;
            case 11://display-name.body
                if(___uri==("") &&
                    ___local==("attribute")) {
                    _DisplayName=((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class),12, ___uri, ___local, __atts));
                    return;
                }
                break;
            // A field whose first content is an enum element starts FieldImpl here, and this start
            // tag is replayed to it. Fields that start with an attribute begin in enterAttribute
            // instead.
            case 15://field.modelGroup
                if(___uri==("") &&
                    ___local==("enum")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterElement((FieldImpl.class),16, ___uri, ___local, __atts));
                    return;
                }
                break;
            // Each child start tag pushes its attributes. key, similar-key and display-name then
            // wait for an attribute child, while the field and jdo cases go through goto15 and
            // goto7 to hand on their first attribute. Any other element in the body goes to the
            // parent.
            case 0://obj-class.body
                if(___uri==("") &&
                    ___local==("")) {
                    context.pushAttributes(__atts);
                    goto7();
                    return;
                }
                if(___uri==("") &&
                    ___local==("similar-key")) {
                    context.pushAttributes(__atts);
                    state = 9;
                    return;
                }
                if(___uri==("") &&
                    ___local==("field")) {
                    context.pushAttributes(__atts);
                    goto15();
                    return;
                }
                if(___uri==("") &&
                    ___local==("display-name")) {
                    context.pushAttributes(__atts);
                    state = 11;
                    return;
                }
                if(___uri==("") &&
                    ___local==("key")) {
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            case 1://key.body
                if(___uri==("") &&
                    ___local==("attribute")) {
                    _Keys.add((KeyImpl) spawnChildFromEnterElement((KeyImpl.class),2, ___uri, ___local, __atts));
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local)
            throws UnreportedException
        {
            // Each after-child state accepts only its own end tag. It pops the attributes pushed
            // at the start tag and returns to the body through goto0.
            switch (state) {
            case 8://jdo.attrOnly
                if(___uri==("") &&
                    ___local==("")) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            case 16://field.attrOnly
                if(___uri==("") &&
                    ___local==("field")) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            case 10://similar-key.attrOnly
                if(___uri==("") &&
                    ___local==("similar-key")) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            case 12://display-name.attrOnly
                if(___uri==("") &&
                    ___local==("display-name")) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            case 2://key.attrOnly
                if(___uri==("") &&
                    ___local==("key")) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            // The obj-class end tag arrives here in state 0 and is handed back, so
            // ModelObjectMetaImpl resumes in state 2 and pops the obj-class attributes.
            case 0://obj-class.body
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            switch (state) {
            // All thirteen field attribute names start FieldImpl the same way. The spawned
            // FieldImpl receives this attribute event, and the field continues in state 16 once it
            // hands control back.
            case 15://field.modelGroup
                if(___uri==("") &&
                    ___local==("table")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("blob")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("index")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("column")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("deep-compare")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("strict-enum")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("dynamic")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("length")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("reverse-relationship")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("no-compare")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("contained")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("relationship-type")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("name")) {
                    _Fields.add((FieldImpl) spawnChildFromEnterAttribute((FieldImpl.class),16, ___uri, ___local));
                    return;
                }
                break;
            // Any of the three jdo attribute names starts a JdoImpl, after which the state becomes
            // 8.
            case 7:
                if(___uri==("") &&
                    ___local==("dont-version")) {
                    _Jdo=((JdoImpl) spawnChildFromEnterAttribute((JdoImpl.class),8, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("table")) {
                    _Jdo=((JdoImpl) spawnChildFromEnterAttribute((JdoImpl.class),8, ___uri, ___local));
                    return;
                }
                if(___uri==("") &&
                    ___local==("dont-delete")) {
                    _Jdo=((JdoImpl) spawnChildFromEnterAttribute((JdoImpl.class),8, ___uri, ___local));
                    return;
                }
                break;
            // Each known attribute moves to its text state without storing anything yet. The value
            // is stored in text, and the attribute is closed in leaveAttribute. An unknown
            // attribute is handed to the parent.
            case 0://obj-class.body
                if(___uri==("") &&
                    ___local==("base")) {
                    state = 13;
                    return;
                }
                if(___uri==("") &&
                    ___local==("name")) {
                    state = 17;
                    return;
                }
                if(___uri==("") &&
                    ___local==("top-level")) {
                    state = 5;
                    return;
                }
                if(___uri==("") &&
                    ___local==("gc-enabled")) {
                    state = 19;
                    return;
                }
                if(___uri==("") &&
                    ___local==("group")) {
                    state = 3;
                    return;
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(final String ___uri, final String ___local)
            throws UnreportedException
        {
            // Each state reached after text accepts only the end of its own attribute, then goes
            // through goto0, which consumes the next pending obj-class attribute. For group g and
            // name A, the states run 0, 3, 4, 0, 17, 18, 0.
            switch (state) {
            case 4://obj-class.group.text
                if(___uri==("") &&
                    ___local==("group")) {
                    goto0();
                    return;
                }
                break;
            case 14://obj-class.base.text
                if(___uri==("") &&
                    ___local==("base")) {
                    goto0();
                    return;
                }
                break;
            case 6://obj-class.top-level.text
                if(___uri==("") &&
                    ___local==("top-level")) {
                    goto0();
                    return;
                }
                break;
            case 20://obj-class.gc-enabled.text
                if(___uri==("") &&
                    ___local==("gc-enabled")) {
                    goto0();
                    return;
                }
                break;
            case 18://obj-class.name.text
                if(___uri==("") &&
                    ___local==("name")) {
                    goto0();
                    return;
                }
                break;
            case 0://obj-class.body
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(final String $value)
            throws UnreportedException
        {
            try {
            switch (state) {
            // A failed parse goes to handleParseConversionException and leaves has_GcEnabled
            // unchanged. The state still advances, so the attribute's end is accepted. Text such
            // as "  true " is collapsed to "true" before parsing.
            case 19://obj-class.gc-enabled.text
                try {_GcEnabled=DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(($value)));
                    has_GcEnabled = true;} catch (Exception e) { handleParseConversionException(e);}
                state = 20;
                return;
            // Same rule as gc-enabled: has_TopLevel becomes true only after a successful parse.
            case 5://obj-class.top-level.text
                try {_TopLevel=DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(($value)));
                    has_TopLevel = true;} catch (Exception e) { handleParseConversionException(e);}
                state = 6;
                return;
            // base, name and group keep the text exactly as given, with no whitespace collapsing.
            case 13://obj-class.base.text
                try {_Base=(($value));}
                catch (Exception e) {
                    handleParseConversionException(e);
                }
                state = 14;
                return;
            case 17://obj-class.name.text
                try {_Name=(($value));}
                catch (Exception e) {
                    handleParseConversionException(e);
                }
                state = 18;
                return;
            case 3://obj-class.group.text
                try {_Group=(($value));}
                catch (Exception e) {
                    handleParseConversionException(e);
                }
                state = 4;
                return;
            // Text in the body is handed to the parent. Text in any state not listed here is
            // dropped without a report.
            case 0://obj-class.body
                revertToParentFromText($value);
                return;
            }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Sets the after-child state that a spawned child hands back. Each of the five known
         * values is taken as the new state unchanged, and any other value goes to the superclass.
         */
        public void leaveChild(final int nextState)
            throws UnreportedException
        {
            switch (nextState) {
            case 8://jdo.attrOnly
                state = 8;
                return;
            case 10://similar-key.attrOnly
                state = 10;
                return;
            case 12://display-name.attrOnly
                state = 12;
                return;
            case 16://field.attrOnly
                state = 16;
                return;
            case 2://key.attrOnly
                state = 2;
                return;
            default:
                super.leaveChild(nextState);
                return ;
            }
        }

        /**
         * Called after the start tag's attributes are pushed. State 7 is set first so that the
         * consumed attribute reaches case 7 of enterAttribute and starts JdoImpl. Only the first
         * of dont-version, dont-delete and table that is found is consumed here. With none of them
         * present, the state stays 7.
         */
        private void goto7()
            throws UnreportedException
        {
            state = 7;
            int idx;
            idx = context.getAttribute("","dont-version");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","dont-delete");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","table");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Every attribute and child-element path ends here. Only the first of the five obj-class
         * attributes still found is consumed, and its leaveAttribute calls goto0 again, so the
         * attributes are read one at a time in this fixed order until getAttribute finds none.
         * After a child element, the child's attributes are popped first, so this looks at the
         * obj-class attributes again. The order matches ModelObjectMetaImpl's CLASS_ATTRIBUTES.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("","group");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","name");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","top-level");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","gc-enabled");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","base");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Hands the first field attribute found to case 15 of enterAttribute, trying the same
         * thirteen names that case accepts. A field with none of them stays in state 15 and needs
         * an enum element to start FieldImpl.
         */
        private void goto15()
            throws UnreportedException
        {
            state = 15;
            int idx;
            idx = context.getAttribute("","table");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","dynamic");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","reverse-relationship");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","relationship-type");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","deep-compare");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","blob");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","contained");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","index");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","name");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","column");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","length");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","no-compare");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("","strict-enum");
            if(idx>=0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

}
