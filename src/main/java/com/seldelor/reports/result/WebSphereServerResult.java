/*
 * Turns a list of WebSphereServer model objects into one WebSphereServerDataStructure per server,
 * copying the server's display name and the display names of its cell, cluster, node and host
 * where they are set. Each server is read in its own try block. If reading one throws
 * AttributeNotSetException, that server is logged and left out, and the loop goes on with the next
 * one.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.WebSphereServerDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is an extension of the IResultGenerator
 * 
 * <br>
 * The method "getReportResults" iterates through the given WebSphereServer model
 * objects and builds a WebSphereServerDataStructure with the name, cell, cluster,
 * node and host of each one.
 * 
 */

public class WebSphereServerResult extends IResultGenerator
{

    private static final Logger logger = LogFactory
        .getLogger("WebSphereServerREsult");


    public List getReportResults( List modelObjects, final long version )
    {
        // The capacity of 4 is only a starting size; the list grows to hold one entry per server
        // that is read without error.
        final List results = new ArrayList( 4 );
        final Iterator it = modelObjects.iterator();
        while( it.hasNext() )
        {
            try
            {
                // Each element must be a WebSphereServer. Any other type throws
                // ClassCastException, which is not caught here, so it ends the whole call rather
                // than skipping one element.
                final WebSphereServer webSphereServer = ( WebSphereServer ) it.next();
                
                // The structure is keyed by the id that getObjectId returns for this server.
                final WebSphereServerDataStructure dataStructure = new WebSphereServerDataStructure(
                    getObjectId( webSphereServer ) );
                
                if ( webSphereServer.hasDisplayName() )
                {
                    dataStructure.setName( webSphereServer.getDisplayName() );
                }
                // Each related object passes two guards. The has check covers an unset reference
                // and hasDisplayName covers an unset name. If either is false, that field of the
                // structure is simply not set.
                if ( webSphereServer.hasCell() )
                {
                 WebSphereCell cell = webSphereServer.getCell();
                 if(cell.hasDisplayName())
                 {
                     dataStructure.setCell( cell.getDisplayName() );
                 }
                }
                if( webSphereServer.hasCluster() )
                {
                    WebSphereCluster cluster = webSphereServer.getCluster();
                    if(cluster.hasDisplayName())
                    {
                        dataStructure.setCluster( cluster.getDisplayName() );
                    }
                }
                if( webSphereServer.hasNode() )
                {
                    WebSphereNode node = webSphereServer.getNode();
                    if(node.hasDisplayName())
                    {
                        dataStructure.setNode( node.getDisplayName() );
                    }
                }
                if( webSphereServer.hasHost() )
                {
                    ComputerSystem hosComputerSystem = webSphereServer.getHost();
                    if(hosComputerSystem.hasDisplayName())
                    {
                        dataStructure.setHost( hosComputerSystem.getDisplayName() );
                    }
                }
                // The add comes only after every field has been read, so an exception in any
                // earlier step leaves no partial entry in the results.
                results.add( dataStructure );
            }
            catch ( AttributeNotSetException e )
            {
                // The error and its stack trace are logged, and the loop continues, so the
                // returned list can be shorter than the input.
                logger.error( e.toString(), e );
            }
        }
        return results;

    }

}
