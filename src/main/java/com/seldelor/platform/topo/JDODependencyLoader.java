/*
 * Turns current Dependency records into dependent-server and dependent-computer links among
 * Computer and Server objects already in the shared Topology. For each record, the target's GUID
 * is the "from" side and the source's GUID the "to" side. A computer on the from side can gain
 * only dependent servers on other computers. A server on the from side gains a dependent server
 * or, failing that, a dependent computer. Records whose ends are not in the topology add nothing,
 * and no change listener is registered.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

/**
 * Loads dependencies.
 */
class JDODependencyLoader extends JDOAbstractLoader {

    private static final Logger LOG = LogFactory
            .getLogger(JDODependencyLoader.class);

    private Topology topology_;

    /**
     * @param topology {@link Topology}.
     */
    JDODependencyLoader(Topology topology) {
        topology_ = topology;
    }

    /**
     * Load dependencies.
     */
    void load() {
        final PersistenceManager pm = getPersistenceManager();

        final Collection dependencies;
        try {
            dependencies = query(pm, Dependency.class);
        } catch (LoaderException e) {
            LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.17"),
                    e);
            // A failed query logs and returns, leaving no dependency links at all.
            return;
        }

        for (Iterator i = dependencies.iterator(); i.hasNext();) {
            try {
                final Dependency dependency = (Dependency) i.next();
                final ModelObject target = dependency.getTarget();
                // A record missing its target or source is logged with its GUID and skipped; the
                // loop continues with the next record.
                if (target == null) {
                    LOG
                            .error(PlatformTopoLocalizedMessages
                                    .getFormattedString("PLATFORM.TOPO.E.34",
                                            new Object[] { dependency
                                                    .getGuid() }));

                    continue;
                }

                final Guid fromID = target.getGuid();

                final ModelObject source = dependency.getSource();
                if (source == null) {
                    LOG
                            .error(PlatformTopoLocalizedMessages
                                    .getFormattedString("PLATFORM.TOPO.E.35",
                                            new Object[] { dependency
                                                    .getGuid() }));

                    continue;
                }

                final Guid toID = source.getGuid();

                // Computer is checked first. If the from GUID is a computer, the record ends in
                // this branch whatever the to side is, and the server branch is never tried.
                final Computer compFrom = topology_
                        .lookupComputerByID(fromID);
                
                // Computers dependencies.
                if (compFrom != null) {

                    final Server serverTo = topology_
                            .lookupServerByID(toID);

                    if (serverTo != null) {	
		                // Ignore if the dependency is in the same computer
		                if (!serverTo.getComputer().equals(compFrom)) {
		                    compFrom.getDependentServers().add(serverTo);
		
		                } 
					}
                    continue;
                }
                
                
                
               
                
                // Server dependencies.
                final Server serverFrom = topology_
                .lookupServerByID(fromID);
                
                if (serverFrom != null){
                	
                	// Server dependencies.
                	final Server serverTo = topology_.lookupServerByID(toID);
                	
                	// A server on the to side wins; only a to GUID that is no server is tried as a
                	// computer.
                	if (serverTo != null){
                		
            			serverFrom.getDependentServers().add(serverTo);
            			continue;                	
                	}
                	
                	// Computer dependencies.
                	final Computer compTo = topology_.lookupComputerByID(toID);
                	
                	if (compTo != null){
                		serverFrom.getDependentComputers().add(compTo);
                		
                	}
                	
                }

            } catch (AttributeNotSetException e) {
                // A missing attribute ends the remaining loop with an unchecked exception, keeping
                // the links already added.
                throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.18"));
            }
        }
    }
}
