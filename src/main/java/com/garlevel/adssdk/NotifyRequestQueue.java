/*
 * Sends HTTP requests in the background. getInstance creates the one instance and its worker
 * thread; addJob queues URL strings and wakes the worker. The worker takes jobs one at a time
 * while holding the lock, connects with 3-second timeouts, reads the response into a shared buffer
 * and discards it. Errors are swallowed, and shutDown stops the loop.
 */
package com.garlevel.adssdk;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class NotifyRequestQueue implements Runnable {
	
	public final static int DEFAULT_CONTEXT = -1;
	
	/**
	 * Milliseconds, used for both the connect and read timeouts.
	 */
	public final static int DEFAULT_TIME_OUT = 3 * 1000;

	private static NotifyRequestQueue instance;
	private Queue<Object> requestQueue = new Queue<Object>();
	private Object synce = new Object();

	private boolean shutdown = false;
	private boolean jobBeingProcessed = false;
	private boolean forceClosed = false;
	/**
	 * Scratch buffer reused for each response body; only the worker thread reads into it.
	 */
	private byte[] data = new byte[50 * 1024];
	
	
	private NotifyRequestQueue() {
		Thread notifyRequest = new Thread(this);
		notifyRequest.start();
	}

	public synchronized static NotifyRequestQueue getInstance() {
		if (instance == null) {
			instance = new NotifyRequestQueue();
		}
		return instance;
	}

	/**
	 * The task must be a URL string; a cast or I/O failure propagates to run, which ignores it.
	 */
	private void process(Object task) throws Exception {
		URL targetUrl = new URL((String) task);
		URLConnection conn = targetUrl.openConnection();
		conn.setRequestProperty ( "Connection", "keep-alive" );
		conn.setConnectTimeout(DEFAULT_TIME_OUT);
		conn.setReadTimeout(DEFAULT_TIME_OUT);
		conn.connect();
		
		// read and discard the response body
		BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
		long contentLenght = 0;
		int count = 0;
		try {
			while ((count = in.read(data)) != -1) {
				contentLenght += count;
			}
		} finally {
			in.close();
		}
	}
	
	public void addJob(Object request) {
		if (request != null) {
			requestQueue.enqueue(request);
			// The notify is skipped while the worker is busy; the worker still picks this job up
			// because it checks the queue before waiting again.
			if (!jobBeingProcessed) {
				synchronized (synce) {
					synce.notify();
				}
			}
		}

	}
	
	/**
	 * Queues the whole batch, then wakes the worker once.
	 */
	public void addJob(ArrayList<String> requestList) {
		if (requestList != null && requestList.size() != 0) {
				int size = requestList.size();
				for (int index = 0; index < size; index++) {
					requestQueue.enqueue(requestList.get(index));
				}
				if (!jobBeingProcessed) {
					synchronized (synce) {
						synce.notify();
					}
				}

		}

	}
	
	/**
	 * Drops pending jobs but does not interrupt a request already in progress.
	 */
	public void clearAllRequests(){
		forceClosed = true;
		requestQueue.clear();
		forceClosed = false;
		jobBeingProcessed = false;
	}

	public void run() {
		while (!shutdown) {
			// The lock is held across process, so the worker finishes a request before it can wait
			// again.
			synchronized(synce) {
				Object task = null;
				try {
					if (requestQueue.isEmpty()) {						
						synce.wait();
					}
					
					// The queue is checked again after waking, because a shutDown notify can
					// arrive while the queue is still empty.
					if(!requestQueue.isEmpty())
					{
						jobBeingProcessed = true;
						task = requestQueue.dequeue();
						try
						{
							process(task);
						}
						catch (Exception ex)
						{
						}
					}
				}
				catch (Throwable e) {
					e.printStackTrace();
				}
				finally {
					
					jobBeingProcessed = false;
					forceClosed = false;
				}
			}
		}
	}

	/**
	 * Sets the flag, then wakes a waiting worker so its loop can see the flag and exit.
	 */
	public void shutDown() {
		shutdown = true;;
		synchronized (synce) {
			synce.notify();
		}

	}
}
