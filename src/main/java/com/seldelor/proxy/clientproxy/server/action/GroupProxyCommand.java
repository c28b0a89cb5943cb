/*
 * Handles group requests by reading and changing collection objects through the topology manager.
 * A GroupRequest flag chooses between access collections and plain collections. Groups are
 * addressed by guid, and their membership lives in the attribute named members, which the remove
 * and update methods change by guid. Every method casts its request to GroupRequest inside a catch
 * of Throwable that prints the stack trace and rethrows as a RemoteException with the throwable's
 * text, so even a wrong request type surfaces that way. The four role methods do nothing beyond
 * that cast.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GroupRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Proxy command for GroupProxy.
 */
public class GroupProxyCommand
        extends ProxyCommand {
    private static final Logger logger = LogFactory.getLogger("GroupModule");

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-M19" +
            "\n(C)Copyright Example Vendor 2006." +
            "\nAll Rights Reserved." +
            "\nUS Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with " +
            "Example Vendor.\n\n";

    /**
     * Constructor for GroupProxyCommand
     */
    public GroupProxyCommand() {
    }

    /**
     * Returns all access collections or all collections.
     */
    public Object getAllGroups(Request param)
            throws RemoteException, UserException {
        try {
            GroupRequest groupRequest = (GroupRequest) param;
            Collection col = null;
            // The flag picks the class. Both queries pass true as the second argument, the
            // position that GatherData fills from isIgnoreSubClass.
            if (groupRequest.isAccessCollection()) {
                return getTopoManager(param).getAllObjects(AccessCollection.class, true);
            } else {
                return getTopoManager(param).
                        getAllObjects(com.seldelor.platform.model.topology
                                .core.Collection.class, true);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Returns id proxies for the members of a group.
     */
    public Object getGroupComponents(Request param)
            throws RemoteException, UserException {
        try {
            GroupRequest groupRequest = (GroupRequest) param;
            ModelObject objectContainer =
                    getTopoManager(param).getObjectByGuid(
                            groupRequest.getGuid());
            // The cast requires the guid to name a collection; any other object, or no object,
            // ends in the Throwable handler as a RemoteException.
            ModelObject[] objects = ((com.seldelor.platform.model.topology
                    .core.Collection) objectContainer).getMembers();

            if (objects == null) {
                return null;
            }

            ModelObject[] proxies = new ModelObject[objects.length];

            for (int i = 0; i < objects.length; i++) {
                // Each member becomes an id proxy, with 2 as the level argument, kept in member
                // order.
                proxies[i] = (ModelObject) convertToIdProxy(param,
                        objects[i], 2);
            }

            return proxies;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Creates and persists a new group with the requested members.
     */
    public Object addGroup(Request request)
            throws RemoteException, UserException {
        try {
            com.seldelor.platform.model.topology
                    .core.Collection collection = null;
            GroupRequest groupRequest = (GroupRequest) request;
            String name = groupRequest.getName();
            Guid[] members = groupRequest.getGroupComponents();
            // A null member array throws here and is reported as a RemoteException; an empty array
            // makes a group with no members.
            ModelObject[] objects = new ModelObject[members.length];

            for (int i = 0; i < members.length; i++) {
                // Each member is a bare ModelObject carrying only its guid.
                objects[i] = ModelFactory
                        .newInstance(ModelObject.class);
                objects[i].setGuid(members[i]);
            }

            Object o;
            // The name and members are set through the Collection cast below in both branches, so
            // an AccessCollection is handled as a Collection there.
            if (groupRequest.isAccessCollection()) {
                o = (AccessCollection) ModelFactory
                        .newInstance(AccessCollection.class);
                // an access collection is keyed by active and name; one defined here is in use
                ((AccessCollection) o).setActive(true);
            } else {
                o = (com.seldelor.platform.model.topology
                        .core.Collection) ModelFactory
                        .newInstance(com.seldelor.platform.model.topology
                                .core.Collection.class);
            }
            ((com.seldelor.platform.model.topology
                    .core.Collection) o).setName(name);
            ((com.seldelor.platform.model.topology
                    .core.Collection) o).setMembers(objects);

            // What is persisted is the object ModelFactory.newInstance builds from o, while o
            // itself is what the caller receives.
            getTopoManager(request).persistObject((ModelObject) ModelFactory
                    .newInstance(o));

            return o;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Removes a group.
     */
    public Object removeGroup(Request request)
            throws RemoteException, UserException {
        try {
            GroupRequest groupRequest = (GroupRequest) request;
            getTopoManager(request).removeObjectByGuid(
                    groupRequest.getGuid());

            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Removes the requested members from a group.
     */
    public Object removeFromGroup(Request request)
            throws RemoteException, UserException {
        try {
            GroupRequest groupRequest = (GroupRequest) request;
            Guid[] members = groupRequest.getGroupComponents();

            // Only the listed guids are taken out of the group's members attribute; the group
            // itself stays.
            getTopoManager(request).
                    removeModelObjectArrayElements(groupRequest.getGuid(),
                            "members",
                            members);

            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Replaces the members of a group with the requested members.
     */
    public Object updateGroup(Request request)
            throws RemoteException, UserException {
        try {
            GroupRequest groupRequest = (GroupRequest) request;
            Guid[] members = groupRequest.getGroupComponents();
            
            // Replacement takes two manager calls: first every current member guid is removed,
            // then the requested members are added.
            ModelObject objectContainer =
                getTopoManager(request).getObjectByGuid(
            		    groupRequest.getGuid());

            ModelObject[] objects = ((com.seldelor.platform.model.topology
                    .core.Collection) objectContainer).getMembers();
            // A null or empty current member array skips the removal call.
            if (objects != null && objects.length > 0) {
            	java.util.ArrayList list = new java.util.ArrayList();
            	for (int i = 0; i < objects.length; i++) {
            		list.add(objects[i].getGuid());
            	}
            	getTopoManager(request)
               	.removeModelObjectArrayElements(groupRequest.getGuid(),
               		"members",
               		(Guid[]) list.toArray(new Guid[list.size()]));            	
            }

            // If this call throws, the removal above has already been applied and the group is
            // left without its old members.
            getTopoManager(request).
                    addModelObjectArrayElements(groupRequest.getGuid(),
                            "members",
                            members);

            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Always returns null.
     */
    public Object getAllRoles(Request param)
            throws RemoteException, UserException {
        try {

            // The cast is the only work: a request that is not a GroupRequest is reported as a
            // RemoteException, otherwise the result is null.
            GroupRequest reportRequest = (GroupRequest) param;

            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Always returns null.
     */
    public Object geRoleGroups(Request param)
            throws RemoteException, UserException {
        try {

            // Same as getAllRoles: the cast is the only check before returning null.
            GroupRequest reportRequest = (GroupRequest) param;
            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Always returns null.
     */
    public Object addRole(Request request)
            throws RemoteException, UserException {
        try {

            // Cast only, as in getAllRoles.
            GroupRequest reportRequest = (GroupRequest) request;
            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

    /**
     * Always returns null.
     */
    public Object removeRole(Request request)
            throws RemoteException, UserException {
        try {

            // Cast only, as in getAllRoles; a wrong request type ends as a RemoteException.
            GroupRequest reportRequest = (GroupRequest) request;
            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }
}
