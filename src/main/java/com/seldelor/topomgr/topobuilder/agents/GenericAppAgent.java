/*
 * Builds applications from this run's app servers, using a map from server type to application
 * name fetched from a remote template service. run gets that map first and stops if it is missing.
 * It then groups the servers by application name and looks up existing applications by name,
 * creating any that are absent. For each application it splits the servers by type into new
 * functional groups, appends them to any groups the application already has, and persists the
 * groups and the application together in one transaction. The templates_ field carries the map
 * from getTemplates to matchTemplate, so getTemplates must run before findAppServers.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.discover.template.TemplateServiceInterface;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.rmi.RMISecurityManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class GenericAppAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(GenericAppAgent.class);

	/**
	 * Map from the short collation type of a server to an application name. It is filled by
	 * getTemplates at the start of each run and read by matchTemplate.
	 */
	private HashMap templates_;

	public void run(UserTransaction tx, long runId, List auditLog) {
		try {
			AppServer as = null;
			log_.debug("GenericAppAgent starting...");
			TopologyActionContext ctx = getContext(runId);
			// With no template map nothing is built: getTemplates returns null when the service
			// cannot be reached, hands back no map, or fails.
			templates_ = getTemplates();
			if (templates_ == null)
				return;
			// Keyed by application name taken from the templates, and each value lists this run's
			// app servers mapped to that name; servers with no template entry are absent.
			HashMap AppServerMap = findAppServers(ctx);
			// Existing applications by name, so a name found here reuses that application instead
			// of creating a new one.
			HashMap appMap = findApplications(ctx);
			Iterator keys = AppServerMap.keySet().iterator();

			// iterate over application names creating discovered application and put functional groups in as needed
			while (keys.hasNext()) {
				String key = (String) keys.next();
				ArrayList apps = (ArrayList) AppServerMap.get(key);
				Application application = (Application) appMap.get(key);
				// need to create an application
				if (application == null) {
					log_.debug("GenericAppAgent making application:" + key);
					// A new application only gets a name here; it is written together with its
					// groups in persistApplication.
					application = (Application) ModelFactory.newInstance(Application.class);
					application.setName(key);
				}
				// now we need to group servers by type so we can create functional groups
				HashMap groups = groupByType(apps);
				// groups now consist of a hash of string type and array list of member servers
				ArrayList fgroups = convertToFunctionalGroups(application, groups);
				FunctionalGroup[] fgarr = (FunctionalGroup[]) fgroups.toArray(new FunctionalGroup[1]);
				FunctionalGroup[] original = null;
				// A missing groups attribute is handled the same as null, so the new groups are
				// set alone.
				try {
					original = application.getGroups();
				} catch (AttributeNotSetException ex) {
				}
				// When the application already has groups, the new groups are added to them and
				// the application is persisted with the merged groups.
				if (original == null) {
					application.setGroups(fgarr);
					persistApplication(ctx, application, fgarr);
				} else {
					FunctionalGroup[] merged = new FunctionalGroup[fgarr.length + original.length];
					System.arraycopy(original, 0, merged, 0, original.length);
					System.arraycopy(fgarr, 0, merged, original.length, fgarr.length);
					application.setGroups(merged);
					// Only fgarr is handed to persistApplication, so only the new groups go
					// through FunctionalGroupJdo.persistJdo; the existing ones travel in the
					// merged array set on the application.
					persistApplication(ctx, application, fgarr);
				}
			}
		} catch (Exception ex) {
			// An exception outside persistApplication ends the whole loop, so later application
			// names in this run are not processed. persistApplication handles its own failures and
			// lets the loop go on.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("GenericAppAgent.E.0"), ex);
		}
	}

	/**
	 * Buckets servers by their full collation type, so types sharing a short name in different
	 * packages land in separate lists. Each list keeps the order of apps, and empty input gives an
	 * empty map.
	 */
	HashMap groupByType(ArrayList apps) {
		HashMap groups = new HashMap();
		for (int i = 0; i < apps.size(); i++) {
			AppServer as = (AppServer) apps.get(i);
			String type = null;
			type = InterfaceIntrospector.getCollationType(as);
			ArrayList g = (ArrayList) groups.get(type);
			if (g == null) {
				g = new ArrayList();
			}
			g.add(as);
			groups.put(type, g);
		}
		return groups;
	}

	/**
	 * Builds one new, unpersisted FunctionalGroup per type key, linked to app and named after the
	 * text following the last dot. For example, key a.b.WebServer gives WebServer, while a key
	 * whose only dot is at index 0 is kept whole. Members are ModelObjectImpl wrappers around each
	 * server's guid, not the servers themselves.
	 */
	ArrayList convertToFunctionalGroups(Application app, HashMap map)
			throws AttributeNotSetException {
		ArrayList list = new ArrayList();
		Iterator keys = map.keySet().iterator();
		while (keys.hasNext()) {
			String key = (String) keys.next();
			ArrayList apps = (ArrayList) map.get(key);
			FunctionalGroup fg = (FunctionalGroup) ModelFactory
					.newInstance(FunctionalGroup.class);
			fg.setApp(app);
			String name = key;
			if (name.lastIndexOf(".") > 0)
				name = name.substring(name.lastIndexOf(".") + 1);
			fg.setGroupName(name);
			log_.debug("GenericAppAgent, creating functional group:" + name);
			ModelObject[] ids = new ModelObject[apps.size()];
			for (int i = 0; i < apps.size(); i++) {
				AppServer as = (AppServer) apps.get(i);
				Guid id = as.getGuid();
				ids[i] = new ModelObjectImpl(id);
			}
			fg.setMembers(ids);
			list.add(fg);
		}
		return list;
	}

	private HashMap findAppServers(TopologyActionContext ctx) {
		// Only servers of the current run are read; several servers mapping to the same
		// application name share one list.
		Collection appServers = AppServerJdo.getAllWithRunId(ctx, false);
		HashMap map = new HashMap();
		Iterator iter = appServers.iterator();
		while (iter.hasNext()) {
			AppServer as = (AppServer) iter.next();
			String template = matchTemplate(as);
			if (template == null)
				continue;
			ArrayList apps = (ArrayList) map.get(template);
			if (apps == null) {
				apps = new ArrayList();
			}
			apps.add(as);
			map.put(template, apps);
		}
		return map;
	}

	// get a map of applications keyed by name only
	private HashMap findApplications(TopologyActionContext ctx) {
		Collection appServers = ApplicationJdo.getAll(ctx, false);
		HashMap map = new HashMap();
		Iterator iter = appServers.iterator();
		while (iter.hasNext()) {
			Application as = (Application) iter.next();
			try {
				// If two applications share a name, the later one replaces the earlier. One whose
				// name cannot be read is logged and left out.
				map.put(as.getName(), as);
			} catch (Exception ex) {
				log_
						.error(
								TopomgrTopobuilderLocalizedMessages
										.getFormattedString(
												"GenericAppAgent.E.1",
												new Object[] { ex }), ex);
			}
		}
		return map;
	}

	/**
	 * Looks up the short type, the text after the last dot; with no dot, lastIndexOf gives -1, so
	 * the whole type is used. A blank or whitespace-only application name counts as no match,
	 * which makes findAppServers skip the server.
	 */
	private String matchTemplate(AppServer as) {
		String appName = null;
		String type = InterfaceIntrospector.getCollationType(as);
		type = type.substring(type.lastIndexOf(".") + 1);
		appName = (String) templates_.get(type);
		if (appName != null) {
			appName = appName.trim();
			if (appName.length() == 0)
				appName = null;
		}
		return appName;
	}

	/**
	 * Writes all groups and then the application in one transaction. Any failure rolls back every
	 * write for this application, is logged, and returns normally so the caller carries on. A
	 * failing rollback is ignored so the original error is the one logged, and a null app persists
	 * only the groups.
	 */
	void persistApplication(TopologyActionContext ctx, Application app,
			FunctionalGroup[] fgarr) {
		// start xact
		ctx.getPersistenceManager().currentTransaction().begin();
		int j = 0;
		try {
			for (; j < fgarr.length; j++) {
				FunctionalGroupJdo.persistJdo(fgarr[j], ctx);
			}
			if (app != null)
				ApplicationJdo.persistJdo(app, ctx);
			ctx.getPersistenceManager().currentTransaction().commit();
		} catch (Exception ex) {
			try {
				ctx.getPersistenceManager().currentTransaction().rollback();
			} catch (Exception exr) {
			}
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("GenericAppAgent.E.0"), ex);
		}
	}

	public HashMap getTemplates() {
		int timeout = 30; // wait for 30 secs to get a reference to the Template
						  // Interface
		HashMap templates = null;

		// set up security manager
		System.setProperty("java.security.policy", Props.getHome()
				+ "/etc/policy.all");
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		ServiceAccessor templateServiceAccessor = null;
		try {
			// lookup the Template Service interface
			templateServiceAccessor = new ServiceAccessor(
					TemplateServiceInterface.class);
			TemplateServiceInterface templateInterface = null;

			// Do this 5 times for an interval of 'timeout' secs till we get the
			// Template Service interface
			for (int i = 0; i < 5; i++) {
				templateInterface = (TemplateServiceInterface) templateServiceAccessor
						.getService(timeout * 1000);
				if (templateInterface != null)
					break;
				log_.info(TopomgrTopobuilderLocalizedMessages
						.getString("GenericAppAgent.I.2"));

				// failed to get the template service. So sleep for
				// some time
				try {
					Thread.sleep(1000);
				} catch (Exception ex) {
				}
			}

			if (templateInterface == null) {
				log_.error(TopomgrTopobuilderLocalizedMessages
						.getString("GenericAppAgent.E.3"));
				return null;
			}
			log_.debug("getTemplates() got a reference to Topology Builder: "
					+ templateInterface);

			// fetch the template to application map from the service
			templates = templateInterface.getTemplateApplicationMap();
			if (templates == null) {
				log_.error(TopomgrTopobuilderLocalizedMessages
						.getString("GenericAppAgent.E.4"));
			}
		} catch (Exception ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString(
					"GenericAppAgent.E.5", new Object[] { ex }), ex);
		} finally {
			// The accessor is terminated on every exit, including the early null return.
			if (templateServiceAccessor != null)
				templateServiceAccessor.terminate();
		}
		return templates;
	}

}
