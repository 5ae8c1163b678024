package com.abc.abc;

/**
 * Stand-in for the push wrapper's message ids.
 */
public class PushModel {
	private String taskid;
	private String messageid;

	public PushModel(String taskid, String messageid) {
		this.taskid = taskid;
		this.messageid = messageid;
	}

	public String getTaskid() {
		return taskid;
	}

	public String getMessageid() {
		return messageid;
	}
}
