package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerFunctionalGroup;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicAdminServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppDefinition;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.AppInstance;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base.BaseAppDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentAppDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentDescriptor;
import com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component.ComponentType;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * For each app server, reads the XML of its app descriptors and links the server or its modules
 * into functional groups of an Application, or copies app attributes and an app definition onto
 * it. The current server, descriptor and timestamp are kept in instance fields, so one instance
 * must not run two passes at once.
 */
public class AppDescriptorAgent extends AgentBase implements TopologyBuildAgent {

	private static Logger log_ = null;
	static {
		log_ = LogFactory.getLogger(AppDescriptorAgent.class);
	}

	// context for the current run
	protected TopologyActionContext ctx = null;

	/**
	 * Set by run() before each call to processAppDescriptorXml(). The process methods read these
	 * fields, so a direct call uses whatever run() set last.
	 */
	protected AppDescriptor currentAppDescriptor_ = null;
	protected AppServerJdo currentAppServer_ = null;
	/**
	 * Holds -1 when the descriptor content is not a ConfigFile or has no last-modified value.
	 */
	protected long currentADTimeStamp = -1;

	/**
	 * Maps each app name to the newest descriptor timestamp seen in the current run. Only base
	 * descriptors use it. Keys are never blank because blank names return first.
	 */
	protected Map mAppDescriptorTimeStamps_;

	public void run(UserTransaction tx, long runId, List auditLog ) {
		try {
			log_.debug("run()");
			ctx = this.getContext(runId, auditLog);

			// get the app servers
			Collection appSvrs = AppServerJdo.getAll(ctx, false);
			if ( appSvrs == null || appSvrs.isEmpty() ) {
				log_.debug("run() - found no app servers to process");
				return;
			}

			log_.debug("run() - found " + appSvrs.size() + " app servers");
			// Recreated on every run, so timestamps are compared only within one run.
			mAppDescriptorTimeStamps_ = new Hashtable();
			Iterator serverIt = appSvrs.iterator();

			// for each server
			while ( serverIt.hasNext() ) {
				currentAppServer_ = (AppServerJdo)serverIt.next();

				// get it's app descriptors 
				if (currentAppServer_.hasAppDescriptors() == false ) {
					log_.debug("run() - found no app descriptors for server " + currentAppServer_);
					continue;
				}

				try {
					AppDescriptor[] appDescriptors = currentAppServer_.getAppDescriptors();

					log_.debug("run() - found " + appDescriptors.length + " app descriptors for server " + currentAppServer_);

					// for each app descriptor
					for (int i=0; i<appDescriptors.length; i++) {
						currentAppDescriptor_ = appDescriptors[i];
						// process the app descriptor
						if ( currentAppDescriptor_.hasContent() == false ) {
							log_.debug("run() - found no content for app descriptor " + currentAppDescriptor_);
							continue;
						}
						
						try {

							LogicalContent apLC = currentAppDescriptor_.getContent();
							if ( apLC.hasContent() ) {

								// Always reassigned before each descriptor is processed, so a
								// value never carries over from the previous descriptor.
								try { 
									// add the timestamp on it for comparison later
									currentADTimeStamp = ((ConfigFile)apLC).getLastModified();	
								} catch (ClassCastException ignore) {
									log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.0"));
									currentADTimeStamp = -1;
								} catch (AttributeNotSetException anse) {
									log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.1"));
									currentADTimeStamp = -1;
								}

								processAppDescriptorXml( apLC.getContent() );
							} else {
								log_.debug("run() - found empty xml content for app descriptor " + currentAppDescriptor_);
							}

						} catch (AttributeNotSetException anse) {
							log_.warning(TopomgrTopobuilderLocalizedMessages.getFormattedString("AppDescriptorAgent.W.2", new Object[] { currentAppDescriptor_ }), anse);
						}
					} // loop app descrs

				} catch (AttributeNotSetException anse) {
					// A server whose descriptors cannot be read is skipped. The other servers are
					// still processed.
					log_.warning(TopomgrTopobuilderLocalizedMessages.getFormattedString("AppDescriptorAgent.W.3", new Object[] { currentAppServer_ }), anse);
				}


			} // loop servers

		} catch (Exception ex) {
			// Any other exception ends the whole run, and the remaining servers are not processed.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.E.4"), ex);
		} finally {
			// The context is always released, and a failure while releasing it is ignored.
			try { this.releaseContext(ctx); } catch (Exception ignore) {}
		}
	}// end run()

