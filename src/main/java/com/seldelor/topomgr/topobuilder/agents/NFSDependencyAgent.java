package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.NFSServiceJdo;
import com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class NFSDependencyAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(NFSDependencyAgent.class);
	
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		TopologyActionContext ctx = null;
		
		try{
			ctx = getContext(runId,auditLog);
			
			// get the fileSystemMappings
			Collection mappings = ProcessFileSystemMappingJdo.getAllWithRunId(ctx,false);
			Iterator iter = mappings.iterator();
			while(iter.hasNext()){
				log_.debug("Mapping found");

				ProcessFileSystemMapping m = (ProcessFileSystemMapping)iter.next();
				// An unset parent or file system throws AttributeNotSetException, which is caught
				// per mapping so the loop goes on.
				try{
					// find the service and application server
					RuntimeProcess rtp = m.getParent();
					FileSystem fs = m.getFileSystem();
					// Mappings to file systems that are not NFS are skipped without logging.
					if(fs instanceof NFSFileSystem){
						NFSService srvc = findNFSByFileSystem((NFSFileSystem)fs,ctx);
						AppServer as = getAppServerFromProcess(rtp,ctx);
						// A dependency is written only when both ends were found; otherwise the
						// missing one shows as null in the debug log.
						if(srvc!=null&&as!=null){
							// create dependency
							ctx.getPersistenceManager().currentTransaction().begin();
							try{
								// The application server's GUID is passed first and the NFS
								// service's GUID second.
								createServiceDependency(as.getGuid(),srvc.getGuid(),ctx);
								ctx.getPersistenceManager().currentTransaction().commit();
							}catch(Exception ex){
								try{ctx.getPersistenceManager().currentTransaction().rollback();}catch(Exception exr){}
								log_.error(TopomgrTopobuilderLocalizedMessages.getString("NFSDependencyAgent.E.0"),ex);
							}
						}else{
							log_.debug("NFSDependencyAgent can't find objects : as = " + as + " and srvc == " + srvc);
						}
					}
				}catch(AttributeNotSetException aex){
					log_.debug("NFSDependencyAgent failed ",aex);
				}
			}
			
		}catch(Exception ex){
			// Any other exception ends the loop over the remaining mappings.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("NFSDependencyAgent.E.1"),ex);
		}finally {
			try{releaseContext(ctx);}
			catch(Exception ex){}
		}
	}

	NFSService findNFSByFileSystem(NFSFileSystem fs,TopologyActionContext ctx){
		try{
			
			// get ip address of nfs server
			DNSLookup dns = getDNSLookup(fs.getServerName(),fs.getContextIp(),ctx);
			if(dns==null){
				log_.debug("NFSDependencyAgent.findNFSByFileSystem - DNS Lookup failed");
				return null;
			}
				
			String query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"" + dns.getIp().getDotNotation() + "\"";
			String varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap";
			log_.debug("Query = " + query);
			BaseJdo[] results = runQuery(query,varDecl,NFSServiceJdo.class,ctx);
			if(results!=null&&results.length>0){
				// Only the first result is used when several services match.
				return (NFSService)results[0];
			}
			
			/*
				and perform a second search for processes with address 0.0.0.0
			 */
			
			// find the server which is running on dns.getIp()
			query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"0.0.0.0\" && host_.ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \"" + dns.getIp().getDotNotation() + "\"";
			log_.debug("Query = " + query);
			varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap; com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
			// This fallback declares both sap and ipif, and matches a service listening on all
			// addresses whose host has an interface at the looked-up IP.
			results = runQuery(query,varDecl,NFSServiceJdo.class,ctx);
			// Null means neither query found a service.
			if(results==null||results.length<=0)return null;
			
			return (NFSService)results[0];
			
		}catch(Exception ex){
			// Any exception also returns null, so run treats it as a missing service.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("NFSDependencyAgent.E.2"),ex);
			return null;
		}
	}
}
