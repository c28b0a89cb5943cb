/*
 * Holds one node group that is read from and written to XML through the JAXB runtime: a group
 * name, an optional node type, an optional hide-if-not-linked flag, an optional node finder and a
 * list of group actions. Plain getters and setters back the fields. serializeAttributes writes the
 * three attributes and serializeElements writes the node-finder and group-action children. Reading
 * runs through the inner Unmarshaller, a state machine driven by enter, leave and text callbacks
 * that stores values straight into this instance and hands nested content to NodeFinderImpl and
 * GroupActionImpl handlers.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

public class NodeGroupImpl implements com.seldelor.proxy.viewmgr.meta.NodeGroup, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Live list of group actions backed by a Vector. The unmarshaller appends to it directly, and
     * serializeElements reads it in index order.
     */
    protected com.sun.xml.bind.util.ListImpl _GroupAction = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    /**
     * Records whether hide-if-not-linked was set explicitly or read from input. It decides both
     * what the getter returns and whether the attribute is written out.
     */
    protected boolean has_HideIfNotLinked;
    protected boolean _HideIfNotLinked;
    protected com.seldelor.proxy.viewmgr.meta.NodeType _NodeType;
    protected java.lang.String _GroupName;
    protected com.seldelor.proxy.viewmgr.meta.NodeFinder _NodeFinder;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.NodeGroup.class;
    }

    public java.util.List getGroupAction() {
        return _GroupAction;
    }

    /**
     * When the flag was never set, this computes the schema default from its literal on every call
     * rather than reading _HideIfNotLinked. An unset object therefore still reports the default
     * while has_HideIfNotLinked stays false.
     */
    public boolean isHideIfNotLinked() {
        if (has_HideIfNotLinked) {
            return _HideIfNotLinked;
        } else {
            // schema default value
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        }
    }

    /**
     * Marks the value as present even when it equals the default, so serializeAttributes will then
     * emit the attribute.
     */
    public void setHideIfNotLinked(boolean value) {
        _HideIfNotLinked = value;
        has_HideIfNotLinked = true;
    }

    public com.seldelor.proxy.viewmgr.meta.NodeType getNodeType() {
        return _NodeType;
    }

    public void setNodeType(com.seldelor.proxy.viewmgr.meta.NodeType value) {
        _NodeType = value;
    }

    public java.lang.String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(java.lang.String value) {
        _GroupName = value;
    }

    public com.seldelor.proxy.viewmgr.meta.NodeFinder getNodeFinder() {
        return _NodeFinder;
    }

    public void setNodeFinder(com.seldelor.proxy.viewmgr.meta.NodeFinder value) {
        _NodeFinder = value;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the node finder before the group actions, the same order the unmarshaller accepts
     * them in. A child that is itself a javax.xml.bind.Element writes its own tag. Any other child
     * is wrapped in a fixed element name, with its attributes and elements written inside that
     * wrapper.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _GroupAction.size();
        if (_NodeFinder!= null) {
            if (_NodeFinder instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _NodeFinder));
            } else {
                context.startElement("", "node-finder");
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _NodeFinder));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _NodeFinder));
                context.endElement();
            }
        }
        // The index advances inside the loop body, once per list entry on either branch. The loop
        // ends when it reaches the size taken before the loop started.
        for (; idx!= len; ) {
            if (_GroupAction.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _GroupAction.get(idx++)));
            } else {
                context.startElement("", "group-action");
                // The attributes pass and the elements pass must read the same list entry. The
                // copy _idx1 lets the attributes pass use the current index while only idx moves
                // on. For example, with idx 0, both calls read entry 0 and idx becomes 1.
                int _idx1 = idx;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _GroupAction.get((_idx1 ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _GroupAction.get((idx ++))));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _GroupAction.size();
        // The attribute is written only when it was set or read, so a defaulted flag produces no
        // attribute.
        if (has_HideIfNotLinked) {
            context.startAttribute("", "hide-if-not-linked");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_HideIfNotLinked));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // group-name is written unconditionally, unlike the other two attributes.
        context.startAttribute("", "group-name");
        try {
            context.text(_GroupName);
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_NodeType!= null) {
            context.startAttribute("", "node-type");
            try {
                // Written with toString; the unmarshaller turns the text back into a value with
                // NodeType.fromString.
                context.text(_NodeType.toString());
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _GroupAction.size();
        ;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.seldelor.proxy.viewmgr.meta.NodeGroup.class;
    }

    /**
     * Static, so one grammar is built on the first createRawValidator call and reused by every
     * instance after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine that fills the enclosing NodeGroupImpl
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            // Parsing starts in state 0, which every attribute and child element of a node group
            // branches from and returns to.
            super(context, "-----------");
        }

        /**
         * The enclosing NodeGroupImpl is the object whose fields the parsed values are stored
         * into.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Names are compared by reference, so a branch matches only when the caller passes the
            // very string instances that equal these literals.
            switch (state) {
                case  0 :
                    // The node-finder wrapper's attributes are pushed here and popped in
                    // leaveElement at state 8, so its contents are parsed against them.
                    if (("" == ___uri)&&("node-finder" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        break;
                    }
                    if (("" == ___uri)&&("group-action" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                    } else {
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                    }
                    break;
                // Inside node-finder, each of the three finder element names starts a
                // NodeFinderImpl child that returns to state 8. Any other name falls through to
                // the default branch.
                case  7 :
                    if (("" == ___uri)&&("simple-node-finder" == ___local)) {
                        com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._NodeFinder = com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class.cast(spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class), 8, ___uri, ___local, __atts));
                        break;
                    }
                    if (("" == ___uri)&&("class-type-filter-node-finder" == ___local)) {
                        com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._NodeFinder = com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class.cast(spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class), 8, ___uri, ___local, __atts));
                        break;
                    }
                    if (("" == ___uri)&&("custom-node-finder" == ___local)) {
                        com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._NodeFinder = com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class.cast(spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl.class), 8, ___uri, ___local, __atts));
                        break;
                    }
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0 with no pending wrapper, the closing tag belongs to the parent,
                    // so control goes back to it.
                    revertToParentFromLeaveElement(___uri, ___local);
                    break;
                // State 6 is reached through leaveChild once a GroupActionImpl child has finished.
                // The matching closing tag then pops the attributes pushed in enterElement.
                case  6 :
                    if (("" == ___uri)&&("group-action" == ___local)) {
                        context.popAttributes();
                        goto0();
                        break;
                    }
                    super.leaveElement(___uri, ___local);
                    break;
                case  8 :
                    if (("" == ___uri)&&("node-finder" == ___local)) {
                        context.popAttributes();
                        goto0();
                        break;
                    }
                    super.leaveElement(___uri, ___local);
                    break;
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        /**
         * Each own attribute has a pair of states: entering moves to the odd state, text stores
         * the value and moves to the even one, and leaving returns to 0. For example, group-name
         * goes 0, 9, 10, 0.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("group-name" == ___local)) {
                        state = 9;
                        break;
                    }
                    if (("" == ___uri)&&("node-type" == ___local)) {
                        state = 3;
                        break;
                    }
                    if (("" == ___uri)&&("hide-if-not-linked" == ___local)) {
                        state = 1;
                    } else {
                        revertToParentFromEnterAttribute(___uri, ___local);
                    }
                    break;
                // In state 5, either the view-name or the name attribute of a group-action element
                // starts a GroupActionImpl child that returns to state 6, and the result is
                // appended to the list. Other names fall through to the default branch.
                case  5 :
                    if (("" == ___uri)&&("view-name" == ___local)) {
                        com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._GroupAction.add(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class.cast(spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class), 6, ___uri, ___local)));
                        break;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._GroupAction.add(com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class.cast(spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class), 6, ___uri, ___local)));
                        break;
                    }
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                // After each own attribute closes, goto0 both resets the state and consumes the
                // next pending attribute, so the remaining attributes are handled one after
                // another.
                case  2 :
                    if (("" == ___uri)&&("hide-if-not-linked" == ___local)) {
                        goto0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                case  4 :
                    if (("" == ___uri)&&("node-type" == ___local)) {
                        goto0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                case  10 :
                    if (("" == ___uri)&&("group-name" == ___local)) {
                        goto0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    // has_HideIfNotLinked is set only after parsing succeeds. If parsing throws,
                    // the flag stays unset, but the state still moves to 2 so the attribute can
                    // close normally.
                    case  1 :
                        try {
                            com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._HideIfNotLinked = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this.has_HideIfNotLinked = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case  3 :
                        try {
                            // Any exception from fromString goes to
                            // handleParseConversionException, and the state still advances to 4.
                            com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._NodeType = com.seldelor.proxy.viewmgr.meta.NodeType.fromString(value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        break;
                    case  9 :
                        try {
                            com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.this._GroupName = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        break;
                    // Text arriving in any state without a branch is ignored.
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException re) {
                handleUnexpectedTextException(value, re);
            }
        }

        /**
         * Only the return states this handler passed when spawning children, 6 for group actions
         * and 8 for node finders, are taken as its own. Any other state goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  6 :
                    state = 6;
                    break;
                case  8 :
                    state = 8;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        // enters the group-action state and consumes its first pending attribute
        private void goto5()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Checks view-name first and then name, and consumes only the first one found. These
            // are the same two names the state-5 branch of enterAttribute turns into a
            // GroupActionImpl. When neither is present, the state simply stays at 5.
            state = 5;
            int idx = context.getAttribute("", "view-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        // returns to the initial state and consumes the next pending own attribute
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Own attributes are looked up in a fixed order: hide-if-not-linked, then group-name,
            // then node-type. Each call consumes at most one of them.
            state = 0;
            int idx = context.getAttribute("", "hide-if-not-linked");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "group-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

}
