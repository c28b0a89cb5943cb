/*
 * Holds one object-class description that is read from XML and written back to it: name, base,
 * group, optional top-level and gc-enabled flags, a display name, a Jdo block, and lists of keys,
 * similar keys and fields. Reading goes through the inner Unmarshaller, a state machine that the
 * unmarshalling context drives with element, attribute and text events. It writes directly into
 * the outer object's fields and hands nested content to child objects (KeyImpl, SimilarKeyImpl,
 * FieldImpl, DisplayNameImpl, JdoImpl), whose results it appends or assigns. Writing is split
 * between serializeAttributes, which emits this element's own attributes, and serializeElements,
 * which emits child content in a fixed order. The has_ flags record whether a boolean was ever
 * given, so the getters can fall back to false and unset attributes are left out of the output.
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

/**
 * Implements the ObjClass view together with the unmarshalling, serializing and validating
 * contracts, so one instance serves all three paths.
 */
public class ObjClassImpl
    implements ObjClass, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected DisplayName _DisplayName;
    /**
     * Backing list for getSimilarKeys, with no setter; callers and the unmarshaller add to it
     * directly. serializeElements casts every entry to XMLSerializable, so only such objects may
     * be stored here.
     */
    protected ListImpl _SimilarKeys = new ListImpl(new Vector());
    protected String _Base;
    /**
     * Becomes true once gc-enabled has been set by setGcEnabled or by a parsed attribute; nothing
     * shown clears it again. While it is false, isGcEnabled reports false and serializeAttributes
     * omits the attribute.
     */
    protected boolean has_GcEnabled;
    protected boolean _GcEnabled;
    protected Jdo _Jdo;
    /**
     * Same rule as has_GcEnabled, for the top-level attribute.
     */
    protected boolean has_TopLevel;
    protected boolean _TopLevel;
    /**
     * Backing list for getFields, filled by the unmarshaller with FieldImpl objects; its entries
     * must be XMLSerializable for serializeElements.
     */
    protected ListImpl _Fields = new ListImpl(new Vector());
    /**
     * serializeAttributes writes the name attribute on every call, unlike group and base, which
     * are skipped when null.
     */
    protected String _Name;
    /**
     * Backing list for getKeys; keys are serialized before every other child.
     */
    protected ListImpl _Keys = new ListImpl(new Vector());
    protected String _Group;
    /**
     * A single grammar shared by all instances and built once at class load; createRawValidator
     * wraps it for each validation.
     */
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Kept as a method so getPrimaryInterfaceClass and getPrimaryInterface both report the same
     * ObjClass interface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return ObjClass.class;
    }

    public DisplayName getDisplayName()
    {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value)
    {
        _DisplayName = value;
    }

    /**
     * Returns the live list rather than a copy, so anything added through it is serialized later.
     */
    public List getSimilarKeys()
    {
        return _SimilarKeys;
    }

    public String getBase()
    {
        return _Base;
    }

    public void setBase(String value)
    {
        _Base = value;
    }

    /**
     * When the value was never set, the literal "false" goes through the converter hook,
     * whitespace collapsing and parseBoolean, so the default is false. Otherwise the stored value
     * is returned.
     */
    public boolean isGcEnabled()
    {
        if (!has_GcEnabled)
        {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else
        {
            return _GcEnabled;
        }
    }

    /**
     * Also raises has_GcEnabled, so setGcEnabled(false) still causes gc-enabled="false" to be
     * written, which differs from never setting it.
     */
    public void setGcEnabled(boolean value)
    {
        _GcEnabled = value;
        has_GcEnabled = true;
    }

    public Jdo getJdo()
    {
        return _Jdo;
    }

    public void setJdo(Jdo value)
    {
        _Jdo = value;
    }

    /**
     * Same default rule as isGcEnabled: false until has_TopLevel is raised.
     */
    public boolean isTopLevel()
    {
        if (!has_TopLevel)
        {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else
        {
            return _TopLevel;
        }
    }

    /**
     * Raising has_TopLevel here makes serializeAttributes emit top-level even when the value is
     * false.
     */
    public void setTopLevel(boolean value)
    {
        _TopLevel = value;
        has_TopLevel = true;
    }

    /**
     * Live list; edits show up in serialization.
     */
    public List getFields()
    {
        return _Fields;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    /**
     * Live list; edits show up in serialization.
     */
    public List getKeys()
    {
        return _Keys;
    }

    public String getGroup()
    {
        return _Group;
    }

    public void setGroup(String value)
    {
        _Group = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so one unmarshalling pass
     * fills this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits child content in the order keys, similar keys, display name, fields, Jdo. A list entry
     * that is itself an Element writes its own wrapper tag through childAsElements. Otherwise this
     * method writes the wrapper (key, similar-key, field), then the entry's attributes, then
     * endAttributes, then its child elements. Example: two plain keys produce two key elements,
     * with idx_2 going 0, 1, 2 and the loop stopping when it equals len_2 = 2.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Sizes are captured before any loop runs, so the lists must not change while
        // serialization is in progress.
        int idx = 0;
        int len = _SimilarKeys.size();
        int idx_1 = 0;
        int len_1 = _Fields.size();
        int idx_2 = 0;
        int len_2 = _Keys.size();
        // Runs once per key; each pass advances idx_2 by exactly one.
        do
        {
            if (idx_2 == len_2)
            {
                break;
            }
            if (_Keys.get(idx_2) instanceof Element)
            {
                context.childAsElements((XMLSerializable)_Keys.get(idx_2++));
                continue;
            }
            context.startElement("", "key");
            // idx_3 is a separate copy, so fetching the attributes does not advance idx_2; only
            // the childAsElements call moves to the next key.
            int idx_3 = idx_2;
            context.childAsAttributes((XMLSerializable)_Keys.get(idx_3++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_Keys.get(idx_2++));
            context.endElement();
        } while (true);
        // Loop over similar keys; it follows the same wrapper-or-Element rule as the key loop,
        // using idx and len.
        do
        {
            if (idx == len)
            {
                break;
            }
            if (_SimilarKeys.get(idx) instanceof Element)
            {
                context.childAsElements((XMLSerializable)_SimilarKeys.get(idx++));
                continue;
            }
            context.startElement("", "similar-key");
            // idx_4 is a copy for the attribute pass; idx advances only after the child elements
            // are written.
            int idx_4 = idx;
            context.childAsAttributes((XMLSerializable)_SimilarKeys.get(idx_4++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_SimilarKeys.get(idx++));
            context.endElement();
        } while (true);
        // The display name is optional; when it is null, nothing is written for it.
        if (_DisplayName != null)
        {
            if (_DisplayName instanceof Element)
            {
                context.childAsElements((XMLSerializable)_DisplayName);
            } else
            {
                context.startElement("", "display-name");
                context.childAsAttributes((XMLSerializable)_DisplayName);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_DisplayName);
                context.endElement();
            }
        }
        // Loop over fields, advanced by idx_1 up to len_1, with the same wrapper-or-Element rule.
        do
        {
            if (idx_1 == len_1)
            {
                break;
            }
            if (_Fields.get(idx_1) instanceof Element)
            {
                context.childAsElements((XMLSerializable)_Fields.get(idx_1++));
                continue;
            }
            context.startElement("", "field");
            int idx_5 = idx_1;
            context.childAsAttributes((XMLSerializable)_Fields.get(idx_5++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_Fields.get(idx_1++));
            context.endElement();
        } while (true);
        // The Jdo block is optional and written last; when it is null, nothing is written.
        if (_Jdo != null)
        {
            if (_Jdo instanceof Element)
            {
                context.childAsElements((XMLSerializable)_Jdo);
            } else
            {
                context.startElement("", "");
                context.childAsAttributes((XMLSerializable)_Jdo);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_Jdo);
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's attributes in the order group, top-level, gc-enabled, name, base.
     * Group and base are skipped when null, and the two flags are skipped unless their has_ marker
     * is set. A conversion failure in any attribute goes to Util.handlePrintConversionException,
     * and endAttribute still runs, so the attribute is always closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _SimilarKeys.size();
        int idx_1 = 0;
        int len_1 = _Fields.size();
        int idx_2 = 0;
        int len_2 = _Keys.size();
        if (_Group != null)
        {
            context.startAttribute("", "group");
            try
            {
                context.text(_Group);
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Example: after setTopLevel(false) this writes top-level="false". When the value was
        // never set, no attribute appears, yet isTopLevel still returns false.
        if (has_TopLevel)
        {
            context.startAttribute("", "top-level");
            try
            {
                context.text(DatatypeConverter.printBoolean(_TopLevel));
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Guarded by has_GcEnabled, not by the value itself, so an explicit false is written.
        if (has_GcEnabled)
        {
            context.startAttribute("", "gc-enabled");
            try
            {
                context.text(DatatypeConverter.printBoolean(_GcEnabled));
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written without a null check, unlike the surrounding optional attributes.
        context.startAttribute("", "name");
        try
        {
            context.text(_Name);
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Base != null)
        {
            context.startAttribute("", "base");
            try
            {
                context.text(_Base);
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing for this type; all attribute content goes out through serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _SimilarKeys.size();
        int idx_1 = 0;
        int len_1 = _Fields.size();
        int idx_2 = 0;
        int len_2 = _Keys.size();
    }

    public Class getPrimaryInterface()
    {
        return ObjClass.class;
    }

    /**
     * Each call wraps the shared static grammar in a new REDocumentDeclaration, so validators do
     * not share per-run state.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }


    // State machine that fills this object from SAX events
    public class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Tells the context which object this handler fills, namely the enclosing ObjClassImpl.
         */
        protected UnmarshallableObject owner()
        {
            return ObjClassImpl.this;
        }

        /**
         * In state 0, a recognised child element start pushes its attributes onto the context and
         * moves to the state that waits for that element's content: field to 3 (via goto3),
         * display-name to 15, key to 9, similar-key to 1, and the empty-named element to 5 (via
         * goto5). In states 1, 9, 15 and 3, the inner start tag spawns the matching child object
         * with a return state. When that child finishes, leaveChild puts this machine into that
         * return state.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state)
            {
            case 0: // '\0'
                // The name checks use ==, so they rely on the context passing interned strings for
                // namespace and local names.
                if ("" == ___uri && "field" == ___local)
                {
                    context.pushAttributes(__atts);
                    // goto3 sets state 3 and consumes the first field attribute present on the
                    // pushed attribute set.
                    goto3();
                    return;
                }
                if ("" == ___uri && "display-name" == ___local)
                {
                    context.pushAttributes(__atts);
                    // State 15 accepts only the inner attribute element that starts a
                    // DisplayNameImpl.
                    state = 15;
                    return;
                }
                if ("" == ___uri && "key" == ___local)
                {
                    context.pushAttributes(__atts);
                    // State 9 accepts only the inner attribute element that starts a KeyImpl.
                    state = 9;
                    return;
                }
                if ("" == ___uri && "similar-key" == ___local)
                {
                    context.pushAttributes(__atts);
                    // State 1 accepts only the inner attribute element that starts a
                    // SimilarKeyImpl.
                    state = 1;
                    return;
                }
                if ("" == ___uri && "" == ___local)
                {
                    context.pushAttributes(__atts);
                    // goto5 sets state 5 and consumes the first Jdo attribute present.
                    goto5();
                    return;
                }
                // Any other element means this object's content has ended, so control passes back
                // to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            case 1: // '\001'
                if ("" == ___uri && "attribute" == ___local)
                {
                    // Each similar-key element adds one SimilarKeyImpl to the list. Return state 2
                    // then accepts only the closing similar-key tag.
                    ObjClassImpl.this._SimilarKeys.add((SimilarKeyImpl)spawnChildFromEnterElement(com.seldelor.topomgr.meta.jaxb.impl.SimilarKeyImpl.class, 2, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 3: // '\003'
                if ("" == ___uri && "enum" == ___local)
                {
                    // An enum start inside a field creates the FieldImpl and appends it; return
                    // state 4 waits for the closing field tag.
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterElement(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 9: // '\t'
                if ("" == ___uri && "attribute" == ___local)
                {
                    // Each key element adds one KeyImpl; return state 10 waits for the closing key
                    // tag.
                    ObjClassImpl.this._Keys.add((KeyImpl)spawnChildFromEnterElement(com.seldelor.topomgr.meta.jaxb.impl.KeyImpl.class, 10, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 15: // '\017'
                if ("" == ___uri && "attribute" == ___local)
                {
                    // Assigns rather than appends, so a second display-name replaces the first
                    // one.
                    ObjClassImpl.this._DisplayName = (DisplayNameImpl)spawnChildFromEnterElement(com.seldelor.topomgr.meta.jaxb.impl.DisplayNameImpl.class, 16, ___uri, ___local, __atts);
                    return;
                }
                break;

            default:
                break;
            }
            // Elements that fit no state fall through to ContentHandlerEx, which handles
            // unexpected input.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * States 2, 4, 6, 10 and 16 mean "child content done". The matching end tag pops the
         * attributes pushed in enterElement and returns to state 0 through goto0. The pop must
         * pair with that push, or the attribute stack gets out of step with the nesting.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0: // '\0'
                // An end tag seen in state 0 belongs to the enclosing element, so this handler
                // gives control back to its parent.
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 2: // '\002'
                if ("" == ___uri && "similar-key" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 4: // '\004'
                if ("" == ___uri && "field" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 6: // '\006'
                if ("" == ___uri && "" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 10: // '\n'
                if ("" == ___uri && "key" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 16: // '\020'
                if ("" == ___uri && "display-name" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            default:
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0, each of this element's own attributes moves to the state that expects its
         * text: top-level to 19, group to 13, name to 17, gc-enabled to 11, base to 7. text() then
         * stores the value and steps to the next state, and leaveAttribute returns to 0. Example:
         * group="g" goes 0, 13, then _Group = "g" and 14, then goto0.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0: // '\0'
                if ("" == ___uri && "top-level" == ___local)
                {
                    state = 19;
                    return;
                }
                if ("" == ___uri && "group" == ___local)
                {
                    state = 13;
                    return;
                }
                if ("" == ___uri && "name" == ___local)
                {
                    state = 17;
                    return;
                }
                if ("" == ___uri && "gc-enabled" == ___local)
                {
                    state = 11;
                    return;
                }
                if ("" == ___uri && "base" == ___local)
                {
                    state = 7;
                    return;
                }
                // An unknown attribute in state 0 is handed back to the parent handler, not
                // rejected here.
                revertToParentFromEnterAttribute(___uri, ___local);
                return;

            // In state 3, any of the thirteen field attribute names creates the FieldImpl for the
            // current field element and appends it to _Fields. The child resumes this machine at
            // state 4 when it is done.
            case 3: // '\003'
                if ("" == ___uri && "contained" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "index" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "column" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "reverse-relationship" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "blob" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "table" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "length" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "no-compare" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "name" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "strict-enum" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "relationship-type" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "deep-compare" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                if ("" == ___uri && "dynamic" == ___local)
                {
                    ObjClassImpl.this._Fields.add((FieldImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.FieldImpl.class, 4, ___uri, ___local));
                    return;
                }
                break;

            // In state 5, any of the three Jdo attribute names creates the JdoImpl, replacing any
            // earlier _Jdo. Return state 6 then waits for the closing tag of the empty-named
            // element.
            case 5: // '\005'
                if ("" == ___uri && "dont-version" == ___local)
                {
                    ObjClassImpl.this._Jdo = (JdoImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.JdoImpl.class, 6, ___uri, ___local);
                    return;
                }
                if ("" == ___uri && "dont-delete" == ___local)
                {
                    ObjClassImpl.this._Jdo = (JdoImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.JdoImpl.class, 6, ___uri, ___local);
                    return;
                }
                if ("" == ___uri && "table" == ___local)
                {
                    ObjClassImpl.this._Jdo = (JdoImpl)spawnChildFromEnterAttribute(com.seldelor.topomgr.meta.jaxb.impl.JdoImpl.class, 6, ___uri, ___local);
                    return;
                }
                break;

            default:
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * States 8, 12, 14, 18 and 20 are "value read" states. Only the end of the same attribute
         * that was entered returns the machine to 0 through goto0, which picks up the next pending
         * attribute.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0: // '\0'
                // An attribute end in state 0 belongs to the parent, so it is passed back.
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 8: // '\b'
                if ("" == ___uri && "base" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 12: // '\f'
                if ("" == ___uri && "gc-enabled" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 14: // '\016'
                if ("" == ___uri && "group" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 18: // '\022'
                if ("" == ___uri && "name" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 20: // '\024'
                if ("" == ___uri && "top-level" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            default:
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each attribute text state stores its value and then steps to the paired "value read"
         * state. A conversion failure is reported through handleParseConversionException, but the
         * state still advances, so the following leaveAttribute is still accepted. A
         * RuntimeException from the switch itself goes to handleUnexpectedTextException. Text in
         * any state not listed is ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch (state)
                {
                case 0: // '\0'
                    // Text in state 0 is not this element's to handle, so it goes to the parent.
                    revertToParentFromText(value);
                    return;

                case 7: // '\007'
                    try
                    {
                        ObjClassImpl.this._Base = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return;

                case 11: // '\013'
                    try
                    {
                        // Whitespace is collapsed before parsing, so " true " reads as true.
                        // has_GcEnabled is raised only when parsing did not throw.
                        ObjClassImpl.this._GcEnabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        ObjClassImpl.this.has_GcEnabled = true;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 12;
                    return;

                case 13: // '\r'
                    try
                    {
                        ObjClassImpl.this._Group = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 14;
                    // Here break leads to the return below, which ends up the same as the return
                    // used in the other cases.
                    break;

                case 17: // '\021'
                    try
                    {
                        ObjClassImpl.this._Name = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 18;
                    return;

                case 19: // '\023'
                    try
                    {
                        // Same collapse-then-parse rule as gc-enabled. has_TopLevel stays
                        // unchanged if parseBoolean throws.
                        ObjClassImpl.this._TopLevel = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        ObjClassImpl.this.has_TopLevel = true;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 20;
                    return;

                default:
                    return;
                }
                return;
            }
            catch (RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        /**
         * Called when a spawned child finishes, with the return state given at spawn time. Only 2,
         * 4, 6, 10 and 16 are return states of this machine; any other value is passed to
         * ContentHandlerEx.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState)
            {
            case 2: // '\002'
                state = 2;
                return;

            case 4: // '\004'
                state = 4;
                return;

            case 16: // '\020'
                state = 16;
                return;

            case 10: // '\n'
                state = 10;
                return;

            case 6: // '\006'
                state = 6;
                return;

            case 1: // '\001'
            case 3: // '\003'
            case 5: // '\005'
            case 7: // '\007'
            case 8: // '\b'
            case 9: // '\t'
            case 11: // '\013'
            case 12: // '\f'
            case 13: // '\r'
            case 14: // '\016'
            case 15: // '\017'
            case 17: // '\021'
            case 18: // '\022'
            case 19: // '\023'
            case 20: // '\024'
            default:
                super.leaveChild(nextState);
                break;
            }
        }

        /**
         * Enters state 5 and consumes only the first of dont-delete, table or dont-version that is
         * present, which lets the state-5 branch of enterAttribute create the JdoImpl. If none is
         * present, the machine waits in state 5 and no JdoImpl is created from attributes.
         */
        private void goto5()
            throws UnreportedException
        {
            int idx = 0;
            state = 5;
            idx = context.getAttribute("", "dont-delete");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
            } else
            {
                idx = context.getAttribute("", "table");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                } else
                {
                    idx = context.getAttribute("", "dont-version");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                    }
                }
            }
        }

        /**
         * Returns to state 0 and consumes at most one pending attribute of this element, checking
         * group, top-level, gc-enabled, name, then base. Each attribute's leaveAttribute calls
         * goto0 again, so the attributes are drained one per round. Example with name and base:
         * name goes to 17 and 18, goto0 then takes base to 7 and 8, and the last goto0 finds
         * nothing and stays at 0.
         */
        private void goto0()
            throws UnreportedException
        {
            int idx = 0;
            state = 0;
            idx = context.getAttribute("", "group");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
            } else
            {
                idx = context.getAttribute("", "top-level");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                } else
                {
                    idx = context.getAttribute("", "gc-enabled");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                    } else
                    {
                        idx = context.getAttribute("", "name");
                        if (idx >= 0)
                        {
                            context.consumeAttribute(idx);
                        } else
                        {
                            idx = context.getAttribute("", "base");
                            if (idx >= 0)
                            {
                                context.consumeAttribute(idx);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Enters state 3 and consumes the first field attribute found among thirteen names,
         * checked in a fixed order. That one attribute triggers the creation of the FieldImpl in
         * enterAttribute. Only one attribute is consumed here.
         */
        private void goto3()
            throws UnreportedException
        {
            int idx = 0;
            state = 3;
            idx = context.getAttribute("", "deep-compare");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
            } else
            {
                idx = context.getAttribute("", "blob");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                } else
                {
                    idx = context.getAttribute("", "index");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                    } else
                    {
                        idx = context.getAttribute("", "contained");
                        if (idx >= 0)
                        {
                            context.consumeAttribute(idx);
                        } else
                        {
                            idx = context.getAttribute("", "column");
                            if (idx >= 0)
                            {
                                context.consumeAttribute(idx);
                            } else
                            {
                                idx = context.getAttribute("", "no-compare");
                                if (idx >= 0)
                                {
                                    context.consumeAttribute(idx);
                                } else
                                {
                                    idx = context.getAttribute("", "reverse-relationship");
                                    if (idx >= 0)
                                    {
                                        context.consumeAttribute(idx);
                                    } else
                                    {
                                        idx = context.getAttribute("", "length");
                                        if (idx >= 0)
                                        {
                                            context.consumeAttribute(idx);
                                        } else
                                        {
                                            idx = context.getAttribute("", "name");
                                            if (idx >= 0)
                                            {
                                                context.consumeAttribute(idx);
                                            } else
                                            {
                                                idx = context.getAttribute("", "dynamic");
                                                if (idx >= 0)
                                                {
                                                    context.consumeAttribute(idx);
                                                } else
                                                {
                                                    idx = context.getAttribute("", "relationship-type");
                                                    if (idx >= 0)
                                                    {
                                                        context.consumeAttribute(idx);
                                                    } else
                                                    {
                                                        idx = context.getAttribute("", "strict-enum");
                                                        if (idx >= 0)
                                                        {
                                                            context.consumeAttribute(idx);
                                                        } else
                                                        {
                                                            idx = context.getAttribute("", "table");
                                                            if (idx >= 0)
                                                            {
                                                                context.consumeAttribute(idx);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Binds the machine to the unmarshalling context and passes a fixed state string to
         * ContentHandlerEx unchanged.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "---------------------");
        }
    }

}
