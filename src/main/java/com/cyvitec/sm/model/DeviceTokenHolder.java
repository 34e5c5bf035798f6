/*
 * Keeps one device token string in a lazily created, process-wide instance; callers fetch it
 * through getInstance and then read or replace the token on it.
 */
package com.cyvitec.sm.model;

/**
 * Class to store device token parameter.
 */
public class DeviceTokenHolder {
	private String token;
	
	private static DeviceTokenHolder instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static DeviceTokenHolder getInstance() {
        if (DeviceTokenHolder.instance == null) {
            DeviceTokenHolder.instance = new DeviceTokenHolder();
        }
        return DeviceTokenHolder.instance;
    }
    
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
