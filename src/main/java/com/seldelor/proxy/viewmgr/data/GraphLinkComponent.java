package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

/**
 * Represents the data component of a graph view link: the two nodes it joins, the object that
 * makes the link (if any) and how the link is labelled and drawn.
 */
@SuppressWarnings("serial")
public class GraphLinkComponent
    extends ViewComponent
{
    /** component type of a link, see ViewComponent.type() */
    private static final int LINK_COMPONENT = 1;

    private Guid fromNode_;
    private Guid toNode_;
    private int linkType_;
    private String label_;
    private boolean labelEditable_ = false;
    private boolean bold_ = false;

    /**
     * A link that no model object stands for, e.g. an explicit relationship.
     * @param fromNode the id of the node the link starts at
     * @param toNode the id of the node the link ends at
     * @param linkType the link style
     */
    public GraphLinkComponent (final Guid fromNode, final Guid toNode, final int linkType)
    {
        this(fromNode, toNode, null, linkType);
    }

    /**
     * A link made by a model object.
     * @param fromNode the id of the node the link starts at
     * @param toNode the id of the node the link ends at
     * @param linkObjId the id of the object making the link
     * @param linkType the link style
     */
    public GraphLinkComponent (final Guid fromNode, final Guid toNode, final Guid linkObjId,
                               final int linkType)
    {
        super();
        fromNode_ = fromNode;
        toNode_ = toNode;
        guid = linkObjId;
        linkType_ = linkType;
        componentType = LINK_COMPONENT;
    }

    public Guid getFromNode ()
    {
        return fromNode_;
    }

    public Guid getToNode ()
    {
        return toNode_;
    }

    public int getLinkType ()
    {
        return linkType_;
    }

    public String getLabel ()
    {
        return label_;
    }

    public void setLabel (final String label)
    {
        label_ = label;
    }

    public boolean getLabelEditable ()
    {
        return labelEditable_;
    }

    public void setLabelEditable (final boolean editable)
    {
        labelEditable_ = editable;
    }

    /**
     * @return the text shown over the link: its label (the user's note) when there is one,
     * else its display name
     */
    public String getTooltip ()
    {
        return (label_ != null) ? label_ : displayName;
    }

    public boolean getBoldSetting ()
    {
        return bold_;
    }

    public void setBoldSetting (final boolean bold)
    {
        bold_ = bold;
    }

    public String toString ()
    {
        StringBuffer sbuf = new StringBuffer ();
        if (DETAILED_OUTPUT)
        {
            sbuf.append("Graph link: [");
            sbuf.append("display name: " + displayName);
            sbuf.append(", id: " + guid);
            sbuf.append(", from: " + fromNode_);
            sbuf.append(", to: " + toNode_);
            sbuf.append(", container id: " + containerId);
            sbuf.append(", link type: " + linkType_);
            if (label_ != null)
            {
                sbuf.append(", label: " + label_);
            }
            sbuf.append(", type: " + type() + "]");
        }
        else
        {
            sbuf.append("Link: [");
            sbuf.append("from: " + fromNode_);
            sbuf.append(", to: " + toNode_);
            sbuf.append(", id: " + guid + "]");
        }
        return sbuf.toString();
    }
}

// end of file
