/*
 * Maps a simple-link-finder element to and from this object: four optional attributes
 * (target-class-name, query-string, var-decl, exclude-subtypes) and three repeatable child
 * elements, each kind held in its own list of node-group objects. serializeAttributes writes only
 * the attributes that are set, and serializeElements writes the children grouped by kind through
 * serializeChild. The inner Unmarshaller fills the fields through a state machine. For each child
 * element, it creates the matching node-group object, adds it to its list and lets it read its own
 * name attribute before returning to state 0.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding of a simple-link-finder element: the link class and query, and the node groups it links.
 */
public class SimpleLinkFinderImpl implements com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder, UnmarshallableObject, XMLSerializable {
    protected java.lang.String _TargetClassName;
    protected java.lang.String _QueryString;
    protected java.lang.String _VarDecl;
    /**
     * Records whether exclude-subtypes was ever given, so an explicit false can be told apart from
     * an unset value; only setExcludeSubtypes and a successful parse in text() turn it on.
     */
    protected boolean has_ExcludeSubtypes;
    protected boolean _ExcludeSubtypes;
    /**
     * The three lists start empty and are never replaced; the getters hand out these same objects,
     * so callers fill them in place. Each item must be an XMLSerializable, or the cast in
     * serializeElements fails.
     */
    protected com.sun.xml.bind.util.ListImpl _SourceNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _TargetNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _PruneNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());

    public java.lang.String getTargetClassName() {
        return _TargetClassName;
    }

    public void setTargetClassName(java.lang.String value) {
        _TargetClassName = value;
    }

    public java.lang.String getQueryString() {
        return _QueryString;
    }

    public void setQueryString(java.lang.String value) {
        _QueryString = value;
    }

    public java.lang.String getVarDecl() {
        return _VarDecl;
    }

    public void setVarDecl(java.lang.String value) {
        _VarDecl = value;
    }

    public boolean isExcludeSubtypes() {
        // Unset reads as false, just like an explicit false; only the flag lets
        // serializeAttributes tell them apart. For example, setExcludeSubtypes(false) writes
        // exclude-subtypes="false", while an object never given a value writes no attribute.
        return has_ExcludeSubtypes && _ExcludeSubtypes;
    }

    public void setExcludeSubtypes(boolean value) {
        _ExcludeSubtypes = value;
        has_ExcludeSubtypes = true;
    }

    /**
     * Returns the live list itself; each item added to it becomes one more source-node-group on
     * output.
     */
    public java.util.List getSourceNodeGroup() {
        return _SourceNodeGroup;
    }

    public java.util.List getTargetNodeGroup() {
        return _TargetNodeGroup;
    }

    public java.util.List getPruneNodeGroup() {
        return _PruneNodeGroup;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The loops fix the output order: all source groups, then all target groups, then all
        // prune groups. Children read in interleaved order come back out grouped this way.
        for (int idx = 0; idx < _SourceNodeGroup.size(); idx++) {
            serializeChild(context, "source-node-group", (XMLSerializable) _SourceNodeGroup.get(idx));
        }
        for (int idx = 0; idx < _TargetNodeGroup.size(); idx++) {
            serializeChild(context, "target-node-group", (XMLSerializable) _TargetNodeGroup.get(idx));
        }
        for (int idx = 0; idx < _PruneNodeGroup.size(); idx++) {
            serializeChild(context, "prune-node-group", (XMLSerializable) _PruneNodeGroup.get(idx));
        }
    }

    private static void serializeChild(XMLSerializer context, String wrapper, XMLSerializable child)
        throws SAXException
    {
        // An item that is itself a javax.xml.bind.Element is written through childAsElements
        // alone, with no wrapper tag added here.
        if (child instanceof javax.xml.bind.Element) {
            context.childAsElements(child);
            return;
        }
        // Otherwise the tag is built here: the start tag, the child's attributes, endAttributes to
        // close the start tag, then the child's elements and the end tag.
        context.startElement("", wrapper);
        context.childAsAttributes(child);
        context.endAttributes();
        context.childAsElements(child);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_TargetClassName != null) {
            context.startAttribute("", "target-class-name");
            try {
                context.text(_TargetClassName);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_QueryString != null) {
            context.startAttribute("", "query-string");
            try {
                context.text(_QueryString);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_VarDecl != null) {
            context.startAttribute("", "var-decl");
            try {
                context.text(_VarDecl);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written only when the flag is set, as the text printBoolean makes of the field; an
        // object never given a value has no exclude-subtypes attribute.
        if (has_ExcludeSubtypes) {
            context.startAttribute("", "exclude-subtypes");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_ExcludeSubtypes));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        // the content is never the value of an attribute
    }

    /**
     * State 0 reads the content; states 1 to 8 an attribute (odd: its value is due, even: its end);
     * from 9 on, two states per child element (in it before the child's content, after it).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public Unmarshaller(UnmarshallingContext context) {
            // The string's length, 15, equals the number of states, 0 to 14.
            super(context, "---------------");
        }

        protected UnmarshallableObject owner() {
            return SimpleLinkFinderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // In state 0 a child start picks its pair of states: source-node-group 9 and 10,
            // target-node-group 11 and 12, prune-node-group 13 and 14. Any other element ends this
            // element's content and goes to the parent handler.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        // The child's attributes are pushed onto the context first, so the goto
                        // call that follows can look up its name attribute; the popAttributes in
                        // leaveElement removes them again.
                        context.pushAttributes(__atts);
                        goto9();
                        return;
                    }
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto11();
                        return;
                    }
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto13();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 9:
                    // Still being in state 9 at the end tag means no name attribute started the
                    // child. The empty child is created here, added to the list, and given 10 as
                    // the state to come back to.
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        _SourceNodeGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl.class, 10, ___uri, ___local));
                        return;
                    }
                    break;
                case 10:
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        // Leaving the child element undoes the pushAttributes made on entry, then
                        // goto0 returns to state 0 and looks for pending attributes of this
                        // element.
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 11:
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        _TargetNodeGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl.class, 12, ___uri, ___local));
                        return;
                    }
                    break;
                case 12:
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case 13:
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        _PruneNodeGroup.add(spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl.class, 14, ___uri, ___local));
                        return;
                    }
                    break;
                case 14:
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // In state 0 each known attribute picks its odd state: target-class-name 1,
            // query-string 3, var-decl 5, exclude-subtypes 7. The next text call fills the field
            // and moves on to the even state that follows.
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        state = 5;
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        state = 7;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 9:
                    // In state 9, the child's name attribute, consumed by goto9, starts the child.
                    // A SourceNodeGroupImpl is created, added to the list at once and given 10 as
                    // the state to come back to; states 11 and 13 follow the same pattern for the
                    // other two kinds.
                    if (("" == ___uri) && ("name" == ___local)) {
                        _SourceNodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl.class, 10, ___uri, ___local));
                        return;
                    }
                    break;
                case 11:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _TargetNodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl.class, 12, ___uri, ___local));
                        return;
                    }
                    break;
                case 13:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _PruneNodeGroup.add(spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl.class, 14, ___uri, ___local));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Each even state accepts only the end of its own attribute; for example, state 4
            // accepts only query-string. Any other end goes to the superclass.
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 2:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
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
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            _TargetClassName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case 3:
                        try {
                            _QueryString = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                    case 5:
                        try {
                            _VarDecl = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return;
                    case 7:
                        try {
                            // Whitespace is collapsed before parsing, so " true " parses like
                            // "true". On a parse failure the handler is called,
                            // has_ExcludeSubtypes keeps its old value, and the state still moves
                            // to 8 so the attribute's end is accepted.
                            _ExcludeSubtypes = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_ExcludeSubtypes = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            // other text is the white space between elements
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 10, 12 and 14, the after-states of the three children, are taken here. A child
            // handing back 12, for instance, leaves this handler in state 12, waiting for the end
            // of target-node-group.
            if (nextState >= 9 && nextState < 15 && nextState % 2 == 0) {
                state = nextState;
                return;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // At most one pending attribute is consumed per call, the first one found in this
            // order. Because each attribute's end calls goto0 again, the rest are taken on later
            // passes, and the list order here, not the document order, decides which comes first.
            String[] names = {"target-class-name", "query-string", "var-decl", "exclude-subtypes"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto9()
            throws UnreportedException
        {
            state = 9;
            // The only attribute looked for is the child's name; goto11 and goto13 do the same for
            // the other two kinds of child.
            String[] names = {"name"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto11()
            throws UnreportedException
        {
            state = 11;
            String[] names = {"name"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        private void goto13()
            throws UnreportedException
        {
            state = 13;
            String[] names = {"name"};
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }
    }

}
