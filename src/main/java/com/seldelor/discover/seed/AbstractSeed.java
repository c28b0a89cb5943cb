package com.seldelor.discover.seed;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * Class stores the information about the seed. 
 * 
 * This class stores the data that specifies a unique seed for discovery.
 * It also specifies the child seed to be discovered from this seed.  
 *
 */
public  abstract class  AbstractSeed  implements Seed, Cloneable{

	/**
	 * Shared by reference with clones made in stripChildren, since super.clone() copies fields
	 * shallowly.
	 */
	protected IpAddress ipAddress_;
	private Seed child_;
        
	/**
     * Constructor for exclusive use by subclasses
     */
     public AbstractSeed(){
       // A seed built this way has no address until setIpAddress is called, and toString returns
       // "" until then.
       ipAddress_=null;
     }
	
	/**
	 * Convenience constructor taking a seed IP address for the new instance.
	 */
	public AbstractSeed(IpAddress ip){
		ipAddress_ = ip;
	}
	
	/**
	 * 
	 * @return Seed's IP address
	 */
	public IpAddress getIpAddress(){
		return ipAddress_;
	}

	/**
	 * Set the seed's IP address.
	 * @param ip
	 */
	public void setIpAddress(IpAddress ip){
	    ipAddress_ = ip;
	}

	/**
	 * Returns the child seed of this seed.
	 * 
	 * @return the child seed, or null if none is set.
	 */
	public Seed getChildSeed() {
			return child_;
	}

	/**
	 * Set the child seed of this seed.
	 * @param child
	 */
	public void setChildSeed(Seed child) {
		child_ = child;
	}
        
        /**
         * Returns a clone of this seed without any seed children.
         * 
         * @return a clone of this seed without any seed children.
         */
        public Seed stripChildren()    {
                AbstractSeed clone = null;
                try {
                    // Object.clone makes a shallow copy of the runtime subclass, so the clone
                    // shares ipAddress_ and subclass fields with this seed. Only the clone's child
                    // link is cleared; this seed keeps its child.
                    clone = (AbstractSeed)super.clone();
                     clone.child_ = null;
                }catch(CloneNotSupportedException ce) {}
                // Null only if super.clone() throws, which it does not while the class implements
                // Cloneable.
                return clone;
        }

	
	/**
	 * Returns this seeds IP address.
	 */
	@Override
	public String toString(){
		// Never returns null: a missing address or one whose dot notation is unset both give "".
		if(ipAddress_ == null){
			return "";
		}
		else{
			try{
				return ipAddress_.getDotNotation();
			}
			catch(AttributeNotSetException adex){
				return "";
			}
		}
	}
}
