/*
 * Keeps one long timestamp in a lazily created, process-wide instance. It reads 0 until
 * setTimestamp is called on the instance from getInstance.
 */
package com.cyvitec.sm.model;

/**
 * Class to store timestamp parameter.
 */
public class TimestampHolder {
	private long timestamp;
	private static TimestampHolder instance;

    public synchronized static TimestampHolder getInstance() {
        if (TimestampHolder.instance == null) {
            TimestampHolder.instance = new TimestampHolder();
        }
        return TimestampHolder.instance;
    }
    
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
