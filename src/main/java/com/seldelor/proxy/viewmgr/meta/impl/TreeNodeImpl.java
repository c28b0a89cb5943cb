/*
 * Maps a tree-node XML element onto Java fields and back again. It holds five scalar attributes
 * (id, name, class, type, context) and three child lists. serializeAttributes writes the scalars,
 * and serializeElements writes the static-node, dynamic-node and group-action children in that
 * order. The inner Unmarshaller is a state machine driven by element, attribute and text
 * callbacks; it fills the fields and adds StaticNodeImpl, DynamicNodeImpl and GroupActionImpl
 * children to the lists. The constructor creates the three lists, and both serialization methods
 * call size() on them.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

public class TreeNodeImpl
    implements com.seldelor.proxy.viewmgr.meta.TreeNode, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Holds GroupActionImpl children added by the unmarshaller in state 3; serializeElements
     * writes them after the static and dynamic children.
     */
    protected com.sun.xml.bind.util.ListImpl _GroupAction;
    /**
     * Holds DynamicNodeImpl children spawned from a node-finder element inside a dynamic-node
     * wrapper.
     */
    protected com.sun.xml.bind.util.ListImpl _DynamicNode;
    /**
     * Written as the node-type attribute through toString and read back through
     * NodeType.fromString.
     */
    protected com.seldelor.proxy.viewmgr.meta.NodeType _NodeType;
    protected java.lang.String _NodeClass;
    protected java.lang.String _NodeName;
    /**
     * Holds StaticNodeImpl children spawned from a tree-node element inside a static-node wrapper;
     * these are serialized first.
     */
    protected com.sun.xml.bind.util.ListImpl _StaticNode;
    /**
     * Null means the attribute was absent: the getter then reports DEFAULT, and
     * serializeAttributes leaves the node-context attribute out.
     */
    protected com.seldelor.proxy.viewmgr.meta.NodeContext _NodeContext;
    protected java.lang.String _NodeId;
    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the interface class this implementation is bound to; getPrimaryInterfaceClass passes
     * it on.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return com.seldelor.proxy.viewmgr.meta.TreeNode.class;
    }

    /**
     * Returns the field itself, so callers add or remove group actions through this list and
     * serializeElements sees those changes.
     */
    public java.util.List getGroupAction()
    {
        return _GroupAction;
    }

    public java.util.List getDynamicNode()
    {
        return _DynamicNode;
    }

    public com.seldelor.proxy.viewmgr.meta.NodeType getNodeType()
    {
        return _NodeType;
    }

    public void setNodeType(com.seldelor.proxy.viewmgr.meta.NodeType value)
    {
        _NodeType = value;
    }

    public java.lang.String getNodeClass()
    {
        return _NodeClass;
    }

    public void setNodeClass(java.lang.String value)
    {
        _NodeClass = value;
    }

    public java.lang.String getNodeName()
    {
        return _NodeName;
    }

    public void setNodeName(java.lang.String value)
    {
        _NodeName = value;
    }

    public java.util.List getStaticNode()
    {
        return _StaticNode;
    }

    /**
     * Falls back to NodeContext.DEFAULT when nothing was set, so callers never get null here,
     * while serializeAttributes reads the field directly and writes no attribute for that default.
     */
    public com.seldelor.proxy.viewmgr.meta.NodeContext getNodeContext()
    {
        if(_NodeContext == null)
            return com.seldelor.proxy.viewmgr.meta.NodeContext.DEFAULT;
        else
            return _NodeContext;
    }

    public void setNodeContext(com.seldelor.proxy.viewmgr.meta.NodeContext value)
    {
        _NodeContext = value;
    }

    public java.lang.String getNodeId()
    {
        return _NodeId;
    }

    public void setNodeId(java.lang.String value)
    {
        _NodeId = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so parsed values land in this
     * object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the three lists in a fixed order: static, dynamic, then group actions. An item that
     * is a javax.xml.bind.Element writes its whole element itself. For any other item the wrapper
     * tag is opened here, and the item supplies its attributes and then its content. For example,
     * a plain dynamic child yields a dynamic-node start tag, the child's attributes,
     * endAttributes, the child's content, and a closing tag.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int groupAction_idx = 0;
        int groupAction_len = _GroupAction.size();
        int dynamicNode_idx = 0;
        int dynamicNode_len = _DynamicNode.size();
        int staticNode_idx = 0;
        // The loop header has no increment step; each branch moves staticNode_idx forward by one,
        // so every branch must keep that step or the loop never ends.
        for(int staticNode_len = _StaticNode.size(); staticNode_idx != staticNode_len;)
            if(_StaticNode.get(staticNode_idx) instanceof javax.xml.bind.Element)
            {
                int static_1_idx = staticNode_idx;
                // The post-increment acts on the local copy static_1_idx only, so the loop index
                // is unchanged until the next line.
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_StaticNode.get(static_1_idx++));
                staticNode_idx++;
            } else
            {
                // The serializer needs this order: start tag, then all attributes, endAttributes,
                // child content, and finally endElement.
                context.startElement("", "static-node");
                int static_2_idx = staticNode_idx;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_StaticNode.get(static_2_idx++));
                context.endAttributes();
                int static_3_idx = staticNode_idx;
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_StaticNode.get(static_3_idx++));
                staticNode_idx++;
                context.endElement();
            }

        // Same pattern as the static loop, with dynamic-node as the wrapper tag; dynamicNode_len
        // was taken before any output was written.
        for(; dynamicNode_idx != dynamicNode_len;)
            if(_DynamicNode.get(dynamicNode_idx) instanceof javax.xml.bind.Element)
            {
                int dynamic_1_idx = dynamicNode_idx;
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_DynamicNode.get(dynamic_1_idx++));
                dynamicNode_idx++;
            } else
            {
                context.startElement("", "dynamic-node");
                int dynamic_2_idx = dynamicNode_idx;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_DynamicNode.get(dynamic_2_idx++));
                context.endAttributes();
                int dynamic_3_idx = dynamicNode_idx;
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_DynamicNode.get(dynamic_3_idx++));
                dynamicNode_idx++;
                context.endElement();
            }

        // Same pattern again for group actions, with group-action as the wrapper tag.
        for(; groupAction_idx != groupAction_len;)
            if(_GroupAction.get(groupAction_idx) instanceof javax.xml.bind.Element)
            {
                int group_1_idx = groupAction_idx;
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_GroupAction.get(group_1_idx++));
                groupAction_idx++;
            } else
            {
                context.startElement("", "group-action");
                int group_2_idx = groupAction_idx;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable)_GroupAction.get(group_2_idx++));
                context.endAttributes();
                int group_3_idx = groupAction_idx;
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable)_GroupAction.get(group_3_idx++));
                groupAction_idx++;
                context.endElement();
            }

    }

    /**
     * Only node-context is optional. The other four attributes are always written, each as text
     * between startAttribute and endAttribute. A conversion failure goes to
     * Util.handlePrintConversionException instead of escaping, and endAttribute still runs
     * afterward.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int groupAction_idx = 0;
        int groupAction_len = _GroupAction.size();
        int dynamicNode_idx = 0;
        int dynamicNode_len = _DynamicNode.size();
        int staticNode_idx = 0;
        int staticNode_len = _StaticNode.size();
        if(_NodeContext != null)
        {
            context.startAttribute("", "node-context");
            try
            {
                // Reached only when a context was set, so an unset context is not written as
                // DEFAULT.
                context.text(_NodeContext.toString());
            }
            catch(java.lang.Exception e)
            {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "node-id");
        try
        {
            context.text(_NodeId);
        }
        catch(java.lang.Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node-type");
        try
        {
            context.text(_NodeType.toString());
        }
        catch(java.lang.Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node-name");
        try
        {
            context.text(_NodeName);
        }
        catch(java.lang.Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node-class");
        try
        {
            context.text(_NodeClass);
        }
        catch(java.lang.Exception e)
        {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * No attribute text is produced here; the attribute values are already written inside
     * serializeAttributes.
     */
    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int groupAction_idx = 0;
        int groupAction_len = _GroupAction.size();
        int dynamicNode_idx = 0;
        int dynamicNode_len = _DynamicNode.size();
        int staticNode_idx = 0;
        int staticNode_len = _StaticNode.size();
    }

    public java.lang.Class getPrimaryInterface()
    {
        return com.seldelor.proxy.viewmgr.meta.TreeNode.class;
    }

    /**
     * The grammar is deserialized once and kept in the static field. Each call still wraps it in a
     * new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * All three lists start empty and backed by a Vector; the getters hand out these same objects.
     */
    public TreeNodeImpl()
    {
        _GroupAction = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
        _DynamicNode = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
        _StaticNode = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    }

    // State-machine unmarshaller: state 0 is the node's own level, other states track nested elements and attributes.
    public class Unmarshaller extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        /**
         * Passes the unmarshalling context to the superclass; the state field used by every
         * handler below belongs to that superclass.
         */
        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context)
        {
            super(context, "-----------------");
        }

        /**
         * Ties the state machine to the enclosing instance, so its field writes and list additions
         * go to that object.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner()
        {
            return TreeNodeImpl.this;
        }

        /**
         * In state 0, each of the three wrapper tags pushes its attributes and moves to its own
         * state: group-action goes to 3 through goto3, dynamic-node to 5, and static-node to 13.
         * Any other element in state 0 is handed back to the parent. In state 5 a node-finder
         * element spawns a DynamicNodeImpl that resumes at 6, and in state 13 a tree-node element
         * spawns a StaticNodeImpl that resumes at 14. Unmatched cases fall through to
         * super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch(state)
            {
            case 13:
                // Trace for a static-node wrapper holding a tree-node: entering static-node goes 0
                // to 13, and entering tree-node spawns the child. When the child ends,
                // leaveChild(14) sets state 14, and leaving static-node pops the attributes and
                // calls goto0.
                if("" == ___uri && "tree-node" == ___local)
                {
                    _StaticNode.add((com.seldelor.proxy.viewmgr.meta.impl.StaticNodeImpl)spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.StaticNodeImpl.class), 14, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 5:
                if("" == ___uri && "node-finder" == ___local)
                {
                    _DynamicNode.add((com.seldelor.proxy.viewmgr.meta.impl.DynamicNodeImpl)spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.DynamicNodeImpl.class), 6, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 0:
                if("" == ___uri && "group-action" == ___local)
                {
                    // The pushed attributes are what goto3 or goto0 search with getAttribute, and
                    // each push is matched by popAttributes in leaveElement.
                    context.pushAttributes(__atts);
                    goto3();
                    return;
                }
                if("" == ___uri && "dynamic-node" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 5;
                    return;
                }
                if("" == ___uri && "static-node" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 13;
                    return;
                } else
                {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            default:
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * States 14, 6 and 4 mean a child has finished inside its wrapper. Each one accepts only
         * the closing tag of its own wrapper, pops the attributes pushed on entry and returns to
         * 0. A closing tag met in state 0 belongs to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch(state)
            {
            case 14:
                if("" == ___uri && "static-node" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 6:
                if("" == ___uri && "dynamic-node" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 4:
                if("" == ___uri && "group-action" == ___local)
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            default:
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 3, inside a group-action wrapper, either a view-name or a name attribute spawns
         * a GroupActionImpl that resumes at 4, so a group action is started from its wrapper's
         * attributes. In state 0, each of the five own attributes selects a state that waits for
         * its text: node-context 7, node-class 15, node-type 1, node-id 11, node-name 9. Any other
         * attribute in state 0 goes to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch(state)
            {
            case 3:
                if("" == ___uri && "view-name" == ___local)
                {
                    _GroupAction.add((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl)spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class), 4, ___uri, ___local));
                    return;
                }
                if("" == ___uri && "name" == ___local)
                {
                    _GroupAction.add((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl)spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl.class), 4, ___uri, ___local));
                    return;
                }
                break;

            case 0:
                if("" == ___uri && "node-context" == ___local)
                {
                    state = 7;
                    return;
                }
                if("" == ___uri && "node-class" == ___local)
                {
                    state = 15;
                    return;
                }
                if("" == ___uri && "node-type" == ___local)
                {
                    state = 1;
                    return;
                }
                if("" == ___uri && "node-id" == ___local)
                {
                    state = 11;
                    return;
                }
                if("" == ___uri && "node-name" == ___local)
                {
                    state = 9;
                    return;
                } else
                {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }

            default:
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Each state reached after an attribute's text (10, 16, 2, 8, 12) accepts only the end of
         * that same attribute. It then calls goto0, which looks for the next pending attribute, so
         * attributes are handled one at a time until none is left.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch(state)
            {
            case 10:
                if("" == ___uri && "node-name" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 16:
                if("" == ___uri && "node-class" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 2:
                if("" == ___uri && "node-type" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 8:
                if("" == ___uri && "node-context" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 12:
                if("" == ___uri && "node-id" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            default:
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each waiting state stores the text and moves to its after-text state. For example,
         * node-type goes from 1, through NodeType.fromString, to 2; leaveAttribute then sees 2 and
         * calls goto0. A parse failure is passed to handleParseConversionException, and the state
         * still advances so the end of the attribute still matches. Text in state 0 goes to the
         * parent, and text in any other state is dropped without a state change.
         */
        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try
            {
                switch(state)
                {
                case 1:
                    try
                    {
                        _NodeType = com.seldelor.proxy.viewmgr.meta.NodeType.fromString(value);
                    }
                    catch(java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    break;

                case 7:
                    try
                    {
                        _NodeContext = com.seldelor.proxy.viewmgr.meta.NodeContext.fromString(value);
                    }
                    catch(java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    break;

                case 15:
                    try
                    {
                        _NodeClass = value;
                    }
                    catch(java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 16;
                    break;

                case 9:
                    try
                    {
                        _NodeName = value;
                    }
                    catch(java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 10;
                    break;

                case 11:
                    try
                    {
                        _NodeId = value;
                    }
                    catch(java.lang.Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 12;
                    break;

                case 0:
                    revertToParentFromText(value);
                    break;
                }
                return;
            }
            catch(java.lang.RuntimeException e)
            {
                // A RuntimeException raised anywhere in the switch, other than those caught around
                // each conversion, is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        /**
         * A spawned child reports the state its parent should resume in. States 14, 6 and 4 belong
         * to this machine and are set directly; any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch(nextState)
            {
            case 14:
                state = 14;
                break;

            case 6:
                state = 6;
                break;

            case 4:
                state = 4;
                break;

            default:
                super.leaveChild(nextState);
                break;
            }
        }

        /**
         * Resets to state 0 and consumes at most one pending attribute, checking in a fixed order
         * regardless of document order: node-context, node-id, node-type, node-name, node-class.
         * When none is pending it just returns, leaving state 0 ready for wrapper elements or for
         * handing control back to the parent.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "node-context");
            if(idx >= 0)
            {
                // Returning right after one consume matters, because leaveAttribute calls goto0
                // again once that attribute's text is done.
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-id");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-type");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-name");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-class");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            } else
            {
                return;
            }
        }

        /**
         * Used for a group-action wrapper: it sets state 3 and passes view-name to
         * consumeAttribute, or name if view-name is absent, which in turn lets enterAttribute
         * spawn the GroupActionImpl. When neither attribute is present, the state stays 3.
         */
        private void goto3()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 3;
            int idx = context.getAttribute("", "view-name");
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
            } else
            {
                return;
            }
        }
    }

}
