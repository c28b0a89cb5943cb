package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Domino server whose compareJdo builds a tree of differences against another server.
 * Left values always come from this object and right values from the argument. Each differing
 * field is stored under its own field name, so callers read a result by the names used here.
 * Fields that are equal on both sides, or null on both, add nothing.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {
    /**
     * Shared by all instances and used only for the per-field debug lines below.
     */
    private static Logger log_;

   @Override
   public ObjectCompareResults compareJdo(BaseJdo obj,boolean bSimiliar,boolean bDeep,TwoDimensionalMap refMap) {
      // When refMap already holds an entry for this pair, the method returns a result holding only
      // the two objects and compares no field. Every nested call below passes the same refMap, so
      // any pair already entered in it stops here at every depth of the walk.
      if ((refMap.get(this,obj))!= null) {
    	  return new ObjectCompareResults(this,obj);
      }
      
      // Inherited fields are compared first, and their differences become the base result. Every
      // field of this class below is added to that same object as a nested result.
      ObjectCompareResults results = super.compareJdo(obj,bSimiliar,bDeep,refMap);
	  
      // cast the object to the correct class for comparing member variables
      DominoServerJdo dominoServer;
      // If obj is not a DominoServerJdo, the cast throws ClassCastException, which is caught here.
      // Only the inherited-field differences are returned, and none of this class's fields are
      // compared.
      try {
         dominoServer = (DominoServerJdo) obj;
      } catch (Exception e) {
    	  return results;
      }

      // Object-valued fields all follow one pattern. When exactly one side is null, the whole
      // non-null object is recorded with null on the other side. When both are set, the pair is
      // compared recursively with the same flags and refMap, and kept only if a difference was
      // found. When both are null, nothing is recorded.
      if(jdoGetotherConfig_(this) == null && jdoGetotherConfig_(dominoServer) != null){
    	  // Every debug line has the form "<class name> - Diff = <field>", with ", left missing"
    	  // or ", right missing" added for collection elements. The logged names therefore match
    	  // the keys in the result tree.
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "otherConfig");
    	  results.addNestedResults("otherConfig", new ObjectCompareResults(null, jdoGetotherConfig_(dominoServer)));
      }
      else if(jdoGetotherConfig_(this) != null && jdoGetotherConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "otherConfig");
    	  results.addNestedResults("otherConfig", new ObjectCompareResults(jdoGetotherConfig_(this), null));
      }
      else if(jdoGetotherConfig_(this) != null || jdoGetotherConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetotherConfig_(this).compareJdo(jdoGetotherConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  // Empty nested results are dropped, so an unchanged sub-object leaves no entry under its
    	  // field name.
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("otherConfig", cmp);
    	  }       
      }
      
      // Simple fields are compared with equals, called on the left value. A null on one side is
      // recorded with the missing side as null. Only a mismatch between two set values writes a
      // debug line, so a value that appears or disappears is recorded without a log entry.
      if(jdoGetSOCKSProxy_(this) != null || jdoGetSOCKSProxy_(dominoServer) != null){
    	  if(jdoGetSOCKSProxy_(this) == null)
    		  results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(null,jdoGetSOCKSProxy_(dominoServer)));
          else if(jdoGetSOCKSProxy_(dominoServer) == null)
	        	results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(jdoGetSOCKSProxy_(this),null));
	        else if(!jdoGetSOCKSProxy_(this).equals(jdoGetSOCKSProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SOCKSProxy");
	        	results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(jdoGetSOCKSProxy_(this),jdoGetSOCKSProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetSSLSettings_(this) == null && jdoGetSSLSettings_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSettings");
    	  results.addNestedResults("SSLSettings", new ObjectCompareResults(null, jdoGetSSLSettings_(dominoServer)));
      }
      else if(jdoGetSSLSettings_(this) != null && jdoGetSSLSettings_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSettings");
    	  results.addNestedResults("SSLSettings", new ObjectCompareResults(jdoGetSSLSettings_(this), null));
      }
      else if(jdoGetSSLSettings_(this) != null || jdoGetSSLSettings_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetSSLSettings_(this).compareJdo(jdoGetSSLSettings_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("SSLSettings", cmp);
    	  }               
      }
      
      if(jdoGetcluster_(this) == null && jdoGetcluster_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "cluster");
    	  results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_(dominoServer)));
      }
      else if(jdoGetcluster_(this) != null && jdoGetcluster_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "cluster");
    	  results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));
      }
      else if(jdoGetcluster_(this) != null || jdoGetcluster_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetcluster_(this).compareJdo(jdoGetcluster_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("cluster", cmp);
    	  }               
      }
      
      if(jdoGettypeAhead_(this) != null || jdoGettypeAhead_(dominoServer) != null){
    	  if(jdoGettypeAhead_(this) == null)
    		  results.addNestedResults("typeAhead",new PrimitiveCompareResults(null,jdoGettypeAhead_(dominoServer)));
          else if(jdoGettypeAhead_(dominoServer) == null)
	        	results.addNestedResults("typeAhead",new PrimitiveCompareResults(jdoGettypeAhead_(this),null));
	        else if(!jdoGettypeAhead_(this).equals(jdoGettypeAhead_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "typeAhead");
	        	results.addNestedResults("typeAhead",new PrimitiveCompareResults(jdoGettypeAhead_(this),jdoGettypeAhead_(dominoServer)));
	        }
      }
      
      if(jdoGetIIOPConfig_(this) == null && jdoGetIIOPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IIOPConfig");
    	  results.addNestedResults("IIOPConfig", new ObjectCompareResults(null, jdoGetIIOPConfig_(dominoServer)));
      }
      else if(jdoGetIIOPConfig_(this) != null && jdoGetIIOPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IIOPConfig");
    	  results.addNestedResults("IIOPConfig", new ObjectCompareResults(jdoGetIIOPConfig_(this), null));
      }
      else if(jdoGetIIOPConfig_(this) != null || jdoGetIIOPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetIIOPConfig_(this).compareJdo(jdoGetIIOPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("IIOPConfig", cmp);
    	  }               
      }
	  
	  
	  // Databases are compared only in deep mode. A shallow comparison records no database
	  // difference at all, even when one side has databases and the other has none.
	  if(bDeep){
		 ArrayCompareResults arrayCmp = new ArrayCompareResults();
		 Collection databases = jdoGetdatabases_(this);
      Collection objDatabases = jdoGetdatabases_(dominoServer);
      // If both collections are null or empty, matching is skipped. arrayCmp then stays empty and
      // no "databases" entry is added.
      if((databases != null && databases.size() != 0) || (objDatabases != null && objDatabases.size() != 0)){
         boolean bMatch;
         // First pass, over this server's databases. Each one is paired with the first element of
         // obj's collection for which similarJdo is true. That pair is compared in full, and any
         // difference goes to the match list. A database with no similar partner goes to the left
         // missing list. The nested loops make one similarJdo call per pair, about n times m calls
         // for collections of size n and m.
         if(databases != null){
         	for (Iterator dbIter = databases.iterator();dbIter.hasNext();){
	      	  DominoDatabaseJdo dominoDatabaseJdoFromRepository = (DominoDatabaseJdo)dbIter.next();
	      	  // Reset for every element on this side, so a match found for one element never marks
	      	  // a later one as matched.
	      	  bMatch = false;
	      	  if(objDatabases != null){
			      for (Iterator objDbIter = objDatabases.iterator();objDbIter.hasNext();){
						DominoDatabaseJdo dominoDatabaseJdoFromWorkspace = (DominoDatabaseJdo)objDbIter.next();
						if(dominoDatabaseJdoFromRepository.similarJdo(dominoDatabaseJdoFromWorkspace)){
							if(bDeep){
								ObjectCompareResults cmp = dominoDatabaseJdoFromRepository.compareJdo(dominoDatabaseJdoFromWorkspace,bSimiliar,bDeep,refMap);
					    	  	if(!cmp.isEmpty()){
					    	  		arrayCmp.addNestedResultsMatch(cmp);
					    	  	}		                  
							}
		                  // found a matching database so stop looking
			               bMatch = true;
			               // Only the first similar element is used. Several of this side's
			               // databases may pair with the same element of obj. For example, if this
			               // side holds A1 and A2 and both are similar to B, then A1 is compared
			               // with B, A2 is compared with B, and neither is reported missing.
			               break;
						}
			      }
			   }
			   // if no matching database was found then add it to the left missing array
			   if(!bMatch){
				   // "Left missing" means present on this server and absent from obj. The whole
				   // database is stored as the left value, with a null right value.
				   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "databases" + ", left missing");
				   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(dominoDatabaseJdoFromRepository, null));
			   }
			}
      	}
		    
         // Second pass, over obj's databases. It only checks that some similar element exists on
         // this side. Matched pairs were already compared in the first pass, so no pair is
         // compared twice. An element of obj is reported right missing only when nothing on this
         // side is similar to it.
         if(objDatabases != null){
        	 for (Iterator objDbIter = objDatabases.iterator();objDbIter.hasNext();){
         		 DominoDatabaseJdo dominoDatabaseJdoFromWorkspace = (DominoDatabaseJdo)objDbIter.next();
         		 // We assume that the database in the workspace is not in the repository
         		 bMatch = false;
               
               if(databases != null){       
            	   for (Iterator dbIter = databases.iterator();dbIter.hasNext();){
                	   DominoDatabaseJdo dominoDatabaseJdoFromRepository = (DominoDatabaseJdo)dbIter.next();
	                  // The receiver of similarJdo is the reverse of the first pass. The match and
	                  // missing lists agree only if similarJdo gives the same answer in both
	                  // directions.
	                  if(dominoDatabaseJdoFromWorkspace.similarJdo(dominoDatabaseJdoFromRepository)){
	                  	// A match was found, we can stop looking
	                  	bMatch = true;
	                  	break;
	                  }	         
            	   }
               }	
               // if no match was found then add it to the right missing array
               if(!bMatch){
            	   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "databases" + ", right missing");
                 // "Right missing" is the reverse: present only in obj, with the element stored as
                 // the right value and a null left value.
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, dominoDatabaseJdoFromWorkspace));
               } 
         	}
         }
      }
      // The collection result is attached only when it holds at least one match difference or
      // missing element.
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("databases", arrayCmp);
	  }
      
      // A new ArrayCompareResults is needed here because the databases one is scoped to the
      // deep-mode block. Each collection gets its own instance, so entries never carry over from
      // one field to the next.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection directories = jdoGetdirectoryAssistanceDirectories_(this);
      Collection objDirectories = jdoGetdirectoryAssistanceDirectories_(dominoServer);
      // Directory assistance entries are compared whatever the value of bDeep, unlike databases,
      // speciality servers and HTTP filters. The matching uses the same two passes as databases.
      // The left pass compares matched pairs and finds left missing entries; the right pass only
      // finds right missing entries.
      if((directories != null && directories.size() != 0) || (objDirectories != null && objDirectories.size() != 0)){
         boolean bMatch = false;
         if(directories != null){
         	for (Iterator dirIter = directories.iterator();dirIter.hasNext();){
         		DirectoryAssistanceJdo directoryJdoFromRepository = (DirectoryAssistanceJdo)dirIter.next();
         		bMatch = false;
         		if(objDirectories != null){
         			for (Iterator objDirIter = objDirectories.iterator();objDirIter.hasNext();){
         				DirectoryAssistanceJdo directoryJdoFromWorkspace = (DirectoryAssistanceJdo)objDirIter.next();
		                  if(directoryJdoFromRepository.similarJdo(directoryJdoFromWorkspace)){
		                  	// The matched pair is compared even when bDeep is false, so a shallow
		                  	// comparison still descends into directory assistance entries, passing
		                  	// bDeep on unchanged.
		                  	ObjectCompareResults cmp = directoryJdoFromRepository.compareJdo(directoryJdoFromWorkspace,bSimiliar,bDeep,refMap);
		                  	if(!cmp.isEmpty()){
		                  		arrayCmp.addNestedResultsMatch(cmp);
		                  	}
		                  	// break out of the for loop
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}
         		// if no match was found then add the directory to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDirectories" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(directoryJdoFromRepository, null));
               }		 
         	}		    		    
         }
         // compare the right missing arrays
         if(objDirectories != null){
         	for (Iterator objDirIter = objDirectories.iterator();objDirIter.hasNext();){
         	 	// we assume that the object is not in the repository
		         DirectoryAssistanceJdo directoryJdoFromWorkspace = (DirectoryAssistanceJdo)objDirIter.next();
		         bMatch = false;
		         if(directories != null){
		         	for (Iterator dirIter = directories.iterator();dirIter.hasNext();){
		         		DirectoryAssistanceJdo directoryJdoFromRepository = (DirectoryAssistanceJdo)dirIter.next();
		                  if(directoryJdoFromWorkspace.similarJdo(directoryJdoFromRepository)){
		                  	bMatch = true;
		                  	break;
		                  }	         
		         	}
		         }       
		         // if no match was found then add the directory to the right missing array
		         if(!bMatch) {
		         	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDirectories" + ", right missing");
		         	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, directoryJdoFromWorkspace));
		         }		   
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("directoryAssistanceDirectories", arrayCmp);
      
      if(jdoGetdirectoryConfig_(this) == null && jdoGetdirectoryConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryConfig");
    	  results.addNestedResults("directoryConfig", new ObjectCompareResults(null, jdoGetdirectoryConfig_(dominoServer)));
      }
      else if(jdoGetdirectoryConfig_(this) != null && jdoGetdirectoryConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryConfig");
    	  results.addNestedResults("directoryConfig", new ObjectCompareResults(jdoGetdirectoryConfig_(this), null));
      }
      else if(jdoGetdirectoryConfig_(this) != null || jdoGetdirectoryConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdirectoryConfig_(this).compareJdo(jdoGetdirectoryConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("directoryConfig", cmp);
    	  }               
      }
      
      if(jdoGetdataPath_(this) != null || jdoGetdataPath_(dominoServer) != null){
    	  if(jdoGetdataPath_(this) == null)
    		  results.addNestedResults("dataPath",new PrimitiveCompareResults(null,jdoGetdataPath_(dominoServer)));
          else if(jdoGetdataPath_(dominoServer) == null)
	        	results.addNestedResults("dataPath",new PrimitiveCompareResults(jdoGetdataPath_(this),null));
	        else if(!jdoGetdataPath_(this).equals(jdoGetdataPath_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dataPath");
	        	results.addNestedResults("dataPath",new PrimitiveCompareResults(jdoGetdataPath_(this),jdoGetdataPath_(dominoServer)));
	        }
      }
      
      // transactionLogging is compared only in deep mode. In a shallow comparison, even a null on
      // one side is not recorded.
      if(bDeep){
	      if(jdoGettransactionLogging_(this) == null && jdoGettransactionLogging_(dominoServer) != null){
	    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "transactionLogging");
	    	  results.addNestedResults("transactionLogging", new ObjectCompareResults(null, jdoGettransactionLogging_(dominoServer)));
	      }
	      else if(jdoGettransactionLogging_(this) != null && jdoGettransactionLogging_(dominoServer) == null){
	    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "transactionLogging");
	    	  results.addNestedResults("transactionLogging", new ObjectCompareResults(jdoGettransactionLogging_(this), null));
	      }
	      else if(jdoGettransactionLogging_(this) != null || jdoGettransactionLogging_(dominoServer) != null){
	    	  if(bDeep){
		    	  ObjectCompareResults cmp = jdoGettransactionLogging_(this).compareJdo(jdoGettransactionLogging_(dominoServer),bSimiliar,bDeep,refMap);
		    	  if(!cmp.isEmpty()){
		    		  results.addNestedResults("transactionLogging", cmp);
		    	  }
	    	  }
	      }
      }
      
      if(jdoGetadminProcess_(this) == null && jdoGetadminProcess_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "adminProcess");
    	  results.addNestedResults("adminProcess", new ObjectCompareResults(null, jdoGetadminProcess_(dominoServer)));
      }
      else if(jdoGetadminProcess_(this) != null && jdoGetadminProcess_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "adminProcess");
    	  results.addNestedResults("adminProcess", new ObjectCompareResults(jdoGetadminProcess_(this), null));
      }
      else if(jdoGetadminProcess_(this) != null || jdoGetadminProcess_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetadminProcess_(this).compareJdo(jdoGetadminProcess_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("adminProcess", cmp);
    	  }               
      }
      
      if(jdoGetdominoSecurity_(this) == null && jdoGetdominoSecurity_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dominoSecurity");
    	  results.addNestedResults("dominoSecurity", new ObjectCompareResults(null, jdoGetdominoSecurity_(dominoServer)));
      }
      else if(jdoGetdominoSecurity_(this) != null && jdoGetdominoSecurity_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dominoSecurity");
    	  results.addNestedResults("dominoSecurity", new ObjectCompareResults(jdoGetdominoSecurity_(this), null));
      }
      else if(jdoGetdominoSecurity_(this) != null || jdoGetdominoSecurity_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdominoSecurity_(this).compareJdo(jdoGetdominoSecurity_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("dominoSecurity", cmp);
    	  }               
      }
      
      if(jdoGetagentManager_(this) == null && jdoGetagentManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "agentManager");
    	  results.addNestedResults("agentManager", new ObjectCompareResults(null, jdoGetagentManager_(dominoServer)));
      }
      else if(jdoGetagentManager_(this) != null && jdoGetagentManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "agentManager");
    	  results.addNestedResults("agentManager", new ObjectCompareResults(jdoGetagentManager_(this), null));
      }
      else if(jdoGetagentManager_(this) != null || jdoGetagentManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetagentManager_(this).compareJdo(jdoGetagentManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("agentManager", cmp);
    	  }               
      }
      
      if(jdoGetSMTPConfig_(this) == null && jdoGetSMTPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPConfig");
    	  results.addNestedResults("SMTPConfig", new ObjectCompareResults(null, jdoGetSMTPConfig_(dominoServer)));
      }
      else if(jdoGetSMTPConfig_(this) != null && jdoGetSMTPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPConfig");
    	  results.addNestedResults("SMTPConfig", new ObjectCompareResults(jdoGetSMTPConfig_(this), null));
      }
      else if(jdoGetSMTPConfig_(this) != null || jdoGetSMTPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetSMTPConfig_(this).compareJdo(jdoGetSMTPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("SMTPConfig", cmp);
    	  }               
      }
      
      if(jdoGetsametimeServer_(this) != null || jdoGetsametimeServer_(dominoServer) != null){
    	  if(jdoGetsametimeServer_(this) == null)
    		  results.addNestedResults("sametimeServer",new PrimitiveCompareResults(null,jdoGetsametimeServer_(dominoServer)));
          else if(jdoGetsametimeServer_(dominoServer) == null)
	        	results.addNestedResults("sametimeServer",new PrimitiveCompareResults(jdoGetsametimeServer_(this),null));
	        else if(!jdoGetsametimeServer_(this).equals(jdoGetsametimeServer_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServer");
	        	results.addNestedResults("sametimeServer",new PrimitiveCompareResults(jdoGetsametimeServer_(this),jdoGetsametimeServer_(dominoServer)));
	        }
      }
      
      if(jdoGetserverName_(this) != null || jdoGetserverName_(dominoServer) != null){
    	  if(jdoGetserverName_(this) == null)
    		  results.addNestedResults("serverName",new PrimitiveCompareResults(null,jdoGetserverName_(dominoServer)));
          else if(jdoGetserverName_(dominoServer) == null)
	        	results.addNestedResults("serverName",new PrimitiveCompareResults(jdoGetserverName_(this),null));
	        else if(!jdoGetserverName_(this).equals(jdoGetserverName_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverName");
	        	results.addNestedResults("serverName",new PrimitiveCompareResults(jdoGetserverName_(this),jdoGetserverName_(dominoServer)));
	        }
      }
      
      if(jdoGetdirectoryAssistanceDatabaseName_(this) != null || jdoGetdirectoryAssistanceDatabaseName_(dominoServer) != null){
    	  if(jdoGetdirectoryAssistanceDatabaseName_(this) == null)
    		  results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(null,jdoGetdirectoryAssistanceDatabaseName_(dominoServer)));
          else if(jdoGetdirectoryAssistanceDatabaseName_(dominoServer) == null)
	        	results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(jdoGetdirectoryAssistanceDatabaseName_(this),null));
	        else if(!jdoGetdirectoryAssistanceDatabaseName_(this).equals(jdoGetdirectoryAssistanceDatabaseName_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDatabaseName");
	        	results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(jdoGetdirectoryAssistanceDatabaseName_(this),jdoGetdirectoryAssistanceDatabaseName_(dominoServer)));
	        }
      }
      
      if(jdoGetSSLSecurityProxy_(this) != null || jdoGetSSLSecurityProxy_(dominoServer) != null){
    	  if(jdoGetSSLSecurityProxy_(this) == null)
    		  results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(null,jdoGetSSLSecurityProxy_(dominoServer)));
          else if(jdoGetSSLSecurityProxy_(dominoServer) == null)
	        	results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(jdoGetSSLSecurityProxy_(this),null));
	        else if(!jdoGetSSLSecurityProxy_(this).equals(jdoGetSSLSecurityProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSecurityProxy");
	        	results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(jdoGetSSLSecurityProxy_(this),jdoGetSSLSecurityProxy_(dominoServer)));
	        }
      }
	  
	  
	  if(bDeep){
		 // This is reassigned rather than reused. The earlier instance is already attached under
		 // "directoryAssistanceDirectories", so adding to it would put speciality server
		 // differences under that key.
		 arrayCmp = new ArrayCompareResults();
		 Collection specialities = jdoGetspecialityServers_(this);
      Collection objSpecialities = jdoGetspecialityServers_(dominoServer);
      // Same two-pass matching as for databases, applied to speciality servers in deep mode only.
      // A collection that is null or empty on both sides adds nothing.
      if((specialities != null && specialities.size() != 0) || (objSpecialities != null && objSpecialities.size() != 0)){
         boolean bMatch = false;
         if(specialities != null){
         	for (Iterator specIter = specialities.iterator();specIter.hasNext();){
         		SpecialityServerJdo specJdoFromRepository = (SpecialityServerJdo)specIter.next();
         		bMatch = false; 
         		if(objSpecialities != null){
         			for (Iterator objSpecIter = objSpecialities.iterator();objSpecIter.hasNext();){
         				SpecialityServerJdo specJdoFromWorkspace = (SpecialityServerJdo)objSpecIter.next();
		                  if(specJdoFromRepository.similarJdo(specJdoFromWorkspace)){
		                  	if(bDeep){
			                  	ObjectCompareResults cmp = specJdoFromRepository.compareJdo(specJdoFromWorkspace,bSimiliar,bDeep,refMap);
			                  	if(!cmp.isEmpty()){
			                  		arrayCmp.addNestedResultsMatch(cmp);
			                  	}                  
		                  	}
		                  	// indicate that a match was found and so we can stop looking
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}
         		// if no match was found then add the speciality object to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "specialityServers" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(specJdoFromRepository, null));
         		}
         	}
         }
         // check for any objects in the right missing array
         if(objSpecialities != null){
         	for (Iterator objSpecIter = objSpecialities.iterator();objSpecIter.hasNext();){
		         // assume that the speciality server is not in the repository
		         SpecialityServerJdo specJdoFromWorkspace = (SpecialityServerJdo)objSpecIter.next();
         		bMatch = false; 
         		if(specialities != null){
         			for (Iterator specIter = specialities.iterator();specIter.hasNext();){
         				SpecialityServerJdo specJdoFromRepository = (SpecialityServerJdo)specIter.next();
		                  if(specJdoFromWorkspace.similarJdo(specJdoFromRepository)){
		                  	// match found so stop looking
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}       
		         // if no match was found then add the speciality object to the right missing array
         		if(!bMatch) {
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "specialityServers" + ", right missing");
         			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, specJdoFromWorkspace));
		         }
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("specialityServers", arrayCmp);
	  }
         
      if(jdoGetFTPProxy_(this) != null || jdoGetFTPProxy_(dominoServer) != null){
    	  if(jdoGetFTPProxy_(this) == null)
    		  results.addNestedResults("FTPProxy",new PrimitiveCompareResults(null,jdoGetFTPProxy_(dominoServer)));
          else if(jdoGetFTPProxy_(dominoServer) == null)
	        	results.addNestedResults("FTPProxy",new PrimitiveCompareResults(jdoGetFTPProxy_(this),null));
	        else if(!jdoGetFTPProxy_(this).equals(jdoGetFTPProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "FTPProxy");
	        	results.addNestedResults("FTPProxy",new PrimitiveCompareResults(jdoGetFTPProxy_(this),jdoGetFTPProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetHTTPProxy_(this) != null || jdoGetHTTPProxy_(dominoServer) != null){
    	  if(jdoGetHTTPProxy_(this) == null)
    		  results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(null,jdoGetHTTPProxy_(dominoServer)));
          else if(jdoGetHTTPProxy_(dominoServer) == null)
	        	results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(jdoGetHTTPProxy_(this),null));
	        else if(!jdoGetHTTPProxy_(this).equals(jdoGetHTTPProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "HTTPProxy");
	        	results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(jdoGetHTTPProxy_(this),jdoGetHTTPProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetserverTitle_(this) != null || jdoGetserverTitle_(dominoServer) != null){
    	  if(jdoGetserverTitle_(this) == null)
    		  results.addNestedResults("serverTitle",new PrimitiveCompareResults(null,jdoGetserverTitle_(dominoServer)));
          else if(jdoGetserverTitle_(dominoServer) == null)
	        	results.addNestedResults("serverTitle",new PrimitiveCompareResults(jdoGetserverTitle_(this),null));
	        else if(!jdoGetserverTitle_(this).equals(jdoGetserverTitle_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverTitle");
	        	results.addNestedResults("serverTitle",new PrimitiveCompareResults(jdoGetserverTitle_(this),jdoGetserverTitle_(dominoServer)));
	        }
      }
      
      if(jdoGetserverBuildNumber_(this) != null || jdoGetserverBuildNumber_(dominoServer) != null){
    	  if(jdoGetserverBuildNumber_(this) == null)
    		  results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(null,jdoGetserverBuildNumber_(dominoServer)));
          else if(jdoGetserverBuildNumber_(dominoServer) == null)
	        	results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(jdoGetserverBuildNumber_(this),null));
	        else if(!jdoGetserverBuildNumber_(this).equals(jdoGetserverBuildNumber_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverBuildNumber");
	        	results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(jdoGetserverBuildNumber_(this),jdoGetserverBuildNumber_(dominoServer)));
	        }
      }
      
      if(jdoGetIMAPServerReturnsExactSizeOfMessage_(this) != null || jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer) != null){
    	  if(jdoGetIMAPServerReturnsExactSizeOfMessage_(this) == null)
    		  results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer)));
          else if(jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer) == null)
	        	results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetIMAPServerReturnsExactSizeOfMessage_(this),null));
	        else if(!jdoGetIMAPServerReturnsExactSizeOfMessage_(this).equals(jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPServerReturnsExactSizeOfMessage");
	        	results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetIMAPServerReturnsExactSizeOfMessage_(this),jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer)));
	        }
      }

      if(jdoGetloadInternetConfigurationFromServer_(this) != null || jdoGetloadInternetConfigurationFromServer_(dominoServer) != null){
    	  if(jdoGetloadInternetConfigurationFromServer_(this) == null)
    		  results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(null,jdoGetloadInternetConfigurationFromServer_(dominoServer)));
          else if(jdoGetloadInternetConfigurationFromServer_(dominoServer) == null)
	        	results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(jdoGetloadInternetConfigurationFromServer_(this),null));
	        else if(!jdoGetloadInternetConfigurationFromServer_(this).equals(jdoGetloadInternetConfigurationFromServer_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "loadInternetConfigurationFromServer");
	        	results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(jdoGetloadInternetConfigurationFromServer_(this),jdoGetloadInternetConfigurationFromServer_(dominoServer)));
	        }
      }

      if(jdoGetwebConfig_(this) == null && jdoGetwebConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webConfig");
    	  results.addNestedResults("webConfig", new ObjectCompareResults(null, jdoGetwebConfig_(dominoServer)));
      }
      else if(jdoGetwebConfig_(this) != null && jdoGetwebConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webConfig");
    	  results.addNestedResults("webConfig", new ObjectCompareResults(jdoGetwebConfig_(this), null));
      }
      else if(jdoGetwebConfig_(this) != null || jdoGetwebConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetwebConfig_(this).compareJdo(jdoGetwebConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("webConfig", cmp);
    	  }               
      }    
      
      if(jdoGetnoProxyForTheseDomains_(this) != null || jdoGetnoProxyForTheseDomains_(dominoServer) != null){
    	  if(jdoGetnoProxyForTheseDomains_(this) == null)
    		  results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(null,jdoGetnoProxyForTheseDomains_(dominoServer)));
          else if(jdoGetnoProxyForTheseDomains_(dominoServer) == null)
	        	results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(jdoGetnoProxyForTheseDomains_(this),null));
	        else if(!jdoGetnoProxyForTheseDomains_(this).equals(jdoGetnoProxyForTheseDomains_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "noProxyForTheseDomains");
	        	results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(jdoGetnoProxyForTheseDomains_(this),jdoGetnoProxyForTheseDomains_(dominoServer)));
	        }
      }
      
      if(jdoGetHTTPTunnelProxy_(this) != null || jdoGetHTTPTunnelProxy_(dominoServer) != null){
    	  if(jdoGetHTTPTunnelProxy_(this) == null)
    		  results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(null,jdoGetHTTPTunnelProxy_(dominoServer)));
          else if(jdoGetHTTPTunnelProxy_(dominoServer) == null)
	        	results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(jdoGetHTTPTunnelProxy_(this),null));
	        else if(!jdoGetHTTPTunnelProxy_(this).equals(jdoGetHTTPTunnelProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "HTTPTunnelProxy");
	        	results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(jdoGetHTTPTunnelProxy_(this),jdoGetHTTPTunnelProxy_(dominoServer)));
	        }
      }
      
      // Compared separately from the sametimeServer value above, so a change to both can produce
      // two entries.
      if(jdoGetsametimeServerObject_(this) == null && jdoGetsametimeServerObject_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServerObject");
    	  results.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, jdoGetsametimeServerObject_(dominoServer)));
      }
      else if(jdoGetsametimeServerObject_(this) != null && jdoGetsametimeServerObject_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServerObject");
    	  results.addNestedResults("sametimeServerObject", new ObjectCompareResults(jdoGetsametimeServerObject_(this), null));
      }
      else if(jdoGetsametimeServerObject_(this) != null || jdoGetsametimeServerObject_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetsametimeServerObject_(this).compareJdo(jdoGetsametimeServerObject_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("sametimeServerObject", cmp);
    	  }
      }
      
      if(jdoGetpath_(this) != null || jdoGetpath_(dominoServer) != null){
    	  if(jdoGetpath_(this) == null)
    		  results.addNestedResults("path",new PrimitiveCompareResults(null,jdoGetpath_(dominoServer)));
          else if(jdoGetpath_(dominoServer) == null)
	        	results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),null));
	        else if(!jdoGetpath_(this).equals(jdoGetpath_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "path");
	        	results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),jdoGetpath_(dominoServer)));
	        }
      }
      
      if(jdoGetdomain_(this) == null && jdoGetdomain_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domain");
    	  results.addNestedResults("domain", new ObjectCompareResults(null, jdoGetdomain_(dominoServer)));
      }
      else if(jdoGetdomain_(this) != null && jdoGetdomain_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domain");
    	  results.addNestedResults("domain", new ObjectCompareResults(jdoGetdomain_(this), null));
      }
      else if(jdoGetdomain_(this) != null || jdoGetdomain_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdomain_(this).compareJdo(jdoGetdomain_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("domain", cmp);
    	  }               
      }
      
      if(jdoGetwebRetriever_(this) == null && jdoGetwebRetriever_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webRetriever");
    	  results.addNestedResults("webRetriever", new ObjectCompareResults(null, jdoGetwebRetriever_(dominoServer)));
      }
      else if(jdoGetwebRetriever_(this) != null && jdoGetwebRetriever_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webRetriever");
    	  results.addNestedResults("webRetriever", new ObjectCompareResults(jdoGetwebRetriever_(this), null));
      }
      else if(jdoGetwebRetriever_(this) != null || jdoGetwebRetriever_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetwebRetriever_(this).compareJdo(jdoGetwebRetriever_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("webRetriever", cmp);
    	  }               
      }
      
      if(jdoGetPOPConfig_(this) == null && jdoGetPOPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POPConfig");
    	  results.addNestedResults("POPConfig", new ObjectCompareResults(null, jdoGetPOPConfig_(dominoServer)));
      }
      else if(jdoGetPOPConfig_(this) != null && jdoGetPOPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POPConfig");
    	  results.addNestedResults("POPConfig", new ObjectCompareResults(jdoGetPOPConfig_(this), null));
      }
      else if(jdoGetPOPConfig_(this) != null || jdoGetPOPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetPOPConfig_(this).compareJdo(jdoGetPOPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("POPConfig", cmp);
    	  }               
      }
      
      if(jdoGetSMTPListenerTask_(this) != null || jdoGetSMTPListenerTask_(dominoServer) != null){
    	  if(jdoGetSMTPListenerTask_(this) == null)
    		  results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(null,jdoGetSMTPListenerTask_(dominoServer)));
          else if(jdoGetSMTPListenerTask_(dominoServer) == null)
	        	results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(jdoGetSMTPListenerTask_(this),null));
	        else if(!jdoGetSMTPListenerTask_(this).equals(jdoGetSMTPListenerTask_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPListenerTask");
	        	results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(jdoGetSMTPListenerTask_(this),jdoGetSMTPListenerTask_(dominoServer)));
	        }
      }
      
      if(jdoGetgopherProxy_(this) != null || jdoGetgopherProxy_(dominoServer) != null){
    	  if(jdoGetgopherProxy_(this) == null)
    		  results.addNestedResults("gopherProxy",new PrimitiveCompareResults(null,jdoGetgopherProxy_(dominoServer)));
          else if(jdoGetgopherProxy_(dominoServer) == null)
	        	results.addNestedResults("gopherProxy",new PrimitiveCompareResults(jdoGetgopherProxy_(this),null));
	        else if(!jdoGetgopherProxy_(this).equals(jdoGetgopherProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "gopherProxy");
	        	results.addNestedResults("gopherProxy",new PrimitiveCompareResults(jdoGetgopherProxy_(this),jdoGetgopherProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetIMAPConfig_(this) == null && jdoGetIMAPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPConfig");
    	  results.addNestedResults("IMAPConfig", new ObjectCompareResults(null, jdoGetIMAPConfig_(dominoServer)));
      }
      else if(jdoGetIMAPConfig_(this) != null && jdoGetIMAPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPConfig");
    	  results.addNestedResults("IMAPConfig", new ObjectCompareResults(jdoGetIMAPConfig_(this), null));
      }
      else if(jdoGetIMAPConfig_(this) != null || jdoGetIMAPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetIMAPConfig_(this).compareJdo(jdoGetIMAPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("IMAPConfig", cmp);
    	  }               
      }
      
      if(jdoGetmaximumFormulaExecutionTime_(this) != null || jdoGetmaximumFormulaExecutionTime_(dominoServer) != null){
    	  if(jdoGetmaximumFormulaExecutionTime_(this) == null)
    		  results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(null,jdoGetmaximumFormulaExecutionTime_(dominoServer)));
          else if(jdoGetmaximumFormulaExecutionTime_(dominoServer) == null)
	        	results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(jdoGetmaximumFormulaExecutionTime_(this),null));
	        else if(!jdoGetmaximumFormulaExecutionTime_(this).equals(jdoGetmaximumFormulaExecutionTime_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "maximumFormulaExecutionTime");
	        	results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(jdoGetmaximumFormulaExecutionTime_(this),jdoGetmaximumFormulaExecutionTime_(dominoServer)));
	        }
      }
      
      if(jdoGetinternetClusterManager_(this) == null && jdoGetinternetClusterManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "internetClusterManager");
    	  results.addNestedResults("internetClusterManager", new ObjectCompareResults(null, jdoGetinternetClusterManager_(dominoServer)));
      }
      else if(jdoGetinternetClusterManager_(this) != null && jdoGetinternetClusterManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "internetClusterManager");
    	  results.addNestedResults("internetClusterManager", new ObjectCompareResults(jdoGetinternetClusterManager_(this), null));
      }
      else if(jdoGetinternetClusterManager_(this) != null || jdoGetinternetClusterManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetinternetClusterManager_(this).compareJdo(jdoGetinternetClusterManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("internetClusterManager", cmp);
    	  }               
      }
	  
	  
	  if(bDeep){
		 // A fresh instance again, so HTTP filter differences are not added to the one already
		 // attached under "specialityServers".
		 arrayCmp = new ArrayCompareResults();
		 Collection httpFilters = jdoGethttpFilters_(this);
      Collection objHttpFilters = jdoGethttpFilters_(dominoServer);
      // Same two-pass matching as for databases, applied to HTTP filters in deep mode only.
      if((httpFilters != null && httpFilters.size() != 0) || (objHttpFilters != null && objHttpFilters.size() != 0)){
         boolean bMatch = false; 
         if(httpFilters != null){
         	for (Iterator httpFilterIter = httpFilters.iterator();httpFilterIter.hasNext();){
         		HTTPFilterSpecialtyServerJdo httpFilterJdoFromRepository = (HTTPFilterSpecialtyServerJdo)httpFilterIter.next();
         		bMatch = false; 
         		if(objHttpFilters != null){
         			for (Iterator objHttpFilterIter = objHttpFilters.iterator();objHttpFilterIter.hasNext();){
         				HTTPFilterSpecialtyServerJdo httpFilterJdoFromWorkspace = (HTTPFilterSpecialtyServerJdo)objHttpFilterIter.next();
		                  if(httpFilterJdoFromRepository.similarJdo(httpFilterJdoFromWorkspace)){
		                  	if(bDeep){
			                  	ObjectCompareResults cmp = httpFilterJdoFromRepository.compareJdo(httpFilterJdoFromWorkspace,bSimiliar,bDeep,refMap);
			                  	if(!cmp.isEmpty()){
			                  		arrayCmp.addNestedResultsMatch(cmp);
			                  	}                  
		                  	}
		                  	bMatch = true;
		                  	// break out of the for loop as a match was found
		                  	break;
		                  }	         
         			}
         		}
         		// if the match was not found then add the HTTP Filter to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "httpFilters" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(httpFilterJdoFromRepository, null));
         		}
         	}
         }
         // any objects that do not have a corresponding match are added to the right missing
         if(objHttpFilters != null){
         	for (Iterator objHttpFilterIter = objHttpFilters.iterator();objHttpFilterIter.hasNext();){
         		// assume that the object is not in the repository
		         HTTPFilterSpecialtyServerJdo httpFilterJdoFromWorkspace = (HTTPFilterSpecialtyServerJdo)objHttpFilterIter.next();
         		bMatch = false; 
         		if(httpFilters != null){
         			for (Iterator httpFilterIter = httpFilters.iterator();httpFilterIter.hasNext();){
         				HTTPFilterSpecialtyServerJdo httpFilterJdoFromRepository = (HTTPFilterSpecialtyServerJdo)httpFilterIter.next();
		                  if(httpFilterJdoFromWorkspace.similarJdo(httpFilterJdoFromRepository)){
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}       
		         // if no match was found then add the object to the right missing array
         		if(!bMatch) {
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "httpFilters" + ", right missing");
         			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, httpFilterJdoFromWorkspace));
         		}
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("httpFilters", arrayCmp);       
	  }
      
      if(jdoGetdirectoryCataloger_(this) == null && jdoGetdirectoryCataloger_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryCataloger");
    	  results.addNestedResults("directoryCataloger", new ObjectCompareResults(null, jdoGetdirectoryCataloger_(dominoServer)));
      }
      else if(jdoGetdirectoryCataloger_(this) != null && jdoGetdirectoryCataloger_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryCataloger");
    	  results.addNestedResults("directoryCataloger", new ObjectCompareResults(jdoGetdirectoryCataloger_(this), null));
      }
      else if(jdoGetdirectoryCataloger_(this) != null || jdoGetdirectoryCataloger_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdirectoryCataloger_(this).compareJdo(jdoGetdirectoryCataloger_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("directoryCataloger", cmp);
    	  }               
      }
      
      if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) != null || jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer) != null){
    	  if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) == null)
    		  results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer)));
          else if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer) == null)
	        	results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this),null));
	        else if(!jdoGetPOP3ServerReturnsExactSizeOfMessage_(this).equals(jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POP3ServerReturnsExactSizeOfMessage");
	        	results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this),jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer)));
	        }
      }
      
      if(jdoGetroutingTasks_(this) != null || jdoGetroutingTasks_(dominoServer) != null){
    	  if(jdoGetroutingTasks_(this) == null)
    		  results.addNestedResults("routingTasks",new PrimitiveCompareResults(null,jdoGetroutingTasks_(dominoServer)));
          else if(jdoGetroutingTasks_(dominoServer) == null)
	        	results.addNestedResults("routingTasks",new PrimitiveCompareResults(jdoGetroutingTasks_(this),null));
	        else if(!jdoGetroutingTasks_(this).equals(jdoGetroutingTasks_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "routingTasks");
	        	results.addNestedResults("routingTasks",new PrimitiveCompareResults(jdoGetroutingTasks_(this),jdoGetroutingTasks_(dominoServer)));
	        }
      }
      
      if(jdoGetremoteDebugManager_(this) == null && jdoGetremoteDebugManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "remoteDebugManager");
    	  results.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, jdoGetremoteDebugManager_(dominoServer)));
      }
      else if(jdoGetremoteDebugManager_(this) != null && jdoGetremoteDebugManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "remoteDebugManager");
    	  results.addNestedResults("remoteDebugManager", new ObjectCompareResults(jdoGetremoteDebugManager_(this), null));
      }
      else if(jdoGetremoteDebugManager_(this) != null || jdoGetremoteDebugManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetremoteDebugManager_(this).compareJdo(jdoGetremoteDebugManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("remoteDebugManager", cmp);
    	  }               
      } 
      
      if(jdoGetdomainCatalog_(this) == null && jdoGetdomainCatalog_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domainCatalog");
    	  results.addNestedResults("domainCatalog", new ObjectCompareResults(null, jdoGetdomainCatalog_(dominoServer)));
      }
      else if(jdoGetdomainCatalog_(this) != null && jdoGetdomainCatalog_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domainCatalog");
    	  results.addNestedResults("domainCatalog", new ObjectCompareResults(jdoGetdomainCatalog_(this), null));
      }
      else if(jdoGetdomainCatalog_(this) != null || jdoGetdomainCatalog_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdomainCatalog_(this).compareJdo(jdoGetdomainCatalog_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("domainCatalog", cmp);
    	  }               
      }      

      return results;
   
   }

   /**
    * This overload starts from an empty TwoDimensionalMap on every call, so no pair entry carries
    * over from one top-level merge comparison to the next.
    */
   @Override
   public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean bSimiliar,boolean bDeep) {
      return compareJdoForMerge(obj,bSimiliar,bDeep,new TwoDimensionalMap());
   }


}