	public void processAppDescriptorXml( String xmlContent ) {

		if ( xmlContent == null || xmlContent.trim().equals("") ) {
			log_.debug("processAppDescriptorXml() - sent no input, skipping");
			return;
		} 

		log_.debug("processAppDescriptorXml(" + xmlContent + ")");
		// The stream is read once, by whichever branch runs. The component marker is tested first
		// and can appear anywhere in the text. A base descriptor that mentions
		// "component-app-descriptor" anywhere is parsed as a component descriptor, fails, and is
		// not retried as a base descriptor.
		InputStream inAD_ = new ByteArrayInputStream( xmlContent.getBytes() );

		// naive approach: pick the descriptor type by its root element name
		if ( xmlContent.indexOf("component-app-descriptor") != -1 ) {

			// it could be a component descriptor
			log_.debug("processAppDescriptorXml() - descriptor might be a component descriptor, parsing it now");
			try {
				// get jaxb context and unmarshaller
				JAXBContext jc1 = JAXBContext.newInstance( "com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.component" );
				Unmarshaller u1 = jc1.createUnmarshaller();
				// read model in from stream
				ComponentAppDescriptor cd_ = (ComponentAppDescriptor) u1.unmarshal( inAD_ );
				log_.debug("processAppDescriptorXml() unmarshalled descriptor");
				
				//	 process it
				processComponentAppDescriptor( cd_ );
			} catch (JAXBException ex1) {
				log_.debug("processAppDescriptorXml() was not a valid component app descriptor");
				log_.debug("processAppDescriptorXml() - JAXBException", ex1);
			} catch (Throwable t) {
				log_.debug("processAppDescriptorXml() was not a valid component app descriptor");
				log_.debug("processAppDescriptorXml() - Throwable", t);
			}


		} else if ( xmlContent.indexOf("base-app-descriptor") != -1 ) {

			// it could be a plain old base descriptor
			log_.debug("processAppDescriptorXml() - descriptor might be a base descriptor, parsing it now");
			try {
				// get jaxb context and unmarshaller
				JAXBContext jc2 = JAXBContext.newInstance( "com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base" );
				Unmarshaller u2 = jc2.createUnmarshaller();
				// read model in from stream
				BaseAppDescriptor ad_ = (BaseAppDescriptor) u2.unmarshal( inAD_ );
				log_.debug("processAppDescriptorXml() unmarshalled descriptor");

				// process it
				processBaseAppDescriptor ( ad_ );
				
			} catch (JAXBException ex2) {
				log_.debug("processAppDescriptorXml() was not a valid base app descriptor either");
				log_.debug("processAppDescriptorXml() - JAXBException", ex2);
			} catch (Throwable t) {
				log_.debug("processAppDescriptorXml() was not a valid component app descriptor");
				log_.debug("processAppDescriptorXml() - Throwable", t);
			}

		} else {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.E.5"));
		}

	} // end processAppDescriptorXml()

