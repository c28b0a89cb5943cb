package com.seldelor.discover.anchor;

class ThreadPool {
	private Thread[] pool;
	private TaskQueue taskQueue;
	private volatile boolean shouldRun = true;
	AnchorLog log;
    private int port;

    /** Constructor */
    public ThreadPool(int size, AnchorLog log, int port) {
		taskQueue = new TaskQueue();
		this.log = log;
        this.port = port;
		pool = new taskThread[size];
    } // Ctor
    
    /** Start pool */
    public void startPool() {
		for(int i = 0; i < pool.length; i++) {
            if(port != 0) {
                pool[i] = new taskThread("Thread: "+i+","+port, log);
            } else {
                pool[i] = new taskThread("Thread: "+i, log);
            }
            pool[i].setDaemon(true);
			pool[i].start();
		}        
    } // startPool

    /** Stop pool */
	public void stopPool() {
		// don't get any new tasks
		shouldRun = false;
		// notify all threads to terminate
		taskQueue.doAbort(log);
	} // stopPool


	/** Add new task to the queue. */
	public void add(Runnable task) {
		taskQueue.addTask(task);
	} // add

	/**
	 * A <tt>Thread</tt> subclass for executing <tt>Runnable</tt> objects.
	 */
	private class taskThread extends Thread {
		AnchorLog log_;
		private taskThread(String name, AnchorLog  log_) {
			setName(name);
			this.log_ = log_;
		}
		public void run() {
			while(shouldRun) {
				try {
                	Runnable task = (Runnable)taskQueue.getTask();
                    log_.debug(1, "thread id: "+this.getName()+" about to start");
					task.run();
                    
                    log_.debug(1, "thread id: "+this.getName()+" finished running");
				} catch(InterruptedException ie) {
					shouldRun = false;
				} catch(Throwable t) {
                    log_.debug(1, "thread id: "+this.getName()+" task failed: "+t);
				}
			}
		} // run
	} // taskThread

} // ThreadPool
