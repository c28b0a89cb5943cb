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
 * Persistent Apache web container that can report how it differs from another instance of the same
 * type.
 */
public class ApacheWebContainerJdo extends WebContainerJdo implements ApacheWebContainer, PersistenceCapable {

	/**
	 * Shared by every instance and used here only for debug lines about mismatched fields.
	 */
	private static Logger log_;

	/**
	 * Compares this container with o field by field and returns the differences, each keyed by the
	 * field's name. The key strings are literals, so renaming a field means updating its key and
	 * its debug text by hand to keep them matching.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Return if already been here during recursive call.
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap yields a fresh result with nothing nested in it, so
			// a cycle of references between the two objects ends here instead of recursing
			// forever.
			return new ObjectCompareResults(this, o);
		}

		// The superclass runs first and its result is the object that collects this class's
		// entries. Inherited differences and Apache-specific differences end up in one result.
		ObjectCompareResults diff = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		ApacheWebContainerJdo b;

		try {
			// A cast failure is caught, not thrown, so comparing against an object of another type
			// returns only the differences in inherited fields found by the superclass.
			b = (ApacheWebContainerJdo) o;
		}
		catch (Exception e) {
			return diff;
		}

		// Every value field below follows this three-way rule. When both are null, nothing is
		// added. When one side is null, an entry with null on that side is added and nothing is
		// logged. When both are set, they are compared with equals, and only a real mismatch is
		// logged and added. For example, timeout 300 against null gives "timeout" (300, null) with
		// no debug line, while 300 against 300 adds nothing.
		if (((jdoGetkeepAliveTimeout_(this) != null) || (jdoGetkeepAliveTimeout_(b) != null))) {
			// Compare primitive field.
			if (jdoGetkeepAliveTimeout_(this) == null) {
				// Only b has a value. The result keeps this object's side first and b's second, an
				// order used for every entry in this method.
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(null, jdoGetkeepAliveTimeout_(b)));
			}
			else if (jdoGetkeepAliveTimeout_(b) == null) {
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(jdoGetkeepAliveTimeout_(this), null));
			}
			else if (!(jdoGetkeepAliveTimeout_(this).equals(jdoGetkeepAliveTimeout_(b)))) {
				// The debug text names the class and the key, so a logged line can be matched to
				// the entry added just after it.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = keepAliveTimeout");
				diff.addNestedResults("keepAliveTimeout", new PrimitiveCompareResults(jdoGetkeepAliveTimeout_(this), jdoGetkeepAliveTimeout_(b)));
			}
		}

		if (((jdoGettimeout_(this) != null) || (jdoGettimeout_(b) != null))) {
			// Compare primitive field.
			if (jdoGettimeout_(this) == null) {
				diff.addNestedResults("timeout", new PrimitiveCompareResults(null, jdoGettimeout_(b)));
			}
			else if (jdoGettimeout_(b) == null) {
				diff.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), null));
			}
			else if (!(jdoGettimeout_(this).equals(jdoGettimeout_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = timeout");
				diff.addNestedResults("timeout", new PrimitiveCompareResults(jdoGettimeout_(this), jdoGettimeout_(b)));
			}
		}

		if (((jdoGetsendBufferSize_(this) != null) || (jdoGetsendBufferSize_(b) != null))) {
			// Compare primitive field.
			if (jdoGetsendBufferSize_(this) == null) {
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(null, jdoGetsendBufferSize_(b)));
			}
			else if (jdoGetsendBufferSize_(b) == null) {
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(jdoGetsendBufferSize_(this), null));
			}
			else if (!(jdoGetsendBufferSize_(this).equals(jdoGetsendBufferSize_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sendBufferSize");
				diff.addNestedResults("sendBufferSize", new PrimitiveCompareResults(jdoGetsendBufferSize_(this), jdoGetsendBufferSize_(b)));
			}
		}

		if (((jdoGetstartServers_(this) != null) || (jdoGetstartServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetstartServers_(this) == null) {
				diff.addNestedResults("startServers", new PrimitiveCompareResults(null, jdoGetstartServers_(b)));
			}
			else if (jdoGetstartServers_(b) == null) {
				diff.addNestedResults("startServers", new PrimitiveCompareResults(jdoGetstartServers_(this), null));
			}
			else if (!(jdoGetstartServers_(this).equals(jdoGetstartServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = startServers");
				diff.addNestedResults("startServers", new PrimitiveCompareResults(jdoGetstartServers_(this), jdoGetstartServers_(b)));
			}
		}

		if (((jdoGetcoreDumpDirectory_(this) != null) || (jdoGetcoreDumpDirectory_(b) != null))) {
			// Compare primitive field.
			if (jdoGetcoreDumpDirectory_(this) == null) {
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(null, jdoGetcoreDumpDirectory_(b)));
			}
			else if (jdoGetcoreDumpDirectory_(b) == null) {
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(jdoGetcoreDumpDirectory_(this), null));
			}
			else if (!(jdoGetcoreDumpDirectory_(this).equals(jdoGetcoreDumpDirectory_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = coreDumpDirectory");
				diff.addNestedResults("coreDumpDirectory", new PrimitiveCompareResults(jdoGetcoreDumpDirectory_(this), jdoGetcoreDumpDirectory_(b)));
			}
		}

		if (((jdoGetacceptMutex_(this) != null) || (jdoGetacceptMutex_(b) != null))) {
			// Compare primitive field.
			if (jdoGetacceptMutex_(this) == null) {
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(null, jdoGetacceptMutex_(b)));
			}
			else if (jdoGetacceptMutex_(b) == null) {
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(jdoGetacceptMutex_(this), null));
			}
			else if (!(jdoGetacceptMutex_(this).equals(jdoGetacceptMutex_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = acceptMutex");
				diff.addNestedResults("acceptMutex", new PrimitiveCompareResults(jdoGetacceptMutex_(this), jdoGetacceptMutex_(b)));
			}
		}

		if (((jdoGetlockFile_(this) != null) || (jdoGetlockFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlockFile_(this) == null) {
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(null, jdoGetlockFile_(b)));
			}
			else if (jdoGetlockFile_(b) == null) {
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(jdoGetlockFile_(this), null));
			}
			else if (!(jdoGetlockFile_(this).equals(jdoGetlockFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = lockFile");
				diff.addNestedResults("lockFile", new PrimitiveCompareResults(jdoGetlockFile_(this), jdoGetlockFile_(b)));
			}
		}

		if (((jdoGetlistenBacklog_(this) != null) || (jdoGetlistenBacklog_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlistenBacklog_(this) == null) {
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(null, jdoGetlistenBacklog_(b)));
			}
			else if (jdoGetlistenBacklog_(b) == null) {
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(jdoGetlistenBacklog_(this), null));
			}
			else if (!(jdoGetlistenBacklog_(this).equals(jdoGetlistenBacklog_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = listenBacklog");
				diff.addNestedResults("listenBacklog", new PrimitiveCompareResults(jdoGetlistenBacklog_(this), jdoGetlistenBacklog_(b)));
			}
		}

		if (((jdoGetpidFile_(this) != null) || (jdoGetpidFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetpidFile_(this) == null) {
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(null, jdoGetpidFile_(b)));
			}
			else if (jdoGetpidFile_(b) == null) {
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(jdoGetpidFile_(this), null));
			}
			else if (!(jdoGetpidFile_(this).equals(jdoGetpidFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = pidFile");
				diff.addNestedResults("pidFile", new PrimitiveCompareResults(jdoGetpidFile_(this), jdoGetpidFile_(b)));
			}
		}

		if (((jdoGetmaxSpareServers_(this) != null) || (jdoGetmaxSpareServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxSpareServers_(this) == null) {
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(null, jdoGetmaxSpareServers_(b)));
			}
			else if (jdoGetmaxSpareServers_(b) == null) {
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(jdoGetmaxSpareServers_(this), null));
			}
			else if (!(jdoGetmaxSpareServers_(this).equals(jdoGetmaxSpareServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxSpareServers");
				diff.addNestedResults("maxSpareServers", new PrimitiveCompareResults(jdoGetmaxSpareServers_(this), jdoGetmaxSpareServers_(b)));
			}
		}

		if (((jdoGetminSpareServers_(this) != null) || (jdoGetminSpareServers_(b) != null))) {
			// Compare primitive field.
			if (jdoGetminSpareServers_(this) == null) {
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(null, jdoGetminSpareServers_(b)));
			}
			else if (jdoGetminSpareServers_(b) == null) {
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(jdoGetminSpareServers_(this), null));
			}
			else if (!(jdoGetminSpareServers_(this).equals(jdoGetminSpareServers_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = minSpareServers");
				diff.addNestedResults("minSpareServers", new PrimitiveCompareResults(jdoGetminSpareServers_(this), jdoGetminSpareServers_(b)));
			}
		}

		if (((jdoGetserverType_(this) != null) || (jdoGetserverType_(b) != null))) {
			// Compare primitive field.
			if (jdoGetserverType_(this) == null) {
				diff.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(b)));
			}
			else if (jdoGetserverType_(b) == null) {
				diff.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
			}
			else if (!(jdoGetserverType_(this).equals(jdoGetserverType_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = serverType");
				diff.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(b)));
			}
		}

		if (((jdoGetmaxClients_(this) != null) || (jdoGetmaxClients_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxClients_(this) == null) {
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(null, jdoGetmaxClients_(b)));
			}
			else if (jdoGetmaxClients_(b) == null) {
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(jdoGetmaxClients_(this), null));
			}
			else if (!(jdoGetmaxClients_(this).equals(jdoGetmaxClients_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxClients");
				diff.addNestedResults("maxClients", new PrimitiveCompareResults(jdoGetmaxClients_(this), jdoGetmaxClients_(b)));
			}
		}

		if (((jdoGetscoreBoardFile_(this) != null) || (jdoGetscoreBoardFile_(b) != null))) {
			// Compare primitive field.
			if (jdoGetscoreBoardFile_(this) == null) {
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(null, jdoGetscoreBoardFile_(b)));
			}
			else if (jdoGetscoreBoardFile_(b) == null) {
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(jdoGetscoreBoardFile_(this), null));
			}
			else if (!(jdoGetscoreBoardFile_(this).equals(jdoGetscoreBoardFile_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = scoreBoardFile");
				diff.addNestedResults("scoreBoardFile", new PrimitiveCompareResults(jdoGetscoreBoardFile_(this), jdoGetscoreBoardFile_(b)));
			}
		}

		// sslSettings is a nested object, not a value. A one-sided null is logged here, unlike the
		// value fields above and below. When both sides are null, all three branches are skipped
		// and no entry is added.
		if (((jdoGetsslSettings_(this) == null) && (jdoGetsslSettings_(b) != null))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sslSettings");
			diff.addNestedResults("sslSettings", new ObjectCompareResults(null, jdoGetsslSettings_(b)));
		}
		else if (((jdoGetsslSettings_(this) != null) && (jdoGetsslSettings_(b) == null))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = sslSettings");
			diff.addNestedResults("sslSettings", new ObjectCompareResults(jdoGetsslSettings_(this), null));
		}
		else if (((jdoGetsslSettings_(this) != null) || (jdoGetsslSettings_(b) != null))) {
			// Compare BaseJdo type nested field.
			ObjectCompareResults r = jdoGetsslSettings_(this).compareJdo(jdoGetsslSettings_(b), includeDynamic, includeDeep, refMap);

			// An empty nested result is left out, so the diff only holds keys whose values differ
			// somewhere below.
			if(!r.isEmpty()) {
				diff.addNestedResults("sslSettings", r);
			}
		}

		if (((jdoGetlimitRequestLine_(this) != null) || (jdoGetlimitRequestLine_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestLine_(this) == null) {
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(null, jdoGetlimitRequestLine_(b)));
			}
			else if (jdoGetlimitRequestLine_(b) == null) {
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(jdoGetlimitRequestLine_(this), null));
			}
			else if (!(jdoGetlimitRequestLine_(this).equals(jdoGetlimitRequestLine_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestLine");
				diff.addNestedResults("limitRequestLine", new PrimitiveCompareResults(jdoGetlimitRequestLine_(this), jdoGetlimitRequestLine_(b)));
			}
		}

		if (((jdoGetlimitRequestFields_(this) != null) || (jdoGetlimitRequestFields_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestFields_(this) == null) {
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(null, jdoGetlimitRequestFields_(b)));
			}
			else if (jdoGetlimitRequestFields_(b) == null) {
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(jdoGetlimitRequestFields_(this), null));
			}
			else if (!(jdoGetlimitRequestFields_(this).equals(jdoGetlimitRequestFields_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestFields");
				diff.addNestedResults("limitRequestFields", new PrimitiveCompareResults(jdoGetlimitRequestFields_(this), jdoGetlimitRequestFields_(b)));
			}
		}

		if (((jdoGetlimitRequestBody_(this) != null) || (jdoGetlimitRequestBody_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestBody_(this) == null) {
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null, jdoGetlimitRequestBody_(b)));
			}
			else if (jdoGetlimitRequestBody_(b) == null) {
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this), null));
			}
			else if (!(jdoGetlimitRequestBody_(this).equals(jdoGetlimitRequestBody_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestBody");
				diff.addNestedResults("limitRequestBody", new PrimitiveCompareResults(jdoGetlimitRequestBody_(this), jdoGetlimitRequestBody_(b)));
			}
		}

		if (((jdoGetkeepAlive_(this) != null) || (jdoGetkeepAlive_(b) != null))) {
			// Compare primitive field.
			if (jdoGetkeepAlive_(this) == null) {
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(null, jdoGetkeepAlive_(b)));
			}
			else if (jdoGetkeepAlive_(b) == null) {
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), null));
			}
			else if (!(jdoGetkeepAlive_(this).equals(jdoGetkeepAlive_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = keepAlive");
				diff.addNestedResults("keepAlive", new PrimitiveCompareResults(jdoGetkeepAlive_(this), jdoGetkeepAlive_(b)));
			}
		}

		if (((jdoGetlimitRequestFieldSize_(this) != null) || (jdoGetlimitRequestFieldSize_(b) != null))) {
			// Compare primitive field.
			if (jdoGetlimitRequestFieldSize_(this) == null) {
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(null, jdoGetlimitRequestFieldSize_(b)));
			}
			else if (jdoGetlimitRequestFieldSize_(b) == null) {
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(jdoGetlimitRequestFieldSize_(this), null));
			}
			else if (!(jdoGetlimitRequestFieldSize_(this).equals(jdoGetlimitRequestFieldSize_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = limitRequestFieldSize");
				diff.addNestedResults("limitRequestFieldSize", new PrimitiveCompareResults(jdoGetlimitRequestFieldSize_(this), jdoGetlimitRequestFieldSize_(b)));
			}
		}

		if (((jdoGetmaxKeepAliveRequests_(this) != null) || (jdoGetmaxKeepAliveRequests_(b) != null))) {
			// Compare primitive field.
			if (jdoGetmaxKeepAliveRequests_(this) == null) {
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(null, jdoGetmaxKeepAliveRequests_(b)));
			}
			else if (jdoGetmaxKeepAliveRequests_(b) == null) {
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(jdoGetmaxKeepAliveRequests_(this), null));
			}
			else if (!(jdoGetmaxKeepAliveRequests_(this).equals(jdoGetmaxKeepAliveRequests_(b)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo - Diff = maxKeepAliveRequests");
				diff.addNestedResults("maxKeepAliveRequests", new PrimitiveCompareResults(jdoGetmaxKeepAliveRequests_(this), jdoGetmaxKeepAliveRequests_(b)));
			}
		}

		return diff;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets a new, empty map, so pairs visited in one comparison never cut
		// short a later one.
		return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