	/**
	 * Uses one transaction per descriptor. Every return after begin() commits, and any Throwable
	 * rolls back all of it, including a newly created Application.
	 */
	public void processComponentAppDescriptor( ComponentAppDescriptor cad ) {

		log_.debug("processComponentAppDescriptor()");
		try {
			String appName = cad.getAppInstanceName();
			List comps = cad.getComponentDescriptor();

			if ( appName == null || appName.trim().equals("") ) {
				log_.debug("processComponentAppDescriptor() - appName is null, skipping descriptor");
				return;
			}

			// got an app and comps, create objects 
			log_.debug("processComponentAppDescriptor() - appName " + appName);

			// Begins only after the name check, so the early return leaves no transaction open.
			this.ctx.getPersistenceManager().currentTransaction().begin();

			ApplicationJdo appJdo = AppUtil.findApp( appName, this, ctx );
			if ( appJdo == null ) {
				// create it
				appJdo = AppUtil.createApplication(appName, ctx);
			}

			// set the app descriptor on it
			AppUtil.addAppDescriptor( appJdo, currentAppDescriptor_ );

			if ( comps == null || comps.isEmpty() ) {
				log_.debug("processComponentAppDescriptor() - no components specified, just adding app descriptor");
				// The application and its descriptor link are kept even when no components are
				// listed.
				this.ctx.getPersistenceManager().currentTransaction().commit();
				return;
			}

			log_.debug("processComponentAppDescriptor() - found " + comps.size() + " components");

			// iterate over the components in this app descriptor
			Iterator compIt = comps.iterator();
			while ( compIt.hasNext() ) {

				ComponentDescriptor cd = (ComponentDescriptor)compIt.next();
				String funcGroup = cd.getFunctionalGroup();
				String compName = cd.getName();
				ComponentType compType = cd.getType();

				// A component with a blank functional group is skipped with a warning. The
				// remaining components are still processed.
				if ( funcGroup == null || funcGroup.trim().equals("") ) {
					log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.6"));
					continue;
				}

				log_.debug("processComponentAppDescriptor() - component name=" + compName);
				log_.debug("processComponentAppDescriptor() - component type=" + compType);

				// A null type throws here and rolls back the whole descriptor. Any type other than
				// SERVER is treated as a module.
				if ( ComponentType.fromValue( compType.getValue() ) != ComponentType.SERVER ) {

					// not a server, so ONLY module supported now
					log_.debug("processComponentAppDescriptor() - matched on module");

					FunctionalGroupJdo fgJdo = AppUtil.findOrAddFunctionalGroup 
																						(SoftwareModuleFunctionalGroup.class, 
																						appJdo, 
																						funcGroup, 
																						this.ctx);
					// iterate the modules in the server
					SoftwareModule[] modules = this.getModulesFromServer( currentAppServer_, false );
					// If there are no modules, the transaction is committed and the method
					// returns. The remaining components, including server components, are not
					// processed.
					if ( modules == null || modules.length < 1 ) {
						log_.warning(TopomgrTopobuilderLocalizedMessages.getFormattedString("AppDescriptorAgent.W.7", new Object[] {currentAppServer_}));
						this.ctx.getPersistenceManager().currentTransaction().commit();
						return;
					}

					for (int i=0; i<modules.length; i++) {
	
						if ( modules[i].hasName() == false ) {

							continue;   // skip modules with no name

						} else {

							String modName = modules[i].getName();
							// Substring match: a module named "shop-web.war" matches the component
							// name "shop". Only the first match is used, because of the break
							// below.
							if ( modName.indexOf(compName) != -1 ) {
	
								log_.debug("processComponentAppDescriptor() - matched on module " + modName + ", adding to the app");
	
								// make the changes and persist it
								addModuleToFunctionalGroup( modules[i], cd.isMarkerModule(), fgJdo );
	
								break;  // don't try to match this app desc against any more modules
							} else {
								log_.debug("processComponentAppDescriptor() - did not match on module " + modName + ", skipping");
								continue;
							}
						}
	
					}
	
				} else { 

					// matched on a server
					log_.debug("processComponentAppDescriptor() - matched on server " + currentAppServer_ + ", adding to the app");
				
					FunctionalGroupJdo fgJdo = AppUtil.findOrAddFunctionalGroup 
																						(AppServerFunctionalGroup.class, 
																						appJdo, 
																						funcGroup, 
																						this.ctx);
	
					// make the changes
					addServerToFunctionalGroup( fgJdo );
					
					// A server match ends the component loop, so later components in this
					// descriptor are ignored.
					break; // stop checking after we match a server
				}

			}


			this.ctx.getPersistenceManager().currentTransaction().commit();

		} catch (Throwable ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.E.8"), ex);
			// If rollback fails, the original exception is logged again under the second message.
			try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception ignore) { log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.E.9"), ex); }
		}

	} // end processComponentAppDescriptor()

