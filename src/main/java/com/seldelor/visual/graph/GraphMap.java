/*
 * Maps each Guid to the IlvGraphic drawn for it, backed by a HashMap.
 */
package com.seldelor.visual.graph;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;

import ilog.views.IlvGraphic;

import java.util.HashMap;
import java.util.Map;

/**
 * This class associate the graph object with the unique ID
 */
public class GraphMap   {
    private Map graphMap = new HashMap();
    private static final Logger logger=LogFactory.getSimpleLogger("GraphMap");
    
    public GraphMap()
    {
    }
    
    public void addGraph(Guid id, IlvGraphic graphic) {
        // A second put with the same id replaces the earlier graphic.
        graphMap.put(id, graphic);
    }
    
    public IlvGraphic getGraphic(Guid id)
    {
       
        return (IlvGraphic)graphMap.get(id);
    }
    
    public HashMap getMap()
    {        
        // The cast holds because the field is set to a HashMap once and never reassigned; the live
        // map is returned, not a copy.
        return (HashMap)this.graphMap;
    }
}
