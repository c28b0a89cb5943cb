/*
 * Builds the JAXB context for the view-meta configuration and also serves as the factory for its
 * content objects. A static map pairs each content interface with its implementation class. The
 * nested grammar info answers the base context's lookups from that map, names the single root
 * element and lists the probe points. Every create method calls newInstance with its interface and
 * casts the result. So a new content type needs an interface, an implementation class and a map
 * entry, plus a create method if callers want one.
 */
package com.seldelor.proxy.viewmgr.meta;

import com.seldelor.proxy.viewmgr.meta.impl.ClassTypeFilterNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomMembershipFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.CustomNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.DynamicNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ExcludeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludedObjectTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NestedDynamicNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleMembershipFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleNodeFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.StaticNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ViewMetaElementImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ViewMetaImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Static, filled once when the class loads, and read by every instance through
     * GrammarInfoImpl. It holds 26 entries, one per create method below, with no interface listed
     * twice. Nothing in this class writes to it after the static block.
     */
    private static HashMap defaultImplementations = new HashMap();
    static {
        // Each key is a content interface and each value the implementation class built for it;
        // for example SimpleNodeFinder maps to SimpleNodeFinderImpl.
        defaultImplementations.put(SimpleNodeFinder.class, SimpleNodeFinderImpl.class);
        defaultImplementations.put(PruneNodeGroup.class, PruneNodeGroupImpl.class);
        defaultImplementations.put(CustomLinkFinder.class, CustomLinkFinderImpl.class);
        defaultImplementations.put(SimpleLinkFinder.class, SimpleLinkFinderImpl.class);
        defaultImplementations.put(GraphViewMeta.class, GraphViewMetaImpl.class);
        defaultImplementations.put(LinkGroup.class, LinkGroupImpl.class);
        defaultImplementations.put(ViewMeta.class, ViewMetaImpl.class);
        defaultImplementations.put(NestedDynamicNode.class, NestedDynamicNodeImpl.class);
        defaultImplementations.put(TargetNodeGroup.class, TargetNodeGroupImpl.class);
        defaultImplementations.put(SourceNodeGroup.class, SourceNodeGroupImpl.class);
        defaultImplementations.put(SimpleMembershipFinder.class, SimpleMembershipFinderImpl.class);
        defaultImplementations.put(TreeViewMeta.class, TreeViewMetaImpl.class);
        defaultImplementations.put(GroupAction.class, GroupActionImpl.class);
        defaultImplementations.put(IncludedObjectType.class, IncludedObjectTypeImpl.class);
        defaultImplementations.put(IncludeType.class, IncludeTypeImpl.class);
        defaultImplementations.put(ExcludeType.class, ExcludeTypeImpl.class);
        defaultImplementations.put(CustomMembershipFinder.class, CustomMembershipFinderImpl.class);
        // ViewMetaElement maps to ViewMetaElementImpl, the same class getRootElement returns for
        // the view-meta root.
        defaultImplementations.put(ViewMetaElement.class, ViewMetaElementImpl.class);
        defaultImplementations.put(CustomNodeFinder.class, CustomNodeFinderImpl.class);
        defaultImplementations.put(ClassTypeFilterNodeFinder.class, ClassTypeFilterNodeFinderImpl.class);
        defaultImplementations.put(NodeFinder.class, NodeFinderImpl.class);
        defaultImplementations.put(NodeGroup.class, NodeGroupImpl.class);
        defaultImplementations.put(MembershipGroup.class, MembershipGroupImpl.class);
        defaultImplementations.put(StaticNode.class, StaticNodeImpl.class);
        defaultImplementations.put(TreeNode.class, TreeNodeImpl.class);
        defaultImplementations.put(DynamicNode.class, DynamicNodeImpl.class);
    }

    /**
     * Grammar description handed to the base context; it keeps no state of its own and reads only
     * the shared static map.
     */
    private static class GrammarInfoImpl extends GrammarInfo {

        /**
         * Looks the interface up in the map; an interface with no entry yields null rather than an
         * exception.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) (defaultImplementations.get(javaContentInterface)));
        }

        public Class getRootElement(String uri, String local) {
            // Recognizes exactly one root element. Both strings are compared with ==, by
            // reference, so only String instances identical to these literals, such as interned
            // ones, match; an equal but distinct string falls through to null.
            if (("" == uri)&&("view-meta" == local)) {
                return ViewMetaElementImpl.class;
            }
            // Every other namespace and name pair has no root class.
            return null;
        }

        /**
         * Returns the namespace and local name pair that getRootElement accepts, as a two-element
         * array built fresh on each call.
         */
        public String[] getProbePoints() {
            return new String[] {       "",
                                         "view-meta"
            };
        }

    }

    /**
     * Each ObjectFactory gets its own GrammarInfoImpl, but all of them read the same static map.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * Only delegates; every create method below calls this override, so behaviour added here would
     * apply to all of them.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Property reads are passed to the base context unchanged.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Same pass-through as getProperty; any PropertyException comes from the base context.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Resolves SimpleNodeFinder to SimpleNodeFinderImpl through the map; a JAXBException from
     * newInstance propagates to the caller.
     */
    public SimpleNodeFinder createSimpleNodeFinder()
        throws JAXBException
    {
        // The cast holds as long as the map entry names a class that implements SimpleNodeFinder;
        // a mismatched entry would surface here as a ClassCastException.
        return ((SimpleNodeFinder) newInstance(SimpleNodeFinder.class));
    }

    /**
     * Create an instance of PruneNodeGroup
     * 
     */
    public PruneNodeGroup createPruneNodeGroup()
        throws JAXBException
    {
        // Built from PruneNodeGroupImpl, per its entry in the static block.
        return ((PruneNodeGroup) newInstance(PruneNodeGroup.class));
    }

    /**
     * Create an instance of CustomLinkFinder
     * 
     */
    public CustomLinkFinder createCustomLinkFinder()
        throws JAXBException
    {
        return ((CustomLinkFinder) newInstance(CustomLinkFinder.class));
    }

    /**
     * Create an instance of SimpleLinkFinder
     * 
     */
    public SimpleLinkFinder createSimpleLinkFinder()
        throws JAXBException
    {
        return ((SimpleLinkFinder) newInstance(SimpleLinkFinder.class));
    }

    /**
     * Create an instance of GraphViewMeta
     * 
     */
    public GraphViewMeta createGraphViewMeta()
        throws JAXBException
    {
        // GraphViewMeta resolves to GraphViewMetaImpl.
        return ((GraphViewMeta) newInstance(GraphViewMeta.class));
    }

    /**
     * Create an instance of LinkGroup
     * 
     */
    public LinkGroup createLinkGroup()
        throws JAXBException
    {
        return ((LinkGroup) newInstance(LinkGroup.class));
    }

    /**
     * Create an instance of ViewMeta
     * 
     */
    public ViewMeta createViewMeta()
        throws JAXBException
    {
        // Resolves to ViewMetaImpl; the class getRootElement returns for the view-meta root comes
        // from createViewMetaElement, not from this method.
        return ((ViewMeta) newInstance(ViewMeta.class));
    }

    /**
     * Create an instance of NestedDynamicNode
     * 
     */
    public NestedDynamicNode createNestedDynamicNode()
        throws JAXBException
    {
        return ((NestedDynamicNode) newInstance(NestedDynamicNode.class));
    }

    /**
     * Create an instance of TargetNodeGroup
     * 
     */
    public TargetNodeGroup createTargetNodeGroup()
        throws JAXBException
    {
        return ((TargetNodeGroup) newInstance(TargetNodeGroup.class));
    }

    /**
     * Create an instance of SourceNodeGroup
     * 
     */
    public SourceNodeGroup createSourceNodeGroup()
        throws JAXBException
    {
        return ((SourceNodeGroup) newInstance(SourceNodeGroup.class));
    }

    /**
     * Create an instance of SimpleMembershipFinder
     * 
     */
    public SimpleMembershipFinder createSimpleMembershipFinder()
        throws JAXBException
    {
        return ((SimpleMembershipFinder) newInstance(SimpleMembershipFinder.class));
    }

    /**
     * Create an instance of TreeViewMeta
     * 
     */
    public TreeViewMeta createTreeViewMeta()
        throws JAXBException
    {
        // TreeViewMeta resolves to TreeViewMetaImpl.
        return ((TreeViewMeta) newInstance(TreeViewMeta.class));
    }

    /**
     * Create an instance of GroupAction
     * 
     */
    public GroupAction createGroupAction()
        throws JAXBException
    {
        return ((GroupAction) newInstance(GroupAction.class));
    }

    /**
     * Create an instance of IncludedObjectType
     * 
     */
    public IncludedObjectType createIncludedObjectType()
        throws JAXBException
    {
        return ((IncludedObjectType) newInstance(IncludedObjectType.class));
    }

    /**
     * Create an instance of IncludeType
     * 
     */
    public IncludeType createIncludeType()
        throws JAXBException
    {
        // IncludeType resolves to IncludeTypeImpl, a key separate from the IncludedObjectType
        // entry above.
        return ((IncludeType) newInstance(IncludeType.class));
    }

    /**
     * Create an instance of ExcludeType
     * 
     */
    public ExcludeType createExcludeType()
        throws JAXBException
    {
        return ((ExcludeType) newInstance(ExcludeType.class));
    }

    /**
     * Create an instance of CustomMembershipFinder
     * 
     */
    public CustomMembershipFinder createCustomMembershipFinder()
        throws JAXBException
    {
        return ((CustomMembershipFinder) newInstance(CustomMembershipFinder.class));
    }

    /**
     * Create an instance of ViewMetaElement
     * 
     */
    public ViewMetaElement createViewMetaElement()
        throws JAXBException
    {
        // Builds ViewMetaElementImpl, the same class getRootElement returns for the view-meta
        // root.
        return ((ViewMetaElement) newInstance(ViewMetaElement.class));
    }

    /**
     * Create an instance of CustomNodeFinder
     * 
     */
    public CustomNodeFinder createCustomNodeFinder()
        throws JAXBException
    {
        return ((CustomNodeFinder) newInstance(CustomNodeFinder.class));
    }

    /**
     * Create an instance of ClassTypeFilterNodeFinder
     * 
     */
    public ClassTypeFilterNodeFinder createClassTypeFilterNodeFinder()
        throws JAXBException
    {
        return ((ClassTypeFilterNodeFinder) newInstance(ClassTypeFilterNodeFinder.class));
    }

    /**
     * Create an instance of NodeFinder
     * 
     */
    public NodeFinder createNodeFinder()
        throws JAXBException
    {
        // Builds NodeFinderImpl; its three finder setters accept objects from
        // createClassTypeFilterNodeFinder, createSimpleNodeFinder and createCustomNodeFinder.
        return ((NodeFinder) newInstance(NodeFinder.class));
    }

    /**
     * Create an instance of NodeGroup
     * 
     */
    public NodeGroup createNodeGroup()
        throws JAXBException
    {
        // NodeGroup resolves to NodeGroupImpl; its setNodeFinder accepts an object from
        // createNodeFinder.
        return ((NodeGroup) newInstance(NodeGroup.class));
    }

    /**
     * Create an instance of MembershipGroup
     * 
     */
    public MembershipGroup createMembershipGroup()
        throws JAXBException
    {
        // Builds MembershipGroupImpl; its two finder setters accept objects from
        // createCustomMembershipFinder and createSimpleMembershipFinder.
        return ((MembershipGroup) newInstance(MembershipGroup.class));
    }

    /**
     * Create an instance of StaticNode
     * 
     */
    public StaticNode createStaticNode()
        throws JAXBException
    {
        return ((StaticNode) newInstance(StaticNode.class));
    }

    /**
     * Create an instance of TreeNode
     * 
     */
    public TreeNode createTreeNode()
        throws JAXBException
    {
        // Builds TreeNodeImpl; its node type and context are set through setters, while its static
        // and dynamic children are exposed as lists by getStaticNode and getDynamicNode.
        return ((TreeNode) newInstance(TreeNode.class));
    }

    /**
     * Create an instance of DynamicNode
     * 
     */
    public DynamicNode createDynamicNode()
        throws JAXBException
    {
        // Resolves DynamicNode to DynamicNodeImpl, the last entry in the static map.
        return ((DynamicNode) newInstance(DynamicNode.class));
    }
}
