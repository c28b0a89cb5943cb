package com.seldelor.topomgr.events;

/**
 * Receives events when Version History changes; ie create, clear, remove version.
 */
public interface TopologyVersionEventListener extends TopologyEventListener {
	/**
	 * One callback per VersionUpdateEvent subclass: created, cleared and removed.
	 */
	public void onVersionCreated(VersionCreatedEvent event);
	public void onVersionCleared(VersionClearedEvent event);
	public void onVersionRemoved(VersionRemovedEvent event);
}
