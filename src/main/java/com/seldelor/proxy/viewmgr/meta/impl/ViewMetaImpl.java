/*
 * Holds the settings of one view (name, type, context type, cache and access-control flags, a tree
 * or graph layout, and a list of included object types) and converts them to and from XML through
 * the JAXB runtime. The setters and the nested Unmarshaller fill the same protected fields that
 * serializeAttributes and serializeElements later read back. Unmarshalling walks a numbered state
 * machine: the root attributes first, then one tree-view-meta or graph-view-meta element, then any
 * number of included-object-type elements, each handed to its own impl object. The two optional
 * booleans carry has_ flags, so an unset value reads as its default and is left out of the output.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewContextType;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ViewMetaImpl implements ViewMeta, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set either by setGraphViewMeta or by the Unmarshaller when a graph-view-meta element is
     * read; serializeElements writes it only while _TreeViewMeta is null.
     */
    protected GraphViewMeta _GraphViewMeta;
    /**
     * True only after setEnableCache or a successful parse of the enable-cache attribute; it
     * decides both what isEnableCache returns and whether enable-cache is written out.
     */
    protected boolean has_EnableCache;
    protected boolean _EnableCache;
    protected TreeViewMeta _TreeViewMeta;
    protected ViewContextType _ViewContextType;
    protected String _ViewName;
    protected boolean has_EnableAccessControl;
    protected boolean _EnableAccessControl;
    protected ViewType _ViewType;
    /**
     * Created empty in the constructor, so getIncludedObjectType never returns null; the
     * Unmarshaller appends one IncludedObjectTypeImpl for each included-object-type element it
     * reads.
     */
    protected ListImpl _IncludedObjectType;

    /**
     * Only the list field is initialised; the other references stay null and the has_ flags stay
     * false until a setter or the Unmarshaller runs.
     */
    public ViewMetaImpl()
    {
        _IncludedObjectType = new ListImpl(new Vector());
    }

    /**
     * Shared by getPrimaryInterfaceClass; getPrimaryInterface returns the same ViewMeta class
     * directly.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ViewMeta.class;
    }

    public GraphViewMeta getGraphViewMeta()
    {
        return _GraphViewMeta;
    }

    public void setGraphViewMeta(GraphViewMeta value)
    {
        _GraphViewMeta = value;
    }

    /**
     * When the flag is unset the default comes from parsing the literal "true", so a new instance
     * reports caching as on while serializeAttributes still omits the attribute.
     */
    public boolean isEnableCache()
    {
        if(!has_EnableCache)
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("true")));
        else
            return _EnableCache;
    }

    /**
     * Setting the flag here is what makes serializeAttributes emit enable-cache, even when the
     * value equals the default.
     */
    public void setEnableCache(boolean value)
    {
        _EnableCache = value;
        has_EnableCache = true;
    }

    public TreeViewMeta getTreeViewMeta()
    {
        return _TreeViewMeta;
    }

    public void setTreeViewMeta(TreeViewMeta value)
    {
        _TreeViewMeta = value;
    }

    /**
     * A null field reads as GLOBAL, but serializeAttributes checks the field and not this getter,
     * so the default is never written as an attribute.
     */
    public ViewContextType getViewContextType()
    {
        if(_ViewContextType == null)
            return ViewContextType.GLOBAL;
        else
            return _ViewContextType;
    }

    public void setViewContextType(ViewContextType value)
    {
        _ViewContextType = value;
    }

    public String getViewName()
    {
        return _ViewName;
    }

    public void setViewName(String value)
    {
        _ViewName = value;
    }

    /**
     * Same pattern as isEnableCache, but the unset default parses the literal "false", so access
     * control reads as off.
     */
    public boolean isEnableAccessControl()
    {
        if(!has_EnableAccessControl)
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        else
            return _EnableAccessControl;
    }

    public void setEnableAccessControl(boolean value)
    {
        _EnableAccessControl = value;
        has_EnableAccessControl = true;
    }

    public ViewType getViewType()
    {
        return _ViewType;
    }

    public void setViewType(ViewType value)
    {
        _ViewType = value;
    }

    /**
     * Returns the live backing list and not a copy, so callers add or remove entries directly and
     * serializeElements sees those changes.
     */
    public List getIncludedObjectType()
    {
        return _IncludedObjectType;
    }

    /**
     * Each call builds a fresh inner Unmarshaller bound to this instance, so parsed values land in
     * this object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new com.seldelor.proxy.viewmgr.meta.impl.ViewMetaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child content in schema order: the tree or graph layout first, then every included
     * object type.
     */
    public void serializeElements(XMLSerializer context)
    throws SAXException
    {
        int idx1 = 0;
        int len1 = _IncludedObjectType.size();
        // A layout is written only when exactly one of the two fields is non-null. An object that
        // is already an Element writes its own wrapper; otherwise this method supplies the
        // tree-view-meta or graph-view-meta tag around its attributes and children.
        if(_TreeViewMeta != null && _GraphViewMeta == null)
            if(_TreeViewMeta instanceof Element)
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_TreeViewMeta);
            else
            {
                context.startElement("", "tree-view-meta");
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_TreeViewMeta);
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_TreeViewMeta);
                context.endElement();
            }
        else
        if(_TreeViewMeta == null && _GraphViewMeta != null)
            if(_GraphViewMeta instanceof Element)
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_GraphViewMeta);
            else
            {
                context.startElement("", "graph-view-meta");
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_GraphViewMeta);
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_GraphViewMeta);
                context.endElement();
            }
        // Each list entry advances idx1 by one in either branch. For example, two entries that are
        // not Elements produce two included-object-type elements, each holding that entry's
        // attributes and then its child content.
        while(idx1 != len1) 
            if(_IncludedObjectType.get(idx1) instanceof Element)
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_IncludedObjectType.get(idx1++));
            else
            {
                context.startElement("", "included-object-type");
                int idx_4 = idx1;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_IncludedObjectType.get(idx_4++));
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_IncludedObjectType.get(idx1++));
                context.endElement();
            }
    }

    /**
     * Attributes are written in a fixed order: view-context-type, enable-cache,
     * enable-access-control, view-type, view-name.
     */
    public void serializeAttributes(XMLSerializer context)
    throws SAXException
    {
        int idx1 = 0;
        int len1 = _IncludedObjectType.size();
        // Only an explicitly set context type is written; a null field, which getViewContextType
        // reports as GLOBAL, produces no attribute.
        if(_ViewContextType != null)
        {
            context.startAttribute("", "view-context-type");
            try
            {
                context.text(_ViewContextType.toString());
            }
            catch(Exception e)
            {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Guarded by the has_ flag rather than the value, so an unset flag omits the attribute and
        // lets readers fall back to the default.
        if(has_EnableCache)
        {
            context.startAttribute("", "enable-cache");
            try
            {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_EnableCache));
            }
            catch(Exception e)
            {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_EnableAccessControl)
        {
            context.startAttribute("", "enable-access-control");
            try
            {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_EnableAccessControl));
            }
            catch(Exception e)
            {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // view-type and view-name have no guard; any exception while converting their text goes to
        // handlePrintConversionException instead of propagating.
        context.startAttribute("", "view-type");
        try
        {
            context.text(_ViewType.toString());
        }
        catch(Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "view-name");
        try
        {
            context.text(_ViewName);
        }
        catch(Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * No attribute content is written here; element and attribute content come from
     * serializeElements and serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
    throws SAXException
    {
        int idx1 = 0;
        int len1 = _IncludedObjectType.size();
    }

    public Class getPrimaryInterface()
    {
        return ViewMeta.class;
    }

    /**
     * The schema grammar is deserialized on the first call and cached in a static field; every
     * call wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;

    // State machine that unmarshals the view meta element and its children
    public class Unmarshaller extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {

            super(context, "------------------");
        }

        /**
         * Ties the handler to the enclosing ViewMetaImpl, whose fields every state below writes
         * into.
         */
        protected UnmarshallableObject owner()
        {
            return ViewMetaImpl.this;
        }

        /**
         * Element dispatch by state: 0 accepts the layout element, 7 and 12 hand layout children
         * to TreeViewMetaImpl or GraphViewMetaImpl, and 9 accepts included-object-type or returns
         * control to the parent handler. Unmatched cases fall through to the base handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
        throws UnreportedException
        {
            switch(state)
            {
            // The tree or graph element is accepted only here, after the root attributes; its own
            // attributes are pushed so goto7 or goto12 can look them up.
            case 0:
                if("" == ___uri && "tree-view-meta" == ___local)
                {
                    context.pushAttributes(__atts);
                    goto7();
                    return;
                }
                if("" == ___uri && "graph-view-meta" == ___local)
                {
                    context.pushAttributes(__atts);
                    goto12();
                    return;
                }
                break;

            // State 9 follows the finished layout. An included-object-type element starts another
            // list entry, and anything else means this element is complete, so control goes back
            // to the parent.
            case 9:
                if("" == ___uri && "included-object-type" == ___local)
                {
                    context.pushAttributes(__atts);
                    goto10();
                    return;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            // Each of these three child elements creates one GraphViewMetaImpl that parses the
            // rest of the graph-view-meta content and later resumes this handler in state 13.
            case 12:
                if("" == ___uri && "membership-group" == ___local)
                {
                    _GraphViewMeta = (GraphViewMetaImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl.class, 13, ___uri, ___local, __atts);
                    return;
                }
                if("" == ___uri && "link-group" == ___local)
                {
                    _GraphViewMeta = (GraphViewMetaImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl.class, 13, ___uri, ___local, __atts);
                    return;
                }
                if("" == ___uri && "node-group" == ___local)
                {
                    _GraphViewMeta = (GraphViewMetaImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl.class, 13, ___uri, ___local, __atts);
                    return;
                }
                break;

            // Either tree child starts a TreeViewMetaImpl, which resumes this handler in state 8
            // when it finishes.
            case 7:
                if("" == ___uri && "tree-node" == ___local)
                {
                    _TreeViewMeta = (TreeViewMetaImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl.class, 8, ___uri, ___local, __atts);
                    return;
                }
                if("" == ___uri && "group-action" == ___local)
                {
                    _TreeViewMeta = (TreeViewMetaImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl.class, 8, ___uri, ___local, __atts);
                    return;
                }
                break;

            default:
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * End tags close the pushed attribute scopes: 8, 13 and 11 pop attributes and move to 9,
         * while 9 itself means the parent's element is closing.
         */
        public void leaveElement(String ___uri, String ___local)
        throws UnreportedException
        {
            switch(state)
            {
            case 13:
                if("" == ___uri && "graph-view-meta" == ___local)
                {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;

            case 8:
                if("" == ___uri && "tree-view-meta" == ___local)
                {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;

            // A graph-view-meta with no attributes or children ends while still in state 12, so a
            // GraphViewMetaImpl is still created from the end tag to keep the field non-null.
            case 12:
                if("" == ___uri && "graph-view-meta" == ___local)
                {
                    _GraphViewMeta = (GraphViewMetaImpl)spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl.class, 13, ___uri, ___local);
                    return;
                }
                break;

            // Closing an included-object-type returns to state 9, so several entries can follow
            // one after another.
            case 11:
                if("" == ___uri && "included-object-type" == ___local)
                {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;

            case 9:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            default:
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * State 0 maps each root attribute to a state that waits for its text; states 7, 10 and 12
         * hand their single expected attribute to a new child object.
         */
        public void enterAttribute(String ___uri, String ___local)
        throws UnreportedException
        {
            switch(state)
            {
            case 7:
                if("" == ___uri && "root-node-name" == ___local)
                {
                    _TreeViewMeta = (TreeViewMetaImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl.class, 8, ___uri, ___local);
                    return;
                }
                break;

            case 9:
                revertToParentFromEnterAttribute(___uri, ___local);
                return;

            case 0:
                if("" == ___uri && "view-context-type" == ___local)
                {
                    state = 5;
                    return;
                }
                if("" == ___uri && "enable-cache" == ___local)
                {
                    state = 1;
                    return;
                }
                if("" == ___uri && "enable-access-control" == ___local)
                {
                    state = 16;
                    return;
                }
                if("" == ___uri && "view-name" == ___local)
                {
                    state = 14;
                    return;
                }
                if("" == ___uri && "view-type" == ___local)
                {
                    state = 3;
                    return;
                }
                break;

            // class-name is the trigger for creating an IncludedObjectTypeImpl; the new object is
            // appended to the list right away and the handler resumes in state 11.
            case 10:
                if("" == ___uri && "class-name" == ___local)
                {
                    _IncludedObjectType.add((IncludedObjectTypeImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.IncludedObjectTypeImpl.class, 11, ___uri, ___local));
                    return;
                }
                break;

            case 12:
                if("" == ___uri && "graph-type" == ___local)
                {
                    _GraphViewMeta = (GraphViewMetaImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl.class, 13, ___uri, ___local);
                    return;
                }
                break;

            default:
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Each attribute closed from its after-text state calls goto0, which looks for the next
         * unread root attribute, so the root attributes are consumed one at a time.
         */
        public void leaveAttribute(String ___uri, String ___local)
        throws UnreportedException
        {
            switch(state)
            {
            case 15:
                if("" == ___uri && "view-name" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 17:
                if("" == ___uri && "enable-access-control" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 6:
                if("" == ___uri && "view-context-type" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 2:
                if("" == ___uri && "enable-cache" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 4:
                if("" == ___uri && "view-type" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 9:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            default:
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is used only in the five waiting states (14, 5, 16, 3, 1), each parsing one
         * attribute value and moving to its closing state; text in any other state except 9 is
         * ignored.
         */
        public void text(String value)
        throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 14:
                    try
                    {
                        _ViewName = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    // The state advances even when conversion failed, so the matching
                    // leaveAttribute is still recognised.
                    state = 15;
                    break;

                case 9:
                    revertToParentFromText(value);
                    break;

                case 5:
                    try
                    {
                        _ViewContextType = ViewContextType.fromString(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    break;

                // Whitespace is collapsed before parsing; the has_ flag is set only if
                // parseBoolean returns, so a failed parse leaves the getter on its default.
                case 16:
                    try
                    {
                        _EnableAccessControl = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        has_EnableAccessControl = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 17;
                    break;

                case 3:
                    try
                    {
                        _ViewType = ViewType.fromString(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    break;

                case 1:
                    try
                    {
                        _EnableCache = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        has_EnableCache = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    break;
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures outside the per-field catches are reported along with the text
                // that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Child handlers finish by passing the return state chosen when they were spawned (8 for
         * tree, 13 for graph, 11 for an included object type); any other value goes to the base
         * handler.
         */
        public void leaveChild(int nextState)
        throws UnreportedException
        {
            switch(nextState)
            {
            case 8:
                state = 8;
                break;

            case 13:
                state = 13;
                break;

            case 11:
                state = 11;
                break;

            default:
                super.leaveChild(nextState);
                break;
            }
        }

        /**
         * Enters the included-object-type content and, if a class-name attribute is present,
         * passes its index to consumeAttribute.
         */
        private void goto10()
        throws UnreportedException
        {
            state = 10;
            int idx;
            if((idx = context.getAttribute("", "class-name")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Enters tree-view-meta content and, if root-node-name is present, passes its index to
         * consumeAttribute.
         */
        private void goto7()
        throws UnreportedException
        {
            state = 7;
            int idx;
            if((idx = context.getAttribute("", "root-node-name")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Enters graph-view-meta content and, if graph-type is present, passes its index to
         * consumeAttribute.
         */
        private void goto12()
        throws UnreportedException
        {
            state = 12;
            int idx;
            if((idx = context.getAttribute("", "graph-type")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Checks at most one attribute per call, in the order view-context-type, enable-cache,
         * enable-access-control, view-type, view-name. Because each attribute's leaveAttribute
         * calls back here, the full set is handled across repeated calls, and the method returns
         * quietly once none is left.
         */
        private void goto0()
        throws UnreportedException
        {
            state = 0;
            int idx;
            if((idx = context.getAttribute("", "view-context-type")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "enable-cache")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "enable-access-control")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "view-type")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "view-name")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            } else
            {
                return;
            }
        }
    }

}
