package com.seldelor.monitor.agent;

import com.seldelor.monitor.event.EventDetails;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;

import java.io.Serializable;

/**
 * Describes an event as detected by a Monitor Agent. <p>
 *
 */

public class AgentEvent implements Serializable {

	/**
	 * Human readable description of this object.
	 */
	private String description_;
	private String attributeName_;
	private int severity_;
	private Guid[] modelObjectId_;
	private ModelObject modelObject_;
	private long timeStamp_;
	private String source_;
	private boolean createModelObject_;
	/**
	 * -1 means no external reference, so a fresh event has none.
	 */
	private long externalReference_=-1;
	private int category_;
	private EventDetails details_;

	/**
	 * A new event is timestamped now and does not ask for model object creation.
	 */
	public AgentEvent() {
		timeStamp_=System.currentTimeMillis();		
		createModelObject_ = false;
	}
	
	public String getAttributeName() {
		return attributeName_;
	}

	public String getDescription() {
		return description_;
	}
	
	public Guid[] getModelObjectId() {
		return modelObjectId_;
	}

	public ModelObject getModelObject() {
		return modelObject_;
	}
	
	public int getSeverity() {
		return severity_;
	}
	
	public int getCategory() {
		return category_;
	}
	
	public long getTimeStamp() {
		return timeStamp_;
	}
	
    /**
     * This field is used to convey whether the agent raising this event prefers to have its model object
     * in the persistent store, which may require the creation of an new model object.
     * @return true if this agent wishes to create the event model object in the persistent store
     */
	
	public boolean getCreateModelObject() {
	    return createModelObject_;
	}
	
	public long getExternalReference() {
		return externalReference_;
	}

	/**
	 * Returns the details of this event. <p>
	 * The event details provide a digest of the information that triggered the event in the first place.
	 * The details object may be null if the event details aren't available. 
	 * @return an instance implementing EventDetails you may have to cast explicitly
	 */
	public EventDetails getDetails() {
		return details_;
	}

	/**
	 * Set the name of the attribute within its containing model object, 
	 * if such applies.
	 * @param attributeName
	 */
	public void setAttributeName( String attributeName ) {
		attributeName_=attributeName;
	}
	
	public void setDescription( String description ) {
		description_=description;
	}
	
	/**
	 * Defines the object's ID in the model tree (which is a list of IDs from model tree root to leaf) 
	 * @param objectId
	 */
	public void setModelObjectId(Guid[] objectId) {
	    // Null clears the id, but an empty array is rejected because toString reads element 0.
	    if (objectId != null && objectId.length == 0) 
	        throw new IllegalArgumentException("objectId length should at least be 1");
		modelObjectId_ = objectId;
	}

	/**
	 * Defines the object's representation in the model tree. 
	 * Either this field or setModelObjectId(Guid[]) must be set.
	 * @param modelObject
	 */
	public void setModelObject(ModelObject modelObject) {
		modelObject_ = modelObject;
	}
	
	public void setSeverity( int severity ) {
		severity_=severity;
	}
	
	public void setCategory ( int category) { 
		category_ = category;
	}
	public void setTimeStamp( long timeStamp ) {
		timeStamp_=timeStamp;
	}
	
	/**
	 * Set the source of this agent event.<P>
	 * It defines which system and which agent module raised the event.
	 * @param source
	 */
	public void setSource( String source ) {
		source_=source;
	}
	public String getSource() {
		return source_;
	}

	public void setCreateModelObject( boolean create ) {
	    createModelObject_ = create;
	}
	
	/**
	 * Add an external reference to this Agent Event.
	 * A reference value of -1 is considered as 'no reference'. 
	 * @param ref
	 */
	public void setExternalReference( long ref ) {
		externalReference_=ref;
	}
	
	/**
	 * Set the details of this event. <p>The event details provide a digest of the information that triggered the event in the first place.
	 * @param details
	 */
	public void setDetails( EventDetails details ) {
		details_=details;
	}

	
	@Override
	public String toString() {

	    StringBuffer b=new StringBuffer();
		
		// object ID
		if (modelObjectId_!=null) {
			// Element 0 always exists, since setModelObjectId rejects empty arrays; it is the root
			// end of the root-to-leaf path.
			b.append(modelObjectId_[0]);
		} else {
			// Without an id, a readable key is built from the model object; a missing attribute
			// drops to the catch below.
			try {
				//special case ComputerSystem: use hostname or interfaces[0].ip
				if (modelObject_ instanceof ComputerSystem) { 
					ComputerSystem sys=(ComputerSystem)modelObject_;
					
					if (sys.hasName()) { 
						b.append(sys.getName());
	    			} else {
					    // A computer system with no name is shown by the address of its first
					    // interface.
					    b.append(sys.getIpInterfaces()[0].getIpAddress().getDotNotation());
					}
				} else if (modelObject_ instanceof IpInterface) {
					b.append(((IpInterface)modelObject_).getIpAddress().getDotNotation());
				} else if (modelObject_ instanceof AppServer) {
					b.append(((AppServer)modelObject_).getPrimarySAP().getIpAddress().getDotNotation());
					b.append(':');
					b.append(((AppServer)modelObject_).getPrimarySAP().getPortNumber());
				} else if (modelObject_ instanceof Service) {
					b.append(((Service)modelObject_).getPrimarySAP().getBindAddress().getIpAddress().getDotNotation());					
					b.append(':');
					b.append(((Service)modelObject_).getPrimarySAP().getBindAddress().getPortNumber());					
				} else if (modelObject_ instanceof AppServerCluster) {
					b.append(((AppServerCluster)modelObject_).getIp().getDotNotation());					
					b.append(':');
					b.append(((AppServerCluster)modelObject_).getPort());					
				} else if (modelObject_ instanceof Application) {
					b.append(((Application)modelObject_).getName());		
				} else if (modelObject_ instanceof DiscoveryRun) {
					b.append("DiscoveryRun");
					b.append(((DiscoveryRun)modelObject_).getDiscoverRunId());		
				} else if (modelObject_ instanceof BusinessSystem) {
					b.append(((BusinessSystem)modelObject_).getName());
                } else {
					// Types not listed above still produce a key that names their class.
					b.append("<unsupported ModelObject type "+modelObject_.getClass().getName()+">");
				}
			} catch (AttributeNotSetException e) {
				// Whatever was appended before the missing attribute stays, followed by this note.
				b.append("<incomplete ModelObject: "+e.getMessage()+">");
			}
		}
		
		// Fields are separated by ';' in this order: key, description, severity, category,
		// optional attribute, then create or nocreate.
		b.append(';');
		b.append(description_);
		
		b.append(';');
		b.append(Severity.getDescription(severity_));
		
		b.append(';');
		b.append(Category.getDescription(category_));
				
		// The attribute field is left out entirely when unset rather than written empty, so the
		// number of fields varies.
		if (attributeName_!=null) {
			b.append(';');
			b.append(attributeName_);
		}
		b.append(";");
		b.append(this.getCreateModelObject()?"create":"nocreate");
		
		return b.toString();
	}

}
