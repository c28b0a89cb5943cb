package com.seldelor.discover.anchor;

import java.util.LinkedList;

/**
 * This class is used to maintain queued tasks for handlers to perform.
 */

class TaskQueue {
	private LinkedList list;
	private InterruptedException abort = null;
	
	public TaskQueue() {
		list=new LinkedList();
	}

	/** add a new Runnable task to this queue */
	public synchronized void addTask(Runnable task) {
		// add task to queue
		list.add(task);
		// (re-)start a waiting thread in queue
		notify();
	}

	/** return task from head of queue */
	public synchronized Object getTask() throws InterruptedException {
		while(list.isEmpty()) {
			// check abort condition
			if(abort!=null) throw abort;
			// suspend until new object is added
			try {wait();}
			catch(InterruptedException ex) {
				// notify waiting consumer and abort
				abort=ex;
				notifyAll();
			}
		}
		// check abort condition
		if(abort!=null) throw abort;
		// remove first element and return it
		return(list.remove(0));
	}

	/** used by stop or destroy methods to abort */
	public synchronized void doAbort(AnchorLog log_) {
      	log_.debug(1, "doAbort: aborting all threads");
		if(abort==null) abort = new InterruptedException();
		notifyAll();
	}
	
} // TaskQueue