	/**
	 * Finds or creates the application and links the descriptor to it. Its attributes and app
	 * definition are copied only from the newest descriptor seen for that app in this run.
	 */
	public void processBaseAppDescriptor( BaseAppDescriptor ad ) {

		log_.debug("processBaseAppDescriptor()");

		try {

			AppInstance appInst = ad.getAppInstance();
			if ( appInst == null ) {
				log_.debug("processBaseAppDescriptor() - appInst is null, skipping descriptor");
				return;
			}

			log_.debug("processBaseAppDescriptor() - appInst " + appInst);

			String appName = appInst.getName();
			if ( appName == null || appName.trim().equals("") ) {
				log_.debug("processBaseAppDescriptor() - appName is null, skipping descriptor");
				return;
			}

			log_.debug("processBaseAppDescriptor() - appName=" + appName);

			// Begins only after the null and blank checks, so the early returns leave no
			// transaction open.
			this.ctx.getPersistenceManager().currentTransaction().begin();

			ApplicationJdo appJdo = AppUtil.findApp( appName, this, ctx );
			if ( appJdo == null ) {
				// create it
				appJdo = AppUtil.createApplication(appName, ctx);
			}

			// set the app descriptor on it
			AppUtil.addAppDescriptor( appJdo, currentAppDescriptor_ );

			// only copy the appInfo attributes over if this descriptor's
			// timestamp is newer than the latest one seen for this app
			Long latestTimeStamp = (Long)mAppDescriptorTimeStamps_.get(appName);
			// Example: with 1000 stored, a descriptor stamped 1000 is skipped, while one stamped
			// 1500 is applied and becomes the new latest. Two descriptors that both have -1 apply
			// only the first.
			if ( latestTimeStamp == null ) {
				log_.debug("processBaseAppDescriptor() - found latest app descriptor for app " + appName);
				mAppDescriptorTimeStamps_.put(appName, new Long(currentADTimeStamp) );
			} else if ( latestTimeStamp.longValue() >= currentADTimeStamp ) {
				log_.debug("processBaseAppDescriptor() - skipping app descriptor for app " + appName + " since it is not newer than the last one");
				// The descriptor link added above is still committed even though the attributes
				// are skipped.
				this.ctx.getPersistenceManager().currentTransaction().commit();
				return;
			} else {
				mAppDescriptorTimeStamps_.put(appName, new Long(currentADTimeStamp) );
			}

			// determine if there are any app attributes from app instance
			// or applicationdef model to store
			boolean appModified = false;
			// The model starts with only the name. Attributes missing from the descriptor are not
			// set on it.
			Application appMO = (Application)ModelFactory.newInstance(Application.class);

			// always persist the app name 
			appMO.setName( appName );

			String appVersion = appInst.getVersion();
			if ( appVersion != null && ! appVersion.trim().equals("") ) {

				log_.debug("processBaseAppDescriptor() - setting appVersion=" + appVersion);

				appMO.setAppVersion( appVersion );
				appModified = true;	
			}

			String appURL = appInst.getUrl();
			if ( appURL != null && ! appURL.trim().equals("") ) {

				log_.debug("processBaseAppDescriptor() - setting appURL=" + appURL);

				appMO.setURL( appURL );
				appModified = true;	
			}

			String appDescription = appInst.getDescription();
			if ( appDescription != null && ! appDescription.trim().equals("") ) {

				log_.debug("processBaseAppDescriptor() - setting appDescription=" + appDescription);

				// the description is set on the jdo, not the model
				appJdo.setDescription( appDescription );
				appModified = true;	
			}

			// if anything to store, store it
			if ( appModified ) {
				// appMO is persisted again below together with its app definition, so the fields
				// set above go into that second persist as well.
				ApplicationJdo.persistJdo( appMO, ctx );
			}

			AppDefinition appDef = ad.getAppDefinition();
			if ( appDef == null ) {
				log_.debug("processBaseAppDescriptor() - no app definition specified");
				this.ctx.getPersistenceManager().currentTransaction().commit();
				return;
			}

			log_.debug("processBaseAppDescriptor() - appDef found " + appDef);

			// otherwise create the app definition and link it to this app
			String appDefName = appDef.getName();
			String appDefDescription = appDef.getDescription();

			// Attributes already persisted above are still committed when the definition has no
			// name.
			if ( appDefName == null || appDefName.trim().equals("") ) {
				log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.10"));
				this.ctx.getPersistenceManager().currentTransaction().commit();
				return;
			}

			// create the app definition with its name
			ApplicationDef appDefMO = AppUtil.createApplicationDef( appDefName, ctx );

			if ( appDefDescription != null && ! appDefDescription.trim().equals("") ) {
				// set the description
				appDefMO.setDescription( appDefDescription );
			}

			// create linkage from (later persisted) app to appdef
			appMO.setAppDef( appDefMO );

			// store it
			ApplicationJdo.persistJdo( appMO, ctx );

			this.ctx.getPersistenceManager().currentTransaction().commit();

		} catch (Throwable ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.E.11"), ex);
			try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception ignore) { }
		}

	} // end processBaseAppDescriptor()
	
	/**
	 * A WebSphere deployment manager or WebLogic admin server stands for its whole cell or domain,
	 * so every server in it is added instead of the manager alone. An empty cell or domain only
	 * logs a warning and adds nothing.
	 */
	protected void addServerToFunctionalGroup( FunctionalGroupJdo fgJdo )
	throws Exception {
	
		// now check to see if we are talking about a co-managed app
		// instance so we add all instances in that domain to the app
		if ( WebSphereDeploymentManager.class.isInstance(currentAppServer_) ) {
	
			log_.debug("addServerToFunctionalGroup() - server is a WebSphere deployment manager, adding all servers in domain");
			AppServer[] j2eeServers = (AppServer[])((WebSphereDeploymentManagerJdo)currentAppServer_).getCell().getServers();
	
			if ( j2eeServers == null || j2eeServers.length <= 0 ) {
				log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.12"));
			} else {
	
				// Each element is cast to AppServerJdo. A ClassCastException propagates to the
				// caller and rolls back the descriptor.
				AppServerJdo[] j2eeServersJdo = new AppServerJdo[j2eeServers.length];
				for (int i=0; i<j2eeServers.length; i++) {
					j2eeServersJdo[i] = (AppServerJdo)j2eeServers[i];
				}
				log_.debug("addServerToFunctionalGroup() - adding " + j2eeServers.length + " servers in domain");
				AppUtil.addServersToFunctionalGroup(fgJdo, j2eeServersJdo, ctx );
	
			}
	
		} else if ( WebLogicAdminServer.class.isInstance(currentAppServer_) ) {
	
			log_.debug("addServerToFunctionalGroup() - server is a WebLogic admin server, adding all servers in domain");
			AppServer[] j2eeServers = (AppServer[])((WebLogicAdminServerJdo)currentAppServer_).getParent().getServers();
	
			if ( j2eeServers == null || j2eeServers.length <= 0 ) {
				log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.12"));
			} else {
	
				AppServerJdo[] j2eeServersJdo = new AppServerJdo[j2eeServers.length];
				for (int i=0; i<j2eeServers.length; i++) {
					j2eeServersJdo[i] = (AppServerJdo)j2eeServers[i];
				}
				log_.debug("addServerToFunctionalGroup() - adding " + j2eeServers.length + " servers in domain");
				AppUtil.addServersToFunctionalGroup(fgJdo, j2eeServersJdo, ctx );
	
			}
	
		} else {
	
			// just add this server to the functional group
			log_.debug("addServerToFunctionalGroup() - adding server " + currentAppServer_);
			// Any other server adds only itself, by GUID.
			AppUtil.addComponentToFunctionalGroup( fgJdo, currentAppServer_.getGuid() );
	
		}
	
	} // end addServerToFunctionalGroup()
	

	
	/**
	 * With getModulesFromServerOnly true, a manager is queried as a plain server instead of
	 * through its cell or domain. Returns null on any exception. A null array from the query
	 * throws at the length log and is also turned into null.
	 */
	protected SoftwareModule[] getModulesFromServer( AppServer appServer, boolean getModulesFromServerOnly ) {
	
		SoftwareModule[] mods = null;
		log_.debug("getModulesFromServer(" + appServer + ")");
	
		try {
			// check to see if it is a co-managed app instance so we query
			// the domain for the app modules, to get all of them at once
			if ( WebSphereDeploymentManager.class.isInstance(appServer) && ! getModulesFromServerOnly) {
	
				log_.debug("getModulesFromServer() - querying WebSphere cell for modules");
				mods = (SoftwareModule[])((WebSphereDeploymentManagerJdo)appServer).getCell().getDeployedObjects();
	
			} else if ( WebLogicAdminServer.class.isInstance(appServer) && ! getModulesFromServerOnly ) {
	
				log_.debug("getModulesFromServer() - querying WebLogic domain for modules");
				mods = (SoftwareModule[])((WebLogicAdminServerJdo)appServer).getParent().getDeployedObjects();
	
			} else {
		
				log_.debug("getModulesFromServer() - querying server for modules");
				mods = appServer.getModules();
	
			}
	
			log_.debug("getModulesFromServer() - " + mods.length + " modules found");
			return mods;
	
		} catch (Exception ignore) {
			log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.13"), ignore);
			return null;
		}
	
	} // end getModulesFromServer()
	
	/**
	 * Adds a matched module to the group. For a co-managed server, it adds every module in each
	 * domain server whose name contains the matched name, or all of that server's modules when the
	 * component is a marker.
	 */
	protected void addModuleToFunctionalGroup( SoftwareModule mod, boolean isMarkerModule, FunctionalGroupJdo fgJdo ) 
	throws Exception {
	
		log_.debug("addModuleToFunctionalGroup(" + mod + ", " + isMarkerModule + ", " + fgJdo + ")");
	
		// co-managed app: look for the module in every server of the domain
		if ( WebSphereDeploymentManager.class.isInstance(currentAppServer_)
				|| WebLogicAdminServer.class.isInstance(currentAppServer_) ) {
			
			AppServer[] j2eeServers = null;
	
			if ( WebSphereDeploymentManager.class.isInstance(currentAppServer_) ) {
				log_.debug("addModuleToFunctionalGroup() - server is a WebSphere deployment manager");
				j2eeServers = (AppServer[])((WebSphereDeploymentManagerJdo)currentAppServer_).getCell().getServers();
			} else {
				log_.debug("addModuleToFunctionalGroup() - server is a WebLogic admin server");
				j2eeServers = (AppServer[])((WebLogicAdminServerJdo)currentAppServer_).getParent().getServers();
			}
			// An empty domain adds nothing and does not throw, so the caller still commits.
			if ( j2eeServers == null || j2eeServers.length < 1 ) {
				log_.warning(TopomgrTopobuilderLocalizedMessages.getString("AppDescriptorAgent.W.14"));
				return;
			}
	
			log_.debug("addModuleToFunctionalGroup() - found " + j2eeServers.length + " servers in domain");
	
			// loop over the servers in that domain
			for (int i=0; i<j2eeServers.length; i++) {
	
				log_.debug("addModuleToFunctionalGroup() - evaluating server " + j2eeServers[i]);
	
				// go get it's modules and iterate through them
				SoftwareModule[] modsInServer = getModulesFromServer( j2eeServers[i], true );
				if ( modsInServer == null || modsInServer.length < 1 ) {
					log_.debug("addModuleToFunctionalGroup() - no modules in server, skipping it");
					continue; // check next server
				}
	
				for (int iM=0; iM<modsInServer.length; iM++) {
	
					// everytime we see this module match an app descriptor
					// module, we check to see if the app descr module 
					// is a marker tag. if yes, we add ALL modules in this
					// server, if no we add only this matched module
					if ( modsInServer[iM].hasName() && modsInServer[iM].getName().indexOf(mod.getName()) != -1 ) {
	
						// Here the server's module name must contain the matched module's name.
						// Without a marker, every such module in the server is added and the loop
						// continues.
						log_.debug("addModuleToFunctionalGroup() - app descriptor module " + mod.getName() + " matched on module in server " + j2eeServers[i]);
						if ( isMarkerModule ) {
	
							log_.debug("addModuleToFunctionalGroup() - adding all modules since app descriptor module was a marker");
							for (int imAll=0; imAll<modsInServer.length; imAll++) {
								AppUtil.addComponentToFunctionalGroup( fgJdo, ((SoftwareModuleJdo)modsInServer[imAll]).getGuid() );
							}
							// The marker branch has already added the whole server, so further
							// matches in it would only repeat adds.
							break;  // all modules added, go to next server
	
						} else {
	
							log_.debug("addModuleToFunctionalGroup() - adding app descriptor module alone, since it was not a marker");
							// add the single linked module that matched this app desc module
							AppUtil.addComponentToFunctionalGroup( fgJdo, ((SoftwareModuleJdo)modsInServer[iM]).getGuid() );
	
						} // do the right add
	
					} // app desc module matched server's module
	
				} // loop server's modules
	
			} // loop servers in domain
	
		} else {
		
			// For a server that is not co-managed, only the module matched by name is added.
			log_.debug("addModuleToFunctionalGroup() - adding module " + mod);
			// it is not a co-managed app, so just add the matched obj to the app
			AppUtil.addComponentToFunctionalGroup( fgJdo, ((SoftwareModuleJdo)mod).getGuid() );
	
		}
	
	}

}
