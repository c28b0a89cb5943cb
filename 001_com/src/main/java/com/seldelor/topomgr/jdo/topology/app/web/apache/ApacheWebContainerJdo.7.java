package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Apache web container. Its merge comparison adds the Apache-specific
 * settings on top of the findings from the parent comparison.
 */
public class ApacheWebContainerJdo extends WebContainerJdo 
    implements ApacheWebContainer, PersistenceCapable {
    
    
    /**
     * Shared by all instances. Only the debug lines that name a differing field go through it.
     */
    private static Logger log_;
    
    /**
     * Compares this container with jdo field by field and returns a result tree whose nested
     * entries are keyed by field name. An entry appears only where the two sides differ, so if no
     * Apache entries are added, these fields match. The field checks here never read showChanges
     * or filterMergeFields; they are only passed on to the parent comparison and to the nested SSL
     * comparison.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean showChanges,
            boolean filterMergeFields, TwoDimensionalMap refMap) {
        // A pair already present in refMap has been compared before
        if (refMap.get(this,jdo) != null) return new ObjectCompareResults(this,jdo);
        // The parent comparison runs first so that its findings for inherited fields sit in the
        // same results object. Everything added below extends that object rather than replacing
        // it.
        ObjectCompareResults results = super.compareJdoForMerge(jdo,
                showChanges,filterMergeFields,refMap);
    	
		ApacheWebContainerJdo other = null;
		// A jdo that is not an ApacheWebContainerJdo cannot be compared on these fields, so the
		// caller gets only the inherited findings. The catch exists for the failed cast, since
		// nothing else in the try can throw.
		try {
			other = (ApacheWebContainerJdo)jdo;
		} catch (Exception e) {
			return results;
		}
		
	    // Every scalar field below follows the same three-way rule. If both sides are null, no
	    // entry is made. If one side is null, an entry is made with null on that side and no debug
	    // line is written. If both are set but not equal by equals(), a debug line is written and
	    // an entry is made. The first value given to PrimitiveCompareResults is always this side
	    // and the second is the other side. For example, keepAliveTimeout of 15 here and null
	    // there gives the entry (15, null), while 15 on both sides gives no entry. Because
	    // equals() is used, two distinct objects holding the same value count as unchanged.
	    if (this.jdoGetkeepAliveTimeout_(this) != null || this.jdoGetkeepAliveTimeout_(other) != null) {
	    	if (this.jdoGetkeepAliveTimeout_(this) == null) {
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(null,this.jdoGetkeepAliveTimeout_(other)));
	    	} else if (this.jdoGetkeepAliveTimeout_(other) == null) {
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(this.jdoGetkeepAliveTimeout_(this),null));
	    	} else if (!this.jdoGetkeepAliveTimeout_(this).equals(this.jdoGetkeepAliveTimeout_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "keepAliveTimeout");
	    		results.addNestedResults("keepAliveTimeout",
	    				new PrimitiveCompareResults(this.jdoGetkeepAliveTimeout_(this),
	    						this.jdoGetkeepAliveTimeout_(other)));
	    	}
	    }
	    if (this.jdoGettimeout_(this) != null || this.jdoGettimeout_(other) != null) {
	    	if (this.jdoGettimeout_(this) == null) {
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(null,this.jdoGettimeout_(other)));
	    	} else if (this.jdoGettimeout_(other) == null) {
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(this.jdoGettimeout_(this),null));
	    	} else if (!this.jdoGettimeout_(this).equals(this.jdoGettimeout_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "timeout");
	    		results.addNestedResults("timeout",
	    				new PrimitiveCompareResults(this.jdoGettimeout_(this),
	    						this.jdoGettimeout_(other)));
	    	}
	    }
	    if (this.jdoGetsendBufferSize_(this) != null || this.jdoGetsendBufferSize_(other) != null) {
	    	if (this.jdoGetsendBufferSize_(this) == null) {
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(null,this.jdoGetsendBufferSize_(other)));
	    	} else if (this.jdoGetsendBufferSize_(other) == null) {
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(this.jdoGetsendBufferSize_(this),null));
	    	} else if (!this.jdoGetsendBufferSize_(this).equals(this.jdoGetsendBufferSize_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sendBufferSize");
	    		results.addNestedResults("sendBufferSize",
	    				new PrimitiveCompareResults(this.jdoGetsendBufferSize_(this),
	    						this.jdoGetsendBufferSize_(other)));
	    	}
	    }
	    if (this.jdoGetstartServers_(this) != null || this.jdoGetstartServers_(other) != null) {
	    	if (this.jdoGetstartServers_(this) == null) {
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(null,this.jdoGetstartServers_(other)));
	    	} else if (this.jdoGetstartServers_(other) == null) {
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(this.jdoGetstartServers_(this),null));
	    	} else if (!this.jdoGetstartServers_(this).equals(this.jdoGetstartServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "startServers");
	    		results.addNestedResults("startServers",
	    				new PrimitiveCompareResults(this.jdoGetstartServers_(this),
	    						this.jdoGetstartServers_(other)));
	    	}
	    }
	    if (this.jdoGetcoreDumpDirectory_(this) != null || this.jdoGetcoreDumpDirectory_(other) != null) {
	    	if (this.jdoGetcoreDumpDirectory_(this) == null) {
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(null,this.jdoGetcoreDumpDirectory_(other)));
	    	} else if (this.jdoGetcoreDumpDirectory_(other) == null) {
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(this.jdoGetcoreDumpDirectory_(this),null));
	    	} else if (!this.jdoGetcoreDumpDirectory_(this).equals(this.jdoGetcoreDumpDirectory_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "coreDumpDirectory");
	    		results.addNestedResults("coreDumpDirectory",
	    				new PrimitiveCompareResults(this.jdoGetcoreDumpDirectory_(this),
	    						this.jdoGetcoreDumpDirectory_(other)));
	    	}
	    }
	    if (this.jdoGetacceptMutex_(this) != null || this.jdoGetacceptMutex_(other) != null) {
	    	if (this.jdoGetacceptMutex_(this) == null) {
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(null,this.jdoGetacceptMutex_(other)));
	    	} else if (this.jdoGetacceptMutex_(other) == null) {
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(this.jdoGetacceptMutex_(this),null));
	    	} else if (!this.jdoGetacceptMutex_(this).equals(this.jdoGetacceptMutex_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "acceptMutex");
	    		results.addNestedResults("acceptMutex",
	    				new PrimitiveCompareResults(this.jdoGetacceptMutex_(this),
	    						this.jdoGetacceptMutex_(other)));
	    	}
	    }
	    if (this.jdoGetlockFile_(this) != null || this.jdoGetlockFile_(other) != null) {
	    	if (this.jdoGetlockFile_(this) == null) {
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(null,this.jdoGetlockFile_(other)));
	    	} else if (this.jdoGetlockFile_(other) == null) {
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(this.jdoGetlockFile_(this),null));
	    	} else if (!this.jdoGetlockFile_(this).equals(this.jdoGetlockFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "lockFile");
	    		results.addNestedResults("lockFile",
	    				new PrimitiveCompareResults(this.jdoGetlockFile_(this),
	    						this.jdoGetlockFile_(other)));
	    	}
	    }
	    if (this.jdoGetlistenBacklog_(this) != null || this.jdoGetlistenBacklog_(other) != null) {
	    	if (this.jdoGetlistenBacklog_(this) == null) {
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(null,this.jdoGetlistenBacklog_(other)));
	    	} else if (this.jdoGetlistenBacklog_(other) == null) {
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(this.jdoGetlistenBacklog_(this),null));
	    	} else if (!this.jdoGetlistenBacklog_(this).equals(this.jdoGetlistenBacklog_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "listenBacklog");
	    		results.addNestedResults("listenBacklog",
	    				new PrimitiveCompareResults(this.jdoGetlistenBacklog_(this),
	    						this.jdoGetlistenBacklog_(other)));
	    	}
	    }
	    if (this.jdoGetpidFile_(this) != null || this.jdoGetpidFile_(other) != null) {
	    	if (this.jdoGetpidFile_(this) == null) {
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(null,this.jdoGetpidFile_(other)));
	    	} else if (this.jdoGetpidFile_(other) == null) {
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(this.jdoGetpidFile_(this),null));
	    	} else if (!this.jdoGetpidFile_(this).equals(this.jdoGetpidFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "pidFile");
	    		results.addNestedResults("pidFile",
	    				new PrimitiveCompareResults(this.jdoGetpidFile_(this),
	    						this.jdoGetpidFile_(other)));
	    	}
	    }
	    if (this.jdoGetmaxSpareServers_(this) != null || this.jdoGetmaxSpareServers_(other) != null) {
	    	if (this.jdoGetmaxSpareServers_(this) == null) {
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxSpareServers_(other)));
	    	} else if (this.jdoGetmaxSpareServers_(other) == null) {
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetmaxSpareServers_(this),null));
	    	} else if (!this.jdoGetmaxSpareServers_(this).equals(this.jdoGetmaxSpareServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxSpareServers");
	    		results.addNestedResults("maxSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetmaxSpareServers_(this),
	    						this.jdoGetmaxSpareServers_(other)));
	    	}
	    }
	    if (this.jdoGetminSpareServers_(this) != null || this.jdoGetminSpareServers_(other) != null) {
	    	if (this.jdoGetminSpareServers_(this) == null) {
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(null,this.jdoGetminSpareServers_(other)));
	    	} else if (this.jdoGetminSpareServers_(other) == null) {
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetminSpareServers_(this),null));
	    	} else if (!this.jdoGetminSpareServers_(this).equals(this.jdoGetminSpareServers_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "minSpareServers");
	    		results.addNestedResults("minSpareServers",
	    				new PrimitiveCompareResults(this.jdoGetminSpareServers_(this),
	    						this.jdoGetminSpareServers_(other)));
	    	}
	    }
	    if (this.jdoGetserverType_(this) != null || this.jdoGetserverType_(other) != null) {
	    	if (this.jdoGetserverType_(this) == null) {
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(null,this.jdoGetserverType_(other)));
	    	} else if (this.jdoGetserverType_(other) == null) {
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(this.jdoGetserverType_(this),null));
	    	} else if (!this.jdoGetserverType_(this).equals(this.jdoGetserverType_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "serverType");
	    		results.addNestedResults("serverType",
	    				new PrimitiveCompareResults(this.jdoGetserverType_(this),
	    						this.jdoGetserverType_(other)));
	    	}
	    }
	    if (this.jdoGetmaxClients_(this) != null || this.jdoGetmaxClients_(other) != null) {
	    	if (this.jdoGetmaxClients_(this) == null) {
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxClients_(other)));
	    	} else if (this.jdoGetmaxClients_(other) == null) {
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(this.jdoGetmaxClients_(this),null));
	    	} else if (!this.jdoGetmaxClients_(this).equals(this.jdoGetmaxClients_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxClients");
	    		results.addNestedResults("maxClients",
	    				new PrimitiveCompareResults(this.jdoGetmaxClients_(this),
	    						this.jdoGetmaxClients_(other)));
	    	}
	    }
	    if (this.jdoGetscoreBoardFile_(this) != null || this.jdoGetscoreBoardFile_(other) != null) {
	    	if (this.jdoGetscoreBoardFile_(this) == null) {
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(null,this.jdoGetscoreBoardFile_(other)));
	    	} else if (this.jdoGetscoreBoardFile_(other) == null) {
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(this.jdoGetscoreBoardFile_(this),null));
	    	} else if (!this.jdoGetscoreBoardFile_(this).equals(this.jdoGetscoreBoardFile_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "scoreBoardFile");
	    		results.addNestedResults("scoreBoardFile",
	    				new PrimitiveCompareResults(this.jdoGetscoreBoardFile_(this),
	    						this.jdoGetscoreBoardFile_(other)));
	    	}
	    }
	    // The SSL settings are a nested persistent object rather than a scalar, so they are
	    // handled apart from the scalar rule. Here a one-sided null is logged as well as recorded,
	    // and it is reported through ObjectCompareResults instead of PrimitiveCompareResults.
	    if (this.jdoGetsslSettings_(this) == null && this.jdoGetsslSettings_(other) != null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sslSettings");
	    	results.addNestedResults("sslSettings",
	    			new ObjectCompareResults(null,this.jdoGetsslSettings_(other)));
	    } else if (this.jdoGetsslSettings_(this) != null && this.jdoGetsslSettings_(other) == null) {
    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "sslSettings");
	    	results.addNestedResults("sslSettings",
	    			new ObjectCompareResults(this.jdoGetsslSettings_(this),null));
	    } else if (!(this.jdoGetsslSettings_(this) == null && this.jdoGetsslSettings_(other) == null)) {
	    	// Both sides are set: compare the nested settings deeply
	    	ObjectCompareResults r = this.jdoGetsslSettings_(this).compareJdoForMerge(
	    			this.jdoGetsslSettings_(other),showChanges,filterMergeFields,refMap);
		    // The same refMap is passed down, so the nested comparison sees the pairs already
		    // recorded during this walk. A nested result is attached only when it holds at least
		    // one difference, which keeps matching SSL settings out of the tree. When both sides
		    // are null, none of the three branches runs and no entry is made.
		    if (!r.isEmpty()) results.addNestedResults("sslSettings",r);
	    }
	    
	    // The remaining fields go back to the scalar rule described above for keepAliveTimeout.
	    if (this.jdoGetlimitRequestLine_(this) != null || this.jdoGetlimitRequestLine_(other) != null) {
	    	if (this.jdoGetlimitRequestLine_(this) == null) {
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestLine_(other)));
	    	} else if (this.jdoGetlimitRequestLine_(other) == null) {
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestLine_(this),null));
	    	} else if (!this.jdoGetlimitRequestLine_(this).equals(this.jdoGetlimitRequestLine_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestLine");
	    		results.addNestedResults("limitRequestLine",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestLine_(this),
	    						this.jdoGetlimitRequestLine_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestFields_(this) != null || this.jdoGetlimitRequestFields_(other) != null) {
	    	if (this.jdoGetlimitRequestFields_(this) == null) {
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestFields_(other)));
	    	} else if (this.jdoGetlimitRequestFields_(other) == null) {
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFields_(this),null));
	    	} else if (!this.jdoGetlimitRequestFields_(this).equals(this.jdoGetlimitRequestFields_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestFields");
	    		results.addNestedResults("limitRequestFields",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFields_(this),
	    						this.jdoGetlimitRequestFields_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestBody_(this) != null || this.jdoGetlimitRequestBody_(other) != null) {
	    	if (this.jdoGetlimitRequestBody_(this) == null) {
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestBody_(other)));
	    	} else if (this.jdoGetlimitRequestBody_(other) == null) {
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestBody_(this),null));
	    	} else if (!this.jdoGetlimitRequestBody_(this).equals(this.jdoGetlimitRequestBody_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestBody");
	    		results.addNestedResults("limitRequestBody",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestBody_(this),
	    						this.jdoGetlimitRequestBody_(other)));
	    	}
	    }
	    if (this.jdoGetkeepAlive_(this) != null || this.jdoGetkeepAlive_(other) != null) {
	    	if (this.jdoGetkeepAlive_(this) == null) {
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(null,this.jdoGetkeepAlive_(other)));
	    	} else if (this.jdoGetkeepAlive_(other) == null) {
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(this.jdoGetkeepAlive_(this),null));
	    	} else if (!this.jdoGetkeepAlive_(this).equals(this.jdoGetkeepAlive_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "keepAlive");
	    		results.addNestedResults("keepAlive",
	    				new PrimitiveCompareResults(this.jdoGetkeepAlive_(this),
	    						this.jdoGetkeepAlive_(other)));
	    	}
	    }
	    if (this.jdoGetlimitRequestFieldSize_(this) != null || this.jdoGetlimitRequestFieldSize_(other) != null) {
	    	if (this.jdoGetlimitRequestFieldSize_(this) == null) {
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(null,this.jdoGetlimitRequestFieldSize_(other)));
	    	} else if (this.jdoGetlimitRequestFieldSize_(other) == null) {
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFieldSize_(this),null));
	    	} else if (!this.jdoGetlimitRequestFieldSize_(this).equals(this.jdoGetlimitRequestFieldSize_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "limitRequestFieldSize");
	    		results.addNestedResults("limitRequestFieldSize",
	    				new PrimitiveCompareResults(this.jdoGetlimitRequestFieldSize_(this),
	    						this.jdoGetlimitRequestFieldSize_(other)));
	    	}
	    }
	    if (this.jdoGetmaxKeepAliveRequests_(this) != null || this.jdoGetmaxKeepAliveRequests_(other) != null) {
	    	if (this.jdoGetmaxKeepAliveRequests_(this) == null) {
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(null,this.jdoGetmaxKeepAliveRequests_(other)));
	    	} else if (this.jdoGetmaxKeepAliveRequests_(other) == null) {
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(this.jdoGetmaxKeepAliveRequests_(this),null));
	    	} else if (!this.jdoGetmaxKeepAliveRequests_(this).equals(this.jdoGetmaxKeepAliveRequests_(other))) {
	    		log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo" + " - Diff = " + "maxKeepAliveRequests");
	    		results.addNestedResults("maxKeepAliveRequests",
	    				new PrimitiveCompareResults(this.jdoGetmaxKeepAliveRequests_(this),
	    						this.jdoGetmaxKeepAliveRequests_(other)));
	    	}
	    }
	    
	    // This is the object produced by the parent comparison, with an entry added for each
	    // Apache field that differs.
	    return results;
    }
}
