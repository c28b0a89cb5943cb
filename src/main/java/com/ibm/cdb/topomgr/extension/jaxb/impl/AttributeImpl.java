/*
 * Holds the ten XML attributes of a schema-bound element that has no child content, and moves them
 * to and from XML through the JAXB 1.0 runtime. Getters and setters keep the values in protected
 * fields. The two booleans carry has_ flags, so an unset value reads as false but is left out of
 * output, and relationship direction reads as "source" while it is null. serializeAttributes
 * writes each set field as an unqualified attribute, and the nested Unmarshaller fills the same
 * fields from SAX attribute events through a small state machine. createRawValidator builds a
 * verifier from a grammar that is deserialized once and kept in a static field shared by all
 * instances.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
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

public class AttributeImpl implements Attribute, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * True once contained has been set by setContained or parsed from input. While it is false,
     * isContained reports the default and serializeAttributes omits the attribute, so an explicit
     * false is still written out.
     */
    protected boolean has_Contained;
    protected boolean _Contained;
    protected String _Column;
    protected String _DisplayString;
    protected String _Table;
    protected String _RelationshipType;
    protected String _Qualifier;
    /**
     * Plays the same set-flag role for blob that has_Contained plays for contained.
     */
    protected boolean has_Blob;
    protected boolean _Blob;
    protected String _Type;
    /**
     * Null means unset; the getter then reports "source", but serializeAttributes writes nothing
     * for it.
     */
    protected String _RelationshipDirection;
    protected String _Name;
    /**
     * Grammar cached by createRawValidator on first use and reused by every later call on any
     * instance.
     */
    private static Grammar schemaFragment;

    /**
     * Shared by getPrimaryInterfaceClass; returns the generated interface rather than this
     * implementation class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return Attribute.class;
    }

    /**
     * When unset, parses the schema default text "false" instead of returning _Contained, so the
     * result is false. installHook hands the text on after making sure the runtime's converter is
     * installed for parseBoolean.
     */
    public boolean isContained()
    {
        if(!has_Contained)
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        else
            return _Contained;
    }

    /**
     * Setting the flag marks the value as explicit, so even false is serialized afterwards.
     */
    public void setContained(boolean value)
    {
        _Contained = value;
        has_Contained = true;
    }

    public String getColumn()
    {
        return _Column;
    }

    public void setColumn(String value)
    {
        _Column = value;
    }

    public String getDisplayString()
    {
        return _DisplayString;
    }

    public void setDisplayString(String value)
    {
        _DisplayString = value;
    }

    public String getTable()
    {
        return _Table;
    }

    public void setTable(String value)
    {
        _Table = value;
    }

    public String getRelationshipType()
    {
        return _RelationshipType;
    }

    public void setRelationshipType(String value)
    {
        _RelationshipType = value;
    }

    public String getQualifier()
    {
        return _Qualifier;
    }

    public void setQualifier(String value)
    {
        _Qualifier = value;
    }

    /**
     * Uses the same default handling as isContained, so it reads false until set.
     */
    public boolean isBlob()
    {
        if(!has_Blob)
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        else
            return _Blob;
    }

    public void setBlob(boolean value)
    {
        _Blob = value;
        has_Blob = true;
    }

    public String getType()
    {
        return _Type;
    }

    public void setType(String value)
    {
        _Type = value;
    }

    /**
     * Returns "source" while the field is null; passing null to the setter brings that default
     * back.
     */
    public String getRelationshipDirection()
    {
        if(_RelationshipDirection == null)
            return "source";
        else
            return _RelationshipDirection;
    }

    public void setRelationshipDirection(String value)
    {
        _RelationshipDirection = value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Runtime hook used to find the interface this object stands for; it gives the same answer as
     * getPrimaryInterface.
     */
    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Empty because the element carries only attributes, with no child elements or text.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes each attribute as an unqualified name in a fixed order. contained and blob are
     * written only when their has_ flag is set, and the string fields only when non-null, except
     * name, which is written on every call. A conversion failure goes to
     * Util.handlePrintConversionException and endAttribute still runs, which keeps start and end
     * calls paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(has_Contained)
        {
            context.startAttribute("", "contained");
            try
            {
                // printBoolean gives the lexical form; for example, true becomes "true".
                context.text(DatatypeConverter.printBoolean(_Contained));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try
        {
            context.text(_Name);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional strings are skipped while null, so a null field and an absent attribute come
        // out the same.
        if(_Column != null)
        {
            context.startAttribute("", "column");
            try
            {
                context.text(_Column);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Null is skipped here, so the "source" default that the getter reports never appears in
        // output.
        if(_RelationshipDirection != null)
        {
            context.startAttribute("", "relationship-direction");
            try
            {
                context.text(_RelationshipDirection);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Type != null)
        {
            context.startAttribute("", "type");
            try
            {
                context.text(_Type);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_Blob)
        {
            context.startAttribute("", "blob");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Blob));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Qualifier != null)
        {
            context.startAttribute("", "qualifier");
            try
            {
                context.text(_Qualifier);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_DisplayString != null)
        {
            context.startAttribute("", "display-string");
            try
            {
                context.text(_DisplayString);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_RelationshipType != null)
        {
            context.startAttribute("", "relationship-type");
            try
            {
                context.text(_RelationshipType);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Table != null)
        {
            context.startAttribute("", "table");
            try
            {
                context.text(_Table);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because the attribute values are written inline by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return Attribute.class;
    }

    /**
     * Deserializes the grammar on the first call only. Every call then wraps the cached grammar in
     * a new REDocumentDeclaration, so each caller gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * Leaves every field at its Java default, so the getters report the schema defaults until
     * setters or unmarshalling fill them.
     */
    public AttributeImpl()
    {
    }

    /**
     * State machine unmarshaller: odd states expect an attribute value,
     * even states wait for the end of that attribute, state 0 is idle.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "---------------------");
        }

        /**
         * Gives the base handler the enclosing AttributeImpl, which is the object this
         * unmarshaller fills.
         */
        protected UnmarshallableObject owner()
        {
            return AttributeImpl.this;
        }

        /**
         * In state 0 a child element does not belong to this object, so control returns to the
         * parent handler; in any other state the base class handles the event.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            default:
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        /**
         * A closing element in state 0 ends this object and hands control back to the parent;
         * other states defer to the base class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            default:
                super.leaveElement(___uri, ___local);
                return;
            }
        }

        /**
         * From state 0, each known attribute moves to its odd value state: name 1,
         * relationship-direction 3, blob 5, relationship-type 7, table 9, column 11, type 13,
         * display-string 15, contained 17, qualifier 19. An unknown attribute is handed back to
         * the parent, and outside state 0 the base class handles the event.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // The == tests compare references, so they match only when the uri and local name
                // arrive as interned strings, as the literals are.
                if("" == ___uri && "qualifier" == ___local)
                {
                    state = 19;
                    return;
                }
                if("" == ___uri && "column" == ___local)
                {
                    state = 11;
                    return;
                }
                if("" == ___uri && "contained" == ___local)
                {
                    state = 17;
                    return;
                }
                if("" == ___uri && "blob" == ___local)
                {
                    state = 5;
                    return;
                }
                if("" == ___uri && "name" == ___local)
                {
                    state = 1;
                    return;
                }
                if("" == ___uri && "display-string" == ___local)
                {
                    state = 15;
                    return;
                }
                if("" == ___uri && "type" == ___local)
                {
                    state = 13;
                    return;
                }
                if("" == ___uri && "relationship-type" == ___local)
                {
                    state = 7;
                    return;
                }
                if("" == ___uri && "relationship-direction" == ___local)
                {
                    state = 3;
                    return;
                }
                if("" == ___uri && "table" == ___local)
                {
                    state = 9;
                    return;
                } else
                {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }

            default:
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        /**
         * Each even state accepts only the close of the attribute that led to it; for example,
         * state 6 matches blob. goto0 then returns to idle and picks up the next attribute. A
         * mismatch, or any state not listed, falls through to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 2:
                if("" == ___uri && "name" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 4:
                if("" == ___uri && "relationship-direction" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 6:
                if("" == ___uri && "blob" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 8:
                if("" == ___uri && "relationship-type" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 10:
                if("" == ___uri && "table" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 12:
                if("" == ___uri && "column" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 14:
                if("" == ___uri && "type" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 16:
                if("" == ___uri && "display-string" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 18:
                if("" == ___uri && "contained" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 20:
                if("" == ___uri && "qualifier" == ___local)
                {
                    goto0();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * An odd state stores the text in the matching field and moves to the next even state, so
         * later text for the same attribute is not stored again. String values are stored exactly
         * as given, while blob and contained are whitespace-collapsed and parsed. For example, "
         * true " in state 5 becomes "true", sets _Blob and has_Blob, and leads to state 6.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 0:
                    revertToParentFromText(value);
                    return;

                case 1:
                    try
                    {
                        _Name = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    // The state advances even after a reported conversion failure, so the matching
                    // leaveAttribute is still accepted.
                    state = 2;
                    return;

                case 3:
                    try
                    {
                        _RelationshipDirection = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;

                case 5:
                    try
                    {
                        // Collapsing first means surrounding or repeated whitespace does not
                        // affect the parsed boolean.
                        _Blob = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Blob = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    return;
                    
                case 7:
                    try
                    {
                        _RelationshipType = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return;

                case 9:
                    try
                    {
                        _Table = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 10;
                    return;

                case 11:
                    try
                    {
                        _Column = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 12;
                    return;

                case 13:
                    try
                    {
                        _Type = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 14;
                    return;

                case 15:
                    try
                    {
                        _DisplayString = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 16;
                    return;

                case 17:
                    try
                    {
                        _Contained = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Contained = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 18;
                    return;

                case 19:
                    try
                    {
                        _Qualifier = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 20;
                    return;
                    
                // Text that arrives while waiting for an attribute's end, or in any state not
                // listed, does nothing and leaves the state unchanged.
                case 2:
                case 4:
                case 6:
                case 8:
                case 10:
                case 12:
                case 14:
                case 16:
                case 18:
                }
            }
            catch(RuntimeException e)
            {
                // Any runtime exception from the cases above, including one from
                // revertToParentFromText, is reported as unexpected text carrying this value.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Resets to idle, then asks the context to consume at most one remaining attribute. It
         * takes the first one present in the order contained, name, column,
         * relationship-direction, type, blob, qualifier, display-string, relationship-type, table.
         * getAttribute gives a negative index when a name is absent, and if none is present the
         * handler stays in state 0.
         */
        private void goto0()
            throws UnreportedException
        {
            // State is reset before any consumeAttribute call, so any attribute events that call
            // triggers meet state 0 and its dispatch by name.
            state = 0;
            int idx = context.getAttribute("", "contained");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "column");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "relationship-direction");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "type");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "blob");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "qualifier");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "display-string");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "relationship-type");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "table");
            if(idx >= 0)
                context.consumeAttribute(idx);
            else
                return;
        }
    }

}
