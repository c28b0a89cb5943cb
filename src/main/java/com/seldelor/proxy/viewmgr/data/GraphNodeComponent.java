package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

/**
 * Represents the data component of a graph view node that is not another
 * graph view (which is represented by ViewComponent).
 */
@SuppressWarnings("serial")
public class GraphNodeComponent
    extends ViewComponent
{
    /**
     * default constructor
     */
    public GraphNodeComponent ()
    {
        // Leaves every inherited field at the defaults set by the superclass no-argument
        // constructor.
        super();
    }

    /**
     * constructor
     * @param guid the object identifier
     */
    public GraphNodeComponent (final Guid guid)
    {
        super();
        // guid is an inherited field, assigned only after super() has finished initialising the
        // superclass.
        this.guid = guid;
    }

    /**
     * Constructor
     * @param adminName the admin name of the resource
     * @param displayName the display name of the resource
     * @param category the category of the graph node
     * @param className the name of the class that resource is a member of
     * @param guid the object identifier
     * @param graphNodeComponentType the constituent component type
     * @param viewDescriptor the view descriptor
     */
    public GraphNodeComponent (final String adminName,
                        final String displayName,
                        final int category,
                        final String className,
                        final Guid guid,
                        final int graphNodeComponentType,
                        final ViewDescriptor viewDescriptor)
    {
        // All descriptive state lives in ViewComponent; this class adds only the three node flags
        // below.
        super(adminName, displayName, category, className, guid,
              graphNodeComponentType, viewDescriptor);
    }

    /**
     * to handle display name queries within a graph node
     * @param displayName the display name of the node
     */
    public GraphNodeComponent (final String displayName)
    {
        // The superclass no-argument constructor runs implicitly, so only displayName is set and
        // every other field keeps its default.
        this.displayName = displayName;
    }

    // specific properties of a graph node
    private boolean hideIfNotLinked = false;
    /**
     * The three flags start false unless a setter is called; no constructor sets them.
     */
    private boolean includedByReference = false;
    private boolean isHost = false;

    public boolean getHideIfNotLinked ()
    {
        return hideIfNotLinked;
    }

    public void setHideIfNotLinked (final boolean hide)
    {
        hideIfNotLinked = hide;
    }

    public boolean getIncludedByReference ()
    {
        return includedByReference;
    }

    public void setIncludedByReference (final boolean inclByRef)
    {
        includedByReference = inclByRef;
    }

    public boolean getIsHost ()
    {
        return isHost;
    }

    public void setIsHost (final boolean host)
    {
        isHost = host;
    }

    /**
     * Does a more detailed representation when DETAILED_OUTPUT is set.
     * @return info about the node
     */
    @Override
    public String toString ()
    {
        StringBuffer sbuf = new StringBuffer ();

        // Neither form includes includedByReference or isHost, so two nodes differing only in
        // those flags print the same.
        if (DETAILED_OUTPUT)
        {
            sbuf.append("Graph node: [");
            sbuf.append("display name: " + displayName);
            sbuf.append(", admin name: " + adminName);
            sbuf.append(", id: " + guid);
            sbuf.append(", container id: " + containerId);
            sbuf.append(", class: " + className);
            sbuf.append(", hideIfNotLinked: " + hideIfNotLinked);
            sbuf.append(", category: " + category());
            // Sub-type is left out rather than printed as "null"; other null fields print as
            // "null" through string concatenation.
            if (collationSubType != null)
            {
                sbuf.append(", sub-type: " + collationSubType);
            }

            // The type is appended together with the closing bracket, so it must stay the last
            // entry.
            sbuf.append(", type: " + type() + "]");
        }
        else
        {
            sbuf.append("Node: [");
            sbuf.append("Display name: " + displayName);
            sbuf.append(", container id: " + containerId);
            sbuf.append(", id: " + guid + "]");
        }

        return sbuf.toString();
    }
}

// end of file
